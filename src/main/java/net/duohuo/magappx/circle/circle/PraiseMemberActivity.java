/*
 * Lists the users who praised a post, paging through PraiseItem rows drawn by PraiseDataView.
 * Unlike the other lists it has no fixed endpoint: the url extra is used as the request address as
 * it is.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 点赞的人（praiseMember?url=）：url 是带着动态 id 的点赞列表地址。
 */
@SchemeName("praiseMember")
public class PraiseMemberActivity extends MagBaseActivity {

    @Extra
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("点赞的人");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        // The caller must pass a complete list address in url, because no parameters are appended
        // here.
        DataPageAdapter adapter = new DataPageAdapter(this, url, PraiseItem.class, PraiseDataView.class);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
