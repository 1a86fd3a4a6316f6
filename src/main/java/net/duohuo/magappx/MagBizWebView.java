package net.duohuo.magappx;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.magappx.common.view.MagWebView;

/**
 * The web view of the business and search screens.
 */
public class MagBizWebView extends MagWebView {

    public MagBizWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
