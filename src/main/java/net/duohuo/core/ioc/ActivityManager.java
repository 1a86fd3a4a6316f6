/*
 * Keeps each created activity in a list in creation order, adding it when it is created and
 * removing it when it is destroyed, so the list runs from oldest to newest live activity.
 * getTopActivity reads the list from the newest end, and popUntil finishes everything above the
 * newest instance of a class.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

// 记录活动栈：作为 ActivityLifecycleCallbacks 注册到 Application
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Oldest first. Android calls the lifecycle callbacks that change this list on the main
     * thread.
     */
    private final List<Activity> activities = new ArrayList<>();

    // 栈顶未关闭的 Activity，没有时为 null
    public Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            // finish() leaves an activity in the list until onActivityDestroyed removes it, so
            // activities that are already finishing are skipped here.
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    // 关闭栈中 cls 之上的所有 Activity；栈中没有 cls 时不动
    public void popUntil(Class<? extends Activity> cls) {
        int index = -1;
        for (int i = 0; i < activities.size(); i++) {
            // The class must match exactly, so subclasses don't count. The loop keeps overwriting
            // index and ends on the newest instance: with [Main, List, Detail, List, Edit] and
            // List, index is 3 and only Edit is finished.
            if (activities.get(i).getClass() == cls) {
                index = i;
            }
        }
        if (index < 0) {
            return;
        }
        for (int i = activities.size() - 1; i > index; i--) {
            activities.get(i).finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
