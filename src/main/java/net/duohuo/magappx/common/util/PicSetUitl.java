/*
 * Rounds the corners of a FrescoImageView, converting a 4dp radius to pixels with the view's own
 * context before passing it to asCircle.
 */
package net.duohuo.magappx.common.util;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;

public class PicSetUitl {

    // 4dp 圆角
    public static void assemblyPicWithRadius(FrescoImageView view) {
        view.asCircle(IUtil.dip2px(view.getContext(), 4));
    }
}
