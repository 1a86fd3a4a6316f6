/*
 * Shows a full-width popup that asks the server for a share code word for a Share, displays it and
 * copies it to the clipboard, then offers buttons that launch external apps. The constructor
 * inflates the layout and binds titleV and contentV with ButterKnife, then starts the asynchronous
 * request. show() centres the popup on the activity's decor view and animates the inner layout in.
 * Every close goes through the overridden dismiss(), which animates the layout out and closes the
 * window only when the slide ends.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.R;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.common.comp.share.Share;

public class ShareWordOfCommandPopwindow extends PopupWindow {

    Context mContext;

    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.content)
    TextView contentV;

    public ShareWordOfCommandPopwindow(Context mContext, Share share) {
        super(LayoutInflater.from(mContext).inflate(net.duohuo.magapp.R.layout.share_word_of_command_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must happen before init(), because the request callback writes to titleV and
        // contentV.
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        this.mContext = mContext;
        // mContext is assigned first because the callback uses it for the clipboard service; with
        // a null share no request is made and the layout keeps its inflated text.
        if (share != null) {
            init(share);
        }

    }

    public void init(Share share) {

        Net request = Net.url("http://app.example/mag/operative/v1/CodeWord/getCodeWord");
        // The link sent is originalUrl when it is non-empty, otherwise url; for example,
        // originalUrl "" with url set sends url.
        request.param("link", TextUtils.isEmpty(share.originalUrl) ? share.url : share.originalUrl);
        request.param("pic", share.pic);
        request.param("title", share.title);
        // The request is asynchronous, so the views show their layout text until onResult runs.
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    titleV.setText("口令复制成功！");
                    JSONObject data = result.getData();
                    contentV.setText(SafeJsonUtil.getString(data, "code_word"));
                    ClipboardManager copy = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                    // The code_word shown in contentV is put on the clipboard with an empty label;
                    // this happens only on success.
                    copy.setPrimaryClip(ClipData.newPlainText("", SafeJsonUtil.getString(data, "code_word")));
                } else {
                    // On failure the title changes, the content is cleared and the clipboard is
                    // left untouched.
                    titleV.setText("口令复制失败！");
                    contentV.setText("");
                }
            }
        });

    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        final View layout = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        // The layout slides up from an offset of 250 (passed through IUtil.dip2px) to 0 while
        // fading from 0 to 1, and both animators run together for 200 ms.
        ObjectAnimator translate = ObjectAnimator.ofFloat(layout, "translationY", IUtil.dip2px(activity, 250), 0);
        translate.setDuration(200).start();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(layout, "alpha", 0, 1);
        alpha.setDuration(200).start();
    }


    /**
     * Launches an external app by package and activity name, then closes with the exit animation;
     * both wx_friend and circle_friend land here.
     */
    @OnClick({net.duohuo.magapp.R.id.wx_friend, net.duohuo.magapp.R.id.circle_friend})
    public void wxFriendClick() {
        AppUtil.openStartActivity("com.tencent.mm", "com.tencent.mm.ui.LauncherUI", mContext);
        dismiss();
    }

    /**
     * Shared by the qq and qq_qzone buttons, with the same launch-then-dismiss pattern.
     */
    @OnClick({net.duohuo.magapp.R.id.qq, net.duohuo.magapp.R.id.qq_qzone})
    public void qqClick() {
        AppUtil.openStartActivity("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity", mContext);
        dismiss();
    }

    @OnClick(net.duohuo.magapp.R.id.sina)
    public void sinaClick() {
        AppUtil.openStartActivity("com.sina.weibo", "com.sina.weibo.SplashActivity", mContext);
        dismiss();
    }

    @OnClick(net.duohuo.magapp.R.id.box)
    public void boxClick() {
    }

    @OnClick(net.duohuo.magapp.R.id.layout)
    public void layoutClicl() {
        dismiss();
    }

    @Override
    public void dismiss() {
        final View layout = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        ObjectAnimator translate = ObjectAnimator.ofFloat(layout, "translationY", 0, IUtil.dip2px(mContext, 250)).setDuration(200);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(layout, "alpha", 1, 0).setDuration(200);
        alpha.start();
        // Only the translation carries the listener, so the window closes when the slide ends; the
        // fade runs alongside for the same 200 ms.
        translate.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        translate.start();

    }

    /**
     * Needed because super.dismiss() written inside the anonymous listener would not refer to this
     * PopupWindow, and calling dismiss() there would restart the exit animation instead of
     * closing.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
