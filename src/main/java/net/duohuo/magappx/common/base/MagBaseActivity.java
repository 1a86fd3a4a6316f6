/*
 * Base screen for the app: each setContentView overload runs bind, which creates the NavigatorBar
 * for this screen and then lets ButterKnife and ProxyTool fill the annotated fields. Binding has
 * to follow the layout, because the views only exist once the content is set. Until then navigator
 * is null. The class also offers shared helpers: toast, a single progress dialog, and access to
 * the root view and the navigator.
 */
package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;

/**
 * Base of the app's screens: setContentView binds the ButterKnife fields and then the injected ones.
 */
public class MagBaseActivity extends FragmentActivity {

    private NavigatorBar navigator;
    private Dialog progress;
    private boolean swipeBackEnable = true;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bind();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bind();
    }

    /**
     * Called after either setContentView overload. A subclass that never sets content gets no
     * navigator and no injected fields.
     */
    private void bind() {
        navigator = NavigatorBar.init(this);
        ButterKnife.bind(this);
        ProxyTool.inject(this);
    }

    // 不用 onTitleChanged：onPostCreate 会用清单里的 label 再调用它，盖掉 onCreate 里设的标题
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // navigator stays null until setContentView runs, so a title set before the layout only
        // reaches the window.
        if (navigator != null) {
            navigator.setTitle(title);
        }
    }

    public NavigatorBar getNavigator() {
        return navigator;
    }

    public Activity getActivity() {
        return this;
    }

    public View getRootView() {
        // Returns the first child of the framework content frame, which is the view or inflated
        // layout given to setContentView.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(this, msg);
    }

    public void showProgress(String msg) {
        // Dismisses any earlier dialog first. This keeps a single dialog in progress; otherwise a
        // second call would overwrite the only reference to the first.
        hideProgress();
        progress = Ioc.get(IDialog.class).showProgressDialog(this, msg);
    }

    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
            // Cleared so that a second hideProgress, or the next showProgress, does nothing.
            progress = null;
        }
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }
}
