/*
 * View helpers: dp and px conversion by screen density, screen width from the application context,
 * a press-dim effect, and showing or hiding the soft keyboard.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;

public class IUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest value: 15 dp at density 1.5 gives 22.5
        // + 0.5 = 23 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        // Same rounding: 50 px at density 3 gives 16.67 + 0.5, which truncates to 17 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth() {
        return Ioc.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    // 按下时半透明；可传 null
    public static void touchAlpha(View view) {
        if (view == null) {
            return;
        }
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getActionMasked strips the pointer index, so multi-touch events still match.
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.5f);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1f);
                }
                // The event is not consumed, so clicks and long clicks still fire.
                return false;
            }
        });
    }

    public static void showSoftInput(TextView view) {
        // The keyboard opens only for the focused view, so focus must come first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
