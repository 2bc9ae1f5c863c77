/*
 * Checks that an in-memory Room AppDatabase keeps AdditionalServiceDatabase rows through
 * AdditionalServiceDao, including null names and quantities and the expanded flag. It then checks
 * lookup by one id, by an array of ids, and deletion.
 */
package com.garlera.HawqalEvents.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.arch.persistence.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Derives product_id and total_price from the name and quantity, and keeps them null when
     * those are null. The total is string concatenation, not arithmetic: quantity "3" gives "30".
     */
    private static AdditionalServiceDatabase row(String name, String quantity, boolean expanded) {
        AdditionalServiceDatabase row = new AdditionalServiceDatabase();
        row.product_name = name;
        row.product_id = name == null ? null : "p-" + name;
        row.quantity = quantity;
        row.total_price = quantity == null ? null : quantity + "0";
        row.expanded = expanded;
        return row;
    }

    @Test
    public void keepsAdditionalServiceRows() {
        // The DAO is called straight from the test thread, so main-thread queries must be allowed
        // or Room would refuse them.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        AdditionalServiceDao dao = db.additionalServiceDao();
        dao.insertAll(row("Album", "3", true), row(null, null, false), row("Prints", "20", false));

        List<AdditionalServiceDatabase> all = dao.getAll();
        // The index-based assertions below rely on getAll returning the rows in insertion order.
        assertEquals(3, all.size());
        assertEquals("Album", all.get(0).getProduct_name());
        assertEquals("3", all.get(0).getQuantity());
        assertEquals("30", all.get(0).getTotal_price());
        assertTrue(all.get(0).isExpanded());
        assertNull(all.get(1).getProduct_name());
        assertNull(all.get(1).getQuantity());
        assertFalse(all.get(1).isExpanded());

        assertEquals("Prints", dao.getAll(all.get(2).id).get(0).getProduct_name());
        assertTrue(dao.getAll(999).isEmpty());
        List<AdditionalServiceDatabase> some = dao.loadAllByIds(new int[]{all.get(0).id, all.get(2).id});
        assertEquals(2, some.size());

        dao.delete(all.get(0));
        assertEquals(2, dao.getAll().size());
        // A deleted id gives an empty list, not null.
        assertTrue(dao.getAll(all.get(0).id).isEmpty());
        db.close();
    }
}
