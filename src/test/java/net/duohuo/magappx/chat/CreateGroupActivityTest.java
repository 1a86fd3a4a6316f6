/*
 * Checks group creation end to end: the field checks, picking an icon from the album after a
 * refused camera, the upload, the new group record on Host.server and the SendApplyActivity that
 * follows. The create button checks the fields in order, name first and then the icon, so each
 * toast only appears once the check before it passes. Success is read from the server's
 * chat_attachments and chat_groups arrays, polled because the requests finish later than the
 * click. A second test opens the same link with no account and expects the login screen.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.start.Host;

import static net.duohuo.magappx.chat.ChatHost.find;
import static net.duohuo.magappx.chat.ChatHost.open;
import static net.duohuo.magappx.chat.ChatHost.tap;
import static net.duohuo.magappx.chat.ChatHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateGroupActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void createsAGroupWithAnIconAndSaysTheRequestIsSent() throws Exception {
        // The createMax and groupsCount link parameters come back in the text as 5 and 1.
        final Activity screen = open("小鱼儿", "123456", "magapp://groupChatCreate?createMax=5&groupsCount=1");
        assertEquals(CreateGroupActivity.class, screen.getClass());
        assertTrue(Host.texts(screen).contains("您一共可以创建5个群组，当前已创建1个"));

        screen.findViewById(R.id.join).performClick();
        assertTrue(toast("群名称不可为空"));
        ((EditText) screen.findViewById(R.id.et_group_name)).setText("花家小院");
        ((EditText) screen.findViewById(R.id.et_introduce)).setText("花家兄弟");
        // The counter counts the introduction's characters against its limit: 花家兄弟 is 4
        // characters, shown as "4/12".
        assertTrue(Host.texts(screen).contains("4/12"));
        screen.findViewById(R.id.join).performClick();
        assertTrue(toast("请选择群图标"));

        tap(screen.findViewById(R.id.pic_upload_pick_pic));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照").performClick();
        // The camera option asks for permission; answering with CAMERA denied makes the screen
        // show a dialog titled "权限申请".
        screen.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限申请", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        tap(screen.findViewById(R.id.pic_upload_pick_pic));
        Dialog sheet = ShadowDialog.getLatestDialog();
        find(sheet.getWindow().getDecorView(), "从手机相册选择").performClick();
        // The album choice starts an activity; its result is returned below with the intent it was
        // started with.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        File pic = new File(screen.getCacheDir(), "icon.jpg");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            // A real 400 by 400 JPEG is written to the cache so the upload has a readable file.
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker result carries the chosen paths as a JSON array string under the "result"
        // extra.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + pic.getAbsolutePath() + "\"]"));
        final JSONArray attachments = Host.server.data().getJSONArray("chat_attachments");
        assertTrue(Host.waitFor(() -> attachments.size() == 1, 5000));
        // Host.settle runs after the upload is seen on the server, before the create button is
        // tapped.
        Host.settle();

        screen.findViewById(R.id.join).performClick();
        final JSONArray groups = Host.server.data().getJSONArray("chat_groups");
        // Three groups exist before the request, so a fourth row at index 3 is the new group; its
        // status 0 is what the test expects for a group still under review.
        assertTrue(Host.waitFor(() -> groups.size() == 4, 5000));
        JSONObject group = groups.getJSONObject(3);
        assertEquals("花家小院", group.getString("name"));
        assertEquals(0, group.getIntValue("status"));
        assertTrue(Host.waitFor(screen::isFinishing, 5000));

        Activity sent = Host.next(screen);
        assertEquals(SendApplyActivity.class, sent.getClass());
        assertTrue(Host.texts(sent), Host.texts(sent).contains("创建群组申请已发送\n请耐心等待管理员审核通过"));
        final boolean[] fired = {false};
        // The listener is registered before the finish tap so it receives the "apply_add_group"
        // event that tap triggers.
        Ioc.get(EventBus.class).registerListener("apply_add_group", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[0] = true;
                return super.doInUI(event);
            }
        });
        sent.findViewById(R.id.finish).performClick();
        assertTrue(Host.waitFor(() -> fired[0], 5000));
        assertTrue(sent.isFinishing());
    }

    @Test
    public void withoutALoginOpensTheLoginScreen() throws Exception {
        // With no account the create screen finishes at once and starts LoginActivity instead.
        Activity screen = open(null, null, "magapp://groupChatCreate?createMax=5&groupsCount=1");
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
