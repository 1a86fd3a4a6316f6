/*
 * Robolectric tests of the about-me editor, opened by the friendAboutMe link with type=2 and an
 * optional text that fills the field. Tapping the button labelled done finishes with RESULT_OK and
 * the text in the "data" extra. Text over the 500-character limit shows a toast, and done then
 * keeps the screen open. Finishing with unsaved changes asks for confirmation first.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import org.apache.commons.lang3.StringUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FriendAboutMeActivityTest {

    @After
    public void stop() throws Exception {
        FriendTests.stop();
    }

    @Test
    public void doneReturnsTheText() throws Exception {
        // The link's text parameter is shown in the field as it opens.
        Activity screen = FriendTests.open("magapp://friendAboutMe?type=2&text=" + "爱笑", false);
        EditText text = (EditText) screen.findViewById(R.id.edit_text);
        assertEquals("爱笑", text.getText().toString());
        assertTrue(Host.texts(screen).contains("最多可输入500字"));
        text.setText("爱笑，爱闹");
        // The button is found by its label anywhere in the window's views.
        FriendTests.tap(screen.getWindow().getDecorView(), "完成");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("爱笑，爱闹", shadowOf(screen).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void checks() throws Exception {
        final Activity screen = FriendTests.open("magapp://friendAboutMe?type=2", false);
        EditText text = (EditText) screen.findViewById(R.id.edit_text);
        // 501 characters is one over the 500 limit that the hint states.
        text.setText(StringUtils.repeat("字", 501));
        assertTrue(FriendTests.toast("字数超出限制"));
        FriendTests.tap(screen.getWindow().getDecorView(), "完成");
        assertFalse(screen.isFinishing());

        // This finish is held back by the unsaved-changes dialog, so the activity is not finishing
        // until the positive button is pressed. After that it finishes within 2000 ms.
        screen.finish();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(confirm).getMessage().toString().contains("修改的内容暂未保存"));
        assertFalse(screen.isFinishing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.waitFor(screen::isFinishing, 2000));
    }
}
