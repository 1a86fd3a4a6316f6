/*
 * Implements IDialog with platform widgets: an AlertDialog with confirm and cancel buttons, plain
 * toasts, and a spinner ProgressDialog.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

public class DefaultDialog implements IDialog {

    @Override
    public Dialog showDialog(Context context, String title, String message, final DialogCallBack callBack) {
        // One listener serves both buttons and passes on the pressed button's which value. With a
        // null callBack, a click only closes the dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
        // show() builds and displays the dialog and returns it, so the caller can dismiss it
        // later.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", listener)
                .show();
    }

    @Override
    public void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public Dialog showProgressDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // Back presses and outside touches do not cancel it, so it stays until the caller
        // dismisses the returned dialog.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
