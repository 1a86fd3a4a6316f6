/*
 * Attaches the three toolbar buttons of a VideoToolsDataView to its click methods: search to
 * toSearch, history to toHistory and recode to toRecode. No view fields of the target are
 * assigned, and only the three clicked views are stored. unbind therefore only removes their
 * listeners, and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoToolsDataView_ViewBinding<T extends VideoToolsDataView> implements Unbinder {
  protected T target;

  private View searchView;

  private View historyView;

  private View recodeView;

  @UiThread
  public VideoToolsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View search = Utils.findRequiredView(source, R.id.search, "method 'toSearch'");
    searchView = search;
    // Debounced, so repeated taps before the first is handled open the page once.
    search.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    View history = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    historyView = history;
    history.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHistory();
      }
    });
    // The recode view is required even when the data view hides it, so the layout must always
    // contain it.
    View recode = Utils.findRequiredView(source, R.id.recode, "method 'toRecode'");
    recodeView = recode;
    recode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    searchView.setOnClickListener(null);
    searchView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    recodeView.setOnClickListener(null);
    recodeView = null;

    this.target = null;
  }
}
