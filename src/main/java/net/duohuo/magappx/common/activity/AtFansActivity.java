package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.AtFansShowDataView;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 选择要 @ 的人（route "atFans"）：我关注的人，点一行即带 atName、atUerId 返回（AtFansShowDataView）。
 */
public class AtFansActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at_fans_activity);
        setTitle("选择提醒的人");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.followList, AtFansData.class, AtFansShowDataView.class);
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
        adapter.next();
    }
}
