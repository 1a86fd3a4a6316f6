/*
 * Binds the people-search screen's views to fields of the target activity and routes their events
 * to its methods. Typing in the search box calls onTextChanged, and taps on the cancel text, clear
 * view and back icon call onSearchClick, onClear and onCancelClick. The constructor finds each
 * view under the source root, and every lookup is required, so a layout missing any of these ids
 * fails at binding time. Views that get listeners are also kept in private fields so unbind can
 * detach those same listeners later. unbind clears the target's view fields, removes the watcher
 * and click listeners, then drops the target, so it may run only once.
 */
package net.duohuo.magappx.chat.activity;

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

public class SearchPeopleActivity_ViewBinding<T extends SearchPeopleActivity> implements Unbinder {
  protected T target;

  private View friendSearchEditView;

  /**
   * Kept so unbind can remove this exact watcher instance; removing a newly built watcher would
   * leave this one attached.
   */
  private TextWatcher friendSearchEditWatcher;

  private View friendSearchCancelView;

  private View searchClearView;

  private View navBackView;

  @UiThread
  public SearchPeopleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.friend_search_edit, "field 'friendSearchEdit' and method 'onTextChanged'");
    target.friendSearchEdit = Utils.castView(view, R.id.friend_search_edit, "field 'friendSearchEdit'", EditText.class);
    friendSearchEditView = view;
    // Only onTextChanged forwards to the target, and it passes no arguments; the other two
    // callbacks do nothing.
    friendSearchEditWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(friendSearchEditWatcher);
    view = Utils.findRequiredView(source, R.id.friend_search_cancel, "field 'friendSearchCancel' and method 'onSearchClick'");
    target.friendSearchCancel = Utils.castView(view, R.id.friend_search_cancel, "field 'friendSearchCancel'", TextView.class);
    friendSearchCancelView = view;
    // The debouncing listener collapses rapid repeat taps, so the handler fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    // The list view gets no listener, so it is not stored for unbind; only its target field is set
    // here and nulled later.
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_listView, "field 'searchListView'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClear receives the clicked view itself, unlike the other handlers, which take no
        // argument.
        target.onClear(p0);
      }
    });
    // The back icon binds only a method, so no target field is assigned for it.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'onCancelClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.friendSearchEdit = null;
    target.friendSearchCancel = null;
    target.searchListView = null;
    target.searchClearV = null;

    ((TextView) friendSearchEditView).removeTextChangedListener(friendSearchEditWatcher);
    friendSearchEditWatcher = null;
    friendSearchEditView = null;

    friendSearchCancelView.setOnClickListener(null);
    friendSearchCancelView = null;

    searchClearView.setOnClickListener(null);
    searchClearView = null;

    navBackView.setOnClickListener(null);
    navBackView = null;


    // Cleared last, so any repeat call hits the guard above.
    this.target = null;
  }
}
