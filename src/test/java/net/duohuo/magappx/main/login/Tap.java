package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import net.duohuo.start.Host;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** What the login tests do on a screen: tap a view as a user would (one tap a frame), wait for a toast. */
class Tap {

    static void on(Activity screen, int id) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // ButterKnife lets one tap through until its next frame; a tap that ended an earlier test's
        // looper would leave it shut, so it is opened as a new frame would (and after the tap too).
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        screen.findViewById(id).performClick();
        enabled.set(null, true);
    }

    static boolean toast(String text) throws Exception {
        return Host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    /** Waits for the screen to start another one and builds it. */
    static Activity next(Activity screen) throws Exception {
        Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 5000);
        return Host.next(screen);
    }

    /** Hands what a finished screen set as its result back to the screen that started it for a result. */
    static void back(Activity screen, Activity finished) throws Exception {
        Intent result = shadowOf(finished).getResultIntent();
        shadowOf(screen).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), result);
        Host.settle();
    }
}
