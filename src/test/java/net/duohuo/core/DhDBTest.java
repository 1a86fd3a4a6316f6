/*
 * Checks that DhDB saves an object with public fields, finds it by a where clause with bound
 * arguments, updates a row it has read instead of adding another, and empties the table; each step
 * relies on the row left by the step before.
 */
package net.duohuo.core;

import android.app.Application;

import net.duohuo.core.db.DhDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DhDBTest {

    public static class Count {
        public String catid;
        public int count;
    }

    @Test
    public void saveQueryUpdateDelete() {
        DhDB db = new DhDB(RuntimeEnvironment.getApplication());
        Count c = new Count();
        c.catid = "5";
        c.count = 3;
        db.save(c);

        // The argument is the int 5 while catid holds the string "5", yet the row is expected to
        // be found.
        Count read = db.queryFrist(Count.class, "catid=?", 5);
        assertEquals(3, read.count);

        // 读出的对象再 save 是更新，不是新增
        read.count = 7;
        db.save(read);
        assertEquals(7, db.queryFrist(Count.class, "catid=?", "5").count);
        // A copy would still hold count 3, so null here shows no second row exists.
        assertNull(db.queryFrist(Count.class, "count=?", 3));

        db.deleteAll(Count.class);
        assertNull(db.queryFrist(Count.class, "catid=?", "5"));
    }
}
