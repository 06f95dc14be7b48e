/*
 * Checks by reflection that the int fields of R's nested classes hold distinct ids, with each
 * class owning its own upper 16 bits, which begin with 0x7f.
 */
package com.fenrotec.gridwars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueAndWithinTheirType() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The first field sets the type, so 0x7f030001 >>> 16 gives 0x7f03, whose high byte is
            // 0x7f.
            int top = fields[0].getInt(null) >>> 16;
            assertTrue("type shared or not 0x7f: " + type.getSimpleName(), top >>> 8 == 0x7f && types.add(top));
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertTrue("two ids alike: " + name, ids.add(id));
                assertEquals("id outside its type: " + name, top, id >>> 16);
            }
        }
        // Each nested class had to add a new type, so R declares exactly seven.
        assertEquals(7, types.size());
    }
}
