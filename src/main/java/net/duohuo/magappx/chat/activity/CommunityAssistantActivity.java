// Placeholder for a screen of the full app that this source does not hold.
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class CommunityAssistantActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("assistant");
        setContentView(text);
    }
}
