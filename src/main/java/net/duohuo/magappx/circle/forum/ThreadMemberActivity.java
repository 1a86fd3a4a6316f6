/*
 * Opens from the threadMember scheme with circle_id and fid extras and shows a paged list of board
 * members. A DataPageAdapter on the forum member endpoint turns each ForumMemberItem into a
 * ForumMemeberDataView row. The adapter is given both ids, asked for its first page and then
 * attached to the list.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.ForumMemeberDataView;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 版块成员（threadMember?circle_id=&fid=）。
 */
@SchemeName("threadMember")
public class ThreadMemberActivity extends MagBaseActivity {

    @Extra
    String circle_id;
    @Extra
    String fid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("成员");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.forumMember, ForumMemberItem.class, ForumMemeberDataView.class);
        adapter.param("fid", fid);
        adapter.param("circle_id", circle_id);
        // The first page is requested before attaching; the adapter fetches the pages after that.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
