/*
 * Shows the circle tab: a list of circle classifies laid out two circles per row, under a header
 * of top entries. A navigator action opens a configured forum post or the group tree once the user
 * is logged in. onCreateView binds the views, then onActivityCreated picks the navigator bar,
 * builds the adapter and header, starts the first load and registers four bus listeners that
 * refresh the list. onDestroy removes those listeners by the same keys, and it relies on bus,
 * adapter and config having been set in onActivityCreated.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.dataview.CircleGroupDataView;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.NavibarView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

public class CircleFragmentGroup extends TabFragment {

	@BindView(R.id.navi_tabs)
	LinearLayout naviTabs;
	@BindView(R.id.navi_title)
	TextView naviTitle;
	@BindView(R.id.navi_action)
	ImageView naviActionV;
	@BindView(R.id.listview)
	MagListView listView;
	@BindView(R.id.navibar)
	NavibarView navibarView;
	@BindView(R.id.navigator_bar)
	View normalNaviV;

	DataPageAdapter adapter;

	SiteConfig config;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.circle_index_style_four, null);
		ButterKnife.bind(this,view);
		return view;
	}

	private EventBus bus;

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Bundle bundle = getArguments();
		// Arguments must be set, or getInt is called on null. A missing homePosition defaults to
		// -1, which selects the normal navigator bar.
		int homePosition = bundle.getInt("homePosition", -1);
		if (homePosition >= 0) {
			navibarView.setData(homePosition);
			navibarView.setVisibility(View.VISIBLE);
			normalNaviV.setVisibility(View.GONE);
		} else {
			navibarView.setVisibility(View.GONE);
			normalNaviV.setVisibility(View.VISIBLE);
		}

		naviTitle.setText(getResources().getString(R.string.tab_circle));
		config = Ioc.get(SiteConfig.class);
		// Which action icon is shown depends on whether the navigator background string resource
		// equals FFFFFF.
		if ("FFFFFF".equals(getResources().getString(R.string.navigator_bg))) {
			naviActionV.setImageResource(R.drawable.fb_f);
		} else {
			naviActionV.setImageResource(R.drawable.fb_n);
		}


		adapter = new DataPageAdapter(getActivity(), "http://api.site.example/mag/circle/v1/circle/circleClassifyList", CircleGroupItem.class, CircleGroupDataView.class);
		adapter.setDataBuilder(new  DataPage.DataBuilder() {
			@Override
			public List buildList(Result result, int pageIndex) {
				// A failed result gives null instead of a list.
				if(result.success()){
					JSONArray array = new JSONArray();
					for(int i=0; i<result.getList().size(); i++){
						JSONObject object = result.getList().getJSONObject(i);
						JSONArray circle_list = object.getJSONArray("circle_list");
						JSONArray group = new JSONArray();
						// pair the circles two per row; the first row of each classify carries its title
						for(int i1=0; i1<circle_list.size()+circle_list.size()%2; i1+=2){
							JSONObject json = new JSONObject();
							JSONArray circles = new JSONArray();
							circles.add(circle_list.getJSONObject(i1));
							json.put("item",circles);
							if(i1 == 0){
								json.put("title",object.getString("name"));
							}
							group.add(json);
							// The second circle is added after the row is already in group. This
							// works because json holds the same circles array object.
							if(i1+1 < circle_list.size()){
								circles.add(circle_list.getJSONObject(i1+1));
							}
						}
						array.addAll(group);
					}
					// The flattened rows go through a JSON string so that each one becomes a
					// TypeBean holding a CircleGroupItem.
					return TypeBean.parseList(array.toJSONString(),CircleGroupItem.class);
				}
				return null;
			}
		});
		topLayout = new LinearLayout(getContext());
		topLayout.setOrientation(LinearLayout.VERTICAL);
		listView.addHeaderView(topLayout);
		adapter.cache();
		adapter.singlePage();
		listView.setAdapter(adapter);
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int pageIndex) {
				// Only a first-page load rebuilds the header. A failed load keeps the old top
				// entries, and an empty or absent tops array leaves the header empty.
				if(pageIndex == 1){
					if(!task.getResult().success()) return;
					topLayout.removeAllViews();
					JSONArray array = task.getResult().json().getJSONArray("tops");
					if(array == null || array.size() == 0) return ;
					DataViewUtil.addView(topLayout,array);
				}
			}
		});

		// The first load starts only after the data builder, header and callback are all in place,
		// so its result passes through them.
		adapter.next();
		bus = Ioc.get(EventBus.class);
		// Each listener is keyed by event name and this class's simple name. onDestroy unregisters
		// by the same pairs, so every name must match exactly.
		bus.registerListener("circle_join_change", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				adapter.refresh();
				return super.doInUI(event);
			}
		});
		bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				adapter.refresh();
				return super.doInUI(event);
			}
		});

		bus.registerListener("sign_out", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				adapter.refresh();
				return super.doInUI(event);
			}
		});
		bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				adapter.refresh();
				return super.doInUI(event);
			}
		});
	}
	LinearLayout topLayout;

	@OnClick(R.id.navi_action)
	public void onNavActionClick(View navi_action) {
		UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				JSONObject json = SafeJsonUtil.parseJSONObject(config.jump_to_forum);
				// If the configured forum JSON parses to a non-empty object, the action opens a
				// thread post using its id, fid and name. Otherwise it opens the group tree.
				if (json != null && !json.isEmpty()) {
					try {
						UrlSchemeProxy.threadPost(getContext())
								.circleId(json.getString("id"))
								.fid(json.getString("fid"))
								.name(json.getString("name"))
								.go();
					} catch (Exception e) {
						e.getMessage();
					}
				} else {
					UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://groupTree?type=1"); //圈子
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		bus.unregisterListener("circle_join_change", getClass().getSimpleName());
		bus.unregisterListener("loginSuccess", getClass().getSimpleName());
		bus.unregisterListener("sign_out", getClass().getSimpleName());
		bus.unregisterListener("switchAcccount", getClass().getSimpleName());
	}
}
