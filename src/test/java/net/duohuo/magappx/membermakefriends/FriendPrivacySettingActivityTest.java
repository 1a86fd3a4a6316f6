/*
 * Robolectric tests of the make-friends privacy switches. privacy() signs in and sets user 1's
 * card on the server. It then opens the card editor, waits for it to load, and opens the privacy
 * screen from it. Each switch sends one flag to the server. Finishing returns all the settings as
 * JSON in "data". A non-member's switch snaps back and offers membership in a popup. A member
 * whose membership lapsed on the server side is refused in the same way.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FriendPrivacySettingActivityTest {

    @After
    public void stop() throws Exception {
        FriendTests.stop();
    }

    /**
     * The tests read the flags back from this object, so they rely on find returning the server's
     * own card object, which the app's requests change in place.
     */
    static JSONObject card;

    // The privacy screen as the card editor opens it; member: the test's own call sets the membership paid.
    static Activity privacy(boolean member) throws Exception {
        // The flags are set before the editor opens, so both screens load them from the server.
        Activity main = FriendTests.start(true);
        card = Host.server.find("friend_cards", "user_id", 1);
        card.put("is_member", member ? "1" : "-1");
        card.put("is_hide_online_time", "1");
        final Activity edit = Host.open(main, "magapp://meetEdit");
        // The height on the card shows that the editor has finished loading.
        assertTrue(Host.waitFor(() -> Host.texts(edit).contains("178cm"), 5000));
        edit.findViewById(R.id.privacy_setting_box).performClick();
        return Host.next(edit);
    }

    @Test
    public void aMemberHidesDistanceAndKeepsTheOtherFlags() throws Exception {
        Activity screen = privacy(true);
        assertTrue(((ToggleButton) screen.findViewById(R.id.protect_eye)).isChecked());
        // Each switch sends only its own flag: hiding the distance sets is_hide_distance to "1"
        // and leaves is_hide_online_time at "1".
        screen.findViewById(R.id.distance).performClick();
        assertTrue(Host.waitFor(() -> "1".equals(card.getString("is_hide_distance")), 5000));
        assertEquals("1", card.getString("is_hide_online_time"));
        screen.findViewById(R.id.is_hide_dynamic).performClick();
        assertTrue(Host.waitFor(() -> "-1".equals(card.getString("is_hide_dynamic")), 5000));
        assertEquals("1", card.getString("is_hide_distance"));
        // Finishing returns the current settings as a JSON string in "data", with the distance
        // flag changed above.
        screen.finish();
        assertEquals("1", JSONObject.parseObject(shadowOf(screen).getResultIntent().getStringExtra("data")).getString("is_hide_distance"));
    }

    @Test
    public void withoutMembershipTheToggleSnapsBackAndOffersTheMembership() throws Exception {
        Activity screen = privacy(false);
        ToggleButton meet = (ToggleButton) screen.findViewById(R.id.is_meet_hide);
        // For a non-member the switch stays off and the membership popup shows. Its button opens
        // BaseWebActivity and closes this screen, and the server flag stays "-1".
        meet.performClick();
        assertFalse(meet.isChecked());
        PopupWindow pop = FriendTests.popup();
        assertTrue(pop.isShowing());
        FriendTests.tap(pop.getContentView(), "开启会员");
        assertEquals(BaseWebActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("-1", card.getString("is_meet_hide"));
    }

    @Test
    public void anExpiredMembershipIsRefusedByTheServer() throws Exception {
        Activity screen = privacy(true);
        // The screen still thinks the user is a member, but the server now says no. The server
        // refuses the change, the popup appears and is_list_hide stays "-1".
        card.put("is_member", "-1");
        screen.findViewById(R.id.is_list_hide).performClick();
        assertTrue(Host.waitFor(() -> FriendTests.popup() != null && FriendTests.popup().isShowing(), 5000));
        assertEquals("-1", card.getString("is_list_hide"));
    }
}
