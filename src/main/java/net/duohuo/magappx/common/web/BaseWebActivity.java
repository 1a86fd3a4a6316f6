package net.duohuo.magappx.common.web;

import android.os.Bundle;

import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagWebView;

/**
 * The web screen: shows the page of its "url" extra.
 */
public class BaseWebActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses (the search screens) set their own layout with its own web view.
        if (getClass() != BaseWebActivity.class) {
            return;
        }
        MagWebView web = new MagWebView(this);
        setContentView(web);
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
