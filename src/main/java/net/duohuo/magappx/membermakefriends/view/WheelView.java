/*
 * A scroll view showing one column of strings, with offset rows visible above and below the
 * selected one. It snaps to the nearest row once scrolling stops and reports the new choice.
 * setItems builds one TextView per item plus offset blank rows at each end, so scrollY = index ×
 * itemHeight centres item index. After a touch ends, waitStop polls until the position settles,
 * snaps, and calls the listener if the index changed. mark() recolours the rows to show the
 * selection.
 */
package net.duohuo.magappx.membermakefriends.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;

/**
 * 滚轮选择：竖向滚动的一列文字，停下时对齐到最近的一项并回调 onSelected。offset 为选中项上下各露出的项数。
 */
public class WheelView extends ScrollView {

    final LinearLayout box;
    final int itemHeight;
    final List<String> items = new ArrayList<>();
    /**
     * Must be set before setItems, which builds the blank padding rows from it.
     */
    int offset = 1;
    int selectedIndex;
    OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        itemHeight = IUtil.dip2px(context, 40);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        addView(box);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        box.removeAllViews();
        // With offset 1 and items [a, b, c] this builds five rows: blank, a, b, c, blank.
        for (int i = -offset; i < list.size() + offset; i++) {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(16);
            text.setText(i < 0 || i >= list.size() ? "" : list.get(i));
            box.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        mark();
    }

    public void setSeletion(final int index) {
        // Out-of-range indexes are clamped. For example, 7 with 3 items becomes 2, and an empty
        // list gives 0.
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        mark();
        // Posted so the scroll happens after layout, once the rows have their height.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, selectedIndex * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed to exactly 2·offset+1 rows, e.g. three rows for offset 1, whatever
        // the parent asks for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Only the finger lift starts the wait; any fling that follows is tracked by waitStop.
            waitStop(getScrollY());
        }
        return super.onTouchEvent(ev);
    }

    // 惯性滚动停下后再对齐
    void waitStop(final int lastY) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view has moved since the check 50 ms ago, so check again from the new
                // position.
                if (getScrollY() != lastY) {
                    waitStop(getScrollY());
                    return;
                }
                // Rounds to the nearest row, clamped to the item range. For example, with
                // itemHeight 120 px, scrollY 190 gives 1.58, which is row 2.
                int index = Math.max(0, Math.min(Math.round(getScrollY() / (float) itemHeight), items.size() - 1));
                smoothScrollTo(0, index * itemHeight);
                // The snap always happens, but the listener fires only when the row actually
                // changed.
                if (index != selectedIndex) {
                    selectedIndex = index;
                    mark();
                    if (listener != null) {
                        listener.onSelected(index, items.get(index));
                    }
                }
            }
        }, 50);
    }

    void mark() {
        for (int i = 0; i < box.getChildCount(); i++) {
            ((TextView) box.getChildAt(i)).setTextColor(i - offset == selectedIndex ? 0xff333333 : 0xffbbbbbb);
        }
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
