/*
 * A ListView that handles three gestures itself before passing touch events on. A horizontal drag
 * on a SwipeMenuLayout row scrolls that row to show its menu. A downward drag that starts at the
 * top drives the header text and calls OnRefreshListener. Reaching the end of the list asks a
 * DataPageAdapter for its next page. Touch fields hold state for one gesture, slideV holds the one
 * open row across gestures, and callers end a refresh through onTopBack.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

/**
 * 下拉刷新的列表；行为 SwipeMenuLayout 时，横向滑动由列表拉出该行右侧的菜单（一次只开一行），滑到底部加载下一页。
 */
public class ListSlideView extends ListView {

    /**
     * Added as a non-selectable header. It stays hidden except during a pull and for a short time
     * after onTopBack.
     */
    TextView headV;
    OnRefreshListener onRefreshListener;
    /**
     * Row under the finger at ACTION_DOWN, kept only if it is a SwipeMenuLayout.
     */
    View touchV;
    /**
     * Row whose menu is open or being dragged; null when every row is closed.
     */
    View slideV;
    boolean sliding;
    float downX, downY, lastX;
    /**
     * Y where a pull may begin, or -1 when the gesture did not start at the top or has become a
     * slide.
     */
    float pullY = -1;

    public ListSlideView(Context context) {
        this(context, null);
    }

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headV = new TextView(context);
        headV.setGravity(Gravity.CENTER);
        int p = IUtil.dip2px(context, 12);
        headV.setPadding(p, p, p, p);
        headV.setVisibility(GONE);
        addHeaderView(headV, null, false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                ListAdapter adapter = getAdapter();
                // Header views make ListView wrap the adapter, so it is unwrapped before the type
                // check.
                if (adapter instanceof WrapperListAdapter) {
                    adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
                }
                // Count > 0 keeps an empty list from paging. next() is called on every scroll
                // callback while the last row is visible. For example, first 5, visible 5, total
                // 10 triggers it.
                if (adapter instanceof DataPageAdapter && adapter.getCount() > 0 && first + visible >= total) {
                    ((DataPageAdapter) adapter).next();
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /** 在列表头部短暂显示刷新结果。 */
    public void onTopBack(boolean success, String msg) {
        headV.setText(msg);
        headV.setVisibility(VISIBLE);
        // After 800 ms the header hides again.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                headV.setVisibility(GONE);
            }
        }, 800);
    }

    /** 收回已拉出菜单的行。 */
    public void slideBack() {
        if (slideV != null) {
            slideV.scrollTo(0, 0);
            slideV = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = y;
                sliding = false;
                // The position counts the header too; subtracting the first visible position turns
                // it into a child index.
                int position = pointToPosition((int) x, (int) y);
                touchV = position < 0 ? null : getChildAt(position - getFirstVisiblePosition());
                if (!(touchV instanceof SwipeMenuLayout)) {
                    touchV = null;
                }
                // Touching anywhere else closes the open menu, so at most one row stays open.
                if (slideV != null && touchV != slideV) {
                    slideBack();
                }
                // At the top means item 0 is showing and not scrolled above the edge; only then
                // can this gesture become a pull.
                boolean top = getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
                pullY = top ? y : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag becomes a slide once its horizontal travel passes the touch slop and
                // exceeds its vertical travel. For example, 20 px across and 5 px down with an 8
                // px slop starts a slide.
                if (!sliding && touchV != null && Math.abs(x - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && Math.abs(x - downX) > Math.abs(y - downY)) {
                    sliding = true;
                    slideV = touchV;
                    pullY = -1;
                    // The list gets a cancel so it drops its own press or scroll state, because it
                    // receives no further moves of this gesture.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (sliding) {
                    // Moving the finger left raises scrollX by the same number of pixels, clamped
                    // to 0..menu width. For example, menu 300, scrollX 250 and a finger 80 px left
                    // gives 300.
                    slideV.scrollTo(Math.max(0, Math.min(menuWidth(slideV), slideV.getScrollX() + (int) (lastX - x))), 0);
                    lastX = x;
                    return true;
                }
                if (pullY >= 0 && onRefreshListener != null) {
                    // More than 60 dp below the start reads as ready to release; moving back above
                    // the start hides the header.
                    headV.setText(y - pullY > IUtil.dip2px(getContext(), 60) ? "松开刷新" : "下拉刷新");
                    headV.setVisibility(y > pullY ? VISIBLE : GONE);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    sliding = false;
                    // On release the row snaps open if more than half the menu shows. With a 300
                    // px menu, 160 opens and 140 closes.
                    boolean open = slideV.getScrollX() > menuWidth(slideV) / 2;
                    slideV.scrollTo(open ? menuWidth(slideV) : 0, 0);
                    if (!open) {
                        slideV = null;
                    }
                    // The up or cancel is consumed here; ListView already got its cancel when the
                    // slide began.
                    return true;
                }
                if (pullY >= 0 && onRefreshListener != null) {
                    // Releasing past 60 dp starts a refresh and leaves the header showing until
                    // onTopBack. A shorter pull hides it at once.
                    if (y - pullY > IUtil.dip2px(getContext(), 60)) {
                        headV.setText("刷新中");
                        onRefreshListener.onRefresh();
                    } else {
                        headV.setVisibility(GONE);
                    }
                }
                pullY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Sums the widths of every child except child 0, which is taken as the row content. The result
     * is 0 before layout.
     */
    private int menuWidth(View row) {
        int width = 0;
        for (int i = 1; i < ((ViewGroup) row).getChildCount(); i++) {
            width += ((ViewGroup) row).getChildAt(i).getWidth();
        }
        return width;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
