package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * MagListView of rows that slide out a menu (SwipeMenuLayout rows).
 */
public class SlideMagListView extends MagListView {

    public SlideMagListView(Context context) {
        super(context);
    }

    public SlideMagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
