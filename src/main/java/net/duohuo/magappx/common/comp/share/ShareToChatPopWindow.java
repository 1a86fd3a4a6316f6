/*
 * Centered confirm popup for sending a Share into one chat conversation. The constructor builds
 * the whole view: a "发送给：" line with the share title and a "发送" button. send builds a text message
 * of the title, a space and a link, preferring toChatUrl over url, and sends it. On success the
 * popup shows a toast, closes and calls the optional callback. On failure it only shows a toast
 * and stays open.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

/**
 * 确认把分享发到一个会话：显示标题，“发送”以文本消息（标题 + 链接）发出。弹窗在代码里搭建。
 */
public class ShareToChatPopWindow extends PopupWindow {

    Context context;
    Share share;
    MagappChatConversation conversation;
    SendShareCallback mSendShareCallback;

    public ShareToChatPopWindow(Context context, Share share, MagappChatConversation conversation) {
        // The width is four fifths of the display, for example 864 px on a 1080 px screen. The
        // height wraps its content.
        super(new LinearLayout(context), IUtil.getDisplayWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.share = share;
        this.conversation = conversation;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        LinearLayout box = (LinearLayout) getContentView();
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = IUtil.dip2px(context, 16);
        box.setPadding(pad, pad, pad, pad);
        TextView titleV = new TextView(context);
        // A null title shows as an empty name, not as "null".
        titleV.setText("发送给：" + (share.title == null ? "" : share.title));
        box.addView(titleV);
        TextView sendV = new TextView(context);
        sendV.setText("发送");
        sendV.setGravity(Gravity.END);
        sendV.setPadding(0, pad, 0, 0);
        sendV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        box.addView(sendV);
    }

    public void setmSendShareCallback(SendShareCallback callback) {
        this.mSendShareCallback = callback;
    }

    public void show(Activity activity) {
        // The popup is centered over the given activity's decor view.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void send() {
        // An empty or null toChatUrl falls back to share.url.
        String link = TextUtils.isEmpty(share.toChatUrl) ? share.url : share.toChatUrl;
        // For example, title "Hi" with an empty toChatUrl sends "Hi " followed by share.url. A
        // null title sends just a space and the link.
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage((share.title == null ? "" : share.title) + " " + link), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                Ioc.get(IDialog.class).showToastShort(context, "分享成功");
                // Dismissed only on success, after the toast, and before the caller's callback
                // runs.
                dismiss();
                if (mSendShareCallback != null) {
                    mSendShareCallback.sendSucess();
                }
            }

            @Override
            public void onFail() {
                // The popup stays open, so the user can tap "发送" again.
                Ioc.get(IDialog.class).showToastShort(context, "分享失败");
            }
        });
    }

    public interface SendShareCallback {
        void sendSucess();
    }
}
