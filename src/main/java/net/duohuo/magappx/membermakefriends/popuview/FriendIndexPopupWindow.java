/*
 * A bottom popup offering chat, card, report and command actions. Each button forwards to the
 * FriendIndexActionCallback and then closes the popup. show() slides the R.id.layout panel up
 * 250dp and fades it in over 200 ms. dismiss() plays the reverse and calls PopupWindow's real
 * dismiss only when the slide ends. The constructor binds the click handlers and decides whether
 * the command row is visible, so callers construct first and then call show(activity).
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

public class FriendIndexPopupWindow extends PopupWindow{
    /**
     * Needed by show() and dismiss() to convert 250dp to pixels; it is assigned after
     * ButterKnife.bind, before any click can arrive.
     */
    Activity mContext;
    /**
     * May be null, in which case each action button just closes the popup.
     */
    FriendIndexActionCallback mCallback;

    @OnClick(R.id.share_chat)
    public void onChat(){
        if (mCallback!=null){
            mCallback.chatAction();
        }
        dismiss();
    }

    @OnClick(R.id.share_card)
    public void onCard(){
        if (mCallback!=null){
            mCallback.cardAction();
        }
        dismiss();
    }

    @OnClick(R.id.report)
    public void onReport(){
        if (mCallback!=null){
            mCallback.reportAction();
        }
        dismiss();
    }

    @OnClick(R.id.word_of_command)
    public void onCommand(){
        if (mCallback!=null){
            mCallback.commandAction();
        }
        dismiss();
    }



    /**
     * Both the cancel button and the top view close the popup without calling the callback.
     */
    @OnClick({R.id.cancel, R.id.top})
    public void onCancel() {
        dismiss();
    }


    public FriendIndexPopupWindow(Activity context, FriendIndexActionCallback callback) {
        // The popup spans the display width and the full parent height; the visible panel inside
        // it is R.id.layout.
        super(LayoutInflater.from(context).inflate(R.layout.friend_index_popupwindow_view, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        this.mCallback = callback;
        ButterKnife.bind(this, getContentView());
        this.mContext = context;
        this.setFocusable(true);
        //命令
        View comandView = getContentView().findViewById(R.id.word_of_command);
        // Using "1".equals means a null or any other key value hides the command row, so onCommand
        // can only be reached when the key is exactly "1".
        comandView.setVisibility("1".equals(Ioc.get(SiteConfig.class).ksw_app_key)?View.VISIBLE:View.GONE);
    }

    public void show(Activity context) {
        // Any exception from showing or animating is caught here and not passed to the caller.
        try {
            this.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            View dview =  getContentView().findViewById(R.id.layout);
            // The panel starts 250dp below its resting place and moves to translation 0, running
            // alongside the alpha fade for the same 200 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(dview, "translationY", IUtil.dip2px(mContext,250), 0).setDuration(200);
            ObjectAnimator oAnimator = ObjectAnimator.ofFloat(dview, "alpha", 0f, 1f).setDuration(200);
            oAnimator.start();
            animator.start();
        } catch (Exception e) {
        }

    }

    @Override
    public void dismiss() {
        View dview =    getContentView().findViewById(R.id.layout);
        // This reverses show(): the panel moves from 0 down to 250dp while fading from 1 to 0,
        // both over 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(dview, "translationY", 0, IUtil.dip2px(mContext,250)).setDuration(200);
        ObjectAnimator oAnimator = ObjectAnimator.ofFloat(dview, "alpha", 1f, 0f).setDuration(200);
        oAnimator.start();
        // Only the slide animator has a listener; the popup is removed when it ends, so the exit
        // animation is visible first.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {


            }

            @Override
            public void onAnimationEnd(Animator animator) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }


    /**
     * Calls PopupWindow's own dismiss, bypassing the animated override so the end listener does
     * not start another animation.
     */
    private void superDismiss() {
        super.dismiss();
    }

    /**
     * Each method is invoked by the matching button before the popup closes.
     */
    public interface FriendIndexActionCallback{
        void cardAction();
        void chatAction();
        void reportAction();
        void commandAction();
    }

}
