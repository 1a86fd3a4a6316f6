/*
 * Tests the chat request list opened by the chatApply link, driving the screen and then checking
 * the test server's stored data. A logged-in user can open the sender's home page by tapping a
 * row. Agreeing adds a friend and removes the request, and ignoring removes the request. A second
 * page loads on scrolling, and first-page rows still open their own user afterwards. Without a
 * login, the empty text shows.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static net.duohuo.magappx.chat.ChatHost.open;
import static net.duohuo.magappx.chat.ChatHost.row;
import static net.duohuo.magappx.chat.ChatHost.shows;
import static net.duohuo.magappx.chat.ChatHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatApplyActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void listsMyRequestsAgreesIgnoresAndOpensAHomePage() throws Exception {
        final Activity screen = open("小鱼儿", "123456", "magapp://chatApply");
        assertTrue(Host.texts(screen), shows(screen, "我是铁心兰，加个好友吧"));
        assertTrue(shows(screen, "江小鱼"));
        assertFalse(Host.texts(screen).contains("燕南天"));

        ChatHost.tapRow(screen, "江小鱼");
        assertEquals("net.duohuo.magappx.main.user.UserHomeActivity", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        row(screen, "铁心兰").findViewById(R.id.agree).performClick();
        assertTrue(toast("已同意"));
        assertTrue(Host.waitFor(() -> !Host.texts(screen).contains("铁心兰"), 5000));
        // The agreement is checked on the server side: its chat_friends array holds five entries
        // afterwards.
        assertEquals(5, Host.server.data().getJSONArray("chat_friends").size());

        row(screen, "江小鱼").findViewById(R.id.delete).performClick();
        assertTrue(toast("已忽略"));
        assertTrue(shows(screen, "暂无聊天申请"));
        // Ignoring removes the request from chat_friend_applies, leaving one entry, and the list
        // then shows its empty text.
        assertEquals(1, Host.server.data().getJSONArray("chat_friend_applies").size());
    }

    @Test
    public void aRequestOfTheFirstPageOpensItsOwnHomeAfterTheNextPageLoaded() throws Exception {
        // This test starts the launcher itself instead of calling ChatHost.open, so it turns
        // ButterKnife's debounce off here as well.
        ChatHost.debounceOff();
        Host.server(null);
        Activity main = Host.launch();
        Host.login(main, "小鱼儿", "123456");
        JSONArray applies = Host.server.data().getJSONArray("chat_friend_applies");
        // Eighteen added requests from user 12 plus one from user 13 make the list long enough
        // that, per the assertions, the last request shows only after another page loads.
        for (int i = 0; i < 18; i++) {
            applies.add(new JSONObject().fluentPut("user_id", 1).fluentPut("friend_id", 12).fluentPut("content", "久仰"));
        }
        applies.add(new JSONObject().fluentPut("user_id", 1).fluentPut("friend_id", 13).fluentPut("content", "第二页的申请"));
        final Activity screen = Host.open(main, "magapp://chatApply");
        assertTrue(shows(screen, "我是铁心兰，加个好友吧"));
        final ListView list = screen.findViewById(R.id.listSlideView);
        // scrolled to the end until the next page shows
        assertTrue(Host.waitFor(() -> {
            list.setSelection(list.getCount() - 1);
            return Host.texts(screen).contains("第二页的申请");
        }, 5000));
        list.setSelection(0);
        assertTrue(shows(screen, "铁心兰"));

        ChatHost.tapRow(screen, "铁心兰");
        // After the extra page has loaded, 铁心兰's row must still open the home page of user "3", so
        // first-page rows keep their own data.
        assertEquals("3", shadowOf(screen).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void withoutASessionShowsNoRequests() throws Exception {
        // No user is named, so no login happens.
        Activity screen = open(null, null, "magapp://chatApply");
        assertTrue(shows(screen, "暂无聊天申请"));
    }
}
