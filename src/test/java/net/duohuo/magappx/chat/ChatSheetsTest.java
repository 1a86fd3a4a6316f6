package net.duohuo.magappx.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.PushRecordBean;
import net.duohuo.magappx.chat.bean.SystemNotifyDbBean;
import net.duohuo.magappx.chat.bean.SystemRemindDbBean;
import net.duohuo.magappx.chat.view.dialog.PushRecordDialog;
import net.duohuo.magappx.chat.view.dialog.SystemNotifyDialog;
import net.duohuo.magappx.chat.view.dialog.SystemRemindDialog;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.start.Host;

import static net.duohuo.magappx.chat.ChatHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The clear sheets of the push-record, system-notification and system-reminder screens, which are route-only
 * placeholders here: each sheet is shown over the start screen with the app's DhDB.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSheetsTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    static void answer(int which) {
        tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which));
    }

    @Test
    public void eachSheetClearsItsLocalRecordsAfterConfirming() throws Exception {
        ChatHost.debounceOff();
        Host.server(null);
        Activity screen = Host.launch();
        DhDB db = Ioc.get(DhDB.class);
        final int[] cleared = {0};
        PushRecordBean push = new PushRecordBean();
        push.id = 1;
        db.save(push);
        SystemNotifyDbBean notify = new SystemNotifyDbBean();
        notify.id = 1;
        db.save(notify);
        SystemRemindDbBean remind = new SystemRemindDbBean();
        remind.id = 1;
        db.save(remind);

        PushRecordDialog pushDialog = new PushRecordDialog(screen, db);
        pushDialog.setOnClearListener(() -> cleared[0]++);
        pushDialog.show();
        tap(pushDialog.findViewById(R.id.panel_clearNotify));
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(db.queryFrist(PushRecordBean.class, "id=?", 1));
        assertFalse(pushDialog.isShowing());
        pushDialog.show();
        tap(pushDialog.findViewById(R.id.panel_clearNotify));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertNull(db.queryFrist(PushRecordBean.class, "id=?", 1));
        assertEquals(1, cleared[0]);

        SystemNotifyDialog notifyDialog = new SystemNotifyDialog(screen, db);
        notifyDialog.setOnClearListener(() -> cleared[0]++);
        notifyDialog.show();
        tap(notifyDialog.findViewById(R.id.panel_setting));
        assertEquals(InfoNotificationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        notifyDialog.show();
        tap(notifyDialog.findViewById(R.id.panel_clearNotify));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertNull(db.queryFrist(SystemNotifyDbBean.class, "id=?", 1));

        SystemRemindDialog remindDialog = new SystemRemindDialog(screen, db);
        remindDialog.setOnClearListener(() -> cleared[0]++);
        remindDialog.show();
        tap(remindDialog.findViewById(R.id.panel_clearNotify));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertNull(db.queryFrist(SystemRemindDbBean.class, "id=?", 1));
        assertEquals(3, cleared[0]);
    }
}
