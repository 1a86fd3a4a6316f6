/*
 * Shows the detail screen of a business circle in one of two forms, chosen by whether the fid
 * extra is non-empty. With a fid, it reveals the thread box and loads a forum detail page through
 * a single-page DataPageAdapter. The children of that result fill the child list via buildList,
 * and the whole result fills the header and join bar in onLoadSuccess. Without a fid, it adds a
 * show view and a join bar to showTopV and fills both from one GET request for the circle. share,
 * circleId and type are read in onCreate before either branch runs.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity  implements DataPage.DataBuilder,
		DataPage.OnLoadSuccessCallBack  {

    @BindView(R.id.thread_box)
    View threadBoxV;

    @BindView(R.id.show_box)
    View showBoxV;

    @Nullable
    @BindView(R.id.show_top)
	LinearLayout showTopV;

    @Nullable
    @BindView(R.id.childs)
    LinearListView childsV;

    String fid;
    String circleId;

    Share share;
    @Nullable
    @BindView(R.id.child_title)
    TextView childTitle;
    DataPageAdapter adapter;
    @Extra
	String typeShare ;
	int type =0;
	/**
	 * Set once in onCreate from fid. It decides both which branch runs and the join type sent to
	 * JoinInfo.
	 */
	private boolean hasFid;
	ShowInfoDataView showInfoDataView;
    ThreadInfoTopView circleInfoTopView;
	CircleJoinBottomView joinBottomView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_info);
		// Extras are read directly: shareCardData as Share JSON, circle_id and fid. The type comes
		// from typeShare (filled from typeShare or type_share) and must hold a decimal integer, or
		// parseInt throws NumberFormatException and creation fails.
		Intent intent = getIntent();
		share = JSON.parseObject(intent.getStringExtra("shareCardData"), Share.class);
		circleId = intent.getStringExtra("circle_id");
		fid = intent.getStringExtra("fid");

		type = Integer.parseInt(typeShare);

		setDataNavi();
		hasFid = !TextUtils.isEmpty(fid);
		// Only this branch changes box visibility; otherwise both boxes keep the visibility the
		// layout gives them.
		if(hasFid) {
			threadBoxV.setVisibility(View.VISIBLE);
			showBoxV.setVisibility(View.GONE);
			setDataList();
		}else {
			setDataTop();
		}
	}

	private void setDataNavi() {
		getNavigator().setTitle("详情");

	}

	/**
	 * 内容详情
	 */
	private void setDataTop() {
		// showTopV is nullable in the binding, yet this branch adds to it directly, so the layout
		// must include show_top whenever fid is empty.
		showInfoDataView = new ShowInfoDataView(this, type, share);
		showTopV.addView(showInfoDataView.getRootView());
		joinBottomView = new CircleJoinBottomView(this);
		showTopV.addView(joinBottomView.getRootView());

		Net showUrlRequest = Net.url("http://app.business.example/mag/circle/v1/show/circleView");
		showUrlRequest.param("circle_id" ,circleId);
		showUrlRequest.get(new Task<Result>(){

			@Override
			public void onResult(Result result) {
				// When the result fails, nothing is shown and both views stay unfilled.
				if(result.success()) {
					String data = result.getData().toJSONString();
					ShowInfo showInfo = JSON.parseObject(data, ShowInfo.class);
					// The business flag is set before setData, so the show view receives it
					// together with the model.
					showInfo.setBusiness(true);
                    //传fid区分临时圈子
                    joinBottomView.setData(new JoinInfo(showInfo.isjoined(),circleId,hasFid?1:4));
                    showInfoDataView.setData(showInfo);
				}
			}
		});
	}

    private void setDataList() {
        circleInfoTopView = new ThreadInfoTopView(this,getRootView(),2,share);
        joinBottomView = new CircleJoinBottomView(this,getRootView());

        adapter = new DataPageAdapter(getActivity(), "http://app.business.example/mag/circle/v1/forum/forumDetail","circle_sort_item");
        // Parameters and the callback are registered before next() starts the load, so the first
        // response already carries fid and circle_id and reaches onLoadSuccess.
        adapter.param("fid",fid);
        adapter.param("circle_id",circleId);
        adapter.setDataBuilder(this);
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        childsV.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int page) {
        // Only the children array becomes list items; the rest of the same response is parsed in
        // onLoadSuccess.
        JSONArray array = result.getData().getJSONArray("children");
        return JSON.parseArray(array.toJSONString(),CircleSortItem.class);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // The child title, header and join bar are set up only from page 1's result.
        if(page == 1) {
            // Shows the child title only when the list received at least one child; a count of 0
            // hides it.
            childTitle.setVisibility(adapter.getCount() >0? View.VISIBLE: View.GONE);
            ThreadInfoModel model = JSON.parseObject(task.getResult().getData().toJSONString(), ThreadInfoModel.class);
            model.setBusiness(true);
            // Reached only through setDataList, where hasFid is true, so the join type here is 1.
            joinBottomView.setData(new JoinInfo(model.isjoined(),circleId,hasFid?1:4));
            circleInfoTopView.setData(model);
        }
    }
}
