/*
 * Shows the card-record list from the merchantCardList endpoint, using the shared list layout with
 * a grey background and a 15dp top gap. The adapter maps each CardRecordItem to a
 * CardRecordItemDataView row.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindColor;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.CardRecordItemDataView;
import net.duohuo.magappx.main.user.model.CardRecordItem;

@SchemeName("cardRecord")
public class CardRecordActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;

    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView.setBackgroundColor(grey_bg);
        // The top padding is converted from dp to pixels, so the gap keeps the same physical size
        // on screens of different density.
        listView.setPadding(0, IUtil.dip2px(this, 15.0F),0,0);
        setTitle("卡券记录");

        DataPageAdapter dataPageAdapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/Card/merchantCardList", CardRecordItem.class, CardRecordItemDataView.class);
        // next() starts loading the first page. No data builder is set here, so response parsing
        // is left to the adapter's own handling for CardRecordItem.
        dataPageAdapter.next();
        listView.setAdapter(dataPageAdapter);
    }
}
