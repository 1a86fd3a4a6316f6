/*
 * Exercises MeetRankListViewHolder by building a row by hand inside the meet screen, filled with
 * that screen's first card, and tapping its parts. The like button stores a friend_likes row and,
 * on a match, starts MeetPairSuccessActivity with the matched user's id; that screen is then built
 * from the same intent to send a first message, to continue matching, or to fail a send. A second
 * tap on the like button removes the row again.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.dataview.MeetRankListViewHolder;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ranking row and the "matched" screen it opens. Their host, the ranking screen (route meetRank),
 * is a placeholder of the full app, so the row is shown here on the meet screen with a person of its list.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetRankListViewHolderTest {

    @After
    public void stop() throws Exception {
        FriendTests.stop();
    }

    @Test
    public void likeFromTheRowThenSendTheFirstMessageOrKeepMatching() throws Exception {
        // Cast to reach the adapter field, whose first card is awaited before the row is filled.
        final IndexRunIntoSbActivity meet = (IndexRunIntoSbActivity) FriendTests.open("magapp://meet", true);
        assertTrue(Host.waitFor(() -> meet.adapter.getFirst() != null, 5000));
        MeetRankListViewHolder row = new MeetRankListViewHolder(meet);
        row.setData(meet.adapter.getFirst());
        ((ViewGroup) meet.findViewById(android.R.id.content)).addView(row.getRootView());
        assertEquals("移花宫少主，喜欢下棋", ((TextView) row.getRootView().findViewById(R.id.tv_information)).getText().toString());
        row.getRootView().findViewById(R.id.layout).performClick();
        // Tapping the row body starts FriendIndexActivity.
        assertEquals(FriendIndexActivity.class.getName(), shadowOf(meet).getNextStartedActivity().getComponent().getClassName());
        Host.waitFor(() -> true, 0);

        row.getRootView().findViewById(R.id.iv_love_option).performClick();
        // Liking from the row stores a row for user 1, and since it is a match
        // MeetPairSuccessActivity is started.
        assertTrue(Host.waitFor(() -> Host.server.find("friend_likes", "user_id", 1) != null, 5000));
        final Intent matched = shadowOf(meet).getNextStartedActivity();
        assertEquals(MeetPairSuccessActivity.class.getName(), matched.getComponent().getClassName());
        // The matched user's id travels as the string extra userId.
        assertEquals("2", matched.getStringExtra("userId"));
        // Robolectric records the started intent without running it, so the pair screen is built
        // from it here.
        final Activity pair = Robolectric.buildActivity(MeetPairSuccessActivity.class, matched).setup().get();
        pair.findViewById(R.id.pair_send_msg).performClick();
        assertTrue(FriendTests.toast("消息不可为空"));
        Host.waitFor(() -> true, 0);
        ((EditText) pair.findViewById(R.id.pair_edit_text)).setText("你好呀");
        FriendTests.chatLogin(true);
        pair.findViewById(R.id.pair_send_msg).performClick();
        // A successful send finishes the pair screen.
        assertTrue(Host.waitFor(pair::isFinishing, 5000));
        assertEquals("你好呀", FriendTests.lastMessage("user2"));

        // A fresh pair screen from the same intent checks the continue button, which finishes it
        // at once.
        Activity again = Robolectric.buildActivity(MeetPairSuccessActivity.class, matched).setup().get();
        again.findViewById(R.id.ontinue_pair).performClick();
        assertTrue(again.isFinishing());

        Host.waitFor(() -> true, 0);
        row.getRootView().findViewById(R.id.iv_love_option).performClick();
        // A second tap undoes the like: the server row goes away and the row's data is marked
        // "-1".
        assertTrue(Host.waitFor(() -> Host.server.find("friend_likes", "user_id", 1) == null, 5000));
        assertEquals("-1", row.getData().getIsLike());
    }

    @Test
    public void aFailedSendClosesWithAMessage() throws Exception {
        // Started logged out; the pair screen is built from a hand-made intent with user 2 and an
        // empty picture URL.
        FriendTests.start(false);
        Intent matched = new Intent().putExtra("userId", "2").putExtra("picUrl", "");
        final Activity pair = Robolectric.buildActivity(MeetPairSuccessActivity.class, matched).setup().get();
        ((EditText) pair.findViewById(R.id.pair_edit_text)).setText("你好呀");
        // With the chat login failing, the send shows the failure toast, finishes the screen and
        // stores no message.
        FriendTests.chatLogin(false);
        pair.findViewById(R.id.pair_send_msg).performClick();
        assertTrue(FriendTests.toast("消息方发送失败，请重试"));
        assertTrue(pair.isFinishing());
        assertNull(FriendTests.lastMessage("user2"));
    }
}
