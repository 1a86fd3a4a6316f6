/*
 * Bottom sheet of actions for one chat partner. The constructor sets up the window, binds the
 * panels and picks which blacklist entry to show. onClick dismisses the sheet first, then
 * navigates, asks for confirmation or sends one request through post. Clear and blacklist results
 * go to OnChatActionListener, which is read only when they arrive, so it may be set after the
 * dialog is created.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * 私聊的底部菜单：对方主页、清空聊天记录、加入/移出黑名单、举报、取消。
 */
public class ChatBottomDialog extends Dialog {

    @BindView(R.id.panel_homepage)
    TextView panelHomepage;
    @BindView(R.id.panel_clearMsg)
    TextView panelClearMsg;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.panel_cancel)
    TextView panelCancel;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.panel_removeBlack)
    TextView panelRemoveBlack;

    private Activity context;
    private String userId;
    private OnChatActionListener listener;

    /**
     * black 为对方当前是否在我的黑名单中，决定显示「加入黑名单」还是「移出黑名单」。
     */
    public ChatBottomDialog(Activity context, String userId, boolean black) {
        super(context);
        this.context = context;
        this.userId = userId;
        Window window = getWindow();
        // This must run before setContentView, otherwise the window throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.chat_bottom_dialog);
        View v = window.getDecorView();
        // Binding against the decor view finds the panels inside the content just set.
        ButterKnife.bind(this, v);
        // Clearing the decor padding lets the MATCH_PARENT width below reach both screen edges.
        v.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.windowAnimations = R.style.AnimBottom;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        panelAddBlack.setVisibility(black ? View.GONE : View.VISIBLE);
        panelRemoveBlack.setVisibility(black ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.panel_homepage, R.id.panel_clearMsg, R.id.panel_addBlack, R.id.panel_cancel, R.id.panel_removeBlack, R.id.panel_report})
    public void onClick(View v) {
        // Dismissing first means every choice closes the sheet, including the one that opens a
        // confirmation.
        dismiss();
        switch (v.getId()) {
            case R.id.panel_homepage:
                UrlSchemeProxy.userHome(context).userId(userId).go();
                break;
            case R.id.panel_clearMsg:
                Ioc.get(IDialog.class).showDialog(context, "提示", "确定清空聊天记录？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // -1 equals DialogInterface.BUTTON_POSITIVE, so only the confirming button
                        // clears the chat.
                        if (which == -1 && listener != null) {
                            listener.onClearMsg();
                        }
                    }
                });
                break;
            case R.id.panel_addBlack:
                // Blacklist changes send the partner id as black_id and pass the new state. The
                // report sends it as user_id and passes null, so no listener call follows it.
                post(API.Chat.blackAdd, "black_id", "已加入黑名单", true);
                break;
            case R.id.panel_removeBlack:
                post(API.Chat.blackDelete, "black_id", "已移出黑名单", false);
                break;
            case R.id.panel_report:
                post(API.Common.report, "user_id", "举报成功，我们会尽快处理", null);
                break;
        }
    }

    // black 不为 null 时，成功后把新的黑名单状态告诉 listener
    private void post(String url, String key, final String msg, final Boolean black) {
        // The toast shows msg on success and the server's own message otherwise.
        Net net = Net.url(url);
        net.param(key, userId);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                Ioc.get(IDialog.class).showToastShort(context, result.success() ? msg : result.msg());
                if (result.success() && black != null && listener != null) {
                    listener.onBlack(black);
                }
            }
        });
    }

    /**
     * Without a listener, confirming a clear does nothing and blacklist results only show a toast.
     */
    public void setOnChatActionListener(OnChatActionListener listener) {
        this.listener = listener;
    }

    public interface OnChatActionListener {
        void onClearMsg();

        void onBlack(boolean black);
    }
}
