/*
 * Connects an IndexSearchActivity to its layout by filling its view fields and routing events to
 * it: typing in the search field calls onTextChanged, and taps on short_search_cancel,
 * search_clear and the back icon call onSearch, onClear and cancel. Each view that gets a listener
 * is also kept in a private field so unbind can detach exactly what was attached. unbind should
 * run only once, because it leaves those private fields null.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class IndexSearchActivity_ViewBinding<T extends IndexSearchActivity> extends BaseWebActivity_ViewBinding<T> {
  private TextWatcher shortSearchEditWatcher;
  private View shortSearchEditV;
  private View shortSearchCancelV;
  private View searchClearV;
  private View navBackV;

  @UiThread
  public IndexSearchActivity_ViewBinding(final T target, View source) {
    // The base binding receives only the context, not source, so every view lookup for this screen
    // happens below.
    super(target, source.getContext());

    View view;
    // findRequiredView throws with this description when the layout lacks the id, so a layout
    // without short_search_edit cannot be bound.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    shortSearchEditV = view;
    // Only onTextChanged forwards, and it passes no text or positions, so the activity has to read
    // the current text from shortSearchEdit itself.
    shortSearchEditWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(shortSearchEditWatcher);
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "field 'shortSearchCancel' and method 'onSearch'");
    target.shortSearchCancel = Utils.castView(view, R.id.short_search_cancel, "field 'shortSearchCancel'", TextView.class);
    shortSearchCancelV = view;
    // DebouncingOnClickListener ignores a second tap that arrives before it re-enables itself, so
    // a fast double tap reaches onSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagBizWebView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    searchClearV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The back icon has no target field and is held only in navBackV, so its listener can still be
    // removed later.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    navBackV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    target.shortSearchEdit = null;
    target.shortSearchCancel = null;
    target.listView = null;
    target.webView = null;
    target.searchClearV = null;

    ((TextView) shortSearchEditV).removeTextChangedListener(shortSearchEditWatcher);
    shortSearchEditWatcher = null;
    shortSearchEditV = null;
    shortSearchCancelV.setOnClickListener(null);
    shortSearchCancelV = null;
    searchClearV.setOnClickListener(null);
    searchClearV = null;
    navBackV.setOnClickListener(null);
    navBackV = null;
  }
}
