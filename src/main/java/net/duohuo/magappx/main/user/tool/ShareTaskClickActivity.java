/*
 * Option rows write the chosen value and index into this activity's public fields. The confirm
 * action returns them as a result. A static selection on RedPackDataView is cleared first, so each
 * visit starts with nothing picked.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.RedPackDataView;
import net.duohuo.magappx.main.user.model.RedPackItem;

/**
 * Picks the click count of a share task from the server's options; the rows write the choice into
 * click_number and position, 「确定」 returns them (RESULT_OK, extras "click_number", "position").
 */
public class ShareTaskClickActivity extends MagBaseActivity {

    /**
     * Null until a row is picked; the confirm action refuses to finish while it is null.
     */
    public String click_number;
    /**
     * -1 means no row picked yet.
     */
    public int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("选择点击数");
        // selection is static, so a value left from an earlier visit would otherwise still show as
        // picked.
        RedPackDataView.selection = -1;
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.listReadTaskRule, RedPackItem.class, RedPackDataView.class);
        adapter.singlePage();
        adapter.next();
        listView.setAdapter(adapter);
        getNavigator().setActionText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only click_number is checked; position is returned as it stands.
                if (click_number == null) {
                    showToast("请选择点击数");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("click_number", click_number);
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
