/*
 * Contract for user feedback: confirm dialogs, short and long toasts, and a progress dialog.
 * DefaultDialog implements it.
 */
package net.duohuo.core.dialog;

import android.app.Dialog;
import android.content.Context;

public interface IDialog {

    // 确定/取消两个按钮，已显示；两个按钮都会回调
    Dialog showDialog(Context context, String title, String message, DialogCallBack callBack);

    void showToastShort(Context context, String msg);

    void showToastLong(Context context, String msg);

    // 请求中的等待框，已显示
    Dialog showProgressDialog(Context context, String msg);
}
