/*
 * Robolectric tests of a merchant's home page, opened by link while logged out. They check the
 * merchant details, and that liking needs a login, after which the like count rises. They also
 * check dialing and the screens that the picture, coupons, take-away shop, album, stores and
 * circle open. An unknown merchant id must give a toast.
 */
package net.duohuo.magappx.circle.business;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessHomepageActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void showsTheMerchantLikesItAfterLoginAndDials() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        // No user is logged in yet, so the like below has to go through the login screen first.
        final Activity screen = Host.open(home, "magapp://userBussinessHome?userId=101");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("老街牛肉面\n18喜欢\n美食\n老字号\n营业时间：08:00-21:00"), 5000));
        assertTrue(Host.texts(screen).contains("满50减10  全场通用\n老街牛肉面外卖\n4.6分"));
        assertTrue(Host.texts(screen).contains("0571-88880001\n门店地址\n2家门店"));

        screen.findViewById(R.id.like_view).performClick();
        // Liking while logged out starts the login screen instead of sending the like.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Host.login(screen, "小鱼儿", "123456");
        // The loginSuccess event makes the screen finish the like, so the count goes from 18 to 19
        // and the server holds 1 like record.
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("19喜欢"), 5000));
        assertEquals(1, Host.server.data().getJSONArray("circle_merchant_likes").size());
        screen.findViewById(R.id.like_view).performClick();
        // A second like sends nothing and only shows a toast.
        assertTrue(Host.waitFor(() -> "已经喜欢过了".equals(ShadowToast.getTextOfLatestToast()), 1000));

        screen.findViewById(R.id.phone_layout).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the merchant's phone number as a tel: URI.
        assertEquals("tel:0571-88880001", dial.getDataString());
        Host.waitFor(() -> true, 0);
        screen.findViewById(R.id.pic).performClick();
        // The picture viewer's only text is its position counter, here 1 of 1.
        assertEquals("1/1", Host.texts(Host.next(screen)).trim());
        // Coupons, the take-away shop, the album and the stores open their screens.
        int[] taps = {R.id.youhui_text, R.id.order, R.id.photo_layout, R.id.address_layout};
        // Each view in taps is paired by index with the screen it must start, and both the coupon
        // text and the take-away order open AllCouponActivity.
        Class[] opened = {AllCouponActivity.class, AllCouponActivity.class, PhotoShopActivity.class, StoreActivity.class};
        for (int i = 0; i < taps.length; i++) {
            Host.waitFor(() -> true, 0);
            screen.findViewById(taps[i]).performClick();
            assertEquals(opened[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        Host.waitFor(() -> true, 0);
        screen.findViewById(R.id.shop_circle).performClick();
        // The circle entry starts the merchant-circle list itself, so Host.next can return it.
        assertEquals(BusinessListActivity.class, Host.next(screen).getClass());
    }

    @Test
    public void anUnknownMerchantSaysSo() throws Exception {
        Host.server(null);
        // No merchant in the test data has id 999.
        Host.open(Host.launch(), "magapp://userBussinessHome?userId=999");
        assertTrue(Host.waitFor(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
