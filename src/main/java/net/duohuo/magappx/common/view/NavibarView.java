package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;

/**
 * Top bar of a page hosted as a tab of the main screen: shows that tab's name from the site config.
 */
public class NavibarView extends FrameLayout {

    TextView titleV;

    public NavibarView(Context context) {
        this(context, null);
    }

    public NavibarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleV = new TextView(context);
        titleV.setTextSize(17);
        addView(titleV, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setData(int homePosition) {
        JSONArray tabs = Ioc.get(SiteConfig.class).tabs;
        titleV.setText(tabs != null && homePosition < tabs.size() ? tabs.getJSONObject(homePosition).getString("name") : "");
    }
}
