package net.duohuo.magappx.chat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.API;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import net.duohuo.start.Host;

/** Helpers of the chat area's tests: open a link from the launcher (logged in or not), find a shown text. */
public class ChatHost {

    /** Starts the server with the shipped data, the launcher, logs in when a user is named, and opens the link. */
    public static Activity open(String user, String password, String link) throws Exception {
        Host.server(null);
        Activity main = Host.launch();
        if (user != null) {
            Host.login(main, user, password);
            share();
        }
        return Host.open(main, link);
    }

    /**
     * The session cookie is set for the login host (API.basePre) only, while the chat code calls the same
     * server under the placeholder hosts it names; in the full app these are one server. Hands the
     * session to those hosts.
     */
    static void share() {
        CookieJar jar = Ioc.get(CookieJar.class);
        List<Cookie> cookies = jar.loadForRequest(HttpUrl.get(API.basePre));
        for (String host : new String[]{"app.example", "app4.group-chat.example"}) {
            List<Cookie> copies = new ArrayList<>();
            for (Cookie c : cookies) {
                copies.add(new Cookie.Builder().name(c.name()).value(c.value()).hostOnlyDomain(host).path("/").build());
            }
            jar.saveFromResponse(HttpUrl.get("http://" + host + "/"), copies);
        }
    }

    public static boolean shows(final Activity a, final String text) throws Exception {
        return Host.waitFor(() -> Host.texts(a).contains(text), 5000);
    }

    public static boolean toast(final String text) throws Exception {
        return Host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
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
