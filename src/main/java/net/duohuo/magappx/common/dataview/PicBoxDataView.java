/*
 * Fills a vertical box, appended to the given view, with rows of square picture cells built from a
 * list of Pic. bindView works out the cell count, column count and cell side from the list and the
 * three settings (width, fullWidth, detailMode). It then lays out rows with a 4dp gap between
 * cells and between rows. The settings are read only inside bindView, so they must be set before
 * data is bound.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * Picture grid of a post: up to 9 pictures, 3 a row; one picture is shown larger. A video post (pictures
 * carrying the video address) shows its first picture only. Detail mode shows each picture at full width.
 */
public class PicBoxDataView extends DataView<List<Pic>> {

    LinearLayout boxV;
    /**
     * The available width defaults to the display width; width(int) overrides it when the box is
     * narrower.
     */
    int width = IUtil.getDisplayWidth();
    boolean fullWidth;
    boolean detailMode;

    public PicBoxDataView(Context context, View view) {
        super(context, view);
        boxV = new LinearLayout(context);
        boxV.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) view).addView(boxV);
    }

    public void width(int width) {
        this.width = width;
    }

    public void fullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    public void detailMode(boolean detailMode) {
        this.detailMode = detailMode;
    }

    @Override
    public void bindView(List<Pic> pics) {
        // Old cells are cleared first, so rebinding a reused view does not stack new rows under
        // the old ones.
        boxV.removeAllViews();
        getRootView().setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        if (pics == null || pics.isEmpty()) return;
        // Only the first picture is checked. If it has a videoThumbnail, the whole box shows that
        // single cell.
        boolean video = !TextUtils.isEmpty(pics.get(0).getVideoThumbnail());
        int count = video ? 1 : Math.min(pics.size(), 9);
        int gap = IUtil.dip2px(context, 4);
        int columns = detailMode || count == 1 ? 1 : 3;
        // Cell side: detail mode, or a single picture with fullWidth, uses the full width; any
        // other single picture uses two thirds; otherwise it is a third of the width minus two
        // gaps. For example, width 1080 with a 12px gap gives (1080−24)/3 = 352 per cell, and a
        // lone picture gives 720.
        int size = detailMode || fullWidth && count == 1 ? width : count == 1 ? width * 2 / 3 : (width - gap * 2) / 3;
        LinearLayout rowV = null;
        for (int i = 0; i < count; i++) {
            if (i % columns == 0) {
                rowV = new LinearLayout(context);
                boxV.addView(rowV);
                // addView without params gives the row LinearLayout.LayoutParams, which makes this
                // cast valid; every row except the first is pushed down by one gap.
                if (i > 0) ((LinearLayout.LayoutParams) rowV.getLayoutParams()).topMargin = gap;
            }
            Pic pic = pics.get(i);
            FrescoImageView picV = new FrescoImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            // Every cell except the first in its row gets a left gap, so three cells plus two gaps
            // fill the width exactly.
            if (i % columns > 0) lp.leftMargin = gap;
            rowV.addView(picV, lp);
            // The thumbnail address is preferred, and url is used only when tburl is empty.
            picV.loadView(TextUtils.isEmpty(pic.getTburl()) ? pic.getUrl() : pic.getTburl(), R.color.image_def);
        }
    }
}
