/*
 * Launches against the data-other-tabs.json server data and checks three things: the first screen
 * is IndexTabActivity, its tab bar shows the tab names from that file, and clicking the second tab
 * (index 1) shows that tab's 推荐图集 content.
 */
package net.duohuo.magappx.main;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IndexTabActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void startsToTheTabsThatTheDataFileNames() throws Exception {
        Host.server("stubs/server/data-other-tabs.json");
        final Activity screen = Host.launch();
        assertEquals(IndexTabActivity.class, screen.getClass());
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("发现\n圈子\n消息\n"), 10000));
        ((IndexTabActivity) screen).tabsV.getChildAt(1).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("推荐图集"), 10000));
    }
}
