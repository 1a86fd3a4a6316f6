/*
 * Opens the rolling notice screen through the rollingNotice route and checks what it lists from
 * the server's shipped data. With catId=1 it shows the category name and its three items, and it
 * leaves out an item of another category. With no catId, none of those items appear.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RollingNoticeActivityTest {

    @After
    public void stop() {
        // lets ButterKnife take taps again (its debounce is cleared by a posted task)
        ShadowLooper.idleMainLooper();
        Host.server.stop();
    }

    @Test
    public void listsTheItemsOfTheCategoryUnderItsName() throws Exception {
        Host.server(null);
        final Activity screen = Host.open(Host.launch(), "magapp://rollingNotice?catId=1");
        assertEquals(RollingNoticeActivity.class, screen.getClass());
        // The message argument prints the screen's texts if the wait runs out.
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("本地公告\n"), 5000));
        String texts = Host.texts(screen);
        assertTrue(texts, texts.contains("春节期间办事大厅照常开放") && texts.contains("老城区周六停水通知") && texts.contains("新图书馆下月开馆"));
        assertFalse(texts, texts.contains("本周末免费义诊"));
    }

    @Test
    public void anUnknownCategoryShowsNothing() throws Exception {
        Host.server(null);
        final Activity screen = Host.open(Host.launch(), "magapp://rollingNotice");
        // There is nothing to wait for in the empty case, so Host.settle lets pending work finish
        // before the negative check.
        Host.settle();
        assertFalse(Host.texts(screen), Host.texts(screen).contains("老城区周六停水通知"));
    }
}
