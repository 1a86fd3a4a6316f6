/*
 * Checks the one-to-one and group chat screens: sending a message while signed out and signed in,
 * and the title-bar sheet's blacklist, home page, report and clear-history items. Each sheet
 * item's effect is checked through the state Host.server keeps, such as the user_blacks and
 * chat_reports arrays, or through the intent it starts. The blacklist test grows the server's
 * lists before reopening the chat, so the sheet has to find an earlier block further down the
 * list. The chat core is a singleton, so the After method resets it before stopping the server.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;
import net.duohuo.start.Host;

import static net.duohuo.magappx.chat.ChatHost.open;
import static net.duohuo.magappx.chat.ChatHost.shows;
import static net.duohuo.magappx.chat.ChatHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChatViewTest {

    @After
    public void stop() {
        ChatHost.chatReset();
        Host.server.stop();
    }

    /**
     * Unlike the helper in ChatListsTest, this one clicks directly and idles the main looper
     * before returning the newest dialog.
     */
    static Dialog menu(Activity screen) {
        screen.findViewById(R.id.navi_action).performClick();
        // the sheet is laid out (attached) before it is tapped, as on a device
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sendsInAChatAndUsesItsMenu() throws Exception {
        final Activity screen = open("小鱼儿", "123456", "magapp://chat?id=2&name=花无缺");
        assertTrue(Host.texts(screen).contains("花无缺"));
        EditText edit = (EditText) screen.findViewById(R.id.mail_chat_et);
        edit.setText("在吗");
        // Logging the chat core out makes the send fail with the "发送失败" toast, even though the app
        // account is still signed in.
        MagappChatCore.getInstance().logout();
        screen.findViewById(R.id.chat_bottom_send).performClick();
        assertTrue(toast("发送失败"));

        // a login signs the chat service in too
        Host.login(screen, "小鱼儿", "123456");
        screen.findViewById(R.id.chat_bottom_send).performClick();
        assertTrue(shows(screen, "在吗"));
        // The input box is emptied only by the send that succeeds.
        assertEquals("", edit.getText().toString());

        menu(screen).findViewById(R.id.panel_addBlack).performClick();
        assertTrue(toast("已加入黑名单"));
        // The block is stored on the server as user_id 1 blocking black_id 2, the partner id from
        // the chat link.
        assertTrue(Host.server.data().getJSONArray("user_blacks").toJSONString().contains("{\"user_id\":1,\"black_id\":2}"));
        // A new sheet reflects the new state: remove-from-blacklist is visible and add is gone.
        Dialog dialog = menu(screen);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.panel_removeBlack).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.panel_addBlack).getVisibility());

        // The home page item starts an intent that is read only after the report, since the report
        // starts no activity and the recorded intent waits until read.
        dialog.findViewById(R.id.panel_homepage).performClick();
        menu(screen).findViewById(R.id.panel_report).performClick();
        assertTrue(toast("举报成功，我们会尽快处理"));
        // The report records the partner, user 2.
        assertEquals(2, Host.server.data().getJSONArray("chat_reports").getJSONObject(0).getIntValue("user_id"));
        assertEquals("2", shadowOf(screen).getNextStartedActivity().getStringExtra("userId"));

        // The history is cleared only after the positive answer, and the sent text is polled for
        // up to 5000 ms until it leaves the screen.
        menu(screen).findViewById(R.id.panel_clearMsg).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.waitFor(() -> !Host.texts(screen).contains("在吗"), 5000));
    }

    @Test
    public void aPartnerIBlockedBeforeIsOfferedForRemoval() throws Exception {
        Activity first = open("小鱼儿", "123456", "magapp://chat?id=3&name=铁心兰");
        // 22 people blocked since put 铁心兰 on the blacklist's second page
        for (int i = 0; i < 22; i++) {
            Host.server.list("users").add(new JSONObject().fluentPut("user_id", 200 + i).fluentPut("name", "路人" + i));
            // Each block is inserted at index 0, so all 22 new entries sit ahead of the earlier
            // block of user 3.
            Host.server.list("user_blacks").add(0, new JSONObject().fluentPut("user_id", 1).fluentPut("black_id", 200 + i));
        }
        // The chat is opened again so that the new screen loads the grown blacklist.
        Activity screen = Host.open(first, "magapp://chat?id=3&name=铁心兰");
        Dialog dialog = menu(screen);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.panel_removeBlack).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.panel_addBlack).getVisibility());
    }

    @Test
    public void aGroupChatOpensTheGroupDetails() throws Exception {
        Activity screen = open("小鱼儿", "123456", "magapp://chat?id=10001&type=2&name=移花宫");
        // In a group chat, type=2 makes the action button open GroupDetailActivity with groupId
        // "10001" rather than show a sheet, so no dialog may be showing.
        screen.findViewById(R.id.navi_action).performClick();
        Intent it = shadowOf(screen).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("10001", it.getStringExtra("groupId"));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
