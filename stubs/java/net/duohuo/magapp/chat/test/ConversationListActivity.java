// Stand-in for the in-house chat SDK's test screen: lists the in-memory conversations.
package net.duohuo.magapp.chat.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

public class ConversationListActivity extends Activity {
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("会话列表");
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        setContentView(listView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.clear();
        for (MagappChatConversation c : MagappChatCore.getInstance().getConversationService().getConversations()) {
            adapter.add(c.getId() + (c.getType() == 2 ? "（群聊）" : "（单聊）") + "  " + c.getMessages().size() + "条消息");
        }
        if (adapter.isEmpty()) {
            adapter.add("暂无会话");
        }
    }
}
