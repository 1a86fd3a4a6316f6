/*
 * Bottom sheet with a single action that asks for confirmation, then deletes every stored
 * PushRecordBean row and tells the registered OnClearListener. The constructor takes the database
 * and sets up the window. onClick opens a prompt obtained from Ioc, and the deletion runs inside
 * that prompt's callback. The listener is set before the clear action is confirmed.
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
import net.duohuo.magappx.chat.bean.PushRecordBean;

public class PushRecordDialog extends Dialog {
  private Activity context;
  private OnClearListener listener;
  /**
   * Assigned directly from the constructor argument.
   */
  @Inject

  DhDB db;

  public PushRecordDialog(Activity context,DhDB db) {
    super(context);
    this.context = context;
    this.db = db;
    init();
  }

  private void init() {
    Window window = this.getWindow();
    // This call has to come before setContentView; Android refuses feature requests after content
    // exists.
    window.requestFeature(Window.FEATURE_NO_TITLE);
    this.setContentView(R.layout.pushrecord_dialog);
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
  @OnClick(R.id.panel_clearNotify)
  public void onClick(final View v){
    switch (v.getId()){
      case R.id.panel_clearNotify:
        IUtil.touchAlpha(v);
        IDialog dialog = Ioc.get(IDialog.class);
        // Nothing is deleted until the prompt is answered, because the deletion lives only in this
        // callback.
        dialog.showDialog(context, "提示", "确定清空推送记录？", new DialogCallBack() {
          @Override
          public void onClick(int which) {
            // Only a which value of -1 deletes the rows and notifies the listener. Any other value
            // skips both, but the sheet is still dismissed below.
            if(which == -1) {
              db.deleteAll(PushRecordBean.class);
              listener.OnClearSuccess();
            }
            dismiss();
          }
        });
        break;

    }
  }



  public interface OnClearListener{
    void OnClearSuccess();
  }

  /**
   * The stored listener is called after each confirmed clear; a later call replaces it.
   */
  public void setOnClearListener(OnClearListener listener ) {
    this.listener = listener;
  }
}
