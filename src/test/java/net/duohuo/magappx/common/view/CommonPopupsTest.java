package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ScreenShotActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.Views;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.view.popup.ScreenShotPopupWindow;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.picspecial.PhotosActivity;
import net.duohuo.start.Host;

import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Popups whose host screens are in other areas or missing: each is built and shown over the start
 * screen as its host does (ShowDetailShareDataView after a WeChat share, SharePopWindow's code-word
 * item; the code screens, the clipboard check and the screenshot observer are missing from this source).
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
        Host.login(screen, name, password);
        HttpUrl site = HttpUrl.get("http://app.example/");
        Ioc.get(CookieJar.class).saveFromResponse(site, Collections.singletonList(
                Cookie.parse(site, "token=" + Ioc.get(UserPreference.class).token + "; Path=/")));
    }

    RedPacketPopupWindow grab(Activity screen) throws Exception {
        RedPacketItem item = new RedPacketItem();
        item.des = "分享得红包";
        item.type = "show";
        item.type_value = "1";
        RedPacketPopupWindow pop = new RedPacketPopupWindow(screen, item);
        pop.show(screen);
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
        assertEquals(View.VISIBLE, notLoggedIn.findViewById(R.id.unopenlayout).getVisibility());

        login(screen, "小鱼儿", "123456");
        final View first = grab(screen).getContentView();
        assertTrue(Host.waitFor(() -> first.findViewById(R.id.openlayout).getVisibility() == View.VISIBLE, 5000));
        assertTrue(Views.texts(first), Views.texts(first).contains("来自花无缺的红包\n") && Views.texts(first).contains("1.88\n"));
        Host.server.find("common_red_packets", "type", "show").put("count", 1);

        login(screen, "铁心兰", "abc123");
        final View ended = grab(screen).getContentView();
        assertTrue(Host.waitFor(() -> ended.findViewById(R.id.openlayout).getVisibility() == View.VISIBLE, 5000));
        assertTrue(Views.texts(ended), Views.texts(ended).contains("红包已领完") && !Views.texts(ended).contains("1.88"));
    }

    @Test
    public void copiesTheCodeWordOfAShare() throws Exception {
        Host.server(null);
        Activity screen = Host.launch();
        Share share = new Share();
        share.title = "夕阳下的老城墙";
        share.url = "http://app.example/gallery/1";
        share.originalUrl = "magapp://gallery?galleryId=1";
        final View pop = new ShareWordOfCommandPopwindow(screen, share).getContentView();
        assertTrue(Host.waitFor(() -> Views.texts(pop).contains("口令复制成功！"), 5000));
        String word = Host.server.find("common_code_words", "link", "magapp://gallery?galleryId=1").getString("code_word");
        assertTrue(Views.texts(pop), Views.texts(pop).contains(word));
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(word, clip.getPrimaryClip().getItemAt(0).getText().toString());

        final View failed = new ShareWordOfCommandPopwindow(screen, new Share()).getContentView();
        assertTrue(Host.waitFor(() -> Views.texts(failed).contains("口令复制失败！"), 5000));
    }

    @Test
    public void opensTheContentOfARecognisedCodeWord() throws Exception {
        Host.server(null);
        Activity screen = Host.launch();
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("", "￥ABC￥"));
        WordOfCommandPopwindow pop = new WordOfCommandPopwindow(screen, JSON.parseObject(
                "{'title':'夕阳下的老城墙','pic':'','link':'magapp://gallery?galleryId=1'}"));
        pop.show(screen);
        assertEquals("", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(Views.texts(pop.getContentView()).contains("夕阳下的老城墙"));
        pop.getContentView().findViewById(R.id.look).performClick();
        assertEquals(PhotosActivity.class, Host.next(screen).getClass());
    }

    @Test
    public void sharesOrPostsAScreenshot() throws Exception {
        Host.server(null);
        Host.server.data().getJSONObject("config").put("jump_to_circle", "{\"id\":\"11\",\"name\":\"美食天地\"}");
        Activity screen = Host.launch();
        ScreenShotPopupWindow pop = new ScreenShotPopupWindow(screen);
        pop.setData("/sdcard/Pictures/shot.png");
        assertEquals(View.GONE, pop.getContentView().findViewById(R.id.screen_post).getVisibility());
        pop.show(screen);
        ShadowLooper.idleMainLooper();
        pop.getContentView().findViewById(R.id.screen_share).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScreenShotActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("/sdcard/Pictures/shot.png", share.getStringExtra("imagePath"));
        ShadowLooper.idleMainLooper();

        Host.login(screen, "小鱼儿", "123456");
        pop = new ScreenShotPopupWindow(screen);
        pop.setData("/sdcard/Pictures/shot.png");
        pop.show(screen);
        ShadowLooper.idleMainLooper();
        pop.getContentView().findViewById(R.id.screen_post).performClick();
        Intent post = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("11", post.getStringExtra("circle_id"));
        assertTrue(post.getStringExtra("predata"), post.getStringExtra("predata").contains("/sdcard/Pictures/shot.png"));
    }
}
