/*
 * Shows the user's collection as a paged list from API.User.userCollect, each row drawn by
 * UserCollectDataView. The adapter is asked for its first page before it is attached to the list
 * view.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserCollectDataView;
import net.duohuo.magappx.main.user.model.UserCollectItem;

/**
 * 我的收藏（userCollection）：点一行打开收藏的内容，长按删除（UserCollectDataView）。
 */
@SchemeName("userCollection")
public class UserCollectActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("我的收藏");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userCollect, UserCollectItem.class, UserCollectDataView.class);
        // Starts the first page request; the rows appear when the adapter's data arrives.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
