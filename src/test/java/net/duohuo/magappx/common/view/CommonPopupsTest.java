package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Views;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.start.Host;

import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Popups whose host screens are in other areas or missing: each is built and shown over the start
 * screen as its host does (ShowDetailShareDataView after a WeChat share, SharePopWindow's code-word
 * item, the code screens).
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
    public void checksThePictureCode() throws Exception {
        Host.server(null);
        Activity screen = Host.launch();
        PicCaptchaWindow window = new PicCaptchaWindow(screen);
        window.show();
        View pop = window.getContentView();
        window.onNext();
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());

        ((EditText) pop.findViewById(R.id.edit)).setText("0000");
        pop.findViewById(R.id.next).performClick();
        assertTrue(Host.waitFor(() -> pop.findViewById(R.id.error).getVisibility() == View.VISIBLE, 5000));

        ((EditText) pop.findViewById(R.id.edit)).setText("8K3D");
        pop.findViewById(R.id.next).performClick();
        assertTrue(Host.waitFor(() -> "验证成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(!window.isShowing() || pop.findViewById(R.id.error).getVisibility() == View.GONE);
    }
}
