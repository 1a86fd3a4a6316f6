package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.chat.dataview.ChatRoomDataView;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.chat.dataview.GroupListDataView;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.start.Host;

import static net.duohuo.magappx.chat.ChatHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rows of my groups, chat rooms and fans, whose list screens are route-only placeholders here: each row is
 * bound on the start screen and tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRowsTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    // shown on the screen as its list would show it
    static <T extends DataView> T show(Activity screen, T row) {
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(row.getRootView());
        return row;
    }

    @Test
    public void rowsOpenTheChatTheGroupPageOrTheHomePage() throws Exception {
        ChatHost.debounceOff();
        Host.server(null);
        Activity screen = Host.launch();

        GroupListDataView group = show(screen, new GroupListDataView(screen));
        group.setData(JSON.parseObject("{\"id\":\"1\",\"groupId\":\"10001\",\"groupName\":\"移花宫\"}", GroupListBean.class));
        assertEquals("移花宫", screen.getSharedPreferences("chat", Context.MODE_PRIVATE).getString("group_10001", null));
        tap(group.getRootView().findViewById(R.id.group_list_layout));
        Intent it = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), it.getComponent().getClassName());
        assertEquals("10001", it.getStringExtra("id"));
        assertTrue(it.getBooleanExtra("group", false));
        group.setData(JSON.parseObject("{\"id\":\"3\",\"groupId\":\"\",\"groupName\":\"燕子坞\"}", GroupListBean.class));
        tap(group.getRootView().findViewById(R.id.group_list_layout));
        it = shadowOf(screen).getNextStartedActivity();
        assertEquals(GroupInfoCheckActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("3", it.getStringExtra("id"));

        ChatRoomDataView room = show(screen, new ChatRoomDataView(screen));
        room.setData(JSON.parseObject("{\"id\":\"2\",\"groupid\":\"10002\",\"groupname\":\"恶人谷\",\"desc\":\"十大恶人\",\"joined\":true}", ChatRoomBean.class));
        tap(room.getRootView().findViewById(R.id.itemlayout));
        it = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), it.getComponent().getClassName());
        assertEquals("10002", it.getStringExtra("id"));
        room.setData(JSON.parseObject("{\"id\":\"2\",\"groupid\":\"10002\",\"groupname\":\"恶人谷\",\"desc\":\"十大恶人\",\"joined\":false}", ChatRoomBean.class));
        tap(room.getRootView().findViewById(R.id.itemlayout));
        it = shadowOf(screen).getNextStartedActivity();
        assertEquals(GroupChatHomePageActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("十大恶人", it.getStringExtra("des"));

        FansShowDataView fan = show(screen, new FansShowDataView(screen));
        fan.setData(JSON.parseObject("{\"userId\":\"2\",\"name\":\"花无缺\"}", FansData.class));
        tap(fan.getRootView().findViewById(R.id.fans_item));
        assertEquals("2", shadowOf(screen).getNextStartedActivity().getStringExtra("userId"));
    }
}
