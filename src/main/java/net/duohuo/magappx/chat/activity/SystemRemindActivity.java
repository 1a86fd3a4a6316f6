/*
 * Lists the system reminders kept in the local database, each SystemRemindDbBean shown by its
 * content alone. showReminds refills the list from a full query on create and again after the menu
 * dialog reports that it cleared them.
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
import net.duohuo.magappx.chat.bean.SystemRemindDbBean;
import net.duohuo.magappx.chat.view.dialog.SystemRemindDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 系统提醒（systemRemind）：本机保存的系统提醒；右上角的菜单清空它们（SystemRemindDialog）。
 */
@SchemeName("systemRemind")
public class SystemRemindActivity extends MagBaseActivity {

    @Inject
    DhDB db;

    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("系统提醒");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        listView.hideTopBottom();
        // The inflated stub is set as the empty view and shows when no reminders are stored.
        View empty = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ((TextView) empty.findViewById(R.id.list_empty_text)).setText("暂无系统提醒");
        listView.setEmptyView(empty);
        // Rows use the platform's single-line text layout, so only the content string is shown.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        showReminds();
        getNavigator().setAction(R.drawable.navi_icon_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing this screen's database lets the dialog clear the same table that
                // showReminds reads.
                SystemRemindDialog dialog = new SystemRemindDialog(getActivity(), db);
                dialog.setOnClearListener(new SystemRemindDialog.OnClearListener() {
                    @Override
                    public void OnClearSuccess() {
                        showReminds();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * The adapter is cleared before the reload; otherwise each clear callback would add the rows
     * again. The rows are added in the order queryAll returns them; an empty result leaves only
     * the empty view.
     */
    void showReminds() {
        adapter.clear();
        for (SystemRemindDbBean bean : db.queryAll(SystemRemindDbBean.class)) {
            adapter.add(bean.content);
        }
    }
}
