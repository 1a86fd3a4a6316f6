/*
 * Bottom share sheet built in code. The constructor makes a white, focusable popup around a
 * vertical LinearLayout. The setters store the optional share, collect and callbacks. show then
 * reads them and appends rows in a fixed order: the platforms, then friend, card, word-of-command,
 * collect, delete, manage, report and refresh, and finally cancel. A row appears only if the
 * setting it needs is present. Each row dismisses the sheet and then runs its action. Setters must
 * run before show, and share must be set, because show reads share.shareType.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 底部分享面板：各平台、发给好友、卡片、口令、收藏、删除、管理、举报、刷新。面板在代码里搭建（没有布局文件）。
 */
public class SharePopWindow extends PopupWindow {

    /**
     * Paired by index with PLATFORMS. Adding a platform means adding to both arrays at the same
     * position.
     */
    private static final String[] PLATFORM_NAMES = {"微信好友", "朋友圈", "QQ", "QQ空间", "微博"};
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};

    Activity activity;
    LinearLayout box;
    Share share;
    Collect collect;
    CallBack callBack;
    DeleteCallBack deleteCallBack;
    ManageCallBack manageCallBack;
    boolean topicStyle;
    boolean wordOfCommand;

    public SharePopWindow(Activity activity) {
        // The content view is a fresh LinearLayout, which is read back as box to hold the rows.
        super(new LinearLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        box = (LinearLayout) getContentView();
        box.setOrientation(LinearLayout.VERTICAL);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public void setCollect(Collect collect) {
        this.collect = collect;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only stores the callback. The "删除" row appears only if it is non-null when show runs.
     */
    public void addDelete(DeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }

    public void setManageCallBack(ManageCallBack manageCallBack) {
        this.manageCallBack = manageCallBack;
    }

    // 话题/圈子样式：多一项“分享卡片”
    public void setTopicStyle() {
        topicStyle = true;
    }

    public void showWordOfCommand() {
        wordOfCommand = true;
    }

    /**
     * The parameter only anchors the popup. Row actions use the activity given to the constructor.
     */
    public void show(Activity activity) {
        for (int i = 0; i < PLATFORMS.length; i++) {
            final SHARE_MEDIA platform = PLATFORMS[i];
            item(PLATFORM_NAMES[i], new Runnable() {
                @Override
                public void run() {
                    shareTo(platform);
                }
            });
        }
        // Only shareType 1 (link) or 2 (card) adds this row. The whole Share object goes to the
        // friend picker as JSON under "shareInfo".
        if (share.shareType == Share.shareChat || share.shareType == Share.shareChatCard) {
            item("发送给好友", new Runnable() {
                @Override
                public void run() {
                    UrlSchemeProxy.MutualConcern it = UrlSchemeProxy.mutualConcern(SharePopWindow.this.activity);
                    it.data("shareInfo", JSON.toJSONString(share));
                    it.go();
                }
            });
        }
        // Needs both setTopicStyle and a CallBack. Without a CallBack, no card, report or refresh
        // rows appear, and no share-success notice is sent.
        if (topicStyle && callBack != null) {
            item("分享卡片", new Runnable() {
                @Override
                public void run() {
                    callBack.onCard();
                }
            });
        }
        if (wordOfCommand) {
            item("口令分享", new Runnable() {
                @Override
                public void run() {
                    new ShareWordOfCommandPopwindow(SharePopWindow.this.activity, share).show(SharePopWindow.this.activity);
                }
            });
        }
        if (collect != null) {
            item("收藏", new Runnable() {
                @Override
                public void run() {
                    collect();
                }
            });
        }
        if (deleteCallBack != null) {
            item("删除", new Runnable() {
                @Override
                public void run() {
                    deleteCallBack.onDelte();
                }
            });
        }
        if (manageCallBack != null) {
            item("管理", new Runnable() {
                @Override
                public void run() {
                    manageCallBack.onManage();
                }
            });
        }
        if (callBack != null) {
            item("举报", new Runnable() {
                @Override
                public void run() {
                    callBack.onReport();
                }
            });
            item("刷新", new Runnable() {
                @Override
                public void run() {
                    callBack.onRefresh();
                }
            });
        }
        // Cancel has a null action, so a tap only dismisses the sheet.
        item("取消", null);
        // Anchored to the decor view at the bottom with no offset. The constructor's MATCH_PARENT
        // width spans the whole screen.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    // 一行文字；点了先关面板再执行 action
    private void item(String text, final Runnable action) {
        TextView v = new TextView(activity);
        v.setText(text);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.DKGRAY);
        v.setPadding(0, IUtil.dip2px(activity, 12), 0, IUtil.dip2px(activity, 12));
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the sheet is already closed when the action opens another
                // screen or popup.
                dismiss();
                if (action != null) {
                    action.run();
                }
            }
        });
        box.addView(v);
    }

    private void shareTo(SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(share.url);
        // Falls back to the bundled app icon when share.pic is null or empty.
        web.setThumb(TextUtils.isEmpty(share.pic) ? new UMImage(activity, R.drawable.icon_256x256) : new UMImage(activity, share.pic));
        // An empty description becomes "点击查看详情".
        web.setDescription(TextUtils.isEmpty(share.description) ? "点击查看详情" : share.description);
        web.setTitle(share.title);
        new ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                // Only a completed share reaches the callback, as the platform's toString. Start,
                // error and cancel do nothing.
                if (callBack != null) {
                    callBack.onShareSuccess(media.toString());
                }
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
            }
        }).share();
    }

    private void collect() {
        // The post is made inside the login callback, so collecting always goes through
        // UserApi.afterLogin first.
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(API.Common.collect);
                net.param("title", collect.getTitle());
                net.param("link", collect.getLink());
                net.param("pic", collect.getPic());
                net.param("user_id", collect.getUserId());
                net.param("value", collect.getValue());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Shows "收藏成功" on success, and otherwise the message the server returned.
                        Ioc.get(IDialog.class).showToastShort(activity, result.success() ? "收藏成功" : result.msg());
                    }
                });
            }
        });
    }

    /**
     * Implemented by the caller. onShareSuccess receives the platform name, and the other methods
     * back the report, refresh and card rows.
     */
    public interface CallBack {
        void onShareSuccess(String appName);

        void onReport();

        void onRefresh();

        void onCard();
    }

    public interface DeleteCallBack {
        void onDelte();
    }

    public interface ManageCallBack {
        void onManage();
    }
}
