/*
 * Builds the head of a post's detail page and binds every section from a ShowDetail. The
 * constructor inflates the layout and creates child views for the author name, video cover,
 * picture grid, goods card and circle card, each in its own container. bindView passes the
 * matching part of the data to each one and shows or hides each section by whether its data is
 * present. Click handlers open the circle link, open a map at the post's coordinates, or toggle
 * following the author; a successful follow request redraws through notifyChange.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.view.LinearListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 动态详情的头部：标题、作者（可关注）、时间和所在圈子、标签、正文、视频或整宽图片、商品、位置、
 * 圈子卡片、浏览数、评论数和点赞数。
 */
public class ShowDetailHeadDataView extends DataView<ShowDetail> {

    TextView commentV;
    TextView clickNumberV;
    View circleView;
    TextView circleNameV;
    TextView timeV;
    TextView contentV;
    TextView locationNameV;
    LinearLayout locationBoxV;
    TextView applaudsV;
    TextView attentionV;
    View smallTopV;
    LinearListView linearListV;
    TextView titleV;
    View titleLineV;
    /**
     * Container for the video cover, used by videoBoxDataView.
     */
    View picBox;
    /**
     * Container for the picture grid, used by picBoxDataView.
     */
    View showPicBox;
    View cirlceBoxV;
    TextView circleNameBottomV;
    View userLabelBoxV;
    LinearLayout goodsContentBoxV;
    TextView clickV;
    /**
     * Text colors for the follow button: link when already following, white otherwise.
     */
    int white;
    int link;

    FrescoImageView headV;
    UserNameDataView nameDataView;
    ShowPicBoxDataView videoBoxDataView;
    PicBoxDataView picBoxDataView;
    GoodsContentDataView goodsContentDataView;
    ShowDetailHeadCircleDataView circleDataView;

    public ShowDetailHeadDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_detail_head, null);
        setView(view);
        headV = view.findViewById(R.id.head);
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        // picBox hosts the single video cover and showPicBox the picture grid; bindView fills only
        // one of the two for any post.
        videoBoxDataView = new ShowPicBoxDataView(context, picBox);
        picBoxDataView = new PicBoxDataView(context, showPicBox);
        picBoxDataView.detailMode(true);
        goodsContentDataView = new GoodsContentDataView(context, goodsContentBoxV);
        circleDataView = new ShowDetailHeadCircleDataView(context);
        ((ViewGroup) cirlceBoxV).addView(circleDataView.getRootView());
    }

    @Override
    public void bindView(ShowDetail data) {
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        // The divider under the title copies its visibility.
        titleLineV.setVisibility(titleV.getVisibility());
        titleV.setText(data.getTitle());
        headV.loadView(data.getUser() == null ? null : data.getUser().getHead(), R.drawable.default_avatar, true);
        nameDataView.setData(data.getUser());
        // The follow button is hidden on your own post. That needs a login, a known author, and
        // the author id equal to the stored user id.
        boolean self = UserApi.checkLogin() && data.getUser() != null && data.getUser().getId() == Ioc.get(UserPreference.class).getUserId();
        attentionV.setVisibility(self ? View.GONE : View.VISIBLE);
        // Following shows the followed text in link color on a bordered background; not following
        // shows the follow text in white on a filled background.
        attentionV.setText(data.isFans() ? "已关注" : "关注");
        attentionV.setTextColor(data.isFans() ? link : white);
        attentionV.setBackgroundResource(data.isFans() ? R.drawable.btn_round_link_border : R.drawable.bg_round_link);
        timeV.setText(data.getCreateTimeStr());
        String circleName = data.getCircle() == null ? null : data.getCircle().getName();
        circleView.setVisibility(TextUtils.isEmpty(circleName) ? View.GONE : View.VISIBLE);
        circleNameV.setText(circleName);
        // Example: a circle named "Photo" gives "来自 Photo" at the bottom, and no circle gives
        // empty text.
        circleNameBottomV.setText(TextUtils.isEmpty(circleName) ? "" : "来自 " + circleName);
        clickNumberV.setText(data.getClick() + "浏览");
        boolean hasLabel = data.getUserLabels() != null && !data.getUserLabels().isEmpty();
        userLabelBoxV.setVisibility(hasLabel ? View.VISIBLE : View.GONE);
        if (hasLabel) {
            linearListV.setAdapter(new ArrayAdapter<>(context, R.layout.show_user_label, data.getUserLabels()));
        }
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        contentV.setText(data.getContentSpannable());
        // Video mode needs both a video URL and at least one picture, the first picture serving as
        // cover. Otherwise the video box is cleared and the pictures go to the grid.
        boolean video = !TextUtils.isEmpty(data.getVideoUrl()) && data.getPics() != null && !data.getPics().isEmpty();
        if (video) {
            Pic cover = data.getPics().get(0);
            // The cover Pic is marked with the video URL before it is passed on as a one-item
            // list.
            cover.setVideoThumbnail(data.getVideoUrl());
            videoBoxDataView.setData(data.getPics().subList(0, 1));
        } else {
            videoBoxDataView.setData(null);
        }
        // Pictures go to the grid only outside video mode, so the cover is not shown twice.
        picBoxDataView.setData(video ? null : data.getPics());
        // goodsInfo is parsed as JSON; a null or empty result hides the goods card and skips
        // binding it.
        JSONObject goods = SafeJsonUtil.parseJSONObject(data.getGoodsInfo());
        goodsContentBoxV.setVisibility(goods == null || goods.isEmpty() ? View.GONE : View.VISIBLE);
        if (goods != null && !goods.isEmpty()) {
            goodsContentDataView.setData(goods);
        }
        locationBoxV.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        locationNameV.setText(data.getLocation());
        circleDataView.setData(data.getCircle());
        clickV.setText("浏览 " + data.getClick());
        commentV.setText("评论 " + data.getCommentCount());
        // The applaud line shows only when the count is positive.
        applaudsV.setVisibility(data.getApplaudCount() > 0 ? View.VISIBLE : View.GONE);
        applaudsV.setText(data.getApplaudSpannable());
        smallTopV.setVisibility(View.VISIBLE);
    }

    public void circleClick() {
        if (getData().getCircle() != null) {
            UrlScheme.toUrl(context, getData().getCircle().getLink());
        }
    }

    /**
     * Same action as circleClick.
     */
    public void circleNameClick() {
        circleClick();
    }

    public void locationBoxClick() {
        Intent intent = new Intent(context, ChatMapActivity.class);
        // Coordinates are read through SafeJsonUtil.getDouble. The map opens in watch mode with
        // the place name as its title.
        intent.putExtra("latitude", SafeJsonUtil.getDouble(getData().getLat()));
        intent.putExtra("longitude", SafeJsonUtil.getDouble(getData().getLng()));
        intent.putExtra("title", getData().getLocation());
        intent.putExtra("isWatching", true);
        context.startActivity(intent);
    }

    // 关注或取消关注作者，成功后刷新按钮
    public void attionV(View view) {
        final ShowDetail data = getData();
        // Nothing to follow when the post has no author.
        if (data.getUser() == null) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current follow state picks the endpoint, and a removal also sends
                // remove_his=0.
                Net net = Net.url(data.isFans() ? API.User.fansRemove : API.User.fansAdd);
                net.param("user_id", data.getUser().getId());
                if (data.isFans()) {
                    net.param("remove_his", 0);
                }
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Only a successful reply flips isFans. notifyChange rebinds, so the
                            // button's text, color and background follow the new state.
                            data.setFans(!data.isFans());
                            notifyChange();
                        }
                    }
                });
            }
        });
    }
}
