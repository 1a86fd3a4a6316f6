/*
 * Shows the browse history kept as a JSON array under "list" in the "browse_records" preferences,
 * one row per object with its title and link. The whole list is loaded once, with no refresh or
 * paging. A tap converts the list position into an adapter index and opens that row's link through
 * UrlScheme. The 「清空」 action asks for confirmation, then deletes the stored key and empties the
 * adapter so the empty view appears.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Browse history (route "history"): the titles and links recorded by BrowseRecords, newest first.
 * A tap opens the link again; 「清空」 deletes the history.
 */
public class BrowseRecordsActivity extends MagBaseActivity {

    MagListView listView;
    BeanAdapter adapter;
    SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("浏览记录");
        // The file name and the "list" key must match whatever writes the records.
        sp = getSharedPreferences("browse_records", MODE_PRIVATE);
        listView = (MagListView) findViewById(R.id.listview);
        // The list is read locally in one go, so pull-to-refresh and the load-more footer are
        // turned off.
        listView.isRefreshAble(false);
        listView.hideMoreView();
        View emptyView = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ((TextView) emptyView.findViewById(R.id.list_empty_text)).setText("暂无浏览记录");
        listView.setEmptyView(emptyView);

        adapter = new BeanAdapter(this, RecordDataView.class);
        // A missing key parses the default "[]" into an empty list, so the empty view shows.
        adapter.addAll(JSON.parseArray(sp.getString("list", "[]"), JSONObject.class));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows shift positions: with one header, position 3 is item 2. A tap on a
                // header gives a negative index and is ignored, as is anything past the last item.
                int i = position - listView.getHeaderViewsCount();
                if (i >= 0 && i < adapter.getCount()) {
                    UrlScheme.toUrl(getActivity(), ((JSONObject) adapter.getItem(i)).getString("link"));
                }
            }
        });
        getNavigator().setActionText("清空", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定清空浏览记录吗？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // Only which == -1 (the value of Android's
                        // DialogInterface.BUTTON_POSITIVE) clears; any other button leaves the
                        // history alone.
                        if (which == -1) {
                            // Removing the key makes the next open fall back to "[]".
                            sp.edit().remove("list").commit();
                            // Without this the rows would stay on screen until the activity is
                            // reopened.
                            adapter.clear();
                        }
                    }
                });
            }
        });
    }

    /**
     * Row view built on the platform two-line item: text1 holds the title and text2 the link.
     */
    public static class RecordDataView extends DataView<JSONObject> {

        TextView titleV;
        TextView linkV;

        public RecordDataView(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, null);
            setView(view);
            titleV = (TextView) view.findViewById(android.R.id.text1);
            linkV = (TextView) view.findViewById(android.R.id.text2);
        }

        @Override
        public void bindView(JSONObject record) {
            titleV.setText(record.getString("title"));
            linkV.setText(record.getString("link"));
        }
    }
}
