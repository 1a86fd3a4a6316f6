/*
 * Loads one merchant's home page by user_id and hands the parsed BusinessHome to a
 * BusinessHomeDataView built over the activity's root view. The content layout stays invisible
 * until a successful response. On failure it stays hidden and only a toast appears. The public
 * click methods forward straight to the data view, which holds the data and decides what each tap
 * does.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.circle.business.model.BusinessHome;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * Merchant home page (route "userBussinessHome", extra userId). The page body is a
 * BusinessHomeDataView over this screen's views; the taps go to it.
 */
@SchemeName("userBussinessHome")
public class BusinessHomepageActivity extends MagBaseActivity {

    // Set by BusinessHomepageActivity_ViewBinding.
    ViewGroup layoutV;
    MagBizWebView bottomWebView;
    FrescoImageView picV;
    TextView storeName;
    FrescoImageView leavPic;
    ImageView likePic;
    TextView clickCount;
    TextView shopTime;
    LinearLayout youhuiView;
    LinearLayout youhuiCardView;
    LinearLayout pivView;
    TextView phoneTextView;
    TextView titleText;
    TextView contentV;
    TextView shopCount;
    View bottomView;
    View shopCircle;
    TextView attentionTextV;
    ImageView attentionImg;
    FlowLayout topicFlowLayoutV;

    @Extra
    String userId;

    BusinessHomeDataView homeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_homepage_activity);
        getNavigator().setTitle("商家主页");
        // Created after setContentView, so the root view already holds the layout it works on.
        homeView = new BusinessHomeDataView(this, getRootView());
        // layoutV must already be bound at this point. It hides the page until the data arrives.
        layoutV.setVisibility(View.INVISIBLE);
        Net net = Net.url("http://app.example/mag/user/v1/Merchant/businessHome");
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // The data is serialized to a JSON string and parsed again to map it onto
                // BusinessHome.
                BusinessHome home = JSON.parseObject(result.getData().toJSONString(), BusinessHome.class);
                // The title changes from the fixed heading to the merchant's name.
                getNavigator().setTitle(home.getName());
                homeView.setData(home);
                layoutV.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Tap entry points that only delegate to homeView; before the load succeeds, it has no data
     * set.
     */
    public void clickPic() {
        homeView.clickPic();
    }

    public void lickClick() {
        homeView.lickClick();
    }

    public void YouhuiClick() {
        homeView.YouhuiClick();
    }

    public void onClick(View view) {
        homeView.onClick(view);
    }
}
