/*
 * Shows one post with its comment list. load() fetches the post and feeds four list headers and
 * the bottom bar, while a DataPageAdapter pages the comments for the same id. The header views,
 * the comment bar and the adapter are fields shared by the callbacks. load() runs on create, after
 * a gift action and after a comment is posted, and each run refills every header and the bar from
 * the new response. Sort and filter choices only change adapter params and refresh the list, and
 * sharing uses the last detail that loaded successfully.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailShareDataView;
import net.duohuo.magappx.circle.show.dataview.ShowGiveGiftDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.comment.CommentItem;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 动态详情（showView?id=）：头部（作者、正文、图片、圈子、位置）、礼物、分享，评论列表可只看楼主、按热门或时间排；
 * 底部评论栏：写评论、到评论、赞、分享。
 */
@SchemeName("showView")
public class ShowDetailActivity extends MagBaseActivity {

    /**
     * Request code for the comment screen; onActivityResult checks for it before reloading.
     */
    static final int COMMENT = 1;

    @Extra
    String id;

    ShowDetailHeadDataView headDataView;
    ShowGiveGiftDataView giftDataView;
    ShowDetailShareDataView shareDataView;
    ShowCommentChoiceDataView choiceDataView;
    CommentApplaudView commentBar;
    DataPageAdapter adapter;
    /**
     * Null until the first successful load, and share() does nothing while it is null.
     */
    ShowDetail detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("详情");
        final MagListView listView = (MagListView) findViewById(R.id.listview);
        commentBar = new CommentApplaudView(this);
        ((ViewGroup) listView.getParent()).addView(commentBar.getRootView());
        commentBar.getRootView().findViewById(R.id.comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.Comment comment = UrlSchemeProxy.comment(getActivity()).postUrl(API.Show.commentAdd);
                        comment.data("content_id", id);
                        // The result comes back to onActivityResult under COMMENT.
                        comment.goForResult(COMMENT);
                    }
                });
            }
        });
        commentBar.getRootView().findViewById(R.id.page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the last header; of the headers added here, that is the order bar,
                // which was added last, so the view lands just above the first comment.
                listView.setSelection(listView.getHeaderViewsCount() - 1);
            }
        });
        commentBar.setShareListen(new CommentApplaudView.shareListenClick() {
            @Override
            public void shareClick() {
                share();
            }
        });
        headDataView = new ShowDetailHeadDataView(this);
        giftDataView = new ShowGiveGiftDataView(this);
        shareDataView = new ShowDetailShareDataView(this);
        choiceDataView = new ShowCommentChoiceDataView(this);
        listView.addHeaderView(headDataView.getRootView());
        listView.addHeaderView(giftDataView.getRootView());
        listView.addHeaderView(shareDataView.getRootView());
        listView.addHeaderView(choiceDataView.getRootView());
        // The order bar gets data at once, before load() sets it again to "show" on success.
        choiceDataView.setData(null);
        giftDataView.setOnGiftViewListener(new ShowGiveGiftDataView.OnGiftViewListener() {
            @Override
            public void onGiftViewListener() {
                // A gift action reloads the whole post, so the gift header and the bar counts are
                // refreshed from the server.
                load();
            }
        });
        choiceDataView.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
            @Override
            public void order(boolean isAsc) {
                // Picking a time order also sets is_hot back to 0, which leaves hot sort;
                // is_poster is kept.
                adapter.param("order", isAsc ? "asc" : "desc");
                adapter.param("is_hot", 0);
                adapter.refresh();
            }

            @Override
            public void isHot(boolean isHot) {
                // Sets is_hot to 1 without reading the flag passed in.
                adapter.param("is_hot", 1);
                adapter.refresh();
            }

            @Override
            public void isPoster(boolean isPoster) {
                // The poster-only filter is separate from the sort params and survives sort
                // changes.
                adapter.param("is_poster", isPoster ? 1 : 0);
                adapter.refresh();
            }
        });
        // The choice callbacks above read this field when clicked, by which time this assignment
        // has run.
        adapter = new DataPageAdapter(this, API.Show.commentList, CommentItem.class, CommentDataView.class);
        adapter.param("content_id", id);
        adapter.set("applaudUrl", API.Show.applaudComment);
        adapter.set("cancelApplaudUrl", API.Show.cancelApplaudComment);
        adapter.set("deleteUrl", API.Show.deleteComment);
        listView.setAdapter(adapter);
        // load() and next() request the post and the first comment page separately.
        load();
        adapter.next();
    }

    void load() {
        Net net = Net.url(API.Show.contentView);
        net.param("id", id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the toast shows the server message, or "加载失败" when it is empty;
                // detail and the headers keep their earlier data.
                if (!result.success() || result.getData() == null) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "加载失败" : result.msg());
                    return;
                }
                detail = JSON.parseObject(result.getData().toJSONString(), ShowDetail.class);
                headDataView.setData(detail);
                shareDataView.setData(detail);
                // gift and is_applaud are read from the raw data JSON rather than from ShowDetail.
                giftDataView.setData(result.getData().getJSONObject("gift"));
                choiceDataView.setData("show");
                // A new CommentInfo on each load carries the applaud endpoints, keyed by
                // content_id, and the latest counts, so the bar always shows the newest response.
                CommentInfo info = new CommentInfo();
                info.applaudAddUrl = API.Show.addApplaud;
                info.applaudCancelUrl = API.Show.cancelApplaud;
                info.applaudKey = "content_id";
                info.applaudValue = id;
                info.isApplaud = result.getData().getBooleanValue("is_applaud");
                info.showPage = true;
                info.redPacket = detail.getRed_packet();
                info.setApplaudCount(detail.getApplaudCount());
                info.setCommentCount(detail.getCommentCount());
                commentBar.setData(info);
            }
        });
    }

    void share() {
        // Without share data the click does nothing and shows no message.
        if (detail == null || detail.getSharedata() == null) {
            return;
        }
        Share share = new Share();
        share.platforms = "ALL";
        share.title = detail.getSharedata().getTitle();
        share.description = detail.getSharedata().getDes();
        share.url = detail.getSharedata().getLinkurl();
        share.pic = detail.getSharedata().getPicurl();
        share.shareType = Share.shareChat;
        SharePopWindow pop = new SharePopWindow(this);
        pop.setShare(share);
        pop.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the comment screen reloads; load() updates the comment
        // count, and refresh() shows the new comment in the list.
        if (requestCode == COMMENT && resultCode == RESULT_OK) {
            load();
            adapter.refresh();
        }
    }
}
