/*
 * Lists the user's fans one page at a time. A DataPageAdapter pulls pages of API.Chat.fansList
 * into FansData beans, and FansShowDataView draws each row.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 我的粉丝（fanslist）：关注我的人，点一行打开其主页（FansShowDataView）。
 */
@SchemeName("fanslist")
public class FansActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("我的粉丝");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.fansList, FansData.class, FansShowDataView.class);
        // next() is the only call in this screen that requests a page, so it starts the first
        // load.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
