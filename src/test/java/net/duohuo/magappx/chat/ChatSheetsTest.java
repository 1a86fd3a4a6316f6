/*
 * Checks that PushRecordDialog deletes a stored PushRecordBean only when its confirmation gets the
 * positive answer, and calls its clear listener only then. One row with id 1 is saved first. The
 * clear item is tapped twice, once cancelled and once confirmed, and the dialog is shown again
 * between the attempts because the cancel also closes it.
 */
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
import net.duohuo.magappx.chat.view.dialog.PushRecordDialog;
import net.duohuo.start.Host;

import static net.duohuo.magappx.chat.ChatHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The clear sheet of the push-record screen, which this source does not hold: the sheet is shown over the start
 * screen with the app's DhDB.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSheetsTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    /**
     * Taps one button of the newest AlertDialog; which is one of the DialogInterface.BUTTON_*
     * constants.
     */
    static void answer(int which) {
        tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which));
    }

    @Test
    public void theSheetClearsThePushRecordsAfterConfirming() throws Exception {
        ChatHost.debounceOff();
        Host.server(null);
        Activity screen = Host.launch();
        DhDB db = Ioc.get(DhDB.class);
        // A one-element array lets the listener lambda change a count that the test can read
        // afterwards.
        final int[] cleared = {0};
        PushRecordBean push = new PushRecordBean();
        push.id = 1;
        db.save(push);

        PushRecordDialog pushDialog = new PushRecordDialog(screen, db);
        pushDialog.setOnClearListener(() -> cleared[0]++);
        pushDialog.show();
        tap(pushDialog.findViewById(R.id.panel_clearNotify));
        // The negative answer keeps the row queried by id 1 and still dismisses the dialog, so it
        // must be shown again for the second attempt.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(db.queryFrist(PushRecordBean.class, "id=?", 1));
        assertFalse(pushDialog.isShowing());
        pushDialog.show();
        tap(pushDialog.findViewById(R.id.panel_clearNotify));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertNull(db.queryFrist(PushRecordBean.class, "id=?", 1));
        // A count of exactly 1 shows the cancelled attempt did not call the listener and the
        // confirmed one called it once.
        assertEquals(1, cleared[0]);
    }
}
