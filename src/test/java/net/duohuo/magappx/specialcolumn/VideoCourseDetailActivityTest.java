/*
 * Follows a paid video lesson from locked to playing. The buy button sends a logged-out user to
 * login; after the loginSuccess event, buying goes through ColumnBilling, whose static paid flag
 * decides whether payment fails or a column_buys row is stored and the lesson unlocks. The flag is
 * reset after each test so the next one starts unpaid.
 */
package net.duohuo.magappx.specialcolumn;

import android.view.View;

import com.alibaba.fastjson.JSONArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.billing.ColumnBilling;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoCourseDetailActivityTest {

    @After
    public void stop() {
        ColumnBilling.setPaid(false);
        Host.server.stop();
    }

    @Test
    public void aPaidLessonIsBoughtThenPlays() throws Exception {
        Host.server(null);
        final VideoCourseDetailActivity screen = (VideoCourseDetailActivity) Host.open(Host.launch(), "magapp://columnVideoView?contentId=1");
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("购买后即可观看"), 5000));
        // The comment shows author, like count and text on separate lines.
        assertTrue(Host.texts(screen), Host.texts(screen).contains("花无缺\n1\n讲得很清楚"));
        assertTrue(Host.texts(screen).contains("¥9.90 购买"));
        assertTrue(Host.texts(screen).contains("手机摄影入门：构图"));

        click(screen, R.id.buy);
        assertEquals(LoginActivity.class, Host.next(screen).getClass());

        Host.login(screen, "小鱼儿", "123456");
        // Firing loginSuccess lets the screen act on the login; with payment not made it shows
        // 支付未完成 and stores no purchase.
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        assertTrue(Host.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(buys().isEmpty());

        ColumnBilling.setPaid(true);
        click(screen, R.id.buy);
        assertTrue(Host.texts(screen), Host.waitFor(() -> !Host.texts(screen).contains("购买后即可观看"), 5000));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        // The stored row holds the numeric user id and the content id as a string, taken from the
        // route's contentId.
        assertEquals("{\"user_id\":1,\"content_id\":\"1\"}", buys().getJSONObject(0).toJSONString());
        // After buying, the buy layout is hidden.
        assertEquals(View.GONE, screen.buylayoutV.getVisibility());

        assertEquals(View.VISIBLE, screen.stopPlayImage.getVisibility());
        // Each tap on the play icon toggles the stop image.
        click(screen, R.id.play_icon);
        assertEquals(View.GONE, screen.stopPlayImage.getVisibility());
        click(screen, R.id.play_icon);
        assertEquals(View.VISIBLE, screen.stopPlayImage.getVisibility());
    }

    /**
     * Purchases the server has stored, in order.
     */
    static JSONArray buys() {
        return Host.server.data().getJSONArray("column_buys");
    }

    /**
     * Taps the view, then calls waitFor with an always-true condition and no wait, ignoring its
     * result.
     */
    static void click(android.app.Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        Host.waitFor(() -> true, 0);
    }
}
