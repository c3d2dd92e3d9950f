/*
 * Reflects over R's nested classes, asserting that every public constant has top byte 0x7f and is
 * unique, and that each class uses one type byte (bits 16–23) not shared with another class.
 */
package com.garmedor.education30873;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryAppPackageAndOneTypeBytePerClass() throws IllegalAccessException {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                // getInt(null) reads a static field; a field that is not static or not an int
                // throws.
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                typeBytes.add((id >>> 16) & 0xff);
                assertTrue("duplicate id " + field, ids.add(id));
            }
            assertEquals(type.getName(), 1, typeBytes.size());
            // addAll returns false when that byte was already seen.
            assertTrue("shared type byte " + type.getName(), types.addAll(typeBytes));
        }
        // Each class adds one new byte, so this also fixes the class count at eight.
        assertEquals(8, types.size());
    }
}
