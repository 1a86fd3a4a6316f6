/*
 * Plain base class whose two hooks do nothing until a subclass overrides them; the context
 * argument is not stored.
 */
package net.duohuo.core.thread;

import android.content.Context;

// 后台任务：ThreadWorker 先在后台线程调 doInBackground，再在主线程调 doInUI
public class Task {

    public Task(Context context) {
    }

    public void doInBackground() {
    }

    public void doInUI(Object transfer, Integer what) {
    }
}
