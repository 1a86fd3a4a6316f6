/*
 * Shows a full-width popup for content given as a JSON object, with its picture, its title and a
 * look button that opens its link through UrlScheme. The constructor inflates and binds the views,
 * then init() fills them and empties the clipboard. show() slides and fades the inner layout in.
 * The overridden dismiss() reverses that animation and closes the window only after the exit slide
 * ends.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;

public class WordOfCommandPopwindow extends PopupWindow {

    Context mContext;

    @BindView(net.duohuo.magapp.R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.content)
    TextView contentV;

    public WordOfCommandPopwindow(Context mContext, JSONObject data) {
        super(LayoutInflater.from(mContext).inflate(net.duohuo.magapp.R.layout.word_of_command_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        // mContext must be set before init(), which uses it for the clipboard and inside the look
        // button's listener.
        this.mContext = mContext;
        init(data);
    }

    public void init(final JSONObject data) {

        // Views are filled only for a non-null, non-empty object; otherwise the layout keeps its
        // inflated content and the look button gets no listener here.
        if (data != null && data.size() > 0) {
            picV.loadView(SafeJsonUtil.getString(data, "pic"), net.duohuo.magapp.R.drawable.icon_256x256);
            contentV.setText(SafeJsonUtil.getString(data, "title"));
            getContentView().findViewById(net.duohuo.magapp.R.id.look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The link is read from data at tap time, then the popup closes with its exit
                    // animation.
                    UrlScheme.toUrl(mContext, SafeJsonUtil.getString(data, "link"));
                    dismiss();
                }
            });
        }

        // This runs whether or not data had content: the primary clip is replaced by empty plain
        // text with a null label.
        ClipboardManager copy = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText(null,"");
        copy.setPrimaryClip(cd);

    }

    public void show(Activity activity) {
        // Any exception while showing or starting the animations is logged under the tag xsx and
        // swallowed, so the caller sees no failure and the popup may simply not appear.
        try {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            final View layout = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
            ObjectAnimator translate = ObjectAnimator.ofFloat(layout, "translationY", IUtil.dip2px(activity, 250), 0);
            translate.setDuration(200).start();
            ObjectAnimator alpha = ObjectAnimator.ofFloat(layout, "alpha", 0, 1);
            alpha.setDuration(200).start();
        }catch (Exception e){
            LogUtil.i("xsx","ERROR: "+e.getMessage());
        }

    }

    @OnClick(net.duohuo.magapp.R.id.box)
    public void boxClick() {
    }

    /**
     * Both the layout view and the close button end up here.
     */
    @OnClick({net.duohuo.magapp.R.id.layout, net.duohuo.magapp.R.id.close})
    public void layoutClicl() {
        dismiss();
    }

    @Override
    public void dismiss() {
        final View layout = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        ObjectAnimator translate = ObjectAnimator.ofFloat(layout, "translationY", 0, IUtil.dip2px(mContext, 250)).setDuration(200);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(layout, "alpha", 1, 0).setDuration(200);
        alpha.start();
        // The listener sits on the translation only; its end calls superDismiss, which bypasses
        // this override so the animation doesn't start again.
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
     * Calls PopupWindow.dismiss() directly, since super inside the anonymous listener would not
     * refer to this popup.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
