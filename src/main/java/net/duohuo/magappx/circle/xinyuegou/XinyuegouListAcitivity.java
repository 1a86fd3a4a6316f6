package net.duohuo.magappx.circle.xinyuegou;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.business.dataview.StoreDataView;
import net.duohuo.magappx.circle.business.model.StoreItem;
import net.duohuo.magappx.circle.xinyuegou.dataview.XygListHeadDataView;
import net.duohuo.magappx.circle.xinyuegou.model.XygCircle;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Partner-mall business circle (route "xygBusinessCircle", extras fid and circleId): the circle
 * header, then the mall's nearby stores. The float button scrolls back to the top.
 */
@SchemeName("xygBusinessCircle")
public class XinyuegouListAcitivity extends MagBaseActivity {

    // Set by XinyuegouListAcitivity_ViewBinding.
    MagListView listview;
    ImageView select;
    ImageView shareV;
    ImageView details;
    ImageView floatButtonV;

    @Extra
    String circleId;
    @Extra
    String fid;

    XygListHeadDataView headDataView;
    DataPageAdapter adapter;
    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_list_activity);
        getNavigator().setTitle("商家圈");
        select.setVisibility(View.VISIBLE);
        shareV.setVisibility(View.VISIBLE);
        details.setVisibility(View.VISIBLE);
        select.setImageResource(R.drawable.navi_icon_search_f);
        shareV.setImageResource(R.drawable.navi_icon_share);
        details.setImageResource(R.drawable.navi_icon_detail);
        floatButtonV.setVisibility(View.VISIBLE);
        floatButtonV.setImageResource(R.drawable.icon_up_f);
        floatButtonV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listview.setSelection(0);
            }
        });
        headDataView = new XygListHeadDataView(this);
        listview.addHeaderView(headDataView.getRootView());
        adapter = new DataPageAdapter(this, API.XinYueGou.xygNearByStore, StoreItem.class, StoreDataView.class);
        adapter.param("circle_id", circleId);
        listview.setAdapter(adapter);
        listview.setAutoLoad();
        adapter.next();
        loadCircle();
    }

    private void loadCircle() {
        Net net = Net.url("http://app.example/mag/xyg/v1/xyg/xygCircleHome");
        net.param("circle_id", circleId);
        net.param("fid", fid);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                JSONObject data = result.getData();
                XygCircle circle = JSON.toJavaObject(data, XygCircle.class);
                getNavigator().setTitle(circle.getName());
                share = data.getJSONObject("share") == null ? null : JSON.toJavaObject(data.getJSONObject("share"), Share.class);
                headDataView.setData(circle);
            }
        });
    }

    public void onNavActionClick(View view) {
        UrlSchemeProxy.search(getActivity()).circleId(circleId).fid(fid).url(Ioc.get(SiteConfig.class).seekUrl).go();
    }

    public void shareClick() {
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        share.platforms = "ALL";
        SharePopWindow pop = new SharePopWindow(getActivity());
        pop.setShare(share);
        pop.show(getActivity());
    }

    public void detail() {
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(getActivity()).typeShare("2");
        info.data("circle_id", circleId == null ? "" : circleId);
        info.data("fid", fid == null ? "" : fid);
        if (share != null) {
            info.data("shareCardData", JSON.toJSONString(share));
        }
        info.go();
    }
}
