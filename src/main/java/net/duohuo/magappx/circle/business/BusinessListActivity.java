/*
 * Shows one business circle: a paged merchant list filtered by circle_id and fid, plus circle
 * details that loadInfo fetches separately. loadInfo fills the title, share and floatLink.
 * shareClick, detailsClick and floatButtonClick read those fields, so they act differently before
 * that request returns. onCreate makes the search, share and details icons visible, and their taps
 * arrive through the public click methods.
 */
package net.duohuo.magappx.circle.business;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Business circle (route "businessCircle", extras circleId and fid): the circle's merchants, with
 * search, share, details and the circle's floating ad link.
 */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity {

    // Set by BusinessListActivity_ViewBinding.
    MagListView listView;
    ImageView iconNaviBack;
    TextView naviBackText;
    ImageView searchV;
    ImageView shareV;
    RelativeLayout naviBar;
    View naviLine;
    LinearLayout navigatorBar;
    ImageView floatAdV;
    ViewGroup tabsLayout;
    ImageView detailV;
    Drawable navi_fade_bg;
    int navigator_action;

    @Extra
    String circleId;
    @Extra
    String fid;

    /**
     * share and floatLink stay null until loadInfo succeeds; a failed load leaves them null for
     * the life of the screen.
     */
    DataPageAdapter adapter;
    Share share;
    String floatLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_list_activity);
        getNavigator().setTitle("商家圈");
        searchV.setVisibility(View.VISIBLE);
        shareV.setVisibility(View.VISIBLE);
        detailV.setVisibility(View.VISIBLE);
        searchV.setImageResource(R.drawable.navi_icon_search_f);
        shareV.setImageResource(R.drawable.navi_icon_share);
        detailV.setImageResource(R.drawable.navi_icon_detail);
        // The list and loadInfo send the same circle_id and fid pair.
        adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/Merchant/businessCircleList", AllMerchantBean.class, AllMerchantDataView.class);
        adapter.param("circle_id", circleId);
        adapter.param("fid", fid);
        listView.setAdapter(adapter);
        listView.setAutoLoad();
        // The page request and loadInfo run side by side; either may finish first because they
        // fill separate views.
        adapter.next();
        loadInfo();
    }

    /**
     * The circle's name, share and floating ad.
     */
    private void loadInfo() {
        Net net = Net.url("http://app.example/mag/user/v1/Merchant/businessCircleHome");
        net.param("circle_id", circleId);
        net.param("fid", fid);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                JSONObject data = result.getData();
                getNavigator().setTitle(data.getString("name"));
                // A missing share object leaves share null, which shareClick reports as still
                // loading.
                share = data.getJSONObject("share") == null ? null : JSON.toJavaObject(data.getJSONObject("share"), Share.class);
                floatLink = data.getString("float_link");
                // Hidden when float_link is null or empty.
                floatAdV.setVisibility(TextUtils.isEmpty(floatLink) ? View.GONE : View.VISIBLE);
                floatAdV.setImageResource(R.drawable.gift_icon_give);
            }
        });
    }

    public void selectClick() {
        // The search is limited to this circle and uses the site's configured seek URL.
        UrlSchemeProxy.search(getActivity()).circleId(circleId).fid(fid).url(Ioc.get(SiteConfig.class).seekUrl).go();
    }

    public void shareClick() {
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        // platforms is changed on the stored object itself, so later uses of share also see ALL.
        share.platforms = "ALL";
        SharePopWindow pop = new SharePopWindow(getActivity());
        pop.setShare(share);
        pop.show(getActivity());
    }

    public void detailsClick() {
        // Null ids are sent as empty strings. The share card is added only after loadInfo has
        // filled share.
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(getActivity()).typeShare("2");
        info.data("circle_id", circleId == null ? "" : circleId);
        info.data("fid", fid == null ? "" : fid);
        if (share != null) {
            info.data("shareCardData", JSON.toJSONString(share));
        }
        info.go();
    }

    public void floatButtonClick() {
        // Passes floatLink unchanged; it is null if loadInfo has not succeeded.
        UrlScheme.toUrl(getActivity(), floatLink);
    }
}
