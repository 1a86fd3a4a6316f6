package net.duohuo.magappx.chat;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.start.Host;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the chat area's tests: open a link from the launcher (logged in or not), find a shown text. */
public class ChatHost {

    /** Starts the server with the shipped data, the launcher, logs in when a user is named, and opens the link. */
    public static Activity open(String user, String password, String link) throws Exception {
        debounceOff();
        Host.server(null);
        Activity main = Host.launch();
        if (user != null) {
            Host.login(main, user, password);
        }
        return Host.open(main, link);
    }

    /**
     * ButterKnife lets one tap through until the main looper runs its re-enable; a re-enable still queued
     * when an earlier test ended is dropped with that looper and would leave every later tap ignored.
     */
    public static void debounceOff() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Taps a view as a user does: the screen has settled before and after. */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the chat SDK in, as the chat test screen does. */
    public static void chatLogin(String userId, String token) throws Exception {
        final boolean[] done = {false};
        MagappChatCore.getInstance().getLoginService().login(userId, token, new LoginStateCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        if (!Host.waitFor(() -> done[0], 5000)) {
            throw new IllegalStateException("chat login failed");
        }
    }

    /** Logs the chat SDK out and drops its conversations (they live in memory across tests). */
    public static void chatReset() {
        MagappChatCore.getInstance().logout();
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
    }

    public static boolean shows(final Activity a, final String text) throws Exception {
        return Host.waitFor(() -> Host.texts(a).contains(text), 5000);
    }

    /** Waits for a toast with the text; it is then taken, so that the same text again is a new toast. */
    public static boolean toast(final String text) throws Exception {
        boolean shown = Host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
        ShadowToast.reset();
        return shown;
    }

    /** The shown TextView whose text is the given one, or null. */
    public static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** The list row that shows the text. */
    public static View row(Activity a, String text) {
        View v = find(a, text);
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the list row that shows the text, as the list does. */
    public static void tapRow(Activity a, String text) {
        View row = row(a, text);
        AdapterView list = (AdapterView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
    }
}
