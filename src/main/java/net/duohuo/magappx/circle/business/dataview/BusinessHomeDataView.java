/*
 * Fills the merchant home page from one BusinessHome and turns taps on it into navigation and
 * network calls. bindView copies every field into the bound views and rebuilds the coupon, photo
 * and tag rows from scratch each time. It then passes the take-away shop to bindShop. The like and
 * follow handlers go through UserApi.afterLogin and send a request. On success they change the
 * same BusinessHome returned by getData() and then call notifyChange. The other click handlers
 * read links or the merchant user id from that model and open other screens through UrlScheme or
 * UrlSchemeProxy. Each handler returns early while no data is bound.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.LookPicDesActivity;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.circle.business.model.BusinessHome;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Body of a merchant home: store picture, name, likes, hours, coupons, take-away shop, album,
 * phone, stores, circle, introduction and web page, with the follow and consult bar.
 */
public class BusinessHomeDataView extends DataView<BusinessHome> {

    @BindView(R.id.layout)
    ViewGroup layoutV;
    @BindView(R.id.webView)
    MagBizWebView bottomWebView;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.leav)
    FrescoImageView leavPic;
    @BindView(R.id.like_pic)
    ImageView likePic;
    @BindView(R.id.click_count)
    TextView clickCount;
    @BindView(R.id.shop_time)
    TextView shopTime;
    @BindView(R.id.youhui_layout)
    LinearLayout youhuiView;
    @BindView(R.id.youhui_card)
    LinearLayout youhuiCardView;
    @BindView(R.id.pic_view)
    LinearLayout pivView;
    @BindView(R.id.phone)
    TextView phoneTextView;
    @BindView(R.id.title)
    TextView titleText;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.shop_count)
    TextView shopCount;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.shop_circle)
    View shopCircle;
    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.scrollView)
    View scrollView;
    @BindView(R.id.padding_view)
    View paddingView;
    @BindView(R.id.business_shop)
    View businessShopV;
    @BindView(R.id.shop_img)
    FrescoImageView shopImg;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.score)
    TextView scoreV;
    @BindView(R.id.starting_price)
    TextView startingPrice;
    @BindView(R.id.distribution_price)
    TextView distributionPrice;
    @BindView(R.id.discount)
    View discountView;
    @BindView(R.id.shop_view)
    ViewGroup shopView;
    @BindView(R.id.pic_error_view)
    ViewGroup errorView;
    /**
     * Five star images, filled from the left in bindShop according to the rounded shop score.
     */
    @BindViews({R.id.score_img1, R.id.score_img2, R.id.score_img3, R.id.score_img4, R.id.score_img5})
    ImageView[] scoreImgs;
    /**
     * The order matters: bindShop pairs these labels with the coupon, promotion and pay flags in
     * this same order.
     */
    @BindViews({R.id.coupon, R.id.promotion, R.id.pay})
    TextView[] labels;

    public BusinessHomeDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(BusinessHome data) {
        picV.loadView(data.getPic(), R.color.image_def);
        storeName.setText(data.getName());
        // The level badge is hidden when the icon URL is null or empty, since TextUtils.isEmpty
        // treats both as empty.
        leavPic.setVisibility(TextUtils.isEmpty(data.getLevelIcon()) ? View.GONE : View.VISIBLE);
        leavPic.loadView(data.getLevelIcon(), R.color.image_def);
        likePic.setImageResource(data.isLiked() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // The count is shown as the number followed by a fixed suffix, e.g. click 12 shows "12喜欢";
        // lickClick raises it locally by one.
        clickCount.setText(data.getClick() + "喜欢");
        // A null opening time still shows the label, with nothing after it.
        shopTime.setText("营业时间：" + (data.getShopTime() == null ? "" : data.getShopTime()));

        // The rows are cleared first because bindView can run again on the same view, for example
        // after a like or follow, and would otherwise append duplicates.
        youhuiCardView.removeAllViews();
        // The section hides for both a null and an empty list; the for-each below would throw on a
        // null list, so it has its own check.
        youhuiView.setVisibility(data.getCoupons() == null || data.getCoupons().isEmpty() ? View.GONE : View.VISIBLE);
        if (data.getCoupons() != null) {
            for (BusinessHome.Coupon coupon : data.getCoupons()) {
                TextView couponV = new TextView(context);
                // Each coupon becomes one plain TextView: the title, two spaces, then the
                // description, or nothing when the description is null.
                couponV.setText(coupon.getTitle() + "  " + (coupon.getDes() == null ? "" : coupon.getDes()));
                youhuiCardView.addView(couponV);
            }
        }

        // Up to four photos; a tap on the strip opens the album.
        pivView.removeAllViews();
        // Square 72dp thumbnails with a 4dp right margin, converted through IUtil.dip2px because
        // LayoutParams take pixels.
        int size = IUtil.dip2px(context, 72);
        // The loop stops at the smaller of the list size and four, so six pictures show the first
        // four and a null list shows none.
        for (int i = 0; data.getPics() != null && i < data.getPics().size() && i < 4; i++) {
            FrescoImageView photo = new FrescoImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = IUtil.dip2px(context, 4);
            pivView.addView(photo, params);
            photo.loadView(data.getPics().get(i).getPicUrl(), R.color.image_def);
        }

        phoneTextView.setText(data.getPhone());
        titleText.setText(data.getTitle());
        contentV.setText(data.getContent());
        // The store count is a number with a suffix, e.g. 3 gives "3家门店".
        shopCount.setText(data.getShopCount() + "家门店");
        // The circle entry appears only when a circle link exists; it is the same link that
        // onClick opens.
        shopCircle.setVisibility(TextUtils.isEmpty(data.getCircleLink()) ? View.GONE : View.VISIBLE);
        // When followed, the followed text shows and the plus icon is hidden; when not followed,
        // "关注" shows with the icon.
        attentionTextV.setText(data.isFollowed() ? "已关注" : "关注");
        attentionImg.setVisibility(data.isFollowed() ? View.GONE : View.VISIBLE);

        // Each tag is inflated from text_merchant, whose root must be a TextView with a
        // GradientDrawable background, or the casts here throw ClassCastException.
        topicFlowLayoutV.removeAllViews();
        for (int i = 0; data.getTags() != null && i < data.getTags().size(); i++) {
            AllMerchantBean.Tags tag = data.getTags().get(i);
            TextView tagView = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
            tagView.setText(tag.getName());
            if (!TextUtils.isEmpty(tag.getColor())) {
                ((GradientDrawable) tagView.getBackground().mutate()).setStroke(2, Color.parseColor(tag.getColor()));
                tagView.setTextColor(Color.parseColor(tag.getColor()));
            }
            topicFlowLayoutV.addView(tagView);
        }

        // The web section is shown and loaded only for a non-empty URL; otherwise it stays gone
        // and nothing is loaded.
        bottomWebView.setVisibility(TextUtils.isEmpty(data.getWebUrl()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getWebUrl())) {
            bottomWebView.loadUrl(data.getWebUrl());
        }
        // The shop block is bound last, and bindShop handles a null shop itself.
        bindShop(data.getShop());
    }

    /**
     * A null shop hides the whole take-away block and skips the rest; otherwise every shop field
     * is written. The order row and the error line are mutually exclusive, switched by whether the
     * shop has a link.
     */
    private void bindShop(BusinessHome.Shop shop) {
        businessShopV.setVisibility(shop == null ? View.GONE : View.VISIBLE);
        if (shop == null) {
            return;
        }
        // Without a link the shop cannot take orders: the error line replaces it.
        shopView.setVisibility(TextUtils.isEmpty(shop.getLink()) ? View.GONE : View.VISIBLE);
        errorView.setVisibility(TextUtils.isEmpty(shop.getLink()) ? View.VISIBLE : View.GONE);
        shopImg.loadView(shop.getPic(), R.color.image_def);
        shopName.setText(shop.getName());
        scoreV.setText(shop.getScore() + "分");
        // Every star gets the same image and only its alpha differs. Math.round decides how many
        // stars are full: a score of 3.6 rounds to 4, so stars 0 to 3 get alpha 1 and star 4 gets
        // 0.3. A score of 2.5 rounds to 3, and 0 leaves all five faded.
        for (int i = 0; i < scoreImgs.length; i++) {
            scoreImgs[i].setImageResource(R.drawable.share_list_praise_f);
            scoreImgs[i].setAlpha(i < Math.round(shop.getScore()) ? 1f : 0.3f);
        }
        // A missing price shows as 0, e.g. "起送¥0".
        startingPrice.setText("起送¥" + (shop.getStartingPrice() == null ? "0" : shop.getStartingPrice()));
        distributionPrice.setText("配送¥" + (shop.getDistributionPrice() == null ? "0" : shop.getDistributionPrice()));
        // any ends true when at least one flag is set, so the discount row hides only when all
        // three labels are hidden.
        boolean[] shown = {shop.isCoupon(), shop.isPromotion(), shop.isPay()};
        boolean any = false;
        for (int i = 0; i < labels.length; i++) {
            labels[i].setVisibility(shown[i] ? View.VISIBLE : View.GONE);
            any |= shown[i];
        }
        discountView.setVisibility(any ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the picture viewer with a one-item list holding only the header picture, starting at
     * index 0. Nothing happens before data is bound or when the picture URL is empty. The list is
     * passed as a Serializable extra, which works because both ArrayList and GridViewPhotoItem are
     * Serializable.
     */
    @OnClick(R.id.pic)
    public void clickPic() {
        if (getData() == null || TextUtils.isEmpty(getData().getPic())) {
            return;
        }
        List<GridViewPhotoItem> pics = new ArrayList<>();
        GridViewPhotoItem item = new GridViewPhotoItem();
        item.setPicUrl(getData().getPic());
        pics.add(item);
        Intent intent = new Intent(context, LookPicDesActivity.class);
        intent.putExtra("picList", (Serializable) pics);
        intent.putExtra("position", 0);
        context.startActivity(intent);
    }

    /**
     * Bound to both the whole shop block and the order button; it does nothing when there is no
     * data or no shop.
     */
    @OnClick({R.id.business_shop, R.id.order})
    public void orderClick() {
        if (getData() != null && getData().getShop() != null) {
            UrlScheme.toUrl(context, getData().getShop().getLink());
        }
    }

    /**
     * Liking a merchant adds it to the user's collection; a merchant is liked once.
     */
    @OnClick(R.id.like_view)
    public void lickClick() {
        // The Activity cast requires this view to be built with an Activity context. The
        // already-liked check runs inside the login callback, so it sees the model as it is when
        // that callback fires.
        if (getData() == null) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (getData().isLiked()) {
                    Ioc.get(IDialog.class).showToastShort(context, "已经喜欢过了");
                    return;
                }
                // The collect request sends the name, the header picture and an app-scheme link to
                // this merchant's home, built from UrlScheme.appcode and the user id.
                Net net = Net.url("http://app.example/mag/user/v1/User/userCollectAdd");
                net.param("title", getData().getName());
                net.param("pic", getData().getPic());
                net.param("link", UrlScheme.appcode + "://userBussinessHome?userId=" + getData().getUserId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On success the model is changed in place before notifyChange, so the
                        // next bind shows the filled heart and a count one higher, e.g. 12 becomes
                        // 13. On failure only the server message is shown and the model is left
                        // unchanged.
                        if (result.success()) {
                            getData().setLiked(true);
                            getData().setClick(getData().getClick() + 1);
                            notifyChange();
                        } else {
                            Ioc.get(IDialog.class).showToastShort(context, result.msg());
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the list of all coupons for this merchant's user id.
     */
    @OnClick(R.id.youhui_text)
    public void YouhuiClick() {
        if (getData() != null) {
            UrlSchemeProxy.allCoupon(context).userId(getData().getUserId()).go();
        }
    }

    /**
     * One handler serves six entries and dispatches by view id. The final else is reached only by
     * guanzhu_layout, the one id not tested above, and it starts the follow flow.
     */
    @OnClick({R.id.shop_circle, R.id.photo_layout, R.id.phone_layout, R.id.address_layout, R.id.guanzhu_layout, R.id.consultation})
    public void onClick(View view) {
        if (getData() == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.shop_circle) {
            UrlScheme.toUrl(context, getData().getCircleLink());
        } else if (id == R.id.photo_layout) {
            UrlSchemeProxy.photoActivity(context).userId(getData().getUserId()).title("商家相册").go();
        } else if (id == R.id.phone_layout) {
            // ACTION_DIAL only opens the dialer with the number filled in; with an empty phone
            // nothing is opened.
            if (!TextUtils.isEmpty(getData().getPhone())) {
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getData().getPhone())));
            }
        } else if (id == R.id.address_layout) {
            UrlSchemeProxy.storeActivity(context).userId(getData().getUserId()).go();
        } else if (id == R.id.consultation) {
            UrlScheme.toUrl(context, getData().getChatLink());
        } else {
            follow();
        }
    }

    /**
     * Following needs no confirmation and sends the add request. Unfollowing first asks in a
     * dialog and sends the remove request only when the positive button is pressed. Both paths run
     * inside the login callback, which reads isFollowed when it fires.
     */
    private void follow() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (!getData().isFollowed()) {
                    sendFollow("http://api.host.example/mag/user/v1/UserRelation/fansAdd", false);
                    return;
                }
                Ioc.get(IDialog.class).showDialog(context, "提示", "确定取消关注？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            sendFollow("http://api.host.example/mag/user/v1/UserRelation/removeRelation", true);
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends a GET with remove_his set to isRemove and the merchant user id. On success the
     * followed flag is inverted from its current value. That matches the request sent, because
     * follow() sends the add request only when not followed and the remove request only when
     * followed. notifyChange then redraws the follow text and icon.
     */
    private void sendFollow(String url, boolean isRemove) {
        Net net = Net.url(url);
        net.param("remove_his", isRemove);
        net.param("user_id", getData().getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    getData().setFollowed(!getData().isFollowed());
                    notifyChange();
                } else {
                    Ioc.get(IDialog.class).showToastShort(context, result.msg());
                }
            }
        });
    }
}
