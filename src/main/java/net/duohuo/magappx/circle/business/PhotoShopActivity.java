/*
 * Shows a merchant's photos in a three-column grid from API.Business.businessPhoto. The first
 * page, with user_id set, is requested at once, and each further page is requested when the last
 * cell scrolls into view.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.GridView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.GridViewPhotoDataView;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 商家相册（photoActivity?userId=&title=）：三列的图片，滑到底加载下一页；点一张全屏看。
 */
@SchemeName("photoActivity")
public class PhotoShopActivity extends MagBaseActivity {

    @Extra
    String userId;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the album picker's layout for its grid with the id grid.
        setContentView(R.layout.pic_pick_album_activity);
        // The title comes from the route's title extra.
        setTitle(title);
        GridView gridView = (GridView) findViewById(R.id.grid);
        gridView.setNumColumns(3);
        final DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessPhoto, GridViewPhotoItem.class, GridViewPhotoDataView.class);
        // user_id is set before the first request so every page carries it.
        adapter.param("user_id", userId);
        adapter.next();
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // total > 0 skips an empty grid. For example, first 9, visible 12, total 21
                // reaches the end, and next() is called on each scroll callback while it stays
                // there.
                if (total > 0 && first + visible >= total) {
                    adapter.next();
                }
            }
        });
    }
}
