/*
 * Shows a circle's info with a join bar. It builds ShowInfoDataView, with a Share parsed from the
 * shareCardData extra and a numeric share type, and CircleJoinBottomView into show_top. It then
 * fetches the circle by circle_id and fills both views on success. Both views are on screen before
 * the request returns, and a failed request only shows a toast.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * 圈子详情：圈子信息（可分享 shareCardData）和加入/退出圈子。extra circle_id、shareCardData、typeShare（或 type_share）。
 */
@SchemeName("showInfodetail")
public class ShowInfoActivity extends MagBaseActivity {

    @Extra
    String typeShare;
    @Extra
    String circle_id;

    ShowInfoDataView showInfoDataView;
    CircleJoinBottomView joinBottomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        getNavigator().setTitle("详情");
        Share share = JSON.parseObject(getIntent().getStringExtra("shareCardData"), Share.class);
        // Empty or non-digit input gives 0. For example "3" gives 3, but "-1" gives 0 because the
        // minus sign fails isDigitsOnly; a digit string beyond int range would make parseInt
        // throw.
        int type = TextUtils.isEmpty(typeShare) || !TextUtils.isDigitsOnly(typeShare) ? 0 : Integer.parseInt(typeShare);
        ViewGroup topV = (ViewGroup) findViewById(R.id.show_top);
        showInfoDataView = new ShowInfoDataView(this, type, share);
        topV.addView(showInfoDataView.getRootView());
        joinBottomView = new CircleJoinBottomView(this);
        // Added after the info view, so it sits below it within show_top.
        topV.addView(joinBottomView.getRootView());
        Net net = Net.url(API.Show.show_info);
        net.param("circle_id", circle_id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success() && result.getData() != null) {
                    ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                    // The join state comes from the same response, so the bar matches the info
                    // shown.
                    joinBottomView.setData(new JoinInfo(showInfo.isjoined(), circle_id, 4));
                    showInfoDataView.setData(showInfo);
                } else {
                    showToast(TextUtils.isEmpty(result.msg()) ? "加载失败" : result.msg());
                }
            }
        });
    }
}
