/*
 * Shows the member list of one circle. It reuses the show-list layout with a paging adapter over
 * API.Show.showMember, binds each row with ShowMemberDataView and filters by the circle_id extra.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowMemberDataView;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 圈子成员（showMember?circle_id=）。
 */
@SchemeName("showMember")
public class ShowMemberActivity extends MagBaseActivity {

    @Extra
    String circle_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("成员");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.showMember, ShowMember.class, ShowMemberDataView.class);
        // Set before next() so the first page is already requested for this circle.
        adapter.param("circle_id", circle_id);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
