/*
 * Checks by reflection that every field in R's nested classes is a public static final int, that
 * its id has 0x7f as the top byte, and that it carries a type byte shared within its class and
 * unique across classes, with low 16-bit entries running from 0 without gaps or duplicates.
 */
package com.evralix.lianyun.ewan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import org.junit.Test;

public class RTest {

    @Test
    public void idsFollowAaptLayout() throws Exception {
        // Maps each type byte to the nested class that claimed it first, so a second class reusing
        // that byte fails.
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            TreeSet<Integer> entries = new TreeSet<>();
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int modifiers = field.getModifiers();
                assertTrue(name + " is public static final", Modifier.isPublic(modifiers)
                        && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers));
                assertEquals(name + " is int", int.class, field.getType());
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // For example, 0x7f030002 gives type byte 0x03 and entry 0x0002.
                int idType = (id >>> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = idType;
                    String owner = typeOwners.put(typeByte, type.getSimpleName());
                    assertEquals(name + " type byte already used by " + owner, null, owner);
                }
                assertEquals(name + " type byte", (int) typeByte, idType);
                assertTrue(name + " entry is unique", entries.add(id & 0xffff));
            }
            if (!entries.isEmpty()) {
                // Since the entries are unique and sorted, a first of 0 and a last of size-1
                // together mean exactly 0..n-1 with no gap.
                assertEquals(type.getSimpleName() + " entries start at 0", 0, (int) entries.first());
                assertEquals(type.getSimpleName() + " entries have no gap",
                        entries.size() - 1, (int) entries.last());
            }
        }
    }
}
