/*
 * Shows a group's blacklist from API.Chat.groupBlackList for the group id in the groupId extra.
 * The role flags and a black marker are stored on the adapter next to the GroupMemberDataView
 * rows. After each page load the toast text view appears only when the list is empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 群黑名单。extras：groupId（聊天群号）、isManager、is_master；群主、管理员可左滑把人移出黑名单。
 */
@SchemeName("groupBlack")
public class GroupBlackListActivity extends MagBaseActivity {

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        getNavigator().setTitle("黑名单");
        // A missing groupId extra gives null, which is then used both as the request parameter and
        // as the stored id.
        String groupId = getIntent().getStringExtra("groupId");
        final TextView toast = (TextView) findViewById(R.id.toast);
        toast.setText("暂无黑名单成员");
        MagListView listV = (MagListView) findViewById(R.id.listview);
        adapter = new DataPageAdapter(this, API.Chat.groupBlackList, GroupMemberBean.class, GroupMemberDataView.class);
        adapter.param("groupid", groupId);
        // The same id is used twice: sent with the request as groupid, and stored with set under
        // group_id beside the role flags.
        adapter.set("group_id", groupId);
        // Absent role extras default to false.
        adapter.set("isManager", getIntent().getBooleanExtra("isManager", false));
        adapter.set("is_master", getIntent().getBooleanExtra("is_master", false));
        adapter.set("black", true);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Shown only when the adapter has no rows after a load, as with a first page that
                // holds no members.
                toast.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        adapter.next();
        listV.setAdapter(adapter);
    }
}
