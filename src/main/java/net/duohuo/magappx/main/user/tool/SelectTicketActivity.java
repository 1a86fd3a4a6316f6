package net.duohuo.magappx.main.user.tool;

import net.duohuo.magappx.API;

/**
 * Coupon picker of the card wallet: as SelectCardActivity, over my coupons.
 */
public class SelectTicketActivity extends SelectCardActivity {

    @Override
    String title() {
        return "选择优惠券";
    }

    @Override
    String url() {
        return API.User.couponPage;
    }
}
