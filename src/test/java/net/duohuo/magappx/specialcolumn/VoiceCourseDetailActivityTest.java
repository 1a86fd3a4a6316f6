/*
 * Drives the audio lesson screen end to end against the stub server's default data. Opening a
 * lesson link shows its locked title and its comments. A guest who taps comment goes through login
 * and the comment writer, and the new comment then heads the list. A lesson id the data lacks
 * gives an error toast and the empty-comments text.
 */
package net.duohuo.magappx.specialcolumn;

import android.app.Activity;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoiceCourseDetailActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void showsTheLessonAndItsCommentsAndTakesANewComment() throws Exception {
        Host.server(null);
        // Host.open follows the link and builds the screen it started, so screen is the lesson
        // page, not the launcher.
        final Activity screen = Host.open(Host.launch(), "magapp://columnAudioView?contentId=3");
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("城市故事：老街的早晨\n购买后可收听（¥3.00）"), 5000));
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("铁心兰\n想去老街看看"), 5000));
        VideoCourseDetailActivityTest.click(screen, R.id.comment_view);
        assertTrue(Host.texts(screen), Host.waitFor(() -> !Host.texts(screen).contains("购买后可收听"), 5000));
        assertTrue(Host.texts(screen).contains("铁心兰\n想去老街看看"));

        VideoCourseDetailActivityTest.click(screen, R.id.comment);
        // With no one logged in, tapping comment starts the login screen; Host.next builds it and
        // takes that intent off the queue.
        assertEquals(LoginActivity.class, Host.next(screen).getClass());
        Host.login(screen, "花无缺", "654321");
        // Host.login only logs in over the network, so firing loginSuccess does what the login
        // screen would announce; the lesson screen then starts the comment writer, which the peek
        // waits for without consuming its intent.
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        assertTrue(Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 5000));
        final Activity write = Host.next(screen);
        assertEquals(CommentActivity.class, write.getClass());
        ((EditText) write.findViewById(R.id.contentV)).setText("早晨的叫卖声很好听");
        write.findViewById(R.id.send).performClick();
        assertTrue(Host.waitFor(() -> write.isFinishing(), 5000));
        // Robolectric delivers no activity results by itself, so the writer's result is handed
        // back to the lesson screen here.
        shadowOf(screen).receiveResult(write.getIntent(), shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("花无缺\n早晨的叫卖声很好听\n刚刚"), 5000));
        // Host.texts lists visible texts in layout order, so the smaller index means the new
        // comment shows above the older one.
        assertTrue(Host.texts(screen).indexOf("早晨的叫卖声") < Host.texts(screen).indexOf("想去老街看看"));
    }

    @Test
    public void aLessonThatIsNotThereIsSaid() throws Exception {
        Host.server(null);
        final Activity screen = Host.open(Host.launch(), "magapp://columnAudioView?contentId=99");
        // Id 99 is not in the default data, so the screen reports the content as missing in a
        // toast.
        assertTrue(Host.waitFor(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(Host.texts(screen), Host.texts(screen).contains("暂无评论，快来抢沙发"));
    }
}
