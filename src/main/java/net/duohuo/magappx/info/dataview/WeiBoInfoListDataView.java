/*
 * Binds an InfoItem to a weibo-style row. The row shows the author's avatar and badge, the time,
 * the title and the parsed content, then a picture area chosen by the number of pictures, then the
 * view count, applaud state and circle name. The click handlers open the author's home, a photo
 * pager starting at the tapped picture, a share popup, the item's link or the circle's link. An
 * applaud first passes through login, then posts add or cancel depending on the current state, and
 * only on success updates the item's count and flag and redraws.
 */
package net.duohuo.magappx.info.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.info.model.InfoItem;
import net.duohuo.magappx.main.login.UserApi;

import java.util.List;

/**
 * 微博样式的资讯行：作者、时间、标题和正文、一张大图或三张小图（视频显示播放标记，点击进详情）、
 * 浏览数、分享、评论、点赞、所属圈子。
 */
public class WeiBoInfoListDataView extends DataView<InfoItem> {

    FrescoImageView headV;
    FrescoImageView headTag;
    TextView timeV;
    TextView titleV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    ImageView imageView1V;
    ImageView imageView2V;
    ImageView imageView3V;
    FrescoImageView pic1V;
    FrescoImageView pic2V;
    FrescoImageView pic3V;
    TextView clickNumberV;
    LinearLayout shareV;
    LinearLayout comment;
    LinearLayout thumbsUp;
    ImageView zanV;
    TextView numnberZan;
    View maskViewV;
    TextView imageNumV;
    QMUISpanTouchFixTextView contentV;
    View goodsContentBoxV;
    TextView circleNameV;

    public WeiBoInfoListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.weibo_info_item, null));
        // The goods box is hidden when the view is built, and nothing in bindView shows it again.
        goodsContentBoxV.setVisibility(View.GONE);
    }

    @Override
    public void bindView(InfoItem data) {
        // The avatar URL goes through API.fixUrl and falls back to the default avatar drawable.
        headV.loadView(API.fixUrl(data.getUserHead()), R.drawable.default_avatar, true);
        // The badge is hidden when there is no certificate picture, but loadView is still called
        // with the empty value.
        headTag.setVisibility(TextUtils.isEmpty(data.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        timeV.setText(data.getCreateTimeCp());
        titleV.setText(data.getTitle());
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        // The content is parsed by TextFaceUtil into a span-aware text view, so tapped spans get
        // their own clicks while other taps reach the row.
        contentV.setText(TextFaceUtil.parseFaceLink(data.getContent()));
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        List<String> pics = data.getPics();
        // A null picture list counts as zero pictures, which hides the whole picture area.
        int size = pics == null ? 0 : pics.size();
        layoutPicBoxV.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        ((View) bigPicV.getParent()).setVisibility(size > 0 && size < 3 ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(size >= 3 ? View.VISIBLE : View.GONE);
        // The play marker and the mask follow isVideo whatever the number of pictures.
        imageViewV.setVisibility(data.getIsVideo() ? View.VISIBLE : View.GONE);
        maskViewV.setVisibility(data.getIsVideo() ? View.VISIBLE : View.GONE);
        // The three per-thumbnail markers are always hidden here.
        imageView1V.setVisibility(View.GONE);
        imageView2V.setVisibility(View.GONE);
        imageView3V.setVisibility(View.GONE);
        if (size > 0 && size < 3) {
            bigPicV.loadView(pics.get(0), R.color.image_def);
        } else if (size >= 3) {
            pic1V.loadView(pics.get(0), R.color.image_def);
            pic2V.loadView(pics.get(1), R.color.image_def);
            pic3V.loadView(pics.get(2), R.color.image_def);
        }
        // Takes the larger of the loaded list size and picCount. Example: 3 pictures loaded with
        // picCount 7 show "7图"; 2 loaded with picCount 0 give 2, and the badge stays hidden
        // because it needs more than 3.
        int count = Math.max(size, data.getPicCount());
        imageNumV.setText(count + "图");
        imageNumV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        clickNumberV.setText(TextUtils.isEmpty(data.getClickShow()) ? "" : data.getClickShow() + "浏览");
        zanV.setImageResource(data.getIsApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // A count of 0 or less shows the word "赞" instead of a number.
        numnberZan.setText(data.getApplaudCount() > 0 ? String.valueOf(data.getApplaudCount()) : "赞");
        circleNameV.setText(data.getCircleName());
        circleNameV.setVisibility(TextUtils.isEmpty(data.getCircleName()) ? View.GONE : View.VISIBLE);
    }

    void headClick() {
        // Only a positive user id opens the home page; 0 or a negative id does nothing.
        if (getData().getUserId() > 0) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
        }
    }

    // 看大图，从点中的那张开始
    void picClick(View view) {
        // pic1V and bigPicV both map to index 0. The pager receives the whole list, so getPics()
        // must be non-null here.
        int index = view == pic2V ? 1 : view == pic3V ? 2 : 0;
        List<String> pics = getData().getPics();
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", pics.toArray(new String[pics.size()]));
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    void shareClick() {
        Share share = new Share();
        share.title = getData().getTitle();
        share.description = getData().getContent();
        // Uses the first picture as the share image, or null when the list is null or empty.
        share.pic = getData().getPics() == null || getData().getPics().isEmpty() ? null : getData().getPics().get(0);
        share.url = getData().getLink();
        // The context must be an Activity; a plain Context makes this cast throw.
        SharePopWindow pop = new SharePopWindow((Activity) context);
        pop.setShare(share);
        pop.show((Activity) context);
    }

    void itemClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }

    void applaudClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The item is captured when login completes, and the response later updates that
                // same object.
                final InfoItem data = getData();
                // The endpoint is chosen from the current state: an applauded item is cancelled,
                // any other item is applauded.
                Net net = Net.url(data.getIsApplaud() ? API.Show.cancelApplaud : API.Show.addApplaud);
                net.param("content_id", data.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The count changes before the flag flips because the sign is read
                            // from the old flag. Example: applauded with 5 becomes 4 and not
                            // applauded; a failed result changes nothing.
                            data.setApplaudCount(data.getApplaudCount() + (data.getIsApplaud() ? -1 : 1));
                            data.setIsApplaud(!data.getIsApplaud());
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    void circleNameClick() {
        UrlScheme.toUrl(context, getData().getCircleLink());
    }
}
