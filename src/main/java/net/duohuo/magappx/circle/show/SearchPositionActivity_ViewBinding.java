/*
 * Connects the search-position screen's views to its fields and handlers. The constructor looks
 * each view up by id, stores it on the target, and wires the text watcher and click listeners.
 * unbind undoes all of this for the same views. The private view fields keep the exact views that
 * received listeners, so unbind can detach them.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class SearchPositionActivity_ViewBinding<T extends SearchPositionActivity> implements Unbinder {
  protected T target;

  private View view2131231258;

  private TextWatcher view2131231258TextWatcher;

  private View view2131232671;

  private View view2131231707;

  private View view2131232664;

  @UiThread
  public SearchPositionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id in the layout makes the lookup throw, and the message
    // names the quoted field or method.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    // The text field id comes from the core resource class, while the other ids come from the
    // app's.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    view2131231258 = view;
    // Only onTextChanged is forwarded to the activity; the other two watcher callbacks do nothing.
    view2131231258TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231258TextWatcher);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232671 = view;
    // Debouncing listeners drop extra clicks delivered in quick succession, so the handler runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancelClick'");
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'searchClick'");
    view2131232664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listV = null;
    target.contentV = null;
    target.searchClearV = null;

    ((TextView) view2131231258).removeTextChangedListener(view2131231258TextWatcher);
    view2131231258TextWatcher = null;
    view2131231258 = null;
    // Listeners are detached and references dropped so the views no longer call into the finished
    // activity.
    view2131232671.setOnClickListener(null);
    view2131232671 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
    view2131232664.setOnClickListener(null);
    view2131232664 = null;

    this.target = null;
  }
}
