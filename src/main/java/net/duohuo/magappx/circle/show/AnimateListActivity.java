/*
 * Shows a topic's ranking list. A DataPageAdapter pages AnimateItem rows for topicId, and a header
 * view above them shows the initiator taken from the response. Only the first page fills the
 * header, so loading more pages leaves it unchanged.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.AnimateDataView;
import net.duohuo.magappx.circle.show.dataview.AnimateHeadDataView;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 话题活跃榜（animateList?topicId=）：头部是话题发起人，下面按收到的赞排名。
 */
@SchemeName("animateList")
public class AnimateListActivity extends MagBaseActivity {

    @Extra
    String topicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("活跃榜");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        final AnimateHeadDataView headDataView = new AnimateHeadDataView(this);
        // The header is added before setAdapter, which ListView requires on older Android
        // versions.
        listView.addHeaderView(headDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.topicAnimateList, AnimateItem.class, AnimateDataView.class);
        adapter.param("topic_id", topicId);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int nowPage) {
                if (task.getResult().success() && nowPage == 1) {
                    // The initiator sits beside the list in the page JSON; if it is missing, the
                    // header is given null.
                    JSONObject initiator = task.getResult().json().getJSONObject("initiator");
                    // Going through a JSON string turns the raw JSONObject into an InitiatorItem.
                    headDataView.setData(initiator == null ? null : JSON.parseObject(initiator.toJSONString(), InitiatorItem.class));
                }
            }
        });
        // Starts loading the first page, whose result comes back through the callback registered
        // above.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
