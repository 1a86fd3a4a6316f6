package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.WordOfCommandPopwindow;
import net.duohuo.magappx.common.view.popup.ScreenShotPopupWindow;

import java.io.File;

/**
 * Watches the app's screens coming to the front (registered by the Application): when the app comes to
 * the front, text in the clipboard is asked at discernCodeWord, and a recognised code word shows
 * WordOfCommandPopwindow; while a screen is in front, a new picture in the screenshots folder (the media
 * store tells of it) shows ScreenShotPopupWindow with its path.
 */
public class FrontWatcher extends ContentObserver implements Application.ActivityLifecycleCallbacks {

    int started;
    long shownUntil;

    public FrontWatcher() {
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ > 0) {
            return;
        }
        shownUntil = System.currentTimeMillis();
        activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this);
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        if (text == null || text.toString().trim().isEmpty()) {
            return;
        }
        Net net = Net.url(API.Common.discernCodeWord);
        net.param("code_word", text.toString().trim());
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                Activity top = Ioc.get(ActivityManager.class).getTopActivity();
                if (result.success() && result.getData() != null && top != null) {
                    new WordOfCommandPopwindow(top, result.getData()).show(top);
                }
            }
        });
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            activity.getContentResolver().unregisterContentObserver(this);
        }
    }

    // The newest screenshot taken since the last one shown (or since the app came to the front).
    @Override
    public void onChange(boolean selfChange) {
        File[] shots = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots").listFiles();
        File newest = null;
        for (File shot : shots == null ? new File[0] : shots) {
            if (shot.lastModified() > shownUntil && (newest == null || shot.lastModified() > newest.lastModified())) {
                newest = shot;
            }
        }
        Activity top = Ioc.get(ActivityManager.class).getTopActivity();
        if (newest == null || top == null) {
            return;
        }
        shownUntil = newest.lastModified();
        ScreenShotPopupWindow pop = new ScreenShotPopupWindow(top);
        pop.setData(newest.getAbsolutePath());
        pop.show(top);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
