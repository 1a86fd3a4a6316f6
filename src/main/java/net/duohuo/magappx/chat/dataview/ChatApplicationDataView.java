/*
 * Renders one pending application with avatar, name and message, plus two actions. The agree
 * button and the ignore button both go through reply, which posts friend_id to a different
 * endpoint for each. On every response the host screen is notified through
 * InterfaceDataView.setCallback. A successful request fires the agreeOrdelApply event so listeners
 * can reload the list, and a toast shows either the fixed success text or the server's message.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.common.InterfaceDataView;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

/**
 * 一条聊天申请（行于 ListSlideView 中）：「同意」或左滑后「忽略」，成功后发出 agreeOrdelApply 让列表重新加载。
 */
public class ChatApplicationDataView extends DataView<ChatApplicationBean> {

    FrescoImageView headV;
    TextView nameV;
    TextView contentV;

    public ChatApplicationDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.chat_application_item, null);
        setView(view);
        // 滑动由 ListSlideView 负责，行自己不拦截触摸，列表的点击才有效
        ((SwipeMenuLayout) view).setSwipeEnable(false);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        nameV = (TextView) view.findViewById(R.id.user_name);
        contentV = (TextView) view.findViewById(R.id.content);
        view.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reply(API.Chat.applyAgree, "已同意");
            }
        });
        view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reply(API.Chat.delFriendApply, "已忽略");
            }
        });
    }

    @Override
    public void bindView(ChatApplicationBean bean) {
        headV.loadView(bean.getHead(), R.drawable.default_avatar, true);
        nameV.setText(bean.getName());
        contentV.setText(bean.getContent());
    }

    /**
     * Shared request for both actions: url picks the endpoint, and msg is the toast text used only
     * on success. For example, agreeing posts to applyAgree and shows 已同意 when the result
     * succeeds; a failure shows result.msg() instead.
     */
    private void reply(String url, final String msg) {
        Net net = Net.url(url);
        net.param("friend_id", getData().getFriend_id());
        // The host context must implement InterfaceDataView, because the response callback casts
        // to it.
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                ((InterfaceDataView) context).setCallback();
                // setCallback has already run for every response, success or not. The event fires
                // only on success, so a failed request leaves the list unchanged.
                if (result.success()) {
                    Ioc.get(EventBus.class).fireEvent("agreeOrdelApply");
                }
                Ioc.get(IDialog.class).showToastShort(context, result.success() ? msg : result.msg());
            }
        });
    }
}
