/*
 * Opens the post list of one circle. It first asks for the circle's info, which supplies the title
 * and a row style, and only then builds the paging list. The list is created inside the info
 * callback: onResult and onError both end in list(), and the error path passes null so the default
 * row view is used.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowFriendsViewHolder;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataViewOld;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 一个圈子的动态列表（圈子页的链接 showList?circleId=），标题为圈子名，行的样式随圈子。
 */
@SchemeName("showList")
public class ShowListActivity extends MagBaseActivity {

    @Extra
    String circleId;

    /**
     * Assigned only when list() runs, after the circle-info request answers; null before that.
     */
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("动态");
        Net net = Net.url(API.Show.circleInfo);
        net.param("circle_id", circleId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success() && result.getData() != null) {
                    setTitle(result.getData().getString("name"));
                }
                // The style is null when the reply is not a success or has no data, and list()
                // then falls back to ShowItemDataView.
                list(result.success() && result.getData() != null ? result.getData().getString("style") : null);
            }

            @Override
            public void onError() {
                // A failed info request still shows the list, with the default title and row
                // style.
                list(null);
            }
        });
    }

    // 行的样式随圈子：friends 朋友圈式、old 旧样式，其余为现在的样式
    void list(String style) {
        MagListView listView = (MagListView) findViewById(R.id.listview);
        // Example: "friends" gives ShowFriendsViewHolder, "old" gives ShowItemDataViewOld, and
        // null or any other value gives ShowItemDataView. Calling equals on the literal keeps a
        // null style from throwing.
        adapter = new DataPageAdapter(this, API.Show.contentNew, ShowItem.class, "friends".equals(style)
                ? ShowFriendsViewHolder.class : "old".equals(style) ? ShowItemDataViewOld.class : ShowItemDataView.class);
        // The circle filter is set before next() asks for the first page, so that request is
        // limited to this circle.
        adapter.param("circle_id", circleId);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
