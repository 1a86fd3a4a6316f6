/*
 * Binds one row of the big-picture thread list, which holds one or two posts side by side;
 * ForumStyleListActivity builds these rows by pairing items. bindView fills the left slot from
 * index 0 and the right slot from index 1, and each click handler acts on one fixed index.
 * Applauding waits for login, then posts to the add or cancel endpoint according to the item's
 * current state. On success it flips that state on the shared item and rebinds the row.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 大图样式的帖子列表的一行，左右两个帖子（一到两个）：点封面进帖子，点头像进作者主页，可点赞。
 */
public class FroumDataView extends DataView<List<ForumDataItem>> {

    View bigPicListTwoV;
    /**
     * Each array is indexed 0 for the left post and 1 for the right; bindView touches only indexes
     * below min(size, 2).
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

    public FroumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_circle_video_item, null));
    }

    @Override
    public void bindView(List<ForumDataItem> data) {
        // With a single post the right slot becomes INVISIBLE, not GONE, so it keeps its space in
        // the layout.
        bigPicListTwoV.setVisibility(data.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // At most two posts are drawn; slots past the list size are not rebound, and only the
        // visibility above hides the second one.
        for (int i = 0; i < Math.min(data.size(), 2); i++) {
            ForumDataItem item = data.get(i);
            List<ForumDataItem.PicsData> pics = item.getPics();
            // A null or empty pics list counts as no picture: the cover is loaded with a null URL
            // and the count and play badges are hidden.
            boolean hasPic = pics != null && pics.size() > 0;
            picVs[i].loadView(hasPic ? pics.get(0).getTburl() : null, R.color.image_def);
            // The count badge appears only from two pictures up; for example, 3 pics show "3图",
            // while 1 pic hides the badge.
            picNumberVs[i].setVisibility(hasPic && pics.size() > 1 ? View.VISIBLE : View.GONE);
            picNumberVs[i].setText(hasPic ? pics.size() + "图" : "");
            iconPlays[i].setVisibility(hasPic && !TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.VISIBLE : View.GONE);
            headVs[i].loadView(item.getUserHead(), R.drawable.default_avatar, true);
            headTag[i].setVisibility(TextUtils.isEmpty(item.getCertPicUrl()) ? View.GONE : View.VISIBLE);
            headTag[i].loadView(item.getCertPicUrl(), R.color.image_def);
            userNameVs[i].setText(item.getUserName());
            des[i].setText(item.getTitleSpannable());
            applaudiconVs[i].setImageResource(item.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
            // A count of 0 shows the word 赞 instead of a number.
            applaudsCountVs[i].setText(item.getApplaudCount() == 0 ? "赞" : item.getApplaudCount() + "");
        }
    }

    public void itemClick() {
        UrlScheme.toUrl(context, getData().get(0).getLink());
    }

    /**
     * The second slot's handlers read index 1, which exists only in two-post rows; with one post
     * that slot is INVISIBLE.
     */
    public void itemTwoClick() {
        UrlScheme.toUrl(context, getData().get(1).getLink());
    }

    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(0).getUserId()).go();
    }

    public void headTwoClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(1).getUserId()).go();
    }

    public void applaudboxClick() {
        applaud(getData().get(0));
    }

    public void applaudboxTwoClick() {
        applaud(getData().get(1));
    }

    // 点赞或取消点赞，成功后改本地状态并重绘
    void applaud(final ForumDataItem item) {
        // The request runs only after login, and the cast requires the row's context to be an
        // Activity.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint follows the state before the toggle: an applauded post is
                // cancelled, any other post is applauded.
                Net net = Net.url(item.is_applaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
                net.param("content_id", item.getTid());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The state changes only on success, and the flag flips before the
                            // count, so the count moves in the new direction; for example, not
                            // applauded with 4 becomes applauded with 5.
                            item.setIs_applaud(!item.is_applaud());
                            item.setApplaudCount(item.getApplaudCount() + (item.is_applaud() ? 1 : -1));
                            // Rebinds the row so the icon and the count redraw from the updated
                            // item.
                            notifyChange();
                        }
                    }
                });
            }
        });
    }
}
