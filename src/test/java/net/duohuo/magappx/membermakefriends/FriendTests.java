package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

import butterknife.internal.DebouncingOnClickListener;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.start.Host;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Shared steps of the making-friends tests. */
public class FriendTests {

    /** Starts the server on the shipped data, the launcher, logs 小鱼儿 in when asked, and opens the link. */
    public static Activity open(String link, boolean login) throws Exception {
        return Host.open(start(login), link);
    }

    public static Activity start(boolean login) throws Exception {
        return start(null, login);
    }

    public static Activity start(String data, boolean login) throws Exception {
        Host.server(data);
        openTaps();
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        Activity main = Host.launch();
        if (login) {
            login(main, "小鱼儿", "123456");
        }
        return main;
    }

    /**
     * Logs in as the login screen does. The session cookie that login sets is host-only (the portal's
     * host), and the make-friends paths go to another host (SiteConfig.make_friends_domain): a real
     * deployment shares the cookie between them, so the test hands the same session to that host.
     */
    public static void login(Activity from, String name, String password) throws Exception {
        Host.login(from, name, password);
        HttpUrl url = HttpUrl.get(Ioc.get(SiteConfig.class).make_friends_domain);
        Cookie token = new Cookie.Builder().name("token").value(Ioc.get(UserPreference.class).token).hostOnlyDomain(url.host()).path("/").build();
        Ioc.get(CookieJar.class).saveFromResponse(url, Collections.singletonList(token));
    }

    /** Stops the server, and leaves taps open and the chat SDK logged out and empty for the next test. */
    public static void stop() throws Exception {
        openTaps();
        MagappChatCore.getInstance().logout();
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        Host.server.stop();
    }

    // ButterKnife lets one tap through until the main looper runs again; a tap at the end of a test
    // would leave it shut for the next one, as that looper is gone.
    static void openTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    public static boolean toast(final String text) throws Exception {
        return Host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    /** Taps the view showing text in the latest dialog (an ActionSheet, a confirm). */
    static boolean tapInDialog(String text) {
        return ShadowDialog.getLatestDialog() != null && tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static boolean tap(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            v.performClick();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void chatLogin(boolean in) {
        MagappChatCore.getInstance().logout();
        if (in) {
            MagappChatCore.getInstance().getLoginService().login("1", "chat-xiaoyuer", new LoginStateCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String message) {
                }
            });
        }
    }

    static String lastMessage(String conversation) {
        java.util.List<net.duohuo.magapp.chat.conversation.MagappChatConversation.Message> all = MagappChatCore.getInstance()
                .getConversationService().createConversatinIfNotExist(conversation, 1).getMessages();
        return all.isEmpty() ? null : all.get(all.size() - 1).text;
    }
}
