/*
 * Shows a bottom-anchored sheet where the user picks a sex filter and reports the choice as an
 * integer through the onSexChosen callback. The constructor builds the window in init, ButterKnife
 * binds the views and click handler, and onClick turns the tapped row into a code before
 * dismissing. The callback is registered through getSex before any choice row is tapped.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class NearByBottomDialog extends Dialog {

  @BindView(R.id.dialog_only_girl)
  TextView dialogOnlyGirl;
  @BindView(R.id.dialog_only_boy)
  TextView dialogOnlyBoy;
  @BindView(R.id.dialog_all)
  TextView dialogAll;
  @BindView(R.id.dialog_cancel)
  TextView dialogCancel;
  @BindView(R.id.pop_layout)
  LinearLayout popLayout;
  private Activity context;
  private onSexChosen onSexChosen;

  public NearByBottomDialog(Activity context) {
    super(context);
    this.context = context;
    init();
  }

  private void init() {
    Window window = this.getWindow();
    // requestFeature must come before setContentView, because Android rejects feature requests
    // once content has been added.
    window.requestFeature(Window.FEATURE_NO_TITLE);
    this.setContentView(R.layout.near_by_bottom_dialog);
    View v = window.getDecorView();
    // Binding comes after setContentView so that the decor view already holds the layout's ids.
    ButterKnife.bind(this, v);
    // Zero padding on the decor view, together with MATCH_PARENT width, lets the panel reach both
    // screen edges.
    v.setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams wl = window.getAttributes();
    wl.windowAnimations = R.style.AnimBottom;
    wl.width = WindowManager.LayoutParams.MATCH_PARENT;
    wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
    wl.gravity = Gravity.BOTTOM;
    window.setAttributes(wl);
  }


  @OnClick({R.id.dialog_all, R.id.dialog_cancel, R.id.dialog_only_boy, R.id.dialog_only_girl})
  public void onClick(View v) {
    // Codes passed to setSex: dialog_all gives 0, dialog_only_boy gives 1, dialog_only_girl gives
    // 2. dialog_cancel only dismisses and does not call back.
    switch (v.getId()) {
      case R.id.dialog_all:
        IUtil.touchAlpha(v);
        onSexChosen.setSex(0);
        dismiss();
        break;
      case R.id.dialog_only_boy:
        IUtil.touchAlpha(v);
        onSexChosen.setSex(1);
        dismiss();
        break;
      case R.id.dialog_only_girl:
        IUtil.touchAlpha(v);
        onSexChosen.setSex(2);
        dismiss();
        break;
      case R.id.dialog_cancel:
        IUtil.touchAlpha(v);
        dismiss();
        break;
    }
  }


  /**
   * Stores the callback instead of returning a value; a later call replaces the earlier one.
   */
  public void getSex(NearByBottomDialog.onSexChosen onSexChosen) {
    this.onSexChosen = onSexChosen;
  }

  public interface onSexChosen {
    void setSex(int type);
  }
}
