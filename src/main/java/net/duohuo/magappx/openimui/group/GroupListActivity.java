/*
 * Lists the chat groups the user has joined, under the title "Choose a group". onCreate reads
 * share data from the intent as JSON, installs an empty-state view, and then configures a paging
 * adapter with that share data before attaching it to the list.
 */
package net.duohuo.magappx.openimui.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.openimui.group.dataview.GroupListMemberDataView;

//加入的群列表
@SchemeName("grouplistActivity")
public class GroupListActivity extends MagBaseActivity {

    Share share;

    @BindView(R.id.listview)
    ListView listView;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        setTitle("选择一个群");

        share = JSON.parseObject(getIntent().getStringExtra("shareInfo"), Share.class);

        // The stub is inflated once here. The list then shows this box whenever the adapter has no
        // rows, with a hint that group chats open up after signing up for an activity.
        View emptyBox = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView emptyImage = (ImageView) emptyBox.findViewById(R.id.list_empty_image);
        TextView emptyText = (TextView) emptyBox.findViewById(R.id.list_empty_text);
        emptyText.setText("报名活动后可加入群聊哦");
        listView.setEmptyView(emptyBox);

        adapter = new DataPageAdapter(GroupListActivity.this, "http://app.example/mag/easemob/ChatGroups/listJoinedChatGroups", GroupListBean.class, GroupListMemberDataView.class);
        // share is stored on the adapter under the key shareInfo. cache and singlePage are set
        // before next() so they are in place when loading starts.
        adapter.set("shareInfo",share);
        adapter.cache();
        adapter.singlePage();
        adapter.next();
        listView.setAdapter(adapter);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
