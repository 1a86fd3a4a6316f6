package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentHeadDetailDataview;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentItem;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 打卡动态详情（punchCardContentView?id=）：头部是动态（作者、圈子、正文、位置、点赞），下面是它的评论。
 */
@SchemeName("punchCardContentView")
public class ClockInContentDetailActivity extends MagBaseActivity {

    @Extra
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("详情");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        final ClockInContentHeadDetailDataview headDataView = new ClockInContentHeadDetailDataview(this);
        listView.addHeaderView(headDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Clock.clockIncontentList, CommentItem.class, CommentDataView.class);
        adapter.param("id", id);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int nowPage) {
                Result result = task.getResult();
                if (!result.success()) {
                    showToast(result.msg());
                } else if (nowPage == 1) {
                    headDataView.setData(JSON.parseObject(result.getData().toJSONString(), ShowDetail.class));
                }
            }
        });
        adapter.next();
        listView.setAdapter(adapter);
    }
}
