/*
 * Lets the user search for a place by keyword and returns the chosen one to the caller. There are
 * two search paths. When the map key string is empty or the stored map preference is not 1, a
 * Baidu city search fills the list through its result listener, and the adapter's own loading is
 * disabled. Otherwise the adapter queries the Google Places text search around the passed-in
 * coordinates and turns each response into items through buildList. Picking a row puts the name
 * and converted coordinates in the result intent and finishes the screen.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.show.dataview.ShowPositionDataView;
import net.duohuo.magappx.circle.show.dataview.ShowSelectDataView;
import net.duohuo.magappx.circle.show.model.GooglePositionItem;
import net.duohuo.magappx.circle.show.model.GpsItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.PositionUtil;
import net.duohuo.magappx.common.view.MagListView;

public class SearchPositionActivity extends MagBaseActivity implements DataPage.DataBuilder {
    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listV;

    @BindView(R.id.content)
    EditText contentV;

    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClearV;

    private PoiSearch mPoiSearch;
    /**
     * City from the position_city extra; the city search only runs when it is non-empty.
     */
    private String city;
    /**
     * True when the key string resource is non-empty; together with the map preference it selects
     * the search path in both onCreate and searchClick.
     */
    private boolean hasGoogleMapKey;

    private DataPageAdapter adapter;

    ImageView imageView;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_search_position);
        city = getIntent().getStringExtra("position_city");

        //是否配置了谷歌地图key
        String googleMapKey=getResources().getString(net.duohuo.magapp.R.string.googleMapKey);
        hasGoogleMapKey=!TextUtils.isEmpty(googleMapKey);

        contentV.requestFocus();
        contentV.setFocusable(true);
        contentV.setFocusableInTouchMode(true);
        // The keyboard request is posted with a 200 ms delay instead of being made directly, so it
        // runs after onCreate has returned.
        contentV.postDelayed(new Runnable() {
            @Override
            public void run() {
                IUtil.showSoftInput(contentV);
            }
        }, 200);

        // Missing extras default to 0, which would send the location 0.0,0.0 on the international
        // path.
        final double latitude = getIntent().getDoubleExtra("latitude",0);
        final double longitude =  getIntent().getDoubleExtra("longitude",0);

        if (!hasGoogleMapKey ||Ioc.get(AppPreference.class).mapMakers!=1) { //国内地图
            // No URL is given, and refresh and next are overridden so the adapter never loads by
            // itself. Here refresh only resets the list's top state, and rows arrive solely from
            // the city-search listener below.
            adapter = new DataPageAdapter(getActivity(),null, PoiInfo.class,ShowSelectDataView.class){
                @Override
                public void refresh() {
                    listV.onTopBack(true, "");
                }

                @Override
                public void next() {

                }
            };

        } else {//国际地图
            adapter = new DataPageAdapter(this,
                    "https://maps.googleapis.com/maps/api/place/textsearch/json",
                    GooglePositionItem.class, ShowPositionDataView.class);
            // Fixed parameters for every query are a 5000 metre radius, the key, and the centre as
            // lat,lng; for example, 31.2 and 121.5 become 31.2,121.5. singlePage plus the data
            // builder make each refresh load one page, which buildList parses.
            adapter.param("radius", 5000);
            adapter.param("key", googleMapKey);
            adapter.param("location", latitude + "," + longitude);
            adapter.singlePage();
            adapter.setDataBuilder(this);

        }
        listV.setAdapter(adapter);

        listV.hideTopBottom();
        View emptyView=((ViewStub)findViewById(net.duohuo.magapp.R.id.empty_box)).inflate();
        imageView = (ImageView) emptyView.findViewById(net.duohuo.magapp.R.id.list_empty_image);
        textView = (TextView) emptyView.findViewById(net.duohuo.magapp.R.id.list_empty_text);
        imageView.setImageResource(net.duohuo.magapp.R.drawable.exception_no_search_results);
        textView.setText("无结果");
        listV.setEmptyView(emptyView);
        hideView();

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position counts header rows, so they are subtracted; a tap on a header
                // gives a negative index and is ignored.
                position = position - listV.getHeaderViewsCount();
                if (position < 0) {
                    return;
                }
                Object object = adapter.getTItem(position  );
                Intent intent = new Intent();
                // Every result carries type 1; address, lat and lng are added only when the row is
                // one of the two known item types.
                intent.putExtra("type", 1);
                if(object instanceof PoiInfo){
                    PoiInfo poiInfo = (PoiInfo)object;
                    intent.putExtra("address",  poiInfo.name  );
                    // Both branches pass the raw coordinates and the key flag through the same
                    // conversion, then return its getWgLat and getWgLon values as lat and lng.
                    GpsItem gpsItem = PositionUtil.convertLatLongFromBD(hasGoogleMapKey, poiInfo.location.latitude, poiInfo.location.longitude);
                    intent.putExtra("lat", gpsItem.getWgLat());
                    intent.putExtra("lng", gpsItem.getWgLon());
                }else if(object instanceof GooglePositionItem){
                    GooglePositionItem googlePositionItem = (GooglePositionItem)object;
                    intent.putExtra("address", googlePositionItem.getName() );
                    GpsItem gpsItem = PositionUtil.convertLatLongFromBD(hasGoogleMapKey, googlePositionItem.getLat(), googlePositionItem.getLng());
                    intent.putExtra("lat", gpsItem.getWgLat());
                    intent.putExtra("lng", gpsItem.getWgLon());
                }

                setResult(RESULT_OK, intent);
                finish();

            }
        });

        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Each city-search result replaces the whole list rather than appending to it.
                adapter.clear();
                adapter.addAll(poiResult.getAllPoi());
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });


        contentV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchClick();
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs after the search.
                return false;
            }
        });
    }

    public void hideView(){
        if(imageView != null){
            imageView.setVisibility(View.GONE);
        }
        if(textView != null){
            textView.setVisibility(View.GONE);
        }
    }
    public void showView(){
        if(imageView != null){
            imageView.setVisibility(View.VISIBLE);
        }
        if(textView != null){
            textView.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        // The clear button shows only while there is text; emptying the box also hides the
        // empty-state image and text.
        searchClearV.setVisibility(TextUtils.isEmpty(contentV.getText().toString()) ? View.GONE : View.VISIBLE);
        if(TextUtils.isEmpty(contentV.getText().toString())){
            hideView();
        }
    }
    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View view) {
        contentV.setText("");
    }
    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    public void cancelClick() {
        finish();
    }
    /**
     * 搜索
     */
    @OnClick(net.duohuo.magapp.R.id.search)
    public void searchClick() {
        // The empty-state views are shown before the text check, so pressing search with an empty
        // box still makes them visible.
        showView();
        if (!TextUtils.isEmpty(contentV.getText().toString())) {
            if (!hasGoogleMapKey || Ioc.get(AppPreference.class).mapMakers!=1) {
                // With no city the search does nothing, yet the keyboard is still hidden below.
                if (!TextUtils.isEmpty(city)) {
                    // Results are limited to the given city and to 30 entries per page, and they
                    // arrive in onGetPoiResult.
                    mPoiSearch.searchInCity((new PoiCitySearchOption())
                            .city(city)
                            .keyword(contentV.getText().toString())
                            .pageCapacity(30)
                            .cityLimit(true));
                }
            } else {
                // Only the query parameter changes, so the radius, key and location set in
                // onCreate stay on each request.
                adapter.param("query", contentV.getText().toString());
                adapter.refresh();
            }
            IUtil.hideSoftInput(contentV);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The search object is created in onCreate and released here when the screen is destroyed.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }

    @Override
    public List buildList(Result result, int nowPage) {
        List<GooglePositionItem> list = null;
        // An unsuccessful result or a parse exception yields an empty list instead of null, so the
        // adapter always gets a list.
        if (result.success()) {
            try {
                list = JSON.parseArray(result.json().getString("results"), GooglePositionItem.class);

            } catch (Exception e) {
                list =null;
            }

        }
        return list==null?new ArrayList():list;
    }

}
