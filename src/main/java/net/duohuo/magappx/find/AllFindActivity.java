/*
 * Shows the activity list as a paged screen: DataPageAdapter reads rows from find_act_list, parses
 * each one as a FindItem and draws it with FindItemDataView in the layout's list. The screen opens
 * through the "activitylist" scheme name.
 */
package net.duohuo.magappx.find;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.find.dataview.FindItemDataView;
import net.duohuo.magappx.find.model.FindItem;

/**
 * 活动（activitylist）：发现里的活动列表。
 */
@SchemeName("activitylist")
public class AllFindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("活动");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Find.find_act_list, FindItem.class, FindItemDataView.class);
        // The adapter is asked for data before it is attached to the list view.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
