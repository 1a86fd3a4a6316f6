/*
 * Robolectric test of the people-nearby screen's sex filter. It logs in, opens the screen by link,
 * and then drives the filter dialog through cancel, boys only, girls only and all. After each
 * choice it checks which names stay on the list, and it stops the test server after each test.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.app.Dialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static net.duohuo.magappx.chat.ChatHost.find;
import static net.duohuo.magappx.chat.ChatHost.open;
import static net.duohuo.magappx.chat.ChatHost.shows;
import static net.duohuo.magappx.chat.ChatHost.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NearByActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    /**
     * Each tap on 筛选 opens a fresh dialog, so callers must use the dialog this returns rather than
     * one they kept from an earlier call.
     */
    static Dialog filter(Activity screen) {
        tap(find(screen, "筛选"));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void filtersThePeopleNearbyBySex() throws Exception {
        final Activity screen = open("小鱼儿", "123456", "magapp://nearby");
        assertTrue(Host.texts(screen), shows(screen, "慕容九"));
        assertTrue(Host.texts(screen).contains("铁心兰") && Host.texts(screen).contains("江小鱼"));

        Dialog dialog = filter(screen);
        // Cancelling only closes the dialog, so the full list from the first checks is still in
        // place for the next step.
        tap(dialog.findViewById(R.id.dialog_cancel));
        assertFalse(dialog.isShowing());
        tap(filter(screen).findViewById(R.id.dialog_only_boy));
        // The filtered list reloads asynchronously, so the test polls for up to 5000 ms until 慕容九
        // is gone before checking the other names.
        assertTrue(Host.waitFor(() -> !Host.texts(screen).contains("慕容九"), 5000));
        assertTrue(Host.texts(screen).contains("江小鱼") && !Host.texts(screen).contains("铁心兰"));
        tap(filter(screen).findViewById(R.id.dialog_only_girl));
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("慕容九") && !Host.texts(screen).contains("江小鱼"), 5000));
        // Picking all brings back the names the girl filter hid, such as 江小鱼.
        tap(filter(screen).findViewById(R.id.dialog_all));
        assertTrue(shows(screen, "江小鱼"));
    }
}
