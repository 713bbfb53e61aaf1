/*
 * Tests that constants in R's nested classes keep fixed values and follow a byte layout, checked
 * by reflection over every nested class.
 */
package com.pritavo.books17141;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsReadByNameKeepTheirValues() {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);
        assertEquals(0x7f08015f, R.id.progressBar);
        assertEquals(0x7f0f001c, R.string.app_name);
        assertEquals(0x7f10020c, R.style.Theme_An_library_book7713);
    }

    @Test
    public void eachTypeSharesOneTypeByteAndNoIdRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> bytesOfType = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // A null receiver reads a static int field.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // Takes the second byte, so 0x7f0b001c gives 0x0b.
                bytesOfType.add((id >> 16) & 0xff);
                // The ids set spans all classes, so a value repeated across types also fails.
                assertTrue(name + " repeats an id", ids.add(id));
            }
            // A class with no fields yields size zero and fails.
            assertEquals(type.getSimpleName(), 1, bytesOfType.size());
        }
    }
}
