/*
 * Shows the groups the user has joined as a paged list. A DataPageAdapter fetches
 * API.Chat.groupList, parses each row as a GroupListBean and renders it with GroupListDataView,
 * which also handles taps on a row.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.chat.dataview.GroupListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 我的群聊（groupChatlist）：我加入的群，点一行进入群聊，未审核通过的打开审核页（GroupListDataView）。
 */
@SchemeName("groupChatlist")
public class GroupListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("我的群聊");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.groupList, GroupListBean.class, GroupListDataView.class);
        // Starts the adapter's first fetch before it is attached to the list view, so loading
        // begins as soon as the screen opens.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
