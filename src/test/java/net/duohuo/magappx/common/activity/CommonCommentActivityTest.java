/*
 * Drives the comment composer opened from picture set 1. The @ button starts `AtFansActivity`, and
 * choosing 铁心兰 returns a result that inserts "@铁心兰 ". An emoji from the face grid is then appended
 * and the comment is sent. The picker's result is handed back by hand with `receiveResult`. The
 * main looper is idled between steps and in `@After` before the stub server stops.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Views;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The comment composer as a picture set (route gallery) opens it. */
@RunWith(RobolectricTestRunner.class)
public class CommonCommentActivityTest {

    @After
    public void stop() {
        ShadowLooper.idleMainLooper();
        Host.server.stop();
    }

    @Test
    public void mentionsAFollowedUserAndAddsAnEmoji() throws Exception {
        Host.server(null);
        final Activity photos = Host.open(Host.launch(), "magapp://gallery?galleryId=1");
        Host.login(photos, "小鱼儿", "123456");
        assertTrue(Host.waitFor(() -> Host.texts(photos).contains("夕阳下的老城墙"), 5000));
        photos.findViewById(R.id.ll_comment).performClick();
        Activity comment = Host.next(photos);
        ShadowLooper.idleMainLooper();

        comment.findViewById(R.id.at).performClick();
        // `peekNextStartedActivity` leaves the intent queued for `Host.next`, and this copy serves
        // as the request passed to `receiveResult`.
        Intent started = shadowOf(comment).peekNextStartedActivity();
        final Activity at = Host.next(comment);
        assertEquals(AtFansActivity.class, at.getClass());
        assertTrue(Host.texts(at), Host.waitFor(() -> Host.texts(at).contains("花无缺\n铁心兰"), 5000));
        ListView list = (ListView) at.findViewById(R.id.listview);
        // Taps every row whose text contains 铁心兰. The list must show 花无缺 and 铁心兰, and tapping 铁心兰
        // finishes the picker.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Views.texts(list.getChildAt(i)).contains("铁心兰")) {
                list.getChildAt(i).performClick();
            }
        }
        assertTrue(at.isFinishing());
        // Delivers the picker's result code and intent to the composer against the request that
        // started it.
        shadowOf(comment).receiveResult(started, shadowOf(at).getResultCode(), shadowOf(at).getResultIntent());
        EditText content = (EditText) comment.findViewById(R.id.contentV);
        // The mention ends with a space, so the typed text follows it directly.
        assertEquals("@铁心兰 ", content.getText().toString());

        content.append("一起去");
        ShadowLooper.idleMainLooper();
        comment.findViewById(R.id.faceV).performClick();
        GridView faces = (GridView) comment.findViewById(R.id.faceLayout);
        assertEquals(View.VISIBLE, faces.getVisibility());
        // Item 12 of the face grid is the one the next assertion expects to append 👍.
        faces.performItemClick(null, 12, 0);
        assertEquals("@铁心兰 一起去👍", content.getText().toString());
        ShadowLooper.idleMainLooper();
        comment.findViewById(R.id.send).performClick();
        assertTrue(Host.waitFor(comment::isFinishing, 5000));
        // The stored comment belongs to user 1, the 小鱼儿 who logged in.
        assertEquals(1, Host.server.find("common_pic_comments", "content", "@铁心兰 一起去👍").getIntValue("user_id"));
    }
}
