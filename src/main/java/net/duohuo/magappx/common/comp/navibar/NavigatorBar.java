/*
 * Controls an activity's top navigation bar: title, back button, up to three image actions, a text
 * action, bottom line and height. init creates the instance and remembers the activity. It binds
 * views only when the activity contains navigator_bar; otherwise every view field stays null.
 * Setters return this so calls can be chained after init. Tapping the bar scrolls content to the
 * top, and tapping back finishes the activity.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScollerTopCallback;
import net.duohuo.magappx.common.view.ScrollToTopHelper;

public class NavigatorBar implements ScrollToTopHelper {

    Activity activity;

    @BindView(R.id.navi_back_text) TextView naviBackTextV;
    @BindView(R.id.navi_back) LinearLayout naviBackV;
    @BindView(R.id.navi_title) TextView naviTitleV;
    @BindView(R.id.navi_action) ImageView naviActionV;
    @Nullable
    @BindView(R.id.navi_action_second) ImageView naviActionSecondV;
    @Nullable
    @BindView(R.id.navi_action_third) ImageView naviActionThirdV;
    @Nullable
    @BindView(R.id.navi_action_text) TextView naviActionTextV;
    @Nullable
    @BindView(R.id.navi_bar) RelativeLayout naviBarV;
    @Nullable
    @BindView(R.id.navi_title_more) ImageView naviTitleMoreV;
    @BindView(R.id.navigator_bar)
    View navigatorBar;


    /**
     * Not bound by Butter Knife; init fills it in by hand and it stays null if the layout has no
     * blank_for_statue.
     */
    View blankForStatueV;

    @BindView(R.id.icon_navi_back) ImageView iconNaviBackV;

    @BindView(R.id.navi_line)
    View lineV;

    public static NavigatorBar init(Activity activity){
        NavigatorBar navigatorBar = new NavigatorBar();
        navigatorBar.activity = activity;
        // Without the bar in the layout, the instance is returned unbound. Only setTitle checks
        // for this; most other methods would then throw NullPointerException.
        if(activity.findViewById(R.id.navigator_bar) == null) return navigatorBar;
        ButterKnife.bind(navigatorBar,activity);
        if (activity.findViewById(R.id.blank_for_statue) != null) {
            navigatorBar.blankForStatueV =  activity.findViewById(R.id.blank_for_statue);
        }

        IUtil.touchAlpha(navigatorBar.naviActionV);
        IUtil.touchAlpha(navigatorBar.naviBackV);
        IUtil.touchAlpha(navigatorBar.naviActionSecondV);
        IUtil.touchAlpha(navigatorBar.naviActionTextV);
        return navigatorBar;
    }

    /**
     * A registered scroll-to-top callback takes precedence. Without one, the activity's view with
     * id listview is cast to ListView and scrolled smoothly to position 0. If that view is absent,
     * the tap does nothing.
     */
    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        if(scollerTopCallback != null){
            scollerTopCallback.scollToTop();
            return;
        }
        ListView listView = (ListView) activity.findViewById(R.id.listview);
        if(listView == null) return;
        listView.smoothScrollToPosition(0);
    }


    /**
     * show and hide toggle only the inner navi_bar, not the navigator_bar root.
     */
    public void show(){
        naviBarV.setVisibility(View.VISIBLE);
    }
    public void hide(){
        naviBarV.setVisibility(View.GONE);
    }

    public void setBackgroundColor(int color){
        navigatorBar.setBackgroundColor(color);
    }
    public String getTitle(){
        return naviTitleV.getText().toString();
    }

    public TextView getNaviBackTextView(){
        return naviBackTextV;
    }
    /**
     * The only setter that checks for a missing view, so it is a no-op on an unbound bar.
     */
    public NavigatorBar setTitle(CharSequence charSequence){
        if(naviTitleV != null) naviTitleV.setText(charSequence);
        return this;
    }

    /**
     * Hides the title's "more" image before adding the listener; the layout must contain
     * navi_title_more.
     */
    public NavigatorBar setTitleClick(View.OnClickListener clickListener){
        naviTitleMoreV.setVisibility(View.GONE);
        naviTitleV.setOnClickListener(clickListener);
        return this;
    }

    /**
     * Sets the image, listener and visibility together; the overload below keeps the current
     * image.
     */
    public NavigatorBar setAction(int resouce,View.OnClickListener action){
        naviActionV.setImageResource(resouce);
        naviActionV.setOnClickListener(action);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }
    public NavigatorBar setAction(View.OnClickListener action){
        naviActionV.setOnClickListener(action);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The second and third actions, and the text action below, are optional views, so the layout
     * must include them before these are called.
     */
    public NavigatorBar setSecondAction(int resouce,View.OnClickListener action){
        naviActionSecondV.setImageResource(resouce);
        naviActionSecondV.setOnClickListener(action);
        naviActionSecondV.setVisibility(View.VISIBLE);
        return this;
    }
    public NavigatorBar setThirdAction(int resouce,View.OnClickListener action){
        naviActionThirdV.setImageResource(resouce);
        naviActionThirdV.setOnClickListener(action);
        naviActionThirdV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setActionText(String title,View.OnClickListener action){
        naviActionTextV.setText(title);
        naviActionTextV.setOnClickListener(action);
        naviActionTextV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setNaviBackTitle(String backText){
        naviBackTextV.setText(backText);
        return this;
    }

    /**
     * The bar's parent must give it LinearLayout.LayoutParams or the cast throws; the value is
     * used directly as a pixel height, so 120 makes the bar 120 px tall.
     */
    public NavigatorBar setNaviBarHeight(int res){
        LinearLayout.LayoutParams rp = (LinearLayout.LayoutParams) naviBarV.getLayoutParams();
        rp.height = res;
        naviBarV.setLayoutParams(rp);
        return this;
    }

    /**
     * Bound to the back view, so tapping back closes the owning activity.
     */
    @OnClick(R.id.navi_back)
    public void finish(){
        activity.finish();
    }

    public NavigatorBar setIconNaviBack(int resId){
        iconNaviBackV.setImageResource(resId);
        return this;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public NavigatorBar setIconNaviBackVisible(int visible){
        iconNaviBackV.setVisibility(visible);
        return this;
    }

    public void hideAction(){
        naviActionV.setVisibility(View.GONE);
    }

    public void showAction(){
        naviActionV.setVisibility(View.VISIBLE);
    }
    /**
     * Unlike the two-argument setActionText, this changes only the text and leaves the listener
     * and visibility as they are.
     */
    public void setActionText(String text){naviActionTextV.setText(text);}
    public void hideBack(){
        naviBackV.setVisibility(View.GONE);
    }

    public void hideLineV(){
        lineV.setVisibility(View.GONE);
    }

    public void setVisible (boolean isVisible){
        naviBarV.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns a View visibility constant, e.g. View.GONE after hide or setVisible(false).
     */
    public int getNavigatorVisible(){
       return naviBarV.getVisibility();
    }
    public void setNaviLineBackgroundColor(int color){
        lineV.setBackgroundColor(color);
    }
    /**
     * Adds to the root bar only when it was bound and is a ViewGroup; otherwise the view is
     * ignored.
     */
    public void addView(View view){
        if(navigatorBar != null && navigatorBar instanceof ViewGroup){
            ((ViewGroup)navigatorBar).addView(view);
        }
    }

    public ImageView getNaviActionV() {
        return naviActionV;
    }

    /**
     * Null until setScollerToTopCallback is called; naviBarClick checks it first.
     */
    ScollerTopCallback scollerTopCallback;
    @Override
    public void setScollerToTopCallback(ScollerTopCallback scollerTopCallback) {
        this.scollerTopCallback = scollerTopCallback;
    }
}
