/*
 * Binds a row of short-video cards, holding up to two entries from a ShowCircleVideoItem's flow
 * list. Index 0 is the left card and index 1 the right. bean(index) reads that entry from the
 * bound data, and each click handler for covers, avatars and applaud boxes uses a fixed index.
 * Applauding requires login, then toggles on the server; on success it flips the local flag and
 * count and redraws through notifyChange.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 短视频列表的一行，左右两个视频：封面进入视频，头像进入作者主页，可点赞。
 */
public class ShowCircleVideoDataView extends DataView<ShowCircleVideoItem> {

    View bigPicListTwoV;
    /**
     * Per-card view arrays, index 0 for the left video and 1 for the right; the constructor loop
     * and bindView use indexes up to 1.
     */
    FrescoImageView[] picVs;
    TextView[] picNumberVs;
    FrescoImageView[] headVs;
    TextView[] userNameVs;
    ImageView[] applaudiconVs;
    TextView[] applaudsCountVs;
    TextView[] des;
    FrescoImageView[] headTag;
    ImageView[] iconPlays;

    public ShowCircleVideoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_circle_video_item, null));
        for (int i = 0; i < 2; i++) {
            final int index = i;
            picVs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cover opens the video's link, read at tap time so it follows whatever
                    // data is bound then.
                    UrlScheme.toUrl(getContext(), bean(index).getLink());
                }
            });
        }
    }

    ShowCircleVideoItem.ShowCircleVideoBean bean(int index) {
        // Reads the currently bound data on every call, so handlers created once in the
        // constructor always see the latest item.
        return getData().getFlowItem().get(index);
    }

    @Override
    public void bindView(ShowCircleVideoItem data) {
        int size = data.getFlowItem().size();
        // The second card shows only when there are at least two videos. INVISIBLE rather than
        // GONE keeps its space, so a single video keeps the same width.
        bigPicListTwoV.setVisibility(size > 1 ? View.VISIBLE : View.INVISIBLE);
        // Example: a list of 3 binds only the first two entries; a list of 1 binds only the left
        // card.
        for (int i = 0; i < Math.min(size, 2); i++) {
            ShowCircleVideoItem.ShowCircleVideoBean bean = bean(i);
            picVs[i].loadView(bean.getPic(), R.color.image_def);
            picNumberVs[i].setVisibility(View.GONE);
            iconPlays[i].setVisibility(View.VISIBLE);
            headVs[i].loadView(bean.getHead(), R.drawable.default_avatar, true);
            // The certification badge shows only when it has a picture URL.
            headTag[i].setVisibility(TextUtils.isEmpty(bean.getCertPicUrl()) ? View.GONE : View.VISIBLE);
            headTag[i].loadView(bean.getCertPicUrl(), R.color.image_def);
            userNameVs[i].setText(bean.getName());
            des[i].setText(bean.getDes());
            applaudiconVs[i].setImageResource(bean.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
            // A count of 0 shows the word for applaud instead of a number.
            applaudsCountVs[i].setText(bean.getApplaudCount() == 0 ? "赞" : bean.getApplaudCount() + "");
        }
    }

    public void headClick() {
        // Left card's avatar opens the author's home page using index 0.
        UrlSchemeProxy.userHome(context).userId(bean(0).getUserId()).go();
    }

    public void headTwoClick() {
        // Right card's avatar; reads index 1.
        UrlSchemeProxy.userHome(context).userId(bean(1).getUserId()).go();
    }

    public void applaudboxClick() {
        applaud(bean(0));
    }

    public void applaudboxTwoClick() {
        applaud(bean(1));
    }

    // 点赞或取消点赞，成功后改本地状态并重绘
    void applaud(final ShowCircleVideoItem.ShowCircleVideoBean bean) {
        // The request is made inside the login callback, so applauding needs a logged-in user.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current flag picks the endpoint: an applauded video gets a cancel, otherwise
                // an add.
                Net net = Net.url(bean.is_applaud() ? API.Video.contentCancelApplaud : API.Video.contentAddApplaud);
                net.param("content_id", bean.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The flag is flipped first, so the count change reads the new state.
                            // Example: 5 with a new applaud becomes 6, and 5 after a cancel
                            // becomes 4.
                            bean.setIs_applaud(!bean.is_applaud());
                            bean.setApplaudCount(bean.getApplaudCount() + (bean.is_applaud() ? 1 : -1));
                            // A failed reply leaves the card unchanged and shows no message.
                            notifyChange();
                        }
                    }
                });
            }
        });
    }
}
