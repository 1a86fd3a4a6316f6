/*
 * Bottom sheet for system notifications with three actions: open a notification-settings route,
 * clear stored notifications after confirmation, or cancel. The constructor takes the database and
 * builds the window. onClick picks the action by view id, and the clear action deletes every
 * SystemNotifyDbBean row and then calls the OnClearListener set through setOnClearListener, which
 * is set beforehand.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.SystemNotifyDbBean;

public class SystemNotifyDialog extends Dialog {

  private Activity context;
  @Inject
  DhDB db;

  private SystemNotifyDialog.OnClearListener listener;

  public SystemNotifyDialog(Activity context,DhDB db) {
    super(context);
    this.context = context;
    this.db = db;
    init();
  }

  private void init() {
    Window window = this.getWindow();
    // Must precede setContentView; Android rejects feature requests after content is set.
    window.requestFeature(Window.FEATURE_NO_TITLE);
    this.setContentView(R.layout.system_notify_dialog);
    View v = window.getDecorView();
    // Bound after setContentView so that the three panel ids exist under the decor view.
    ButterKnife.bind(this, v);
    v.setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams wl = window.getAttributes();
    wl.windowAnimations = R.style.AnimBottom;
    wl.width = WindowManager.LayoutParams.MATCH_PARENT;
    wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
    wl.gravity = Gravity.BOTTOM;
    window.setAttributes(wl);
  }


  @OnClick({R.id.panel_clearNotify, R.id.panel_setting, R.id.panel_cancel})
  public void onClick(final View v) {
    switch (v.getId()) {
      case R.id.panel_setting:
        IUtil.touchAlpha(v);
        // Opens the route from UrlSchemeProxy.infoNotification for the hosting activity, then
        // closes the sheet.
        UrlSchemeProxy.infoNotification(context).go();
        this.dismiss();
        break;
      case R.id.panel_clearNotify:
        IUtil.touchAlpha(v);
        IDialog dialog = Ioc.get(IDialog.class);
        // The deletion waits in this callback, so the prompt returns at once and the sheet stays
        // open until it is answered.
        dialog.showDialog(context, "提示", "确定清空系统通知？", new DialogCallBack() {
          @Override
          public void onClick(int which) {
            // Only a which value of -1 deletes rows and notifies. Any other value leaves the table
            // as it is, and the sheet closes in both cases.
            if (which == -1) {
              db.deleteAll(SystemNotifyDbBean.class);
              listener.OnClearSuccess();
            }
            dismiss();
          }
        });

        break;
      case R.id.panel_cancel:
        IUtil.touchAlpha(v);
        this.dismiss();
        break;
    }
  }

  public interface OnClearListener {
    void OnClearSuccess();
  }

  public void setOnClearListener(SystemNotifyDialog.OnClearListener listener) {
    this.listener = listener;
  }
}
