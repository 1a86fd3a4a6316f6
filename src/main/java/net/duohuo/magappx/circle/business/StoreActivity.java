/*
 * Lists a merchant's store addresses, paged from API.Business.businessStore with user_id taken
 * from the route's userId.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.StoreDataView;
import net.duohuo.magappx.circle.business.model.StoreItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 商家的门店地址（storeActivity?userId=）：点一家在地图上看。
 */
@SchemeName("storeActivity")
public class StoreActivity extends MagBaseActivity {

    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("门店地址");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessStore, StoreItem.class, StoreDataView.class);
        // user_id is set before the first page is requested, so it is part of that request and of
        // every later page.
        adapter.param("user_id", userId);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
