/*
 * Builds a header strip of list tabs from one inflated layout, in one of two modes: a two-choice
 * nearby bar (dynamics or users) or up to four named tabs. A click reports the chosen index to an
 * OnTabChangeListener and restyles the strip, so the selected label turns grey with its underline
 * shown and the others turn shallow grey. Either tab row can be moved out of the header into
 * another container and back. isOutParent reports when the header has scrolled above its parent,
 * and a separate screen button forwards to an OnScreenListener.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.magapp.R;

/**
 * 圈子列表的tabs
 */
public class ShowListHeadTab implements View.OnClickListener {

    @BindView(R.id.tabs)
    ViewGroup tabsLayout;

    @BindView(R.id.near_tabs)
    ViewGroup nearTabs;

    // 附近动态
    @BindView(R.id.nearby_dynamic)
    TextView nearbyDynamic;
    @BindView(R.id.nearby_user)
    TextView nearbyUser;

    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.list_line_right)
    View listLineRight;

    @BindColor(R.color.grey_dark)
    int grey;
    @BindColor(R.color.grey_shallow)
    int grey_shallow;

    TextView[] filterVs;
    View[] filterLines;

    /**
     * Selected index in named mode. At -1 no slot matches, so bindTab shows every tab unselected.
     */
    private int tab = -1;

    /**
     * Root of the inflated layout, holding both tab rows at first; it is the view callers place on
     * screen.
     */
    public ViewGroup tabsBox;


    public interface OnTabChangeListener {
        void onTabChange(int tab);
    }

    OnTabChangeListener onTabChangeListener;

    /**
     * Nearby mode. Neither nearby label is restyled here, so the layout's own colors show until
     * the first click.
     */
    public ShowListHeadTab(Context context) {
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs, null);
        ButterKnife.bind(this, tabsBox);
        tabsLayout.setVisibility(View.GONE);
        nearTabs.setVisibility(View.VISIBLE);
    }

    /**
     * Named mode. The layout is expected to hold four tab slots, each a group with the name
     * TextView at child 0 and the underline at child 1.
     */
    public ShowListHeadTab(Context context, String... tabNames) {
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs, null);
        ButterKnife.bind(this, tabsBox);
        tabsLayout.setVisibility(View.VISIBLE);
        nearTabs.setVisibility(View.GONE);
        filterVs = new TextView[tabNames.length];
        filterLines = new View[filterVs.length];
        // Surplus slots are removed from the front. With two names, count is 2, child 0 is removed
        // twice, and the last two slots are labeled with tags 0 and 1. More than four names are
        // cut to four.
        int count = tabNames.length > 4 ? 4 : tabNames.length;
        for (int i = 0; i < 4 - count; i++) {
            ViewGroup tabV = (ViewGroup) tabsLayout.getChildAt(0);
            tabsLayout.removeView(tabV);
        }
        for (int i = 0; i < count; i++) {
            ViewGroup tabV = (ViewGroup) tabsLayout.getChildAt(i);
            TextView nameV = ((TextView) tabV.getChildAt(0));
            nameV.setText(tabNames[i]);
            // The tag carries the tab index that onClick and bindTab read back.
            nameV.setTag(i);
            nameV.setOnClickListener(this);
        }
        // Styles the first remaining slot as selected while tab stays -1, so a bindTab call before
        // setTab or a click clears this highlight.
        TextView nameV = (TextView) ((ViewGroup) tabsLayout.getChildAt(0)).getChildAt(0);
        View lineV = ((ViewGroup) tabsLayout.getChildAt(0)).getChildAt(1);
        nameV.setTextColor(grey);
        lineV.setVisibility(View.VISIBLE);
    }


    /**
     * Nearby users reports index 1 and turns the users label grey.
     */
    @OnClick(R.id.nearby_user)
    public void rightClick() {
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        nearbyDynamic.setTextColor(grey_shallow);
        nearbyUser.setTextColor(grey);
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChange(1);
        }
    }

    /**
     * 附近动态
     */
    @OnClick(R.id.nearby_dynamic)
    public void leftClick() {
        // Nearby dynamics reports index 0 and turns its label grey.
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        nearbyDynamic.setTextColor(grey);
        nearbyUser.setTextColor(grey_shallow);
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChange(0);
        }
    }

    public interface OnScreenListener {
        void onScreen();
    }

    OnScreenListener onScreenListener;

    @OnClick(R.id.screen)
    public void screenClick() {
        if (onScreenListener != null) {
            onScreenListener.onScreen();
        }
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and applies it to the whole root.
     */
    public void setVisible(int i) {
        tabsBox.setVisibility(i);
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    public void setOnScreenListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }


    /**
     * Restyles each slot by comparing its tag with tab.
     */
    public void bindTab() {
        for (int i = 0; i < filterVs.length; i++) {
            ViewGroup tabV = (ViewGroup) tabsLayout.getChildAt(i);
            TextView nameV = ((TextView) tabV.getChildAt(0));
            View lineV = tabV.getChildAt(1);
            int tabLocal = (int) nameV.getTag();
            if (tab == tabLocal) {
                nameV.setTextColor(grey);
                lineV.setVisibility(View.VISIBLE);
            } else {
                nameV.setTextColor(grey_shallow);
                lineV.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The listener runs before this.tab changes and before the restyle, so it still sees the
        // previous selection.
        int tab = (int) v.getTag();
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChange(tab);
        }
        this.tab = (int) v.getTag();
        bindTab();
    }

    /**
     * Programmatic selection; it restyles but does not call the listener.
     */
    public void setTab(int i) {
        tab = i;
        bindTab();
    }

    public View getTabs() {
        return tabsLayout;
    }


    public void resetTabs(){
        tabsAddTo(tabsBox);
    }

    /**
     * Moves the named row into box. It returns at once when the row is already there.
     */
    public void tabsAddTo(ViewGroup box){
        ViewGroup tabParent = (ViewGroup) tabsLayout.getParent();
        if (box == tabParent) {
            return;
        }
        // Once the row has been laid out, the old parent is fixed at the row height plus one
        // pixel, so it keeps its space after the row leaves. For example, a 48 px row fixes the
        // parent at 49 px.
        if (tabsLayout.getHeight() > 0) {
            //原来的高度固定
            ViewGroup.LayoutParams layoutParams = tabParent.getLayoutParams();
            layoutParams.height = tabsLayout.getHeight() + 1;
            tabParent.setLayoutParams(layoutParams);
        }
        tabParent.removeView(tabsLayout);
        box.addView(tabsLayout);
    }


    public void nearResetTabs(){
        nearTabsAddTo(tabsBox);
    }

    /**
     * Moves the nearby row the same way, but it empties box first, so anything else in box is
     * removed.
     */
    public void nearTabsAddTo(ViewGroup box){
        ViewGroup tabParent = (ViewGroup) nearTabs.getParent();
        if (box == tabParent) {
            return;
        }
        if (nearTabs.getHeight() > 0) {
            //原来的高度固定
            ViewGroup.LayoutParams layoutParams = tabParent.getLayoutParams();
            layoutParams.height = nearTabs.getHeight() + 1;
            tabParent.setLayoutParams(layoutParams);
        }
        tabParent.removeView(nearTabs);
        box.removeAllViews();
        box.addView(nearTabs);
    }


    public boolean isOutParent() {
        return isOutParent(0);
    }


    /**
     * The root is tabsBox, so this compares its bottom with its own height. Because bottom equals
     * top plus height, with diss 0 the result is true once top is -1 or less. For example, height
     * 100 and top -1 give bottom 99, and 99 ≤ 99. A positive diss turns it true diss pixels
     * sooner. Before layout the height is 0 and the result is false.
     */
    public boolean isOutParent(int diss) {
        if (tabsBox.getHeight() > 0) { // 本来不为0
            if (getRootView().getBottom() <= tabsBox.getHeight() - 1 + diss) {
                return true;
            }
        }
        return false;
    }


    public View getRootView() {
        return tabsBox;
    }
}
