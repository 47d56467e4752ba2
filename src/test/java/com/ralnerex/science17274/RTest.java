/*
 * Reads every nested class of R by reflection and treats each public int field as an id: every
 * id's top byte must be 0x7f, each class shares one type byte, no id repeats, and eight type bytes
 * appear in all.
 */
package com.ralnerex.science17274;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsWithOneTypeByteEachAndNoRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            int typeByte = -1;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Second byte, e.g. 0x7f020001 gives 0x02.
                int idType = (id >> 16) & 0xff;
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // The first field fixes the class's type byte; types.add fails if another class
                // already claimed it.
                if (typeByte < 0) {
                    typeByte = idType;
                    assertTrue(type.getSimpleName(), types.add(typeByte));
                }
                assertEquals(field.getName(), typeByte, idType);
                assertTrue(field.getName(), ids.add(id));
            }
        }
        // Classes without fields add no type byte, so only non-empty classes count toward eight.
        assertEquals(8, types.size());
    }
}
