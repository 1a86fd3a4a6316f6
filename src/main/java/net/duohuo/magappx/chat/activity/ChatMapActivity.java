/*
 * Shows one location as text only: the title and address come from string extras, then a line with
 * longitude and latitude read from the extras as raw objects.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 查看一个位置：extras title、des（地址）、latitude、longitude。
 */
public class ChatMapActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, which would otherwise find
        // nothing.
        setContentView(R.layout.chat_map_activity);
        getNavigator().setTitle("位置");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.address)).setText(getIntent().getStringExtra("des"));
        // 商家位置以字符串传来，打卡位置以 double 传来
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.content)).setText("经度 " + SafeJsonUtil.getDouble(extras.get("longitude")) + "，纬度 " + SafeJsonUtil.getDouble(extras.get("latitude")));
    }
}
