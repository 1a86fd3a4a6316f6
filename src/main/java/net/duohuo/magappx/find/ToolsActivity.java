/*
 * Lists every tool on a titled screen: DataPageAdapter reads API.Common.tools, parses each row as
 * a ToolItem and draws it with ToolDataView. The screen opens through the "toollist" scheme name.
 */
package net.duohuo.magappx.find;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.find.dataview.ToolDataView;
import net.duohuo.magappx.find.model.ToolItem;

/**
 * 全部工具（toollist）：点工具打开它的链接。
 */
@SchemeName("toollist")
public class ToolsActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("全部工具");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Common.tools, ToolItem.class, ToolDataView.class);
        // The first load is started before the adapter is set on the list.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
