/*
 * Binds one circle post from a ShowItem into the newer row layout and turns taps on its parts into
 * navigation, likes, sharing and image viewing. bindView fills each area in turn. It borrows the
 * static helpers of ShowItemDataViewOld for body text, pictures, goods, comments, location and the
 * share menu, so both row styles render those parts the same way. Like toggles post to the server
 * after UserApi.afterLogin and, on success, change the ShowItem or its divinity JSON before
 * calling notifyChange(). The expand flag is the only state of the row's own and is reset by every
 * bind.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.vote.dataview.VoteListDataView;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 圈子动态的一行：作者和所在圈子、正文、长图文卡片、图片、投票、商品、位置、神评论、点赞的人和前五条评论，
 * 底栏分享（有红包时带红包标）、评论、点赞。
 */
public class ShowItemDataView extends DataView<ShowItem> {

    LinearLayout headView;
    LinearLayout connectView;
    View viewShare;
    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    View llBoxV;
    TextView longcontentV;
    FrescoImageView covepicV;
    LinearLayout itemV;
    TextView commentV;
    ImageView zanPic;
    ImageView videoPlayV;
    ViewGroup viewLongV;
    View lineV;
    TextView circleNameV;
    FrescoImageView topicPartivipationCover;
    ImageView shareIconRedV;
    View goodsContentBoxV;
    TextView thumbsNumV;
    ViewGroup commentDivineBoxV;
    FrescoImageView divineHeadv;
    FrescoImageView divineHeadTagV;
    TextView divineThumbsNumV;
    ImageView divineZanV;
    TextView divineComentV;
    ViewGroup divineVideoBoxV;
    FrescoImageView divineVideoIconv;
    ViewGroup divinePicBoxv;
    FrescoImageView divinePicOneV;
    FrescoImageView divinePicTwoV;
    FrescoImageView divinePicThreeV;
    ViewGroup divinePicViewV;
    ViewGroup divineMaskViewV;
    TextView divineImageNumV;
    TextView divineuserNameV;
    SimpleDraweeView divinelevelV;
    SimpleDraweeView divinemedalV;
    LinearLayout divinellMemberGroup;

    FrescoImageView headV;
    FrescoImageView headTagV;
    UserNameDataView nameDataView;
    ShowPicBoxDataView picBoxDataView;
    GoodsContentDataView goodsContentDataView;
    VoteListDataView voteListDataView;
    /**
     * Whether the long body text is shown in full; kept per row and reset in bindView, so a reused
     * row starts collapsed.
     */
    boolean expand;

    public ShowItemDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_item, null);
        setView(view);
        headV = view.findViewById(R.id.head);
        headTagV = view.findViewById(R.id.head_tag);
        // Child data views each take over one container of the inflated layout and are fed from
        // bindView.
        voteListDataView = new VoteListDataView(context, view.findViewById(R.id.vote_box));
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        picBoxDataView = new ShowPicBoxDataView(context, view.findViewById(R.id.pic_box));
        goodsContentDataView = new GoodsContentDataView(context, goodsContentBoxV);
        view.findViewById(R.id.head_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The head box can be tapped before any data is bound or on a post without author,
                // so the tap is ignored then.
                if (getData() == null || getData().getUser() == null) {
                    return;
                }
                UrlSchemeProxy.userHome(getContext()).userId(getData().getUser().getId()).go();
            }
        });
    }

    @Override
    public void bindView(ShowItem data) {
        // Resetting here means a row recycled for another post never keeps the previous post's
        // expanded state.
        expand = false;
        // With no author, null is passed as the image address, so only the default avatar resource
        // is available to the view.
        headV.loadView(data.getUser() == null ? null : data.getUser().getHead(), R.drawable.default_avatar, true);
        String cert = data.getUser() == null ? null : data.getUser().getCertPicUrl();
        headTagV.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
        headTagV.loadView(cert, R.color.image_def);
        nameDataView.setData(data.getUser());
        time.setText(data.getCreateTimeStr());
        circleNameV.setVisibility(TextUtils.isEmpty(data.getCircleName()) ? View.GONE : View.VISIBLE);
        circleNameV.setText(data.getCircleName());
        // Shared with the old row style, which folds text longer than 140 characters to 6 lines.
        ShowItemDataViewOld.bindContent(data, contentV, contentMoreV, expand);
        // A non-empty long title makes the post render as a long-article card instead of a picture
        // grid.
        boolean isLong = !TextUtils.isEmpty(data.getLongTitle());
        viewLongV.setVisibility(isLong ? View.VISIBLE : View.GONE);
        if (isLong) {
            covepicV.loadView(data.getLongPic(), R.color.image_def);
            longcontentV.setText(data.getLongTitle());
            videoPlayV.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
        }
        // Passing null to the picture box gives it a count of 0, which hides the whole grid for
        // long-article posts.
        picBoxDataView.setData(isLong ? null : ShowItemDataViewOld.pics(data));
        voteListDataView.setData(data.getVoteContent());
        ShowItemDataViewOld.bindGoods(data, goodsContentBoxV, goodsContentDataView);
        topicPartivipationCover.setVisibility(TextUtils.isEmpty(data.getTopicCover()) ? View.GONE : View.VISIBLE);
        topicPartivipationCover.loadView(data.getTopicCover(), R.color.image_def);
        locationBox.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        locationName.setText(data.getLocation());
        bindDivine(data.getDivinity());
        // The liker strip needs both a positive count and a names string; a count of 3 with empty
        // names still hides it.
        boolean hasApplaud = data.getApplaudCount() > 0 && !TextUtils.isEmpty(data.getApplaudNames());
        applaudboxs.setVisibility(hasApplaud ? View.VISIBLE : View.GONE);
        applaudsCount.setText(data.getApplaudNames());
        // The five comment views are handed over in order, so list item i goes to view i.
        boolean hasComment = ShowItemDataViewOld.bindComments(data, new TextView[]{firstComment, secondComment, thirdComment, forthComment, fifthComment}, commentMore);
        commentBox.setVisibility(hasComment ? View.VISIBLE : View.GONE);
        // The surrounding box stays visible if either likes or comments are shown, and disappears
        // only when both are hidden.
        llBoxV.setVisibility(hasApplaud || hasComment ? View.VISIBLE : View.GONE);
        shareIconRedV.setVisibility(data.isHas_red_packet() ? View.VISIBLE : View.GONE);
        // A count of 0 shows the word "评论", while 12 shows "12"; the like count below follows the
        // same rule with "赞".
        commentV.setText(data.getCommentCount() > 0 ? data.getCommentCount() + "" : "评论");
        zanPic.setImageResource(data.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        thumbsNumV.setText(data.getApplaudCount() > 0 ? data.getApplaudCount() + "" : "赞");
    }

    // 神评论：作者、等级和勋章图标、内容、点赞，视频或最多三张图（多于三张时第三张上标出剩余张数）
    void bindDivine(JSONObject divine) {
        // A post without a divine comment hides the whole block and skips all further binding.
        commentDivineBoxV.setVisibility(divine == null ? View.GONE : View.VISIBLE);
        if (divine == null) {
            return;
        }
        JSONObject user = divine.getJSONObject("user");
        divineHeadv.loadView(SafeJsonUtil.getString(user, "head"), R.drawable.default_avatar, true);
        String cert = SafeJsonUtil.getString(user, "cert_pic_url");
        divineHeadTagV.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
        divineHeadTagV.loadView(cert, R.color.image_def);
        divineuserNameV.setText(SafeJsonUtil.getString(user, "name"));
        String level = SafeJsonUtil.getString(user, "level");
        String medal = SafeJsonUtil.getString(user, "medal");
        divinelevelV.setVisibility(TextUtils.isEmpty(level) ? View.GONE : View.VISIBLE);
        divinelevelV.setImageURI(level);
        divinemedalV.setVisibility(TextUtils.isEmpty(medal) ? View.GONE : View.VISIBLE);
        divinemedalV.setImageURI(medal);
        divineComentV.setText(divine.getString("content"));
        int applaud = divine.getIntValue("applaud_count");
        divineThumbsNumV.setText(applaud > 0 ? applaud + "" : "赞");
        divineZanV.setImageResource(divine.getBooleanValue("is_applaud") ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // A video makes the divine comment show only the video cover; the picture count is forced
        // to 0 below.
        boolean video = !TextUtils.isEmpty(divine.getString("video_url"));
        divineVideoBoxV.setVisibility(video ? View.VISIBLE : View.GONE);
        divineVideoIconv.loadView(divine.getString("video_cover"), R.color.image_def);
        JSONArray pics = divine.getJSONArray("pics");
        // With 5 pictures, count is 5: all three slots show, the mask shows and the label reads
        // "+2". With 2 pictures the third slot is only made invisible, so it keeps its space.
        int count = pics == null || video ? 0 : pics.size();
        divinePicBoxv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        FrescoImageView[] picVs = {divinePicOneV, divinePicTwoV, divinePicThreeV};
        // The third slot toggles its parent container rather than the image itself, which also
        // carries the count mask.
        for (int i = 0; i < picVs.length; i++) {
            ((View) (i == 2 ? picVs[i].getParent() : picVs[i])).setVisibility(i < count ? View.VISIBLE : View.INVISIBLE);
            if (i < count) {
                picVs[i].loadView(SafeJsonUtil.getString(pics.getJSONObject(i), "tburl"), R.color.image_def);
            }
        }
        divineMaskViewV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        // The text is set on every bind even when count is 3 or less; it can only be seen when the
        // mask above is visible.
        divineImageNumV.setText("+" + (count - 3));
    }

    /**
     * Posts with their own link open that URL; otherwise the post detail opens by id.
     */
    public void itemClick() {
        if (TextUtils.isEmpty(getData().getLink())) {
            UrlSchemeProxy.showView(context).id(getData().getId()).go();
        } else {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }

    /**
     * Only the expand link is handled here; any other view routed to this method opens the post.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.content_more) {
            expand = !expand;
            // Rebinding just the body text keeps the rest of the row untouched while expand
            // toggles.
            ShowItemDataViewOld.bindContent(getData(), contentV, contentMoreV, expand);
        } else {
            itemClick();
        }
    }

    public void locationBoxClick() {
        ShowItemDataViewOld.showLocation(context, getData());
    }

    public void applaudsClick() {
        // The liker list is loaded from the praise endpoint with this post's id as the content_id
        // query parameter.
        UrlSchemeProxy.praiseMember(context).url(API.Show.allPraisePerson + "?content_id=" + getData().getId()).go();
    }

    public void circleNameClick() {
        UrlScheme.toUrl(context, getData().getCircleLink());
    }

    public void commentClick() {
        itemClick();
    }

    /**
     * The clicked view is not used; the row itself is handed to the shared menu, which reads its
     * data, context and adapter.
     */
    public void setShare(View v) {
        ShowItemDataViewOld.menu(this);
    }

    public void zanClick() {
        // The item is captured at tap time, so the request and the update apply to the tapped post
        // even if the row is rebound before the reply.
        final ShowItem data = getData();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint depends on the current state: a liked post is unliked, any other is
                // liked.
                Net net = Net.url(data.is_applaud() ? API.Show.cancelApplaud : API.Show.addApplaud);
                net.param("content_id", data.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The flag is flipped first and the count then moves with the new
                            // flag, e.g. 3 likes, not liked, turns into liked with 4.
                            data.setIs_applaud(!data.is_applaud());
                            data.setApplaudCount(data.getApplaudCount() + (data.is_applaud() ? 1 : -1));
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    public void divineZanClick() {
        // The divine comment JSON is changed in place, so the bound ShowItem holds the new like
        // state afterwards.
        final JSONObject divine = getData().getDivinity();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The state is read once before the request, and both the endpoint and the count
                // change use that snapshot.
                final boolean applauded = divine.getBooleanValue("is_applaud");
                Net net = Net.url(applauded ? API.Show.cancelApplaudComment : API.Show.applaudComment);
                net.param("comment_id", divine.getString("id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            divine.put("is_applaud", !applauded);
                            // E.g. applauded false with 7 likes becomes true with 8; a failed
                            // request leaves both untouched.
                            divine.put("applaud_count", divine.getIntValue("applaud_count") + (applauded ? -1 : 1));
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    public void divineVideoIconClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(getData().getDivinity().getString("video_url")), "video/*");
        context.startActivity(intent);
    }

    public void picOnClick(View v) {
        // View ids map to start positions: first picture 0, second 1, any other view 2.
        showDivinePics(v.getId() == R.id.divine_pic_one ? 0 : v.getId() == R.id.divine_pic_two ? 1 : 2);
    }

    public void divineMaskViewClick() {
        // The mask covers the third slot, so the viewer starts at that picture and the rest follow
        // by swiping.
        showDivinePics(2);
    }

    /**
     * All pictures go to the viewer, not only the three shown, so it can page past the third.
     */
    void showDivinePics(int index) {
        JSONArray pics = getData().getDivinity().getJSONArray("pics");
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            JSONObject pic = pics.getJSONObject(i);
            // The full-size url is preferred and the thumbnail tburl is used only when url is
            // empty.
            urls[i] = TextUtils.isEmpty(pic.getString("url")) ? pic.getString("tburl") : pic.getString("url");
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    public void divineHeadBoxClick() {
        // The author id is read from the divine comment JSON with the key "user.id" through
        // SafeJsonUtil.
        UrlSchemeProxy.userHome(context).userId(SafeJsonUtil.getString(getData().getDivinity(), "user.id")).go();
    }
}
