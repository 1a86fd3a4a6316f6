/*
 * Lists the system notices stored in the local database as plain text rows, one for each
 * SystemNotifyDbBean content. showNotifies rebuilds the list from a full query, once on create and
 * again whenever the menu dialog reports a successful clear.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.SystemNotifyDbBean;
import net.duohuo.magappx.chat.view.dialog.SystemNotifyDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 系统通知（systemNotify）：本机保存的系统通知；右上角的菜单打开通知设置或清空它们（SystemNotifyDialog）。
 */
@SchemeName("systemNotify")
public class SystemNotifyActivity extends MagBaseActivity {

    @Inject
    DhDB db;

    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("系统通知");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        listView.hideTopBottom();
        // The inflated stub becomes the list's empty view and shows while the adapter holds no
        // rows.
        View empty = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ((TextView) empty.findViewById(R.id.list_empty_text)).setText("暂无系统通知");
        listView.setEmptyView(empty);
        // Each row is the platform's one-line text item, showing the string as it is.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        showNotifies();
        getNavigator().setAction(R.drawable.navi_icon_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the same database, so its clear acts on the rows this screen
                // reads.
                SystemNotifyDialog dialog = new SystemNotifyDialog(getActivity(), db);
                dialog.setOnClearListener(new SystemNotifyDialog.OnClearListener() {
                    @Override
                    public void OnClearSuccess() {
                        showNotifies();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Clears first so a rerun does not add the rows twice, then adds each stored row's content in
     * queryAll order. An empty table leaves the adapter empty, and the empty view shows.
     */
    void showNotifies() {
        adapter.clear();
        for (SystemNotifyDbBean bean : db.queryAll(SystemNotifyDbBean.class)) {
            adapter.add(bean.content);
        }
    }
}
