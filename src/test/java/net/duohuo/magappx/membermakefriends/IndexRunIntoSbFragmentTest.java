/*
 * Runs the meet tab of the main screen against the data in DATA, starting the app logged in or out
 * through FriendTests.start. The tab first shows a prompt whose login button enables liking and
 * whose visit button only browses cards; a user without a card is sent to complete it. A match on
 * the tab opens a PopupWindow, read through FriendTests.popup, from which the first message is
 * sent or matching goes on.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.time.Duration;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The meet tab of the main screen (the data file names it first). */
@RunWith(RobolectricTestRunner.class)
public class IndexRunIntoSbFragmentTest {

    @After
    public void stop() throws Exception {
        FriendTests.stop();
    }

    /**
     * Server data file each test of this class starts from.
     */
    static final String DATA = "stubs/server/data-meet-tab.json";

    @Test
    public void aMatchSendsTheFirstMessageFromThePopup() throws Exception {
        final Activity main = FriendTests.start(DATA, true);
        // Even when started logged in, the tab shows its prompt until login is tapped.
        assertTrue(Host.waitFor(() -> Host.texts(main).contains("登录后开始邂逅"), 5000));
        main.findViewById(R.id.login).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(main).contains("花无缺"), 5000));
        main.findViewById(R.id.like).performClick();
        // FriendTests.popup may be null until the match popup appears, hence the null check before
        // isShowing.
        assertTrue(Host.waitFor(() -> FriendTests.popup() != null && FriendTests.popup().isShowing(), 5000));
        final PopupWindow pop = FriendTests.popup();
        pop.getContentView().findViewById(R.id.pair_send_msg).performClick();
        assertTrue(FriendTests.toast("消息不可为空"));
        ((EditText) pop.getContentView().findViewById(R.id.pair_edit_text)).setText("交个朋友");
        FriendTests.chatLogin(true);
        pop.getContentView().findViewById(R.id.pair_send_msg).performClick();
        // The result is ignored; the call is made only for what waitFor does before it checks.
        Host.waitFor(() -> true, 0);
        // Advances the main looper clock by 600 ms so the delayed close of the popup has run
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(pop.isShowing());
        assertEquals("交个朋友", FriendTests.lastMessage("user2"));
        assertTrue(Host.texts(main).contains("苏樱"));

        // A like from user 4 to user 1 makes the next like a mutual match, so a second, different
        // popup opens.
        Host.server.list("friend_likes").add(new JSONObject().fluentPut("user_id", 4).fluentPut("to_user_id", 1).fluentPut("type", "1"));
        main.findViewById(R.id.like).performClick();
        assertTrue(Host.waitFor(() -> FriendTests.popup() != pop && FriendTests.popup().isShowing(), 5000));
        // ontinue_pair closes the popup without sending, and the tab moves on to 慕容九.
        FriendTests.popup().getContentView().findViewById(R.id.ontinue_pair).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(FriendTests.popup().isShowing());
        assertTrue(Host.texts(main).contains("慕容九"));
    }

    @Test
    public void visitWithoutLoginAndLogInToLike() throws Exception {
        final Activity main = FriendTests.start(DATA, false);
        // Logged out, the prompt offers 先随便看看; its visit button shows cards and hides the login
        // prompt.
        assertTrue(Host.waitFor(() -> Host.texts(main).contains("先随便看看"), 5000));
        main.findViewById(R.id.visit).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(main).contains("小鱼儿") && !Host.texts(main).contains("登录后开始邂逅"), 5000));
        // Liking while only visiting opens LoginActivity instead of storing a like.
        main.findViewById(R.id.like).performClick();
        assertEquals(LoginActivity.class, Host.next(main).getClass());
    }

    @Test
    public void withoutACardItAsksToCompleteIt() throws Exception {
        final Activity main = FriendTests.start(DATA, false);
        // 铁心兰 has no card in DATA, so after login the tab asks her to complete one.
        FriendTests.login(main, "铁心兰", "abc123");
        main.findViewById(R.id.login).performClick();
        // The box and the reminder come from two requests, in either order.
        assertTrue(Host.waitFor(() -> Host.texts(main).contains("完善交友资料后就可以开始邂逅啦")
                && Host.texts(main).contains("资料越完整，越容易遇到喜欢的人"), 5000));
        // The link opens MeetEditInfoActivity to fill in the card.
        main.findViewById(R.id.perfect_info_textview).performClick();
        assertEquals(MeetEditInfoActivity.class, Host.next(main).getClass());
    }
}
