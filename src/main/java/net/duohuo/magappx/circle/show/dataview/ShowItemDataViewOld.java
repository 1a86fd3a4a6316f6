/*
 * Renders one circle post in the older row layout and holds static helpers that ShowItemDataView
 * also calls, so body text, pictures, goods, comments, location and the share menu behave the same
 * in both row styles. The constructor finds the container views and wraps them in child data
 * views. bindView fills every area from a ShowItem, and the click methods open detail, location,
 * liker list or the menu. menu builds a SharePopWindow and, for the post's author, adds a delete
 * flow that calls the server and then removes the row from its adapter.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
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
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.vote.dataview.VoteListDataView;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 圈子动态的一行（旧样式）：作者、正文（可展开）、长图文卡片、图片、投票、商品、话题封面、位置、时间、
 * 点赞的人和前五条评论；右上角菜单可分享、删除自己的动态、管理。
 */
public class ShowItemDataViewOld extends DataView<ShowItem> {

    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView longcontentV;
    FrescoImageView covepicV;
    ImageView more;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    View commentLineV;
    View llBoxV;
    View commentBoxTopV;
    ImageView videoPlayV;
    View viewLongV;
    FrescoImageView topicPartivipationCover;
    LinearLayout goodsContentBoxV;
    TextView certDesV;
    View headBoxV;
    View nameBoxV;
    View picBoxV;
    View voteBoxV;

    UserNameDataView nameDataView;
    ShowPicBoxDataView picBoxDataView;
    GoodsContentDataView goodsContentDataView;
    VoteListDataView voteListDataView;
    /**
     * Whether the body text is fully expanded; cleared on each bind so a reused row starts folded.
     */
    boolean expand;

    /**
     * The containers must be found before the child data views are created, since each child is
     * built around one of them.
     */
    public ShowItemDataViewOld(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_friends_item, null);
        setView(view);
        headBoxV = view.findViewById(R.id.head_box);
        nameBoxV = view.findViewById(R.id.name_box);
        picBoxV = view.findViewById(R.id.pic_box);
        voteBoxV = view.findViewById(R.id.vote_box);
        nameDataView = new UserNameDataView(context, nameBoxV);
        picBoxDataView = new ShowPicBoxDataView(context, picBoxV);
        goodsContentDataView = new GoodsContentDataView(context, goodsContentBoxV);
        voteListDataView = new VoteListDataView(context, voteBoxV);
        headBoxV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The head box may be tapped before data is bound or on a post without author, so
                // nothing happens then.
                if (getData() == null || getData().getUser() == null) {
                    return;
                }
                UrlSchemeProxy.userHome(getContext()).userId(getData().getUser().getId()).go();
            }
        });
    }

    @Override
    public void bindView(ShowItem data) {
        expand = false;
        ((FrescoImageView) headBoxV.findViewById(R.id.head)).loadView(data.getUser() == null ? null : data.getUser().getHead(), R.drawable.default_avatar, true);
        nameDataView.setData(data.getUser());
        // The certification line shows only when the post carries a non-empty description.
        certDesV.setVisibility(TextUtils.isEmpty(data.getCertDes()) ? View.GONE : View.VISIBLE);
        certDesV.setText(data.getCertDes());
        bindContent(data, contentV, contentMoreV, expand);
        boolean isLong = !TextUtils.isEmpty(data.getLongTitle());
        viewLongV.setVisibility(isLong ? View.VISIBLE : View.GONE);
        if (isLong) {
            covepicV.loadView(data.getLongPic(), R.color.image_def);
            longcontentV.setText(data.getLongTitle());
            videoPlayV.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
        }
        // Long-article posts pass null so the picture grid hides itself.
        picBoxDataView.setData(isLong ? null : pics(data));
        voteListDataView.setData(data.getVoteContent());
        bindGoods(data, goodsContentBoxV, goodsContentDataView);
        topicPartivipationCover.setVisibility(TextUtils.isEmpty(data.getTopicCover()) ? View.GONE : View.VISIBLE);
        topicPartivipationCover.loadView(data.getTopicCover(), R.color.image_def);
        locationBox.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        locationName.setText(data.getLocation());
        time.setText(data.getCreateTimeStr());
        boolean hasApplaud = data.getApplaudCount() > 0 && !TextUtils.isEmpty(data.getApplaudNames());
        applaudboxs.setVisibility(hasApplaud ? View.VISIBLE : View.GONE);
        applaudsCount.setText(data.getApplaudNames());
        boolean hasComment = bindComments(data, new TextView[]{firstComment, secondComment, thirdComment, forthComment, fifthComment}, commentMore);
        commentBox.setVisibility(hasComment ? View.VISIBLE : View.GONE);
        // The divider between likes and comments needs both: likes only or comments only leaves it
        // hidden.
        commentLineV.setVisibility(hasApplaud && hasComment ? View.VISIBLE : View.GONE);
        llBoxV.setVisibility(hasApplaud || hasComment ? View.VISIBLE : View.GONE);
        // The top spacer copies the box's visibility, so both appear and disappear together.
        commentBoxTopV.setVisibility(llBoxV.getVisibility());
    }

    // 正文超过 140 字时折叠为 6 行，显示「全文」
    static void bindContent(ShowItem data, TextView contentV, TextView contentMoreV, boolean expand) {
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        contentV.setText(TextFaceUtil.parseTopicLink(data.getContent()));
        boolean longText = data.getContent() != null && data.getContent().length() > 140;
        contentMoreV.setVisibility(longText ? View.VISIBLE : View.GONE);
        contentMoreV.setText(expand ? "收起" : "全文");
        contentV.setMaxLines(expand || !longText ? Integer.MAX_VALUE : 6);
    }

    // 图片；视频帖的第一张图带上视频地址
    static List<Pic> pics(ShowItem data) {
        // A null list becomes a new empty list, so callers always get a non-null list.
        List<Pic> pics = data.getPics() == null ? new ArrayList<Pic>() : data.getPics();
        if (!TextUtils.isEmpty(data.getVideoUrl()) && pics.size() > 0) {
            // The video URL is stored as the first picture's video thumbnail; ShowPicBoxDataView
            // reads it to show a play button and to open the video on tap.
            pics.get(0).setVideoThumbnail(data.getVideoUrl());
        }
        return pics;
    }

    static void bindGoods(ShowItem data, View box, GoodsContentDataView goodsContentDataView) {
        // The goods box shows only when the goods info parses into a non-empty object.
        JSONObject goods = SafeJsonUtil.parseJSONObject(data.getGoodsInfo());
        box.setVisibility(goods == null || goods.isEmpty() ? View.GONE : View.VISIBLE);
        // setData runs only for real goods, so a hidden box is left with whatever it showed
        // before.
        if (goods != null && !goods.isEmpty()) {
            goodsContentDataView.setData(goods);
        }
    }

    // 前五条评论「名字：内容」，多于五条时显示「查看全部N条评论」；返回是否有评论
    static boolean bindComments(ShowItem data, TextView[] commentVs, TextView commentMore) {
        List<JSONObject> comments = data.getComments();
        // At most as many comments as views are shown, e.g. 8 in the list with five views shows 5.
        int count = comments == null ? 0 : Math.min(comments.size(), commentVs.length);
        for (int i = 0; i < commentVs.length; i++) {
            commentVs[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
            if (i < count) {
                commentVs[i].setText(comments.get(i).getString("name") + "：" + comments.get(i).getString("content"));
            }
        }
        // The "view all" link depends on the total comment count, not the list size: a total of 23
        // shows "查看全部23条评论" and a total of 5 hides it.
        commentMore.setVisibility(data.getCommentCount() > commentVs.length ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + data.getCommentCount() + "条评论");
        return count > 0;
    }

    public void itemClick() {
        if (TextUtils.isEmpty(getData().getLink())) {
            UrlSchemeProxy.showView(context).id(getData().getId()).go();
        } else {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }

    /**
     * Three cases: the expand link toggles text, the more button opens the menu, and any other
     * view opens the post.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.content_more) {
            expand = !expand;
            bindContent(getData(), contentV, contentMoreV, expand);
        } else if (view.getId() == R.id.more) {
            menu(this);
        } else {
            itemClick();
        }
    }

    public void locationBoxClick() {
        showLocation(context, getData());
    }

    public void applaudsClick() {
        UrlSchemeProxy.praiseMember(context).url(API.Show.allPraisePerson + "?content_id=" + getData().getId()).go();
    }

    /**
     * Opens the map screen in watch mode at the post's coordinates, with SafeJsonUtil.getDouble
     * converting the stored latitude and longitude values.
     */
    static void showLocation(Context context, ShowItem data) {
        Intent intent = new Intent(context, ChatMapActivity.class);
        intent.putExtra("latitude", SafeJsonUtil.getDouble(data.getLat()));
        intent.putExtra("longitude", SafeJsonUtil.getDouble(data.getLng()));
        intent.putExtra("title", data.getLocation());
        intent.putExtra("isWatching", true);
        context.startActivity(intent);
    }

    /**
     * Without share data the Share keeps only platforms "ALL" and the chat share type, with no
     * title, description, link or picture.
     */
    static Share share(ShowItem data) {
        Share share = new Share();
        share.platforms = "ALL";
        if (data.getSharedata() != null) {
            share.title = data.getSharedata().getTitle();
            share.description = data.getSharedata().getDes();
            share.url = data.getSharedata().getLinkurl();
            share.pic = data.getSharedata().getPicurl();
        }
        share.shareType = Share.shareChat;
        return share;
    }

    // 分享菜单；自己的动态可删除（删除后从列表移除），管理员可管理
    static void menu(final DataView<ShowItem> row) {
        final Context context = row.getContext();
        final ShowItem data = row.getData();
        SharePopWindow window = new SharePopWindow((Activity) context);
        window.setShare(share(data));
        // Delete is offered only to a logged-in user whose stored user id equals the post author's
        // id.
        if (UserApi.checkLogin() && data.getUser() != null && data.getUser().getId() == Ioc.get(UserPreference.class).getUserId()) {
            window.addDelete(new SharePopWindow.DeleteCallBack() {
                @Override
                public void onDelte() {
                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？", new DialogCallBack() {
                        @Override
                        public void onClick(int index) {
                            // Only index -1 from the dialog goes on to delete; any other index
                            // returns without a request.
                            if (index != -1) {
                                return;
                            }
                            // The position is captured when the delete is confirmed and used after
                            // the server replies.
                            final int position = row.getPosition();
                            Net net = Net.url(API.Show.showDel);
                            net.param("id", data.getId());
                            net.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if (!result.success()) {
                                        return;
                                    }
                                    Ioc.get(IDialog.class).showToastShort(context, "删除成功");
                                    BeanAdapter adapter = row.getAdapter();
                                    // The bounds check prevents removing past the end if the
                                    // adapter shrank while the request was running.
                                    if (adapter != null && position < adapter.getCount()) {
                                        adapter.remove(position);
                                    }
                                }
                            });
                        }
                    });
                }
            });
        }
        // Managers get a manage entry for any post with an author; it passes the author id as a
        // string.
        if (Ioc.get(UserPreference.class).isManage && data.getUser() != null) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(context, data.getUser().getId() + "");
                }
            });
        }
        window.show((Activity) context);
    }
}
