/*
 * Binds one thread row in the weibo style and also holds two static helpers, showPics and menu,
 * which FroumFriendsDataView calls too. bindView picks either one big picture (for one or two
 * pics) or a strip of three (for three or more), with a +N overlay for extra pictures. Clicks come
 * either through the whole-row listener set in the constructor or through click(View), which
 * dispatches by view id. Applauding goes through login, posts to the add or cancel endpoint, and
 * rebinds the row on success.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 版块帖子的一行（微博样式）：作者、时间、标题、摘要，一到两张图显示一张大图，三张以上显示三张
 * （多出的张数标在第三张上），阅读数，分享、评论、点赞；右上角菜单可分享，管理员可管理。
 */
public class FroumDataViewStyleWeiBo extends DataView<ForumDataItem> {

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

    UserNameDataView userNameDataView;
    /**
     * One User object is reused across binds; only its name is reset before it is handed to
     * userNameDataView.
     */
    User user = new User();

    public FroumDataViewStyleWeiBo(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.forum_weibo_item, null);
        setView(view);
        // The name box gets its own data view, built once here and fed on each bind.
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        // A tap on the row itself, outside children with their own handlers, opens the post link.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        headTag.setVisibility(TextUtils.isEmpty(data.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        user.setName(data.getUserName());
        userNameDataView.setData(user);
        timeV.setText(data.getLastpost());
        titleV.setText(data.getTitleSpannable());
        // Empty content hides the summary line, though its text is still set.
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        contentV.setText(TextFaceUtil.parseFaceLink(data.getContent()));
        List<ForumDataItem.PicsData> pics = data.getPics();
        // A null pics list counts as zero pictures.
        int count = pics == null ? 0 : pics.size();
        // Layout by picture count: 0 hides the whole box, 1 or 2 show only the first picture
        // large, and 3 or more show three small ones.
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        ((View) bigPicV.getParent()).setVisibility(count > 0 && count < 3 ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count >= 3 ? View.VISIBLE : View.GONE);
        // With two pictures only the first is drawn; the second can still be reached in the pager
        // from showPics.
        if (count > 0 && count < 3) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            imageViewV.setVisibility(TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.GONE : View.VISIBLE);
        } else if (count >= 3) {
            FrescoImageView[] picVs = {pic1V, pic2V, pic3V};
            ImageView[] playVs = {imageView1V, imageView2V, imageView3V};
            // Exactly three slots are filled; pictures past the third only raise the +N count.
            for (int i = 0; i < 3; i++) {
                picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
                playVs[i].setVisibility(TextUtils.isEmpty(pics.get(i).getVideoUrl()) ? View.GONE : View.VISIBLE);
            }
            // The overlay sits on the third picture. For example, 5 pics show "+2"; exactly 3 pics
            // hide the overlay, although its text is still set to "+0".
            maskViewV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
            imageNumV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
            imageNumV.setText("+" + (count - 3));
        }
        clickNumberV.setText(data.getClick());
        zanV.setImageResource(data.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // A count of zero or less shows 赞 instead of a number.
        numnberZan.setText(data.getApplaudCount() > 0 ? data.getApplaudCount() + "" : "赞");
    }

    /**
     * One handler for the row's children, dispatched by view id; any id not listed here falls back
     * to opening the post.
     */
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.head) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
        } else if (id == R.id.share) {
            menu(this);
        } else if (id == R.id.thumbs_up) {
            applaud(this);
        } else if (id == R.id.pic_layout_single_pic || id == R.id.pic1) {
            // The single big picture and the first small one both open the pager at index 0.
            showPics(context, getData(), 0);
        } else if (id == R.id.pic2) {
            showPics(context, getData(), 1);
        } else if (id == R.id.pic3 || id == R.id.mask_view) {
            // The +N mask covers the third picture, so tapping it opens the pager there.
            showPics(context, getData(), 2);
        } else {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }

    public void moreClick() {
        menu(this);
    }

    // 看图：全部图片地址和起始下标
    static void showPics(Context context, ForumDataItem data, int index) {
        // pics must be non-null here. The picture views that lead here are shown only when the
        // count is above 0, so that holds. Each entry takes the full-size url and falls back to
        // the thumbnail when url is empty.
        List<ForumDataItem.PicsData> pics = data.getPics();
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = TextUtils.isEmpty(pics.get(i).getUrl()) ? pics.get(i).getTburl() : pics.get(i).getUrl();
        }
        // The pager reads the URL array under "pics" and the start position under "index".
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    // 分享帖子，管理员多一项管理
    static void menu(DataView<ForumDataItem> row) {
        // The context is cast to Activity for the popup, so the row must belong to an Activity.
        final Context context = row.getContext();
        final ForumDataItem data = row.getData();
        Share share = new Share();
        share.platforms = "ALL";
        share.title = data.getTitle();
        share.description = data.getContent();
        // The share picture is the first thumbnail, or null when there are no pictures.
        share.pic = data.getPics() == null || data.getPics().isEmpty() ? null : data.getPics().get(0).getTburl();
        share.url = API.fixUrl(data.getLink());
        share.shareType = Share.shareChat;
        SharePopWindow window = new SharePopWindow((Activity) context);
        window.setShare(share);
        // The manage entry is added only when the stored user preference marks the user as a
        // manager, and it acts on the post author's id.
        if (Ioc.get(UserPreference.class).isManage) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(context, data.getUserId());
                }
            });
        }
        window.show((Activity) context);
    }

    // 点赞或取消点赞，成功后改本地状态并重绘
    static void applaud(final DataView<ForumDataItem> row) {
        // The item is captured before login and before the request, so the toggle lands on the
        // post that was tapped.
        final ForumDataItem data = row.getData();
        UserApi.afterLogin((Activity) row.getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint follows the pre-toggle state. On success the flag flips first and
                // the count then moves one step in the new direction; for example, applauded with
                // 5 becomes not applauded with 4.
                Net net = Net.url(data.is_applaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
                net.param("content_id", data.getTid());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            data.setIs_applaud(!data.is_applaud());
                            data.setApplaudCount(data.getApplaudCount() + (data.is_applaud() ? 1 : -1));
                            row.notifyChange();
                        }
                    }
                });
            }
        });
    }
}
