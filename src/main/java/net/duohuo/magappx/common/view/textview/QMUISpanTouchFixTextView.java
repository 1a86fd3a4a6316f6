/*
 * Sends taps that land on a ClickableSpan to that span and lets every other touch fall through to
 * TextView's own handling, so the view's click listener still fires outside links. It finds the
 * span by mapping the touch point through the text Layout to a character offset. With no layout
 * yet, or text that is not Spanned, every event goes straight to the superclass.
 */
package net.duohuo.magappx.common.view.textview;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView whose ClickableSpans get their taps while a tap elsewhere stays a click of the view.
 */
public class QMUISpanTouchFixTextView extends TextView {

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Layout layout = getLayout();
        if (getText() instanceof Spanned && layout != null) {
            // Turns view coordinates into layout coordinates by removing the total padding and
            // adding the scroll, so the offset lookup below lines up with the drawn text.
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int line = layout.getLineForVertical(y);
            // Without the right-edge check, a tap in the empty space after a short line would map
            // to the nearest character and could trigger a link at the line's end.
            if (x >= 0 && x <= layout.getLineRight(line)) {
                int offset = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
                if (spans.length > 0) {
                    // Every event over a span is consumed so the view itself never sees a click
                    // there; only the up fires onClick, and only on the first span found at that
                    // offset.
                    if (event.getAction() == MotionEvent.ACTION_UP) spans[0].onClick(this);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
