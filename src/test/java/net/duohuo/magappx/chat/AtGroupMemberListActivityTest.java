/*
 * Tests the group member picker opened by the groupMemberListActivity link, against the test
 * server that ChatHost.open starts. A manager sees an all-members row that returns userid -1, can
 * search by name with the search box and the Enter key, and can pick one member. A plain member
 * has no all-members row. The test waits on shown texts because the list loads asynchronously.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static net.duohuo.magappx.chat.ChatHost.open;
import static net.duohuo.magappx.chat.ChatHost.row;
import static net.duohuo.magappx.chat.ChatHost.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AtGroupMemberListActivityTest {

    @After
    public void stop() {
        // Stops the server that each test starts, so that the next test can start its own.
        Host.server.stop();
    }

    @Test
    public void aManagerPicksAllMembersOrSearchesAndPicksOne() throws Exception {
        final Activity screen = open("小鱼儿", "123456", "magapp://groupMemberListActivity?group_id=10001&isManager=true");
        assertTrue(Host.texts(screen), shows(screen, "群成员(4)"));
        assertTrue(Host.texts(screen).contains("江小鱼"));
        screen.findViewById(R.id.allmember).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Tapping the all-members row finishes with RESULT_OK and userid "-1".
        assertEquals("-1", shadowOf(screen).getResultIntent().getStringExtra("userid"));

        screen.findViewById(R.id.friend_search).performClick();
        final EditText edit = (EditText) screen.findViewById(R.id.friend_search_edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.setText("无此人");
        // The search runs when Enter is pressed, not as the text changes.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A name with no match makes the view with id toast visible.
        assertTrue(Host.waitFor(() -> screen.findViewById(R.id.toast).getVisibility() == View.VISIBLE, 5000));
        edit.setText("花");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A match hides that view again and lists the member.
        assertTrue(Host.waitFor(() -> screen.findViewById(R.id.toast).getVisibility() == View.GONE && Host.texts(screen).contains("花无缺"), 5000));
        row(screen, "花无缺").findViewById(R.id.item).performClick();
        assertEquals("2", shadowOf(screen).getResultIntent().getStringExtra("userid"));
        // The returned name has a trailing space after the member's name.
        assertEquals("花无缺 ", shadowOf(screen).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void aMemberHasNoAllMembersRow() throws Exception {
        // The link has no isManager, so the user is treated as a plain member.
        Activity screen = open("花无缺", "654321", "magapp://groupMemberListActivity?group_id=10002");
        assertTrue(shows(screen, "群成员(3)"));
        assertEquals(View.GONE, screen.findViewById(R.id.allmember).getVisibility());
    }
}
