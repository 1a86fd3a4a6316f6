package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;

/**
 * Blank above a home block: the block's top_blank value is its height in dp; 0 or no number hides it.
 */
public class TopBlankDataView extends DataView<String> {

    public TopBlankDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(String topBlank) {
        int dp;
        try {
            dp = Integer.parseInt(topBlank.trim());
        } catch (Exception e) {
            dp = 0;
        }
        View view = getRootView();
        view.setVisibility(dp > 0 ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && dp > 0) {
            lp.height = IUtil.dip2px(context, dp);
            view.setLayoutParams(lp);
        }
    }
}
