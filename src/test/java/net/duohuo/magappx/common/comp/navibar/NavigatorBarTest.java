/*
 * Checks the navigation bar on the rolling notice screen: a tap on the bar smoothly scrolls the
 * notice list back to position 0, and the back button finishes the screen.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.app.Activity;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The top bar of a screen (here the rolling notice, route rollingNotice). */
@RunWith(RobolectricTestRunner.class)
public class NavigatorBarTest {

    @After
    public void stop() {
        ShadowLooper.idleMainLooper();
        Host.server.stop();
    }

    @Test
    public void scrollsTheListToTopAndGoesBack() throws Exception {
        Host.server(null);
        final Activity screen = Host.open(Host.launch(), "magapp://rollingNotice?catId=1");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("老城区周六停水通知"), 5000));
        ListView list = (ListView) screen.findViewById(R.id.listview);
        // The list is scrolled away first, so the smooth scroll to 0 read afterwards can only come
        // from the bar's tap.
        list.smoothScrollToPosition(3);
        screen.findViewById(R.id.navi_bar).performClick();
        assertEquals(0, shadowOf(list).getSmoothScrolledPosition());
        // Runs the posted task that takes taps again, so the back tap is not dropped for coming
        // right after the bar tap.
        ShadowLooper.idleMainLooper();

        screen.findViewById(R.id.navi_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
