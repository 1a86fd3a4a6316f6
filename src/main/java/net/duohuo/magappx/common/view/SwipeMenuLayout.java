/*
 * Lays out the first child at the full size of the row and the other children side by side in a
 * strip just outside one edge, then scrolls the whole layout sideways to slide that strip into
 * view. onMeasure adds up the widths of the menu children into menuWidth. onLayout uses that width
 * to place the strip, and onTouchEvent uses it to bound and snap the scroll. onInterceptTouchEvent
 * takes a gesture only once it is clearly horizontal, and a release snaps the menu fully open or
 * shut.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child is the content and whose other children are a menu that a horizontal swipe
 * slides out (from the right, or from the left when leftSwipe is off).
 */
public class SwipeMenuLayout extends ViewGroup {

    boolean swipeEnable = true;
    boolean leftSwipe = true;
    /**
     * Sum of the measured widths of the visible menu children, recomputed on every measure; it is
     * both the scroll limit and twice the snap threshold.
     */
    int menuWidth;
    /**
     * downX/downY mark where the gesture began and decide whether it counts as a drag; lastX is
     * the previous x, so each move scrolls by the step since the last event.
     */
    float downX, downY, lastX;
    boolean dragging;

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        // Scrolls back to 0 so a row that was open when swiping is turned off does not stay open.
        if (!swipeEnable) scrollTo(0, 0);
    }

    public void setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        // The valid scroll range changes sign when the side flips, so the scroll is reset and a
        // new layout moves the strip to the other edge.
        scrollTo(0, 0);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row's own width comes only from the content child; the menu children sit outside the
        // row's bounds and only add to menuWidth.
        int width = 0, height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Example: content 1080 wide and menus 200 and 150 give width 1080 and menuWidth 350;
            // a GONE menu adds nothing.
            if (i == 0) width = child.getMeasuredWidth(); else menuWidth += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) return;
        // The content fills the row's full bounds whatever its measured width; r - l and b - t
        // turn parent coordinates into local ones.
        getChildAt(0).layout(0, 0, r - l, b - t);
        // Menu on the right: the strip starts at the right edge. Menu on the left: it starts at
        // -menuWidth so it ends at 0. Example: with menuWidth 350 the strip spans -350..0.
        int x = leftSwipe ? r - l : -menuWidth;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(x, 0, x + child.getMeasuredWidth(), b - t);
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        // A down is never intercepted, because dragging is reset to false, so the children still
        // receive it and taps on them keep working.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - downX);
            // Recomputed on every move. Example: with a slop of 24px, a move of dx 30 and dy 10
            // counts as a drag, while dx 30 and dy 40 does not.
            dragging = dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(ev.getY() - downY);
            // Stops the parent, such as a vertically scrolling list, from taking the rest of the
            // gesture once this row has claimed it.
            if (dragging) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        // The menu on the right needs positive scrollX up to menuWidth; the menu on the left needs
        // negative scrollX down to -menuWidth.
        int min = leftSwipe ? 0 : -menuWidth;
        int max = leftSwipe ? menuWidth : 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This down is reached only when no child consumed it; returning true keeps the
                // following moves coming here.
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left makes lastX - x positive, which scrolls the content left
                // to reveal a right-hand menu. Example: scrollX 100, lastX 500, x 460 gives 140,
                // which is clamped to [0, 350].
                scrollTo(Math.max(min, Math.min(max, getScrollX() + (int) (lastX - ev.getX()))), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: with menuWidth 350 the threshold is 175 (integer division), so scrollX
                // 200 opens fully to 350 and 170 closes to 0; a cancel snaps the same way as an
                // up.
                scrollTo(Math.abs(getScrollX()) > menuWidth / 2 ? (leftSwipe ? max : min) : 0, 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
