/*
 * Lists circles from the same endpoint and with the same row view as a category list, but filtered
 * by user_id instead of cate_id. It requests the first page as soon as the screen is created.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 全部圈子（showAllCircle?user_id=）：带 user_id 时是这个用户加入的圈子；每行可加入或退出。
 */
@SchemeName("showAllCircle")
public class ShowAllCircleActivity extends MagBaseActivity {

    @Extra
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("全部圈子");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.allCircle, CircleItem.class, JoinCircleDataView.class);
        // The user_id extra from the scheme is sent as the user_id request parameter.
        adapter.param("user_id", user_id);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
