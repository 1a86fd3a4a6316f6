/*
 * Loads an image sized to the view it goes into.
 */
package net.duohuo.magappx.common.util;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FrescoResizeUtil {

    // 按控件大小解码图片
    public static void loadPic(FrescoImageView view, String url) {
        // getWidth and getHeight are 0 until the view has been laid out, so the size passed is the
        // one from the last layout.
        view.setWidthAndHeight(view.getWidth(), view.getHeight());
        view.loadView(url, R.color.image_def);
    }
}
