// Generated code from Butter Knife. Do not modify!
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Holds the ClockInTaskActivity instance whose taskListview it fills, and clears it in unbind.
 */
public class ClockInTaskActivity_ViewBinding<T extends ClockInTaskActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ClockInTaskActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if task_listview is missing or is not a
    // MagListView.
    target.taskListview = Utils.findRequiredViewAsType(source, R.id.task_listview, "field 'taskListview'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.taskListview = null;

    // Dropping the target ensures unbind can run only once.
    this.target = null;
  }
}
