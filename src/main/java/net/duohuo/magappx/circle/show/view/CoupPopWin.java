/*
 * Shows a small popup with one white "复制" label at a touch point. The constructor builds the label
 * as the content view and stores the offset, and setOnClickCallback registers the action. show
 * places the popup at the anchor's screen position plus that offset. Tapping the label only
 * invokes the callback; the popup does not dismiss itself on tap.
 */
package net.duohuo.magappx.circle.show.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * 长按处弹出的“复制”小窗；x、y 为触点在被长按的 view 内的位置。
 */
public class CoupPopWin extends PopupWindow {

    int x;
    int y;
    OnClickCallback onClickCallback;

    public CoupPopWin(Context context, int x, int y) {
        // The TextView is created inline so it can be passed to the super constructor, then
        // fetched back with getContentView.
        super(new TextView(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.x = x;
        this.y = y;
        TextView textV = (TextView) getContentView();
        int pad = IUtil.dip2px(context, 8);
        // Gives 8dp vertical and 16dp horizontal padding.
        textV.setPadding(pad * 2, pad, pad * 2, pad);
        textV.setText("复制");
        textV.setTextColor(Color.WHITE);
        textV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCallback != null) {
                    onClickCallback.onClic();
                }
            }
        });
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0xCC000000));
        setOutsideTouchable(true);
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // With NO_GRAVITY these are absolute screen coordinates. For example, an anchor at (100,
        // 400) with x=30 and y=20 puts the popup's top-left corner at (130, 420).
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + x, location[1] + y);
    }

    public interface OnClickCallback {
        /**
         * Implementers must use the spelling onClic.
         */
        void onClic();
    }
}
