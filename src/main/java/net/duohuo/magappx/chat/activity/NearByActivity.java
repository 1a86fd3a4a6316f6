/*
 * Shows nearby people or nearby posts in one list, switched by two tabs and filtered by sex. The
 * tab listeners and the filter dialog only set the people flag or sex and then call load. load
 * restyles the tabs, sets the empty text and puts a fresh adapter for the chosen endpoint on the
 * list, so each switch starts again from the first page with the current filter.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearByDataView;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * 附近：「附近的人」与「附近动态」两个标签，右上角按性别筛选（0 全部，1 男，2 女）。
 */
@SchemeName("nearby")
public class NearByActivity extends MagBaseActivity {

    TextView peopleV;
    TextView dynamicV;
    MagListView listView;
    TextView emptyTextV;
    /**
     * true selects the people tab and API.Chat.nearByList; false selects the posts tab and
     * API.Chat.nearByDynamic.
     */
    boolean people = true;
    /**
     * Starts at 0, so the first load asks for everyone; after that it holds whatever value the
     * dialog reports.
     */
    int sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);
        getNavigator().setTitle("附近");
        peopleV = (TextView) findViewById(R.id.nearby_left);
        dynamicV = (TextView) findViewById(R.id.nearby_right);
        peopleV.setText("附近的人");
        dynamicV.setText("附近动态");
        listView = (MagListView) findViewById(R.id.listview);
        // The stub is inflated once here, and its view stays the empty view for every adapter that
        // load sets later.
        View emptyV = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        emptyTextV = (TextView) emptyV.findViewById(R.id.list_empty_text);
        listView.setEmptyView(emptyV);
        findViewById(R.id.nearby_people).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                people = true;
                load();
            }
        });
        findViewById(R.id.nearby_dynamic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                people = false;
                load();
            }
        });
        getNavigator().setActionText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NearByBottomDialog dialog = new NearByBottomDialog(getActivity());
                dialog.getSex(new NearByBottomDialog.onSexChosen() {
                    @Override
                    public void setSex(int type) {
                        sex = type;
                        load();
                    }
                });
                dialog.show();
            }
        });
        // The first load uses the defaults: people tab, sex 0.
        load();
    }

    private void load() {
        findViewById(R.id.list_line_left).setVisibility(people ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.list_line_right).setVisibility(people ? View.INVISIBLE : View.VISIBLE);
        peopleV.setTextColor(getResources().getColor(people ? R.color.grey_dark : R.color.grey_shallow));
        dynamicV.setTextColor(getResources().getColor(people ? R.color.grey_shallow : R.color.grey_dark));
        emptyTextV.setText(people ? "附近暂时没有人" : "附近暂无动态");
        // A new adapter on each call means no rows of the previous tab or filter stay in the list.
        DataPageAdapter adapter = people ? new DataPageAdapter(this, API.Chat.nearByList, NearByUserInfo.class, NearByDataView.class)
                : new DataPageAdapter(this, API.Chat.nearByDynamic, FriendDynamicBean.class, FriendDynamicDataView.class);
        // The same sex value goes to both endpoints, so the filter stays in force after switching
        // tabs.
        adapter.param("sex", sex);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
