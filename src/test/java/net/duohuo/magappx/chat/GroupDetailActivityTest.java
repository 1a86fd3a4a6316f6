/*
 * Checks the group detail screen and the member, blacklist and manager screens it opens, across
 * the owner, a manager, a member and an outsider. Each action is confirmed through the newest
 * AlertDialog and checked against the group record on Host.server, found by its groupid. The owner
 * test runs as one long sequence where later steps depend on earlier ones: user 11 is removed by
 * blacklisting before user 3 is removed. Another test adds a manager straight into the server data
 * to trigger a rule, and the last signs in as another account partway through.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.AddGroupManagerActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.openimui.group.GroupListInfoActivity;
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
public class GroupDetailActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    /**
     * Every destructive action in these screens asks first; this taps the positive button of the
     * newest AlertDialog.
     */
    static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Returns null once the group is gone from chat_groups, which the dissolve step relies on.
     */
    JSONObject group(String groupid) {
        return Host.server.find("chat_groups", "groupid", groupid);
    }

    @Test
    public void theOwnerSeesTheGroupMutesItManagesMembersAndDissolvesIt() throws Exception {
        final Activity screen = open("小鱼儿", "123456", "magapp://groupchatdetail?groupId=10001");
        assertTrue(Host.texts(screen), shows(screen, "每月初一在宫中议事"));
        assertTrue(Host.texts(screen), Host.texts(screen).contains("移花宫") && Host.texts(screen).contains("4人") && Host.texts(screen).contains("解散该群"));

        screen.findViewById(R.id.group_notify_tb).performClick();
        // The mute toggle adds the signed-in user's id 1 to the group's no_disturb list, polled
        // for up to 5000 ms.
        assertTrue(Host.waitFor(() -> group("10001").getJSONArray("no_disturb").contains(1), 5000));
        screen.findViewById(R.id.group_top_chat).performClick();
        // Pinning is kept only locally, as the group id set to true in the "chat_top" preferences.
        assertTrue(screen.getSharedPreferences("chat_top", 0).getBoolean("10001", false));

        screen.findViewById(R.id.group_member_layout).performClick();
        final Activity members = Host.next(screen);
        assertEquals(GroupListInfoActivity.class, members.getClass());
        assertTrue(Host.texts(members), shows(members, "江小鱼"));
        assertTrue(Host.texts(members).contains("成员(4)") && Host.texts(members).contains("花无缺") && Host.texts(members).contains("铁心兰"));
        EditText search = (EditText) members.findViewById(R.id.short_search_edit);
        search.setText("花");
        // Search runs on the keyboard's search action, not on each text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Host.waitFor(() -> !Host.texts(members).contains("江小鱼"), 5000));
        assertTrue(Host.texts(members).contains("花无缺"));
        search.setText("无此人");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match shows the view with id toast instead of rows.
        assertTrue(Host.waitFor(() -> members.findViewById(R.id.toast).getVisibility() == View.VISIBLE, 5000));
        // Clearing the text brings the full list back without another search action.
        search.setText("");
        assertTrue(shows(members, "江小鱼"));
        // Blacklisting a member both drops the row from the list and adds user 11 to the group's
        // blacks.
        row(members, "江小鱼").findViewById(R.id.panel_addBlack).performClick();
        confirm();
        assertTrue(toast("操作成功"));
        assertTrue(Host.waitFor(() -> !Host.texts(members).contains("江小鱼"), 5000));
        assertTrue(group("10001").getJSONArray("blacks").contains(11));
        row(members, "铁心兰").findViewById(R.id.remove).performClick();
        confirm();
        assertTrue(toast("操作成功"));
        // Removing a member takes user 3 out of the group's members.
        assertFalse(group("10001").getJSONArray("members").contains(3));
        members.findViewById(R.id.black_list_layout).performClick();
        Activity blacks = Host.next(members);
        assertEquals(GroupBlackListActivity.class, blacks.getClass());
        assertTrue(shows(blacks, "慕容九"));
        // 慕容九 is already in the fixture's group blacklist; removing that entry takes user 13 out
        // of blacks.
        row(blacks, "慕容九").findViewById(R.id.remove).performClick();
        confirm();
        assertTrue(toast("操作成功"));
        assertFalse(group("10001").getJSONArray("blacks").contains(13));

        screen.findViewById(R.id.group_manage).performClick();
        final Activity manage = Host.next(screen);
        assertEquals(AddGroupManagerActivity.class, manage.getClass());
        assertTrue(shows(manage, "小鱼儿"));
        EditText keywords = (EditText) manage.findViewById(R.id.short_search_edit);
        keywords.setText("花");
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Host.waitFor(() -> !Host.texts(manage).contains("小鱼儿"), 5000));
        // Making a member a manager adds user 2 to managers; a second attempt on the same row is
        // refused with "该成员已是管理员".
        row(manage, "花无缺").findViewById(R.id.item).performClick();
        confirm();
        assertTrue(toast("操作成功"));
        assertTrue(group("10001").getJSONArray("managers").contains(2));
        row(manage, "花无缺").findViewById(R.id.item).performClick();
        confirm();
        assertTrue(toast("该成员已是管理员"));

        // Three items are tapped first and their intents are then read in tap order: the first
        // carries groupId "1", the second groupid "10001", and the third opens
        // GroupAnnouncementActivity.
        for (int id : new int[]{R.id.group_announcement_layout, R.id.group_qr_code, R.id.group_dispose}) {
            ChatHost.tap(screen.findViewById(id));
        }
        assertEquals("1", shadowOf(screen).getNextStartedActivity().getStringExtra("groupId"));
        assertEquals("10001", shadowOf(screen).getNextStartedActivity().getStringExtra("groupid"));
        assertEquals(GroupAnnouncementActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.group_report).performClick();
        assertTrue(toast("举报成功，我们会尽快处理"));
        // The report records the group's internal id 1, not its chat id 10001.
        assertEquals(1, Host.server.data().getJSONArray("chat_reports").getJSONObject(0).getIntValue("group_id"));
        screen.findViewById(R.id.dissolution_group).performClick();
        confirm();
        assertTrue(toast("已解散该群"));
        // After dissolving, the group record is gone from the server.
        assertEquals(null, group("10001"));
    }

    @Test
    public void aManagerActsOnPlainMembersOnly() throws Exception {
        Activity screen = open("小鱼儿", "123456", "magapp://groupchatdetail?groupId=10002");
        assertTrue(shows(screen, "恶人谷"));
        screen.findViewById(R.id.group_member_layout).performClick();
        Activity members = Host.next(screen);
        assertTrue(shows(members, "燕南天"));
        // Blacklisting the owner is refused with "不能对群主这样做".
        row(members, "花无缺").findViewById(R.id.panel_addBlack).performClick();
        confirm();
        assertTrue(toast("不能对群主这样做"));
        // User 12 is made a manager straight in the server data, so removing that row hits the
        // rule that managers act on plain members only.
        group("10002").getJSONArray("managers").add(12);
        row(members, "燕南天").findViewById(R.id.remove).performClick();
        confirm();
        assertTrue(toast("管理员只能操作普通成员"));
        // Neither refused action changed the group: users 2 and 12 remain members and blacks stays
        // empty.
        assertTrue(group("10002").getJSONArray("members").containsAll(java.util.Arrays.asList(2, 12)));
        assertTrue(group("10002").getJSONArray("blacks").isEmpty());
    }

    @Test
    public void aMemberQuitsAndAStrangerCannotMute() throws Exception {
        Activity screen = open("花无缺", "654321", "magapp://groupchatdetail?groupId=10001");
        assertTrue(shows(screen, "退出该群"));
        // A plain member does not get the manager entry, and the same button that dissolves for
        // the owner quits here.
        assertEquals(View.GONE, screen.findViewById(R.id.group_manage).getVisibility());
        screen.findViewById(R.id.dissolution_group).performClick();
        confirm();
        assertTrue(toast("已退出该群"));
        assertFalse(group("10001").getJSONArray("members").contains(2));

        // After switching accounts, 铁心兰 opens a group the account is not in; the mute toggle is
        // refused and stays unchecked.
        Host.login(screen, "铁心兰", "abc123");
        screen = Host.open(screen, "magapp://groupchatdetail?groupId=10002");
        assertTrue(shows(screen, "恶人谷"));
        screen.findViewById(R.id.group_notify_tb).performClick();
        assertTrue(toast("你不在该群中"));
        assertFalse(((android.widget.ToggleButton) screen.findViewById(R.id.group_notify_tb)).isChecked());
    }
}
