/*
 * Bottom sheet for system reminders whose only action asks for confirmation, then deletes every
 * SystemRemindDbBean row and calls the registered OnClearListener. The constructor stores the
 * database and sets up a full-width window pinned to the bottom. onClick fetches the prompt from
 * Ioc and does the deletion in its callback, so the listener is set before confirming.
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
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.SystemRemindDbBean;

public class SystemRemindDialog extends Dialog {

  private Activity context;
  @Inject

  DhDB db;
  private SystemRemindDialog.OnClearListener listener;

  public SystemRemindDialog(Activity context,DhDB db) {
    super(context);
    this.context = context;
    this.db = db;
    init();
  }

  private void init() {
    Window window = this.getWindow();
    // Has to run before setContentView, since Android refuses feature requests once content
    // exists.
    window.requestFeature(Window.FEATURE_NO_TITLE);
    this.setContentView(R.layout.system_remind_dialog);
    View v = window.getDecorView();
    ButterKnife.bind(this, v);
    v.setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams wl = window.getAttributes();
    wl.windowAnimations = R.style.AnimBottom;
    wl.width = WindowManager.LayoutParams.MATCH_PARENT;
    wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
    wl.gravity = Gravity.BOTTOM;
    window.setAttributes(wl);
  }


  @OnClick({R.id.panel_clearNotify})
  public void onClick(final View v) {
    switch (v.getId()) {
      case R.id.panel_clearNotify:
        IUtil.touchAlpha(v);
        IDialog dialog = Ioc.get(IDialog.class);
        // Nothing is removed until the prompt answers, because the deletion happens only in this
        // callback.
        dialog.showDialog(context, "提示", "确定清空系统提醒？", new DialogCallBack() {
          @Override
          public void onClick(int which) {
            // Only a which value of -1 clears the table and notifies the listener. Other values
            // skip both, and the sheet is dismissed either way.
            if (which == -1) {
              db.deleteAll(SystemRemindDbBean.class);
              listener.OnClearSuccess();
            }
            dismiss();
          }
        });
        break;

    }
  }

  public interface OnClearListener {
    void OnClearSuccess();
  }

  /**
   * Replaces any earlier listener; it is called once per confirmed clear.
   */
  public void setOnClearListener(SystemRemindDialog.OnClearListener listener) {
    this.listener = listener;
  }
}
