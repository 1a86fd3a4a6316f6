/*
 * Shows a pair-success screen with the partner's picture and sends one text message to that
 * partner. onCreate inflates the layout, reveals the pair box and reads userId and picUrl from the
 * intent before loading the picture. The send handler creates or reuses a conversation keyed by
 * the user id and sends the typed text; both callbacks clear the box and close the screen. Every
 * exit goes through the overridden finish, which applies the same closing animation.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class MeetPairSuccessActivity extends MagBaseActivity {

    @BindView(R.id.pair_box)
    View pairBoxV;

    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;

    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;

    /**
     * Defaults used when no intent is present; the intent may override them with whatever its
     * extras hold.
     */
    String userId = "";
    String picurl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pair_success_popwindow);
        // The pair box is forced visible here because this screen exists only to show it.
        pairBoxV.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            picurl = getIntent().getStringExtra("picUrl");
        }
        // Runs after the intent has been read, so the image comes from the passed picUrl, with the
        // image_def colour as the default.
        pairPicV.loadView(picurl, R.color.image_def);
    }

    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick() {
        String content = pairEditTextV.getText().toString();
        // Empty input shows a toast and returns without creating a conversation.
        if (TextUtils.isEmpty(content)) {
            showToast("消息不可为空");
            return;
        }

        // The conversation id is "user" followed by the partner id, e.g. userId "42" gives
        // "user42"; it is reused if it already exists.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + userId, 1);
        // Success and failure both clear the input and close the screen; failure also shows a
        // toast.
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(content), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                pairEditTextV.setText("");
                finish();
            }

            @Override
            public void onFail() {
                pairEditTextV.setText("");
                finish();
                showToast("消息方发送失败，请重试");
            }
        });
    }

    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick() {
        finish();
    }


    /**
     * Every close, including both send callbacks and the continue button, plays the alpha_in and
     * zoomout transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.zoomout);
    }


}
