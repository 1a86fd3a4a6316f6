/*
 * Shows a view and spins it endlessly around its centre while loading, then stops it and hides it,
 * keeping a flag that callers can poll.
 */
package net.duohuo.core.net;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

// 转圈的加载图标，isLoading 兼作"请求中"标志
public class LoadingIcon {

    private final View view;
    private boolean loading;

    public LoadingIcon(View view) {
        this.view = view;
    }

    public void loading() {
        loading = true;
        view.setVisibility(View.VISIBLE);
        // The pivot sits at half the view's own width and height, so the view turns in place. Each
        // turn takes 800 ms, and it repeats forever with linear timing for a constant speed.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    public void stopLoading() {
        loading = false;
        view.clearAnimation();
        // GONE rather than INVISIBLE, so the icon no longer takes layout space.
        view.setVisibility(View.GONE);
    }

    public boolean isLoading() {
        return loading;
    }
}
