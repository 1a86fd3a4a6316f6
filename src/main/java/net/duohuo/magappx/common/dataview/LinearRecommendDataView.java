/*
 * A touch helper that makes ClickableSpan links in a TextView respond while every other touch is
 * left unhandled, so the surrounding row or list still gets it.
 */
package net.duohuo.magappx.common.dataview;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 推荐块的共用部件。
 */
public class LinearRecommendDataView {

    /**
     * 让 TextView 里的链接可点，其他触摸照常交给列表（不用 LinkMovementMethod，免得抢走行点击）。
     */
    public static class LinkMovementMethodOverride implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The listener must be attached to a TextView, since the view is cast without a check.
            TextView widget = (TextView) v;
            CharSequence text = widget.getText();
            int action = event.getAction();
            // Returning false here lets moves, cancels and plain-text touches pass through, so
            // list scrolling keeps working.
            if (!(text instanceof Spanned) || widget.getLayout() == null
                    || (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN)) {
                return false;
            }
            // The touch point is turned into text-layout coordinates by removing the padding and
            // adding the current scroll.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            // getSpans(off, off, …) returns the clickable spans that cover the touched character.
            ClickableSpan[] link = ((Spanned) text).getSpans(off, off, ClickableSpan.class);
            if (link.length == 0) {
                return false;
            }
            if (action == MotionEvent.ACTION_UP) {
                link[0].onClick(widget);
            }
            // Consuming ACTION_DOWN keeps the gesture, so the matching ACTION_UP arrives here; the
            // link fires only on UP.
            return true;
        }
    }
}
