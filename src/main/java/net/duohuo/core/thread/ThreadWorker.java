/*
 * Runs one Task on a new daemon thread, then posts its UI step to the main thread.
 */
package net.duohuo.core.thread;

import android.os.Handler;
import android.os.Looper;

public class ThreadWorker {

    public static void execute(final Task task) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // If this throws, the thread ends and doInUI is never posted.
                task.doInBackground();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Both arguments are always null here.
                        task.doInUI(null, null);
                    }
                });
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
