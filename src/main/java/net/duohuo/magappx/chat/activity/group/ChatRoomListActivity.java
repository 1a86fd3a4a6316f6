/*
 * Lists chat rooms page by page: a DataPageAdapter on API.Chat.chatRoomList turns each item into a
 * ChatRoomBean, and ChatRoomDataView draws the row.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.chat.dataview.ChatRoomDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 聊天室（chatRoomlist）：已加入的进入聊天，未加入的打开群介绍（ChatRoomDataView）。
 */
@SchemeName("chatRoomlist")
public class ChatRoomListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("聊天室");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.chatRoomList, ChatRoomBean.class, ChatRoomDataView.class);
        // next() starts the first page; no parameters are added, so the plain list is fetched.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
