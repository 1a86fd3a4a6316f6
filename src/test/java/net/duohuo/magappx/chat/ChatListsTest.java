/*
 * Drives the contacts, group list, chat room and system notice screens under Robolectric and
 * checks both the texts they show and the intents their rows start. The first three tests sign in
 * through ChatHost.open with a fixture account and a magapp link, tap a label or row, and read the
 * intent Robolectric recorded. The last test signs no one in: it saves rows into the app's DhDB,
 * opens each notice screen and empties it through the title-bar menu. Host.server is left running
 * by each test, so the After method stops it every time.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.bean.SystemNotifyDbBean;
import net.duohuo.magappx.chat.bean.SystemRemindDbBean;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.start.Host;

import static net.duohuo.magappx.chat.ChatHost.find;
import static net.duohuo.magappx.chat.ChatHost.open;
import static net.duohuo.magappx.chat.ChatHost.row;
import static net.duohuo.magappx.chat.ChatHost.shows;
import static net.duohuo.magappx.chat.ChatHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My fans, my groups, the chat rooms, and the stored system notifications and reminders with their menus. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChatListsTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void myFansFromTheContactsOpenTheirHomes() throws Exception {
        // The label carries the fan count, so the full text "我的粉丝(2)" serves as both the assertion
        // and the tap target; a change in the account's fan count changes both.
        Activity contacts = open("小鱼儿", "123456", "magapp://contactIndex");
        assertTrue(shows(contacts, "我的粉丝(2)"));
        tap(find(contacts, "我的粉丝(2)"));
        Activity fans = Host.next(contacts);
        assertEquals(FansActivity.class, fans.getClass());
        assertTrue(shows(fans, "铁心兰"));
        // The fans list shows other users but never the signed-in account's own name.
        assertTrue(Host.texts(fans).contains("花无缺") && !Host.texts(fans).contains("小鱼儿"));
        tap(row(fans, "铁心兰").findViewById(R.id.fans_item));
        // Robolectric records the intent started by the row tap, and the fan's id comes back as
        // the string "3" under the userId extra.
        assertEquals("3", shadowOf(fans).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void myGroupsFromTheContactsOpenTheChatOrTheReviewPage() throws Exception {
        Activity contacts = open("小鱼儿", "123456", "magapp://contactIndex");
        assertTrue(shows(contacts, "我的群聊(3)"));
        tap(find(contacts, "我的群聊(3)"));
        Activity groups = Host.next(contacts);
        assertEquals(GroupListActivity.class, groups.getClass());
        assertTrue(shows(groups, "燕子坞"));
        // Two rows lead to different screens: 移花宫 opens ChatView with id "10001", while 燕子坞 opens
        // GroupInfoCheckActivity with id "3", so the two ids differ in form.
        tap(row(groups, "移花宫").findViewById(R.id.group_list_layout));
        // getNextStartedActivity removes the intent it returns, so the second tap's intent is the
        // next one read below.
        Intent it = shadowOf(groups).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), it.getComponent().getClassName());
        assertEquals("10001", it.getStringExtra("id"));
        tap(row(groups, "燕子坞").findViewById(R.id.group_list_layout));
        it = shadowOf(groups).getNextStartedActivity();
        assertEquals(GroupInfoCheckActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("3", it.getStringExtra("id"));
    }

    @Test
    public void chatRoomsOpenAJoinedChatOrTheGroupPage() throws Exception {
        // A second account is used so the room list differs from the first account's groups; 燕子坞
        // is left out entirely rather than shown.
        Activity rooms = open("铁心兰", "abc123", "magapp://chatRoomlist");
        assertTrue(shows(rooms, "十大恶人"));
        assertFalse(Host.texts(rooms).contains("燕子坞"));
        tap(row(rooms, "移花宫").findViewById(R.id.itemlayout));
        assertEquals("10001", shadowOf(rooms).getNextStartedActivity().getStringExtra("id"));
        // A room this account has not joined opens GroupChatHomePageActivity with id "2" instead
        // of the chat itself.
        tap(row(rooms, "恶人谷").findViewById(R.id.itemlayout));
        Intent it = shadowOf(rooms).getNextStartedActivity();
        assertEquals(GroupChatHomePageActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("2", it.getStringExtra("id"));
    }

    /**
     * Taps the title-bar action and returns the newest dialog as the screen's menu; the test calls
     * it again for each item instead of reusing one dialog.
     */
    static Dialog menu(Activity screen) {
        tap(screen.findViewById(R.id.navi_action));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void storedNotificationsAndRemindersAreClearedFromTheMenu() throws Exception {
        ChatHost.debounceOff();
        // Nothing is signed in here; the notice screens are fed from the rows saved into DhDB
        // below.
        Host.server(null);
        Activity main = Host.launch();
        SystemNotifyDbBean notify = new SystemNotifyDbBean();
        notify.content = "今晚十点停机维护";
        // The rows go into the same DhDB the app gets from Ioc, and they are saved before the
        // screen opens so its first load includes them.
        Ioc.get(DhDB.class).save(notify);
        SystemRemindDbBean remind = new SystemRemindDbBean();
        remind.content = "你的认证已通过";
        Ioc.get(DhDB.class).save(remind);

        Activity notifies = Host.open(main, "magapp://systemNotify");
        assertTrue(Host.texts(notifies).contains("今晚十点停机维护"));
        tap(menu(notifies).findViewById(R.id.panel_setting));
        assertEquals(InfoNotificationActivity.class.getName(), shadowOf(notifies).getNextStartedActivity().getComponent().getClassName());
        // Clearing takes two steps: the menu item raises an AlertDialog, and only its positive
        // button empties the list and shows the "暂无系统通知" placeholder.
        tap(menu(notifies).findViewById(R.id.panel_clearNotify));
        tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(shows(notifies, "暂无系统通知"));
        assertFalse(Host.texts(notifies).contains("今晚十点停机维护"));

        // The reminders screen has the same menu; the same two clear steps leave its own empty
        // text, "暂无系统提醒".
        Activity reminds = Host.open(main, "magapp://systemRemind");
        assertTrue(Host.texts(reminds).contains("你的认证已通过"));
        tap(menu(reminds).findViewById(R.id.panel_clearNotify));
        tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(shows(reminds, "暂无系统提醒"));
    }
}
