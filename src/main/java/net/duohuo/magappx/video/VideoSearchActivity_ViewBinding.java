/*
 * Attaches the views of a VideoSearchActivity layout to its fields and connects the edit text's
 * changes and three clicks to its methods, then detaches them in unbind. The edit text gets a
 * TextWatcher instead of a click listener; that watcher is kept in its own field because removing
 * it needs the same instance. Every other handler is a DebouncingOnClickListener that forwards to
 * the target. unbind clears the fields, removes the watcher and the listeners, and then nulls
 * target, so it may be called only once.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class VideoSearchActivity_ViewBinding<T extends VideoSearchActivity> implements Unbinder {
  protected T target;

  private View view2131232754;

  /**
   * The watcher instance must be kept: removeTextChangedListener in unbind only removes the exact
   * object that was added.
   */
  private TextWatcher view2131232754TextWatcher;

  private View view2131232671;

  private View view2131231707;

  private View view2131232753;

  @UiThread
  public VideoSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The edit text is both a field and the source of onTextChanged, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    view2131232754 = view;
    // Only onTextChanged forwards to the activity, and with no arguments, so the activity reads
    // the text itself; the other two callbacks do nothing.
    view2131232754TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232754TextWatcher);
    // onClear and onSearch receive the clicked view p0, unlike cancel, which takes no argument.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.reecommendTitleV = Utils.findRequiredViewAsType(source, R.id.reecommend_title, "field 'reecommendTitleV'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    // The back icon is bound only to a click method and is not stored as an activity field.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // The short_search_cancel view runs onSearch, not a cancel action.
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "method 'onSearch'");
    view2131232753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shortSearchEdit = null;
    target.searchClearV = null;
    target.reecommendTitleV = null;
    target.listView = null;
    target.stub = null;

    ((TextView) view2131232754).removeTextChangedListener(view2131232754TextWatcher);
    // The watcher has just been removed through the TextView cast, because addTextChangedListener
    // and removeTextChangedListener are TextView methods and the view is held as a plain View.
    view2131232754TextWatcher = null;
    view2131232754 = null;
    view2131232671.setOnClickListener(null);
    view2131232671 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
    view2131232753.setOnClickListener(null);
    view2131232753 = null;

    // Clearing target last arms the guard at the top of unbind.
    this.target = null;
  }
}
