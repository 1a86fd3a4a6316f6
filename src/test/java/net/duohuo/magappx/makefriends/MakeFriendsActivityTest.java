/*
 * Robolectric tests of the dating screen, opened by the datingIndex link signed in or signed out.
 * dating() opens the screen and waits for its title. started() pops the next started activity and
 * returns its class name, or null if none was started. Cards come one at a time: dislike and like
 * move on to the next card and write to the server's friend_dating_likes table. beckoning switches
 * to the people who liked this user, and look_again reloads the nearby list once it has run out.
 */
package net.duohuo.magappx.makefriends;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.FriendTests;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MakeFriendsActivityTest {

    /**
     * Reopens taps, logs the chat SDK out, clears its conversations and stops the server after
     * each test.
     */
    @After
    public void stop() throws Exception {
        FriendTests.stop();
    }

    static Activity dating(boolean login) throws Exception {
        final Activity screen = FriendTests.open("magapp://datingIndex", login);
        // The failure message lists every text on screen, which shows what loaded instead.
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("缘分雷达"), 5000));
        return screen;
    }

    /**
     * Robolectric's getNextStartedActivity removes the Intent it returns, so each call yields the
     * next activity that was started.
     */
    static String started(Activity from) {
        Intent it = shadowOf(from).getNextStartedActivity();
        return it == null ? null : it.getComponent().getClassName();
    }

    @Test
    public void dislikeLikeAPairAndChat() throws Exception {
        final Activity screen = dating(true);
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("花无缺"), 5000));
        // A dislike moves on to the next card and stores type "-1" under user 1 on the server.
        screen.findViewById(R.id.dislike).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("苏樱") && !Host.texts(screen).contains("花无缺"), 5000));
        assertEquals("-1", Host.server.find("friend_dating_likes", "user_id", 1).getString("type"));
        // Saying hi opens SayHelloActivity for the card on show, user 4, and leaves the card in
        // place.
        screen.findViewById(R.id.hi).performClick();
        Intent hi = shadowOf(screen).getNextStartedActivity();
        assertEquals(SayHelloActivity.class.getName(), hi.getComponent().getClassName());
        assertEquals("4", hi.getStringExtra("userId"));
        // A zero-length wait lets the main looper run, so ButterKnife's one-tap debounce opens
        // again before the next click.
        Host.waitFor(() -> true, 0);
        // This card likes back, so the like shows the mutual-like banner. Starting a chat then
        // opens ChatView, hides the banner and shows the next card.
        screen.findViewById(R.id.like).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("你和苏樱互相喜欢了"), 5000));
        screen.findViewById(R.id.start_chat).performClick();
        assertEquals(ChatView.class.getName(), started(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.pair_success).getVisibility());
        assertTrue(Host.texts(screen).contains("慕容九"));
    }

    @Test
    public void whoLikesMeAndMyCard() throws Exception {
        final Activity screen = dating(true);
        // The list of people who liked this user replaces the nearby list, so the first nearby
        // card is gone.
        screen.findViewById(R.id.beckoning).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("慕容九") && !Host.texts(screen).contains("花无缺"), 5000));
        // The wode button opens the user's own card in FriendIndexActivity.
        screen.findViewById(R.id.wode).performClick();
        assertEquals(FriendIndexActivity.class.getName(), started(screen));
        Host.waitFor(() -> true, 0);
        // Liking the only admirer empties the list and shows the message that everyone nearby has
        // been seen.
        screen.findViewById(R.id.like).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("附近的人都看完了") && !Host.texts(screen).contains("慕容九"), 5000));
    }

    @Test
    public void checks() throws Exception {
        // Signed out, the screen asks for a completed profile and hides the bottom buttons.
        // perfect_info opens the profile editor.
        final Activity screen = dating(false);
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("完善资料后，才能喜欢别人哦"), 5000));
        assertEquals(View.GONE, screen.findViewById(R.id.bottom).getVisibility());
        screen.findViewById(R.id.perfect_info).performClick();
        assertEquals(MeetEditInfoActivity.class.getName(), started(screen));
        Host.waitFor(() -> true, 0);
        // The list of admirers is empty here, and look_again then brings back the nearby cards.
        screen.findViewById(R.id.beckoning).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("附近的人都看完了"), 5000));
        assertFalse(Host.texts(screen).contains("小鱼儿"));
        screen.findViewById(R.id.look_again).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("小鱼儿"), 5000));
    }
}
