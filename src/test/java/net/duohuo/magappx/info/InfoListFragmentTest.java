/*
 * Drives the home screen's news tab against the data-other-tabs.json server data. The test logs
 * in, waits for the tab named 资讯, opens it and checks the texts of two rendered rows. It then taps
 * parts of those rows and checks what each tap does: one updates a count, most start a screen with
 * given extras, and one shows a popup. The steps must run in this order, because the rows only
 * exist once the tab has been opened after login.
 */
package net.duohuo.magappx.info;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Views;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.start.Host;

import static net.duohuo.magappx.find.FindScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news tab of data-other-tabs.json: a category's items in the weibo style, here circle posts. */
@RunWith(RobolectricTestRunner.class)
public class InfoListFragmentTest {

    @After
    public void stop() {
        // Runs pending main-looper work before the server is stopped, so queued callbacks still
        // see a running server.
        ShadowLooper.idleMainLooper();
        Host.server.stop();
    }

    @Test
    public void listsTheNewsOfTheTabAndActsOnARow() throws Exception {
        Host.server("stubs/server/data-other-tabs.json");
        final Activity home = Host.launch();
        Host.login(home, "小鱼儿", "123456");
        assertTrue(Host.waitFor(() -> Views.find(home.getWindow().getDecorView(), "资讯") != null, 10000));
        Views.find(home.getWindow().getDecorView(), "资讯").performClick();
        // The expected string is the visible texts of two rows joined in order; the second row's
        // applaud count reads 1 before the tap. The first argument prints the actual texts if the
        // wait times out.
        assertTrue(Host.texts(home), Host.waitFor(() -> Host.texts(home).contains(
                "一周前\n环湖跑打卡\n跑步俱乐部\n20浏览\n分享\n评论\n赞\n本周美食推荐\n3天前\n老街牛肉面开张了，汤头很足\n美食天地\n36浏览\n分享\n评论\n1\n"), 10000));

        tap(home, "老街牛肉面开张了，汤头很足", R.id.thumbs_up);
        // One tap raises the shown count from 1 to 2.
        assertTrue(Host.waitFor(() -> Host.texts(home).contains("36浏览\n分享\n评论\n2\n"), 5000));
        // The server's show_posts record with id 1 also reads 2, so the applaud reached the server
        // and was not only drawn.
        assertTrue(Host.server.find("show_posts", "id", "1").getIntValue("applaudCount") == 2);
        // tap returns the started screen's class and its extras, so each assertion pins both the
        // screen and its key argument.
        assertEquals(".circle.show.ShowDetailActivity Bundle[{id=1}]", tap(home, "老街牛肉面开张了，汤头很足", R.id.content));
        assertEquals(".circle.show.ShowListActivity Bundle[{circleId=22}]", tap(home, "环湖跑打卡", R.id.circle_name));
        assertEquals(".main.user.UserHomeActivity Bundle[{userId=2}]", tap(home, "环湖跑打卡", R.id.head));
        String pager = tap(home, "环湖跑打卡", R.id.pic2);
        // pic2 is the second picture, so the pager opens at zero-based index 1.
        assertTrue(pager, pager.startsWith(".common.activity.PhotoPagerActivity") && pager.contains("index=1"));
        tap(home, "环湖跑打卡", R.id.share);
        // Share starts no screen, so the check is the latest popup window.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SharePopWindow);
    }
}
