/*
 * A centered popup shown after a successful pairing. It shows the matched user's avatar and a text
 * box for a first message. The constructor inflates the layout, binds the views and immediately
 * calls pairView, which stores the user id, scales and fades the pair box in and loads the avatar.
 * Sending a non-empty message opens or creates the conversation "user" + id and sends the text.
 * The popup then closes whether the send succeeds or fails. dismiss() plays the inverse animation
 * and removes the window only when it finishes.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

public class MeetMatchingPopwindow extends PopupWindow {
    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;
    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;
    /**
     * Stored by setListener.
     */
    private MeetMatchingPopupClickListener listener;
    Context mContext;
    /**
     * Holds the id last passed to pairView; it is combined with "user" to form the conversation
     * id.
     */
    String toChatId = "";



    /**
     *获取到配对成功的信息
     * */
    public MeetMatchingPopwindow(Context context, String userId,String userHeader) {
        super(LayoutInflater.from(context).inflate(R.layout.pair_success_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        // The box is made visible here, but pairView starts it at scale 0 and alpha 0, so it grows
        // into view.
        pairBoxV.setVisibility(View.VISIBLE);
        setFocusable(true);
        // Gives the window a transparent background so only the layout's own drawing shows around
        // the box.
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pairView(userId,userHeader);
    }


    public void show(Activity context) {
        this.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }



    /**
     * Can be called again to retarget the popup; it replaces toChatId and replays the entrance
     * animation.
     */
    public void pairView(String userId,String userHeader) {
        toChatId = userId;
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(pairBoxV,"alpha",0,1);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(pairBoxV,"scaleY",0,1);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(pairBoxV,"scaleX",0,1);
        AnimatorSet pairSet = new AnimatorSet();
        // Alpha, scaleX and scaleY run together from 0 to 1 over the 500 ms set on the
        // AnimatorSet.
        pairSet.play(animatorAlpha).with(animatorScaleX).with(animatorScaleY);
        pairSet.setDuration(500);
        pairSet.start();
        pairPicV.loadView(userHeader,R.color.image_def);
    }


    @Override
    public void dismiss() {
        // Mirrors pairView: the box shrinks and fades from 1 to 0 over 500 ms.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(pairBoxV, "alpha", 1, 0);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 1, 0);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 1, 0);
        AnimatorSet pairSet = new AnimatorSet();
        pairSet.play(animatorAlpha).with(animatorScaleX).with(animatorScaleY);
        pairSet.setDuration(500);
        pairSet.start();
        // The listener is what removes the window once the shrink completes; until then the popup
        // stays on screen.
        pairSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                superDismiss();
            }
        });
    }

    /**
     * Calls PopupWindow's own dismiss directly, skipping the animated override.
     */
    public void superDismiss(){
        super.dismiss();
    }

    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick(){
        String msg = pairEditTextV.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so a message of spaces is still
        // sent.
        if(TextUtils.isEmpty(msg)){
            Toast.makeText(mContext, "消息不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: a userId of "42" gives the conversation id "user42".
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + toChatId, 1);
        // Both outcomes call dismiss(), so the popup closes after the send finishes either way.
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(msg), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                dismiss();
            }

            @Override
            public void onFail() {
                dismiss();
            }
        });
    }

    /**
     * Closes the popup with the exit animation and sends nothing.
     */
    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick(){
        dismiss();
    }


    public interface MeetMatchingPopupClickListener{
        void onMatchingListener(boolean pairStatus);
    }

    public void setListener(MeetMatchingPopupClickListener listener) {
        this.listener = listener;
    }
}
