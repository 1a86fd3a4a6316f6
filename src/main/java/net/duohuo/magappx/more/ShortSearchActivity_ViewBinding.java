/*
 * Connects a ShortSearchActivity to its layout by filling its view fields, including the tool
 * layout, tool title, tip text and activitySearchPeople container. It routes text edits to
 * onTextChanged and taps on short_search_cancel, search_clear and the back icon to onSearch,
 * onClear and cancel. Views that get a listener are also stored privately so unbind can detach the
 * same watcher and listeners. After unbind those private references are null, so it should be
 * called only once.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class ShortSearchActivity_ViewBinding<T extends ShortSearchActivity> extends BaseWebActivity_ViewBinding<T> {
  private TextWatcher shortSearchEditWatcher;
  private View shortSearchEditV;
  private View shortSearchCancelV;
  private View searchClearV;
  private View navBackV;

  @UiThread
  public ShortSearchActivity_ViewBinding(final T target, View source) {
    // Only the context goes to the base binding, and all lookups against source are done here.
    super(target, source.getContext());

    View view;
    // A missing short_search_edit id makes findRequiredView throw with this description, so
    // construction fails rather than binding a partial screen.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    shortSearchEditV = view;
    // The watcher forwards only onTextChanged and passes no arguments, so the activity reads the
    // text from shortSearchEdit when it needs it.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    target.activitySearchPeople = Utils.findRequiredViewAsType(source, R.id.activity_search_people, "field 'activitySearchPeople'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagBizWebView.class);
    // tooltitleV is bound as a plain View with no type check, unlike its neighbours, which are
    // cast to LinearLayout or TextView.
    target.tooltitleV = Utils.findRequiredView(source, R.id.tooltitle, "field 'tooltitleV'");
    target.toollayoutV = Utils.findRequiredViewAsType(source, R.id.toollayout, "field 'toollayoutV'", LinearLayout.class);
    target.tipV = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipV'", TextView.class);
    // searchClearV is stored both on the target and here, because unbind nulls the target field
    // first and still needs this copy to remove the listener.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    searchClearV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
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
    // Target fields are cleared after super.unbind(), and listeners are then detached through the
    // private references, which stay set even though the target's copies are already null.
    super.unbind();
    target.shortSearchEdit = null;
    target.shortSearchCancel = null;
    target.activitySearchPeople = null;
    target.webView = null;
    target.tooltitleV = null;
    target.toollayoutV = null;
    target.tipV = null;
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
