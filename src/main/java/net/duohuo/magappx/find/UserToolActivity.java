/*
 * Lists the tools from API.Common.tools, but outside edit mode only those marked as added. The
 * chosen links are stored in the "user_tools" preferences under "links", and the data builder
 * applies them to every row it parses. One EditState is handed to every ToolDataView the adapter
 * creates, so the edit button can flip the mode for all cells and then refresh the adapter to
 * rebuild the rows. Leaving edit mode first saves the added links, then fires user_tools_change.
 */
package net.duohuo.magappx.find;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.find.dataview.ToolDataView;
import net.duohuo.magappx.find.model.ToolItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 我的工具（user_tools）：编辑时列出全部工具，格子上的 ± 把工具加入或移出我的工具；完成后存在本机
 * （没存过时是服务器给的默认工具），并发出 user_tools_change。
 */
@SchemeName("user_tools")
public class UserToolActivity extends MagBaseActivity {

    /**
     * A single shared instance: the cells read isEdit from it and register on it, so they must all
     * receive this same object.
     */
    final ToolItem.EditState state = new ToolItem.EditState();
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("我的工具");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        adapter = new DataPageAdapter(this, API.Common.tools, ToolItem.class, ToolDataView.class) {
            @Override
            protected DataView newDataView() {
                // Hands the shared edit state to each cell as the cell is created.
                ToolDataView view = (ToolDataView) super.newDataView();
                view.setState(state);
                return view;
            }
        };
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // Null when nothing has ever been saved; in that case the server's own isAdd value
                // is kept.
                Set<String> mine = prefs().getStringSet("links", null);
                List<ToolItem> rows = new ArrayList<>();
                for (ToolItem item : result.getList().toJavaList(ToolItem.class)) {
                    // Once a set has been saved, it overrides the server flag. Example: saved {a}
                    // with tools a and b marks a as added and b as not; an empty saved set marks
                    // every tool as not added.
                    item.isAdd = mine == null ? item.isAdd : mine.contains(item.link);
                    // In edit mode every tool becomes a row so it can be toggled; otherwise only
                    // the added ones do.
                    if (state.isEdit || item.isAdd) {
                        rows.add(item);
                    }
                }
                return rows;
            }
        });
        adapter.next();
        listView.setAdapter(adapter);
        getNavigator().setActionText("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving happens before isEdit flips, while the adapter still holds every tool
                // with its toggled isAdd flag.
                if (state.isEdit) {
                    save();
                }
                // The refresh below reloads through the data builder, which reads the new isEdit
                // to decide which rows to keep.
                state.isEdit = !state.isEdit;
                getNavigator().setActionText(state.isEdit ? "完成" : "编辑");
                adapter.refresh();
            }
        });
    }

    void save() {
        Set<String> mine = new HashSet<>();
        // Builds the set from the rows currently held by the adapter; a duplicate link is stored
        // only once.
        for (int i = 0; i < adapter.getCount(); i++) {
            ToolItem item = (ToolItem) adapter.getItem(i);
            if (item.isAdd) {
                mine.add(item.link);
            }
        }
        // commit writes synchronously, so the new set is stored before the change event goes out.
        prefs().edit().putStringSet("links", mine).commit();
        Ioc.get(EventBus.class).fireEvent(API.Event.user_tools_change);
    }

    /**
     * Private preferences file that both the data builder and save use for the "links" set.
     */
    SharedPreferences prefs() {
        return getSharedPreferences("user_tools", Context.MODE_PRIVATE);
    }
}
