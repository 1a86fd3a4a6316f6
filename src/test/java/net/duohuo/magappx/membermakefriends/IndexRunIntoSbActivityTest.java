package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IndexRunIntoSbActivityTest {

    @After
    public void stop() throws Exception {
        FriendTests.stop();
    }

    /**
     * Opens the meet route logged in or logged out, as login says.
     */
    static Activity meet(boolean login) throws Exception {
        return FriendTests.open("magapp://meet", login);
    }

    @Test
    public void likeAMatchAndSendTheFirstMessage() throws Exception {
        final Activity screen = meet(true);
        // Passing Host.texts as the message prints every text on screen if the wait runs out.
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("花无缺"), 5000));
        // The seeded data holds one like aimed at user 1, hence the count of one.
        assertTrue(Host.texts(screen).contains("1人喜欢了你，去看看"));
        screen.findViewById(R.id.look_up_textview).performClick();
        assertEquals(MeetLikeActivity.class, Host.next(screen).getClass());
        // Liking this card makes a match, so the pair box's parent turns visible and a row from
        // user 1 to user 2 is stored.
        screen.findViewById(R.id.like).performClick();
        final View pair = (View) screen.findViewById(R.id.pair_box).getParent();
        assertTrue(Host.waitFor(() -> pair.getVisibility() == View.VISIBLE, 5000));
        // The stored to_user_id is read back as a string, so the expected value is "2".
        assertEquals("2", Host.server.find("friend_likes", "user_id", 1).getString("to_user_id"));
        assertTrue(Host.texts(screen).contains("苏樱"));

        // An empty message is refused with a toast and nothing is sent.
        screen.findViewById(R.id.pair_send_msg).performClick();
        assertTrue(FriendTests.toast("消息不可为空"));
        ((EditText) screen.findViewById(R.id.pair_edit_text)).setText("你好");
        // With the chat login made to fail, the send fails with a toast and the pair box stays up
        // for a retry.
        FriendTests.chatLogin(false);
        screen.findViewById(R.id.pair_send_msg).performClick();
        assertTrue(FriendTests.toast("消息发送失败，请重试"));
        FriendTests.chatLogin(true);
        screen.findViewById(R.id.pair_send_msg).performClick();
        // A successful send hides the pair box and the text arrives as user2's last message.
        assertTrue(Host.waitFor(() -> pair.getVisibility() == View.GONE, 5000));
        assertEquals("你好", FriendTests.lastMessage("user2"));
    }

    @Test
    public void dislikeAndFilterBySex() throws Exception {
        final Activity screen = meet(true);
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("花无缺"), 5000));
        // A dislike moves past the card and stores a friend_likes row whose type is "-1".
        screen.findViewById(R.id.unlike).performClick();
        assertTrue(Host.waitFor(() -> !Host.texts(screen).contains("花无缺"), 5000));
        assertEquals("-1", Host.server.find("friend_likes", "user_id", 1).getString("type"));
        // The second navigation action opens a dialog whose 只看男生 choice filters the cards; none is
        // left, so the empty image shows and 苏樱 is gone.
        screen.findViewById(R.id.navi_action2).performClick();
        assertTrue(Host.waitFor(() -> FriendTests.tapInDialog("只看男生"), 5000));
        final View empty = screen.findViewById(R.id.list_empty_image);
        assertTrue(Host.waitFor(() -> empty.getVisibility() == View.VISIBLE && !Host.texts(screen).contains("苏樱"), 5000));
    }

    @Test
    public void likeNeedsASession() throws Exception {
        final Activity screen = meet(false);
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("小鱼儿"), 5000));
        screen.findViewById(R.id.like).performClick();
        assertTrue(FriendTests.toast("请先登录"));
    }

    @Test
    public void countsLikesAndSuperLikesNotDislikes() throws Exception {
        Activity main = FriendTests.start(true);
        // Two extra rows aimed at user 1: user 4's dislike (type -1) and user 5's type 2 like.
        // With the seeded like the count reads 2, because the dislike is not counted.
        Host.server.list("friend_likes").add(new JSONObject().fluentPut("user_id", 4).fluentPut("to_user_id", 1).fluentPut("type", "-1"));
        Host.server.list("friend_likes").add(new JSONObject().fluentPut("user_id", 5).fluentPut("to_user_id", 1).fluentPut("type", "2"));
        final Activity screen = Host.open(main, "magapp://meet");
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("2人喜欢了你，去看看"), 5000));
    }

    @Test
    public void theNextBatchSkipsNoUnseenCard() throws Exception {
        Activity main = FriendTests.start(true);
        // Adds 23 cards with user ids 201 to 223, named 路人1 to 路人23, all with sex "2".
        for (int i = 1; i <= 23; i++) {
            Host.server.list("friend_cards").add(new JSONObject().fluentPut("user_id", 200 + i).fluentPut("name", "路人" + i).fluentPut("sex", "2"));
        }
        final Activity screen = Host.open(main, "magapp://meet");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("花无缺"), 5000));
        // 26 cards besides mine, 20 a batch: the 21st (路人18) follows the first batch
        for (int i = 0; i < 20; i++) {
            // Each dislike is confirmed by waiting for the screen text to change, so the next tap
            // acts on the next card.
            final String shown = Host.texts(screen);
            screen.findViewById(R.id.unlike).performClick();
            assertTrue(Host.waitFor(() -> !Host.texts(screen).equals(shown), 5000));
        }
        // The 3 seeded cards and 路人1 to 路人17 fill the first batch of 20, so 路人18 must come next;
        // the trailing line break matches the name as a whole line of the joined text.
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("路人18\n"), 5000));
        // Each dislike stores one row, so 20 taps leave 20 rows for user 1.
        assertEquals(20, Host.server.of("friend_likes", "user_id", 1).size());
    }
}
