package net.duohuo.core.dialog;

public interface DialogCallBack {

    // which: DialogInterface.BUTTON_POSITIVE (-1) 为确定，其余为取消
    void onClick(int which);
}
