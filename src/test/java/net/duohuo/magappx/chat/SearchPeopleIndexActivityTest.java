/*
 * Robolectric tests of the contact index and the people search reached from its header. They check
 * the counts and sections built from the test server's data and which screens the rows open. They
 * also check that friends on a later page appear after scrolling and that the search filters users
 * by the typed text. The test server is stopped after each test.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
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
@Config(qualifiers = "h2000dp")
public class SearchPeopleIndexActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void showsOfficialAccountsFriendsAndCountsAndOpensThem() throws Exception {
        final Activity screen = open("小鱼儿", "123456", "magapp://contactIndex");
        assertTrue(Host.texts(screen), shows(screen, "我的好友(2)"));
        String texts = Host.texts(screen);
        // Host.texts joins the visible texts with line breaks, so each check also fixes the order
        // in which adjacent texts appear.
        assertTrue(texts, texts.contains("官方账号\n社区客服\n") && texts.contains("花无缺\n") && texts.contains("燕南天\n"));
        assertTrue(texts, texts.contains("我的粉丝(2)\n我的关注(1)\n我的群聊(3)"));

        // The click goes to the row's item view, and Robolectric only records the started intent,
        // so the test reads it back instead of showing the chat screen.
        row(screen, "社区客服").findViewById(R.id.item).performClick();
        Intent it = shadowOf(screen).getNextStartedActivity();
        assertEquals(ServiceChatActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("社区客服", it.getStringExtra("name"));
        row(screen, "花无缺").findViewById(R.id.item).performClick();
        it = shadowOf(screen).getNextStartedActivity();
        // The friend row passes the user id as a string extra.
        assertEquals("2", it.getStringExtra("userId"));
    }

    @Test
    public void showsTheFriendsOfTheNextPageAtTheEnd() throws Exception {
        ChatHost.debounceOff();
        Host.server(null);
        Activity main = Host.launch();
        Host.login(main, "小鱼儿", "123456");
        // The friends array is the server's live data, so rows added before the index opens are
        // served with it. The 2 seeded friends, 98 copies of friend 12 and one friend 11 give the
        // count of 101.
        JSONArray friends = Host.server.data().getJSONArray("chat_friends");
        for (int i = 0; i < 98; i++) {
            friends.add(new JSONObject().fluentPut("user_id", 1).fluentPut("friend_id", 12));
        }
        // Friend 11 is added last so that it falls on a later page than the first rows.
        friends.add(new JSONObject().fluentPut("user_id", 1).fluentPut("friend_id", 11));
        final Activity screen = Host.open(main, "magapp://contactIndex");
        assertTrue(shows(screen, "我的好友(101)"));
        // Only the first page is loaded at this point, so the last friend is not yet shown.
        assertFalse(Host.texts(screen).contains("江小鱼"));
        ListView list = screen.findViewById(R.id.friend_listView);
        // Selecting the second-to-last row scrolls the list to its end, which makes the screen
        // load and show the next page.
        list.setSelection(list.getCount() - 2);
        assertTrue(Host.texts(screen), shows(screen, "江小鱼"));
    }

    @Test
    public void searchesUsersFromTheHeader() throws Exception {
        Activity index = open("小鱼儿", "123456", "magapp://contactIndex");
        assertTrue(shows(index, "我的好友(2)"));
        index.findViewById(R.id.friend_search).performClick();
        // Host.next returns the screen that the click started.
        final Activity screen = Host.next(index);
        assertEquals(SearchPeopleActivity.class, screen.getClass());

        // With an empty input, the search button only shows a toast asking for text.
        screen.findViewById(R.id.friend_search_cancel).performClick();
        assertTrue(toast("请输入搜索内容"));

        ((EditText) screen.findViewById(R.id.friend_search_edit)).setText("小");
        screen.findViewById(R.id.friend_search_cancel).performClick();
        assertTrue(shows(screen, "江小鱼"));
        assertTrue(Host.texts(screen).contains("小鱼儿"));
        assertFalse(Host.texts(screen).contains("花无缺"));
        row(screen, "江小鱼").findViewById(R.id.item).performClick();
        // 江小鱼's row opens the user with id 11.
        assertEquals("11", shadowOf(screen).getNextStartedActivity().getStringExtra("userId"));

        screen.findViewById(R.id.search_clear).performClick();
        // The clear button empties the search field.
        assertEquals("", ((EditText) screen.findViewById(R.id.friend_search_edit)).getText().toString());
    }
}
