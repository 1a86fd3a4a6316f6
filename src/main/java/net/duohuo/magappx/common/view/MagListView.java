/*
 * A ListView with a text header that serves as the pull-to-refresh indicator and a text footer
 * that loads more. Touch handling tracks a drag from the top: downY holds the start point while a
 * pull is possible and is -1 otherwise. Releasing more than 60dp below the start calls refresh on
 * the page adapter, which is found by unwrapping the header and footer wrapper. Scrolling to the
 * end while the footer is visible calls next, which is also the footer's click action. The list is
 * its own scroll listener and forwards events to the one given through setOnScrollListener.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;

/**
 * ListView over a DataPageAdapter: pulling down at the top refreshes, reaching the end loads the next page.
 */
public class MagListView extends ListView implements AbsListView.OnScrollListener {

    TextView headV;
    TextView footV;
    OnScrollListener scrollListener;
    boolean refreshAble = true;
    boolean autoLoad = true;
    /**
     * -1 means no pull is in progress; the callback registered in setAdapter reads it to keep the
     * head visible during a pull.
     */
    float downY = -1;

    public MagListView(Context context) {
        this(context, null);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headV = bar(context);
        headV.setVisibility(GONE);
        footV = bar(context);
        footV.setText("加载更多");
        footV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        // Head and foot are added as non-selectable rows, here in the constructor and so before
        // any adapter is set.
        addHeaderView(headV, null, false);
        addFooterView(footV, null, false);
        // super is called because this class's own setOnScrollListener only stores the external
        // listener.
        super.setOnScrollListener(this);
    }

    private TextView bar(Context context) {
        TextView v = new TextView(context);
        v.setGravity(Gravity.CENTER);
        int p = IUtil.dip2px(context, 12);
        v.setPadding(p, p, p, p);
        return v;
    }

    public View getHead() {
        return headV;
    }

    public View getFootV() {
        return footV;
    }

    public void addHeader(View view) {
        addHeaderView(view);
    }

    public void setAutoLoad() {
        autoLoad = true;
    }

    public void isRefreshAble(boolean refreshAble) {
        this.refreshAble = refreshAble;
    }

    public void hideMoreView() {
        footV.setVisibility(GONE);
    }

    /**
     * Turns off pull-to-refresh and hides both head and foot. Auto loading stops as well, because
     * onScroll requires a visible foot.
     */
    public void hideTopBottom() {
        refreshAble = false;
        headV.setVisibility(GONE);
        hideMoreView();
    }

    /** Shows the result of a refresh in the head for a moment. */
    public void onTopBack(boolean success, String msg) {
        headV.setText(msg);
        // A null or empty message hides the head at once; otherwise the head is hidden 800 ms
        // later.
        headV.setVisibility(msg == null || msg.length() == 0 ? GONE : VISIBLE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                headV.setVisibility(GONE);
            }
        }, 800);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Checks the adapter that was passed in, not the wrapper ListView puts around it.
        if (adapter instanceof DataPageAdapter) {
            ((DataPageAdapter) adapter).addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                @Override
                public void onLoadSuccess(Task task, int page) {
                    // After the first page loads, the head is hidden unless a pull is in progress.
                    if (page == 1 && downY < 0) headV.setVisibility(GONE);
                }
            });
        }
    }

    private DataPageAdapter pageAdapter() {
        ListAdapter adapter = getAdapter();
        // When headers or footers exist, getAdapter returns the wrapper; unwrapping goes on until
        // a DataPageAdapter is found, or null is returned.
        while (adapter instanceof android.widget.WrapperListAdapter) {
            adapter = ((android.widget.WrapperListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof DataPageAdapter ? (DataPageAdapter) adapter : null;
    }

    /** DataPageAdapter.next() itself does nothing while a page loads or after the last page. */
    private void next() {
        DataPageAdapter adapter = pageAdapter();
        if (adapter != null) {
            adapter.next();
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Stores the listener rather than replacing this class, so this class keeps receiving
        // scroll events.
        scrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) scrollListener.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
        // total counts the head and foot rows, so total above the header count plus one means at
        // least one data row; an empty list never loads. With one header, the foot and two rows,
        // total is 4, which is above 2, and loading starts once first+visible reaches 4.
        if (autoLoad && footV.getVisibility() == VISIBLE && total > getHeaderViewsCount() + 1 && first + visible >= total) {
            next();
        }
        if (scrollListener != null) scrollListener.onScroll(view, first, visible, total);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshAble && pageAdapter() != null) {
            // The list is at the top when position 0 is first and the first child's top edge is
            // not scrolled above the list.
            boolean top = getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // A press that starts away from the top turns off pulling for this whole gesture.
                downY = top ? ev.getY() : -1;
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE && downY >= 0) {
                // Beyond 60dp the prompt changes to release-to-refresh; dragging back above the
                // start point hides the head.
                headV.setText(ev.getY() - downY > IUtil.dip2px(getContext(), 60) ? "松开刷新" : "下拉刷新");
                headV.setVisibility(ev.getY() > downY ? VISIBLE : GONE);
            } else if (ev.getAction() == MotionEvent.ACTION_UP && downY >= 0) {
                if (ev.getY() - downY > IUtil.dip2px(getContext(), 60)) {
                    headV.setText("刷新中");
                    // The head keeps its refreshing text until the first page loads (the
                    // setAdapter callback) or onTopBack hides it.
                    pageAdapter().refresh();
                } else {
                    headV.setVisibility(GONE);
                }
                downY = -1;
            } else if (ev.getAction() == MotionEvent.ACTION_CANCEL && downY >= 0) {
                headV.setVisibility(GONE);
                downY = -1;
            }
        }
        // Events always pass on to ListView, so normal scrolling keeps working during a pull.
        return super.onTouchEvent(ev);
    }
}
