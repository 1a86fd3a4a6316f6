package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.start.Host;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.shadows.ShadowDialog;

/** Starts the program on the shipped data, logs a user in (or none) and opens a link of this area. */
class UserHost {

    static Activity start(String user, String password, String link) throws Exception {
        Host.server(null);
        Activity main = Host.launch();
        if (user != null) {
            Host.login(main, user, password);
        }
        return Host.open(main, link);
    }

    /** Taps a view once the main looper is idle (ButterKnife drops a second tap in the same frame). */
    static void tap(View v) throws Exception {
        Host.waitFor(() -> true, 0);
        // A later frame: ButterKnife's one-tap-a-frame flag is set again (its re-enabling post is lost
        // when the tapped view leaves the window first).
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        v.performClick();
        // lets that post run, so that no later test finds the flag cleared
        Host.waitFor(() -> true, 0);
    }

    /** Taps 确定 on the confirmation the screen shows last. */
    static void confirm() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> true, 0);
    }

    /** The first view under root that shows the text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static View withText(Activity a, String text) {
        return withText(a.getWindow().getDecorView(), text);
    }
}
