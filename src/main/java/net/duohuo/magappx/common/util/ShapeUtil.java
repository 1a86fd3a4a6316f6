/*
 * Gives a view a solid-colour rounded-rectangle background built in code.
 */
package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeUtil {

    // 圆角矩形纯色背景
    public static void shapeRect(View view, int radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is used as raw pixels, not dp.
        drawable.setCornerRadius(radius);
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        drawable.setColor(Color.parseColor(color));
        view.setBackground(drawable);
    }
}
