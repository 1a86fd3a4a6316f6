/*
 * Shows a picture album: a list header with the album's title, description and count, followed by
 * its items laid out two per row. Items are loaded page by page from the albumDetail endpoint for
 * the albumId extra. The adapter's data builder pairs the flat result list into rows for
 * PicSpecialDataView. The load callback fills the header from the first page, toggles the
 * empty-state view, and passes the filtered id list back to the adapter as the "videoIds"
 * parameter. The builder and callback are registered before adapter.next() starts the first load.
 */
package net.duohuo.magappx.picspecial;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.FilterUtil;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("galleryAlbum")
public class PicSpecialDetailActivity extends MagBaseActivity {
	
	@BindView(R.id.listview) MagListView listV;
	
	@Extra String albumId;
	
	DataPageAdapter adapter;
	View headView;
	TextView numV;
	TextView titleV;
	TextView desV;
	JSONArray totalArray = new JSONArray();
	View defaultView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_special_detail_layout);
        // Color 0 is fully transparent, so the status bar spacer shows whatever is behind it.
        findViewById(R.id.blank_for_statue).setBackgroundColor(0);
		// On API 23 and up the content is laid out behind the status bar.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		}
		headView = LayoutInflater.from(getActivity()).inflate(R.layout.pic_special_detail_head, null);
		defaultView = headView.findViewById(R.id.default_view);
		adapter = new DataPageAdapter(getActivity(), "http://api.example/mag/info/v1/pics/albumDetail", JSONArray.class, PicSpecialDataView.class);
		adapter.param("album_id", albumId);
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public List buildList(Result result, int page) {
				List list = new ArrayList<>();
				if (result.success()) {
					JSONArray dataArray = result.getList();
					// Row count rounds up: 5 items give 5/2 + 5%2 = 3 rows, [0,1], [2,3] and [4].
					// An empty or failed result gives no rows.
					for(int index = 0; index < (dataArray.size()/2 + dataArray.size()%2); index++){
						JSONArray rowArray = new JSONArray();
						rowArray.add(SafeJsonUtil.getJSONObjectFromArray(dataArray, 2*index));
						if ((2*index + 1)< dataArray.size()) {//奇数个数据最后一个没有的情况
							rowArray.add(SafeJsonUtil.getJSONObjectFromArray(dataArray, 2*index + 1));
						}
						list.add(rowArray);
					}
				}
				return list;
			}
		});
		listV.addHeaderView(headView);
		numV = (TextView) headView.findViewById(R.id.num);
		titleV = (TextView) headView.findViewById(net.duohuo.core.R.id.title);
		desV = (TextView) headView.findViewById(R.id.des);
		listV.setAdapter(adapter);
		listV.getHead().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
		listV.getFootV().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
		
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int position) {
				if (task.getResult().success()) {
					// The default view is shown only when the first page is empty.
					if (position == 1 && task.getResult().getList().size() == 0) {
						defaultView.setVisibility(View.VISIBLE);
					} else {
						defaultView.setVisibility(View.GONE);
					}
					JSONObject jo = task.getResult().jo;
					// Page 1 carries the header data and totalList; later pages reuse the
					// totalArray saved from it.
					if (position == 1) {
						//处理头布局数据
						JSONObject infoJo = SafeJsonUtil.getJSONObject(jo, "info");
						titleV.setText(SafeJsonUtil.getString(infoJo, "title"));
						desV.setText(SafeJsonUtil.getString(infoJo, "desc"));
						numV.setText(SafeJsonUtil.getString(jo, "total")+ "图集");
						totalArray = (JSONArray)task.getResult().get("totalList");
					}
					// Runs on every successful page, combining the page number with totalArray and
					// storing the result as the adapter's videoIds parameter.
					String param = FilterUtil.filterVideoIds(position, totalArray);
					adapter.param("videoIds", param);
				}
			}
		});
		adapter.next();
    }

}
