/*
 * Robolectric tests of a member card, opened by the meetHome link. userId picks whose card is
 * shown, and without it the user's own card opens. Like toggles a row in the server's friend_likes
 * table, and superlike stores type "2". A like that pairs up opens a box that sends a first
 * message through the chat SDK. The tests also cover the card menu's share popups, and the
 * signed-out and unknown-user cases.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FriendIndexActivityTest {

    @After
    public void stop() throws Exception {
        FriendTests.stop();
    }

    @Test
    public void likeCancelSuperlikeAndTheFirstMessage() throws Exception {
        final Activity screen = FriendTests.open("magapp://meetHome?userId=2", true);
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("关于我：移花宫少主，喜欢下棋"), 5000));
        screen.findViewById(R.id.like).performClick();
        // The pair box's parent is the view whose visibility the screen switches.
        final View pair = (View) screen.findViewById(R.id.pair_box).getParent();
        assertTrue(Host.waitFor(() -> pair.getVisibility() == View.VISIBLE, 5000));
        ((EditText) screen.findViewById(R.id.pair_edit_text)).setText("在吗");
        // Signs the chat SDK in before the send, so the message lands in the conversation user2,
        // which is read back below.
        FriendTests.chatLogin(true);
        screen.findViewById(R.id.pair_send_msg).performClick();
        assertTrue(Host.waitFor(() -> pair.getVisibility() == View.GONE, 5000));
        assertEquals("在吗", FriendTests.lastMessage("user2"));

        // A second like cancels the first, and the server row for user 1 is removed.
        screen.findViewById(R.id.like).performClick();
        assertTrue(Host.waitFor(() -> Host.server.find("friend_likes", "user_id", 1) == null, 5000));
        // A superlike creates a new row for user 1, stored with type "2".
        screen.findViewById(R.id.superlike).performClick();
        assertTrue(Host.waitFor(() -> Host.server.find("friend_likes", "user_id", 1) != null, 5000));
        assertEquals("2", Host.server.find("friend_likes", "user_id", 1).getString("type"));
    }

    @Test
    public void myOwnCardOpensTheEditorAndTheMenuSharesToChat() throws Exception {
        Activity screen = FriendTests.open("magapp://meetHome", true);
        final Activity mine = screen;
        assertTrue(Host.waitFor(() -> Host.texts(mine).contains("关于我：爱笑，爱闹，爱交朋友"), 5000));
        // On the user's own card, like is hidden and edit_info opens MeetEditInfoActivity.
        assertEquals(View.GONE, screen.findViewById(R.id.like).getVisibility());
        screen.findViewById(R.id.edit_info).performClick();
        assertEquals(MeetEditInfoActivity.class, Host.next(screen).getClass());

        final Activity other = Host.open(screen, "magapp://meetHome?userId=4");
        assertTrue(Host.waitFor(() -> Host.texts(other).contains("苏樱"), 5000));
        // The menu popup hides word_of_command. Sharing to chat opens MutualConcernActivity.
        // Sharing the card replaces the popup with a SharePopWindow.
        other.findViewById(R.id.menu_view).performClick();
        assertEquals(View.GONE, FriendTests.popup().getContentView().findViewById(R.id.word_of_command).getVisibility());
        FriendTests.tap(FriendTests.popup().getContentView(), "分享到聊天");
        assertEquals(MutualConcernActivity.class, Host.next(other).getClass());
        other.findViewById(R.id.menu_view).performClick();
        FriendTests.tap(FriendTests.popup().getContentView(), "分享名片");
        assertTrue(FriendTests.popup() instanceof SharePopWindow);
    }

    @Test
    public void checks() throws Exception {
        // Signed out, like only shows the login toast and writes nothing. User 99 is not in the
        // server data, so that card shows the not-found toast.
        final Activity screen = FriendTests.open("magapp://meetHome?userId=2", false);
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("花无缺"), 5000));
        screen.findViewById(R.id.like).performClick();
        assertTrue(FriendTests.toast("请先登录"));
        assertNull(Host.server.find("friend_likes", "user_id", 1));
        Host.open(screen, "magapp://meetHome?userId=99");
        assertTrue(FriendTests.toast("内容不存在"));
    }
}
