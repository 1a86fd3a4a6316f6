/*
 * Covers three popups against Host's test server: the red packet, the share code word, and the
 * screenshot popup. grab() builds a show-type red packet popup, shows it and taps open. The first
 * test does this logged out, then as one user, then as a second user after the server's packet
 * count is changed. The code word test copies a word through the share sheet, sends the app to the
 * background and back, and expects the word popup to open the shared screen. The screenshot test
 * writes files into the screenshots folder, signals the media store, and follows the popup's post
 * and share buttons.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.Context;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.show.ScreenShotActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.Views;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.view.popup.ScreenShotPopupWindow;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.start.Host;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Common popups: the red packet, built and shown over the start screen as ShowDetailShareDataView does
 * after a WeChat share (which the share stand-in never reports); the code word of a share, recognised
 * when the app comes back to the front; the screenshot popup, shown for a new screenshot.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonPopupsTest {

    @After
    public void stop() {
        ShadowLooper.idleMainLooper();
        Host.server.stop();
    }

    // The grab URL names the host app.example, the login the host of API.basePre: the session cookie
    // is also kept for app.example, as one site host would have it.
    static void login(Activity screen, String name, String password) throws Exception {
        // Host.login signs in against the API host. The cookie saved below makes the same token go
        // with requests to the host that the grab URL names.
        Host.login(screen, name, password);
        HttpUrl site = HttpUrl.get("http://app.example/");
        // saveFromResponse stores the token cookie as if a response from that site had set it, for
        // every path under the site root.
        Ioc.get(CookieJar.class).saveFromResponse(site, Collections.singletonList(
                Cookie.parse(site, "token=" + Ioc.get(UserPreference.class).token + "; Path=/")));
    }

    RedPacketPopupWindow grab(Activity screen) throws Exception {
        RedPacketItem item = new RedPacketItem();
        item.des = "分享得红包";
        item.type = "show";
        item.type_value = "1";
        // Type show with type_value 1 matches the packet the server keeps under type show, which
        // the first test later edits.
        RedPacketPopupWindow pop = new RedPacketPopupWindow(screen, item);
        pop.show(screen);
        // Runs the work that show() posted before open is tapped.
        ShadowLooper.idleMainLooper();
        pop.getContentView().findViewById(R.id.open).performClick();
        return pop;
    }

    @Test
    public void grabsARedPacketOnceUntilItIsUsedUp() throws Exception {
        Host.server(null);
        Activity screen = Host.launch();
        final View notLoggedIn = grab(screen).getContentView();
        Host.settle();
        // Without a login the packet does not open, and the unopened layout stays in view.
        assertEquals(View.VISIBLE, notLoggedIn.findViewById(R.id.unopenlayout).getVisibility());

        login(screen, "小鱼儿", "123456");
        final View first = grab(screen).getContentView();
        assertTrue(Host.waitFor(() -> first.findViewById(R.id.openlayout).getVisibility() == View.VISIBLE, 5000));
        assertTrue(Views.texts(first), Views.texts(first).contains("来自花无缺的红包\n") && Views.texts(first).contains("1.88\n"));
        // With count set to 1 on the server's record, the next user's grab finds the packet ended,
        // with no amount shown.
        Host.server.find("common_red_packets", "type", "show").put("count", 1);

        login(screen, "铁心兰", "abc123");
        final View ended = grab(screen).getContentView();
        assertTrue(Host.waitFor(() -> ended.findViewById(R.id.openlayout).getVisibility() == View.VISIBLE, 5000));
        assertTrue(Views.texts(ended), Views.texts(ended).contains("红包已领完") && !Views.texts(ended).contains("1.88"));
    }

    @Test
    public void aCodeWordCopiedByAShareIsRecognisedWhenTheAppComesBack() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        final Activity clock = Host.open(home, "magapp://punchCardList?circleId=1");
        assertTrue(Host.waitFor(() -> Host.texts(clock).contains("早起打卡"), 5000));
        clock.findViewById(R.id.navi_action_second).performClick();
        Views.find(latest().getContentView(), "口令分享").performClick();
        assertTrue(Host.waitFor(() -> Views.texts(latest().getContentView()).contains("口令复制成功！"), 5000));
        // The server keeps the word under the shared link, whose parameter is circle_id.
        String word = Host.server.find("common_code_words", "link", "magapp://punchCardList?circle_id=1").getString("code_word");
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(word, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // back to the main screen, out of the app, and back again
        clock.finish();
        // Pauses and stops both screens, the finished clock screen first, as leaving the app
        // would. Restart, start and resume then bring home back to the front.
        Instrumentation app = new Instrumentation();
        for (Activity screen : new Activity[]{clock, home}) {
            app.callActivityOnPause(screen);
            app.callActivityOnStop(screen);
        }
        app.callActivityOnRestart(home);
        app.callActivityOnStart(home);
        app.callActivityOnResume(home);
        // Coming back to the front reads the clipboard and shows the word popup for the matching
        // screen.
        assertTrue(Host.waitFor(() -> latest() instanceof WordOfCommandPopwindow, 5000));
        assertTrue(Views.texts(latest().getContentView()), Views.texts(latest().getContentView()).contains("早起打卡"));
        // The clipboard is emptied once the word has been recognised.
        assertEquals("", clip.getPrimaryClip().getItemAt(0).getText().toString());
        Views.find(latest().getContentView(), "立即查看").performClick();
        Activity opened = Host.next(home);
        assertEquals(ClockinActivity.class, opened.getClass());
        // The circle id reaches the opened screen as the string extra circle_id.
        assertEquals("1", opened.getIntent().getStringExtra("circle_id"));

        // A new Share with nothing set ends in the failure text rather than a copied word.
        final View failed = new ShareWordOfCommandPopwindow(home, new Share()).getContentView();
        assertTrue(Host.waitFor(() -> Views.texts(failed).contains("口令复制失败！"), 5000));
    }

    /**
     * Answers the latest popup window shown anywhere in the application.
     */
    static PopupWindow latest() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    // A picture in the screenshots folder, and the media store's note of it.
    static String screenshot(String name, int secondsLater) throws Exception {
        // The Screenshots folder under the public Pictures directory of the emulated external
        // storage.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots");
        dir.mkdirs();
        File shot = new File(dir, name);
        new FileOutputStream(shot).close();
        // Moves the modified time secondsLater seconds ahead: shot1 lands at now+1 s and shot2 at
        // now+2 s, so the second file is newer than the first.
        shot.setLastModified(System.currentTimeMillis() + secondsLater * 1000L);
        // Notifies observers of the external images URI, the change that the screenshot popup is
        // expected to follow.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        return shot.getAbsolutePath();
    }

    @Test
    public void aNewScreenshotShowsThePopupToPostOrShareIt() throws Exception {
        Host.server(null);
        // jump_to_circle is stored as a JSON string; its id 11 becomes the circle_id extra of the
        // post screen.
        Host.server.data().getJSONObject("config").put("jump_to_circle", "{\"id\":\"11\",\"name\":\"美食天地\"}");
        Activity home = Host.launch();
        Host.login(home, "小鱼儿", "123456");
        final Activity screen = Host.open(home, "magapp://rollingNotice?catId=1");
        String first = screenshot("shot1.png", 1);
        assertTrue(Host.waitFor(() -> latest() instanceof ScreenShotPopupWindow, 5000));
        Views.find(latest().getContentView(), "发帖").performClick();
        // The post screen is started from the screen in front, the rolling notice.
        Intent post = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("11", post.getStringExtra("circle_id"));
        // predata carries the path of the first screenshot.
        assertTrue(post.getStringExtra("predata"), post.getStringExtra("predata").contains(first));

        // Runs posted work so the first popup's handling is done before the second screenshot.
        ShadowLooper.idleMainLooper();
        String second = screenshot("shot2.png", 2);
        assertTrue(Host.waitFor(() -> latest().isShowing(), 5000));
        Views.find(latest().getContentView(), "分享截图").performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScreenShotActivity.class.getName(), share.getComponent().getClassName());
        // The share screen gets the newer file's path.
        assertEquals(second, share.getStringExtra("imagePath"));
    }
}
