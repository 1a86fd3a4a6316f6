/*
 * A chat screen that sends and lists text messages through the chat SDK's conversation with one
 * user or one group. onCreate resolves the conversation and fills the list from
 * conversation.getMessages(). For one-to-one chats it also starts a paged read of the server
 * blacklist. The resulting black flag is handed to ChatBottomDialog and updated from it. Each
 * successful send or clear rebuilds the whole list from the conversation.
 */
package net.duohuo.magappx.openimui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ServiceChatBean;
import net.duohuo.magappx.chat.dataview.ServiceChatDataView;
import net.duohuo.magappx.chat.view.dialog.ChatBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;

/**
 * 聊天页，经聊天 SDK 收发。extras：id（群聊为群号，单聊为对方用户 id）、name（标题）、group（true 为群聊；
 * 从路由打开时 type 为 2 表示群聊）。右上角：群聊打开群资料，单聊弹出聊天菜单。
 */
@SchemeName("chat")
public class ChatView extends MagBaseActivity {

    MagListView listV;
    EditText editV;
    BeanAdapter adapter;
    MagappChatConversation conversation;
    String id;
    boolean black;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_chat);
        id = getIntent().getStringExtra("id");
        // Either extra marks a group: a true group flag, or type "2" when opened from a route.
        final boolean group = getIntent().getBooleanExtra("group", false) || "2".equals(getIntent().getStringExtra("type"));
        getNavigator().setTitle(getIntent().getStringExtra("name"));
        findViewById(R.id.chat_face).setVisibility(View.GONE);
        findViewById(R.id.chat_more).setVisibility(View.GONE);
        editV = (EditText) findViewById(R.id.mail_chat_et);
        listV = (MagListView) findViewById(R.id.mail_chat_lv);
        listV.hideTopBottom();
        adapter = new BeanAdapter(this, ServiceChatDataView.class);
        listV.setAdapter(adapter);
        // One-to-one chats are keyed by user_prefix + id with type 1; groups use the raw id with
        // type 2.
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(group ? id : MagappChatCore.user_prefix + id, group ? 2 : 1);
        showMessages();
        findViewById(R.id.chat_bottom_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // The blacklist is only passed to the one-to-one menu, so groups skip reading it.
        if (!group) {
            readBlacks(1);
        }
        getNavigator().setAction(R.drawable.navi_icon_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (group) {
                    Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
                    intent.putExtra("groupId", id);
                    startActivity(intent);
                } else {
                    showMenu();
                }
            }
        });
    }

    // 对方是否已在我的黑名单中，以服务端的黑名单为准：一页页读，直到找到对方或读完
    private void readBlacks(final int page) {
        Net net = Net.url(API.Chat.blackAlls);
        net.showProgress(false);
        net.param("p", page);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The guards are checked on every step, so a failed or list-less reply reads
                // nothing. black is OR-ed, so a match found on an earlier page is kept.
                for (int i = 0; result.success() && result.getList() != null && i < result.getList().size(); i++) {
                    black |= id.equals(result.getList().getJSONObject(i).getString("user_id"));
                }
                // Reading stops once the user is found, on failure, or at the first empty page.
                // For example, a match on page 2 means page 3 is not requested.
                if (!black && result.success() && result.getList() != null && !result.getList().isEmpty()) {
                    readBlacks(page + 1);
                }
            }
        });
    }

    private void send() {
        String text = editV.getText().toString();
        // Whitespace-only input is ignored, but non-blank text is sent exactly as typed,
        // untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // The input is cleared only on success, so a failed message stays in the box to
                // resend.
                editV.setText("");
                showMessages();
            }

            @Override
            public void onFail() {
                showToast("发送失败");
            }
        });
    }

    private void showMenu() {
        // black is passed in so the dialog starts from the current state. onBlack writes the
        // dialog's change back, so the next menu opens with it.
        ChatBottomDialog dialog = new ChatBottomDialog(getActivity(), id, black);
        dialog.setOnChatActionListener(new ChatBottomDialog.OnChatActionListener() {
            @Override
            public void onClearMsg() {
                conversation.clearMessages();
                showMessages();
            }

            @Override
            public void onBlack(boolean black) {
                ChatView.this.black = black;
            }
        });
        dialog.show();
    }

    // 会话中的消息都是本机发出的
    private void showMessages() {
        List<ServiceChatBean> list = new ArrayList<>();
        for (MagappChatConversation.Message message : conversation.getMessages()) {
            ServiceChatBean bean = new ServiceChatBean();
            bean.setIs_self(1);
            bean.setMessage(message.text);
            bean.setPic_url(message.image == null ? null : "file://" + message.image.getAbsolutePath());
            list.add(bean);
        }
        adapter.clear();
        adapter.addAll(list);
        // Jumps to the last row so the newest message is in view.
        listV.setSelection(listV.getCount() - 1);
    }
}
