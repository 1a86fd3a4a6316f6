/*
 * Shows a one-page list of clock-in tasks for the type value it is given, and opens the chosen
 * task's detail screen. The DataPageAdapter loads the list and calls buildList to turn the result
 * into ClockInTasklists rows. After each load, onLoadSuccess installs a click listener over the
 * same data. When the detail screen returns RESULT_OK, this screen closes itself.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.dataview.ClockInTaskDataView;
import net.duohuo.magappx.circle.clockin.model.ClockInTasklists;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("clockInTask")
public class ClockInTaskActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder {
    @Extra
    String typeV;
    @Extra
    String circleId;
    @BindView(R.id.task_listview)
    MagListView taskListview;
    /**
     * Last task list that parsed successfully. buildList returns it unchanged when a response
     * fails, and it stays null until one succeeds.
     */
    private List<ClockInTasklists> lists;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clockintask_activity);
        initView();
    }

    private void initView() {
        getNavigator().setTitle("请选择打卡任务");
        adapter = new DataPageAdapter(this, "http://app.example/mag/circle/v1/PunchCard/getTaskList", ClockInTasklists.class, ClockInTaskDataView.class);
        adapter.param("type_value", typeV);
        // Both callbacks point back here: buildList shapes the rows, and onLoadSuccess wires up
        // clicks after each load.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.setDataBuilder(this);
        adapter.singlePage();
        adapter.next();
        taskListview.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int loadStatus) {
        if (task.getResult().success()) {
            // Parses its own copy of the list instead of reading the field, and the listener
            // captures that copy. Each successful load replaces the listener, so clicks index the
            // newest result.
            final List<ClockInTasklists> lists = JSON.parseArray(task.getResult().getList().toJSONString(), ClockInTasklists.class);
            taskListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // List positions count header rows first, so clicks on headers are ignored and
                    // other positions are shifted down. For example, with one header, position 3
                    // maps to lists.get(2).
                    if (position < taskListview.getHeaderViewsCount()) {
                        return;
                    }
                    // Opens the task detail with request code 4113. The same row supplies the
                    // link, title and task id.
                    UrlSchemeProxy.taskDetail(ClockInTaskActivity.this)
                            .link(lists.get(position - taskListview.getHeaderViewsCount()).getLink())
                            .title(lists.get(position - taskListview.getHeaderViewsCount()).getTitle())
                            .circleId(circleId)
                            .taskId(lists.get(position - taskListview.getHeaderViewsCount()).getId())
                            .goForResult(4113);
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result closes the list, whatever the request code.
        if (resultCode == RESULT_OK) {
            this.finish();
        }
    }

    @Override
    public List buildList(Result result, int loadStatus) {
        if (result.success()) {
            lists = JSON.parseArray(result.getList().toJSONString(), ClockInTasklists.class);
        }
        return lists;
    }
}
