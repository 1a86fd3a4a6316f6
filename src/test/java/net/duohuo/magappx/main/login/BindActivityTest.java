/*
 * Opens the QQ and WeChat bind screens for a logged-in user and checks that the authorised
 * identity is stored on that user's record. The umeng.oauth system property sets the openid that
 * authorisation yields. The cancel test leaves it unset and expects nothing to be bound. Each test
 * logs in through loginAtAppHost first, then sets the property, then opens the screen; the
 * property is cleared after every test so it cannot carry into the next.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// QQBindActivity and WxBindActivity: authorise, then bind the identity to the logged-in user.
@RunWith(RobolectricTestRunner.class)
public class BindActivityTest {

    /**
     * The launched activity from which the bind screens are opened.
     */
    Activity main;

    @Before
    public void start() throws Exception {
        Host.server(null);
        main = Host.launch();
    }

    @After
    public void stop() {
        System.clearProperty("umeng.oauth");
        Host.server.stop();
    }

    // The bind screens call https://app.example/..., so the session is opened on that host.
    void loginAtAppHost(String account, String password) throws Exception {
        // A one-element array lets the anonymous Task set the flag from its callback, since a
        // captured local must be effectively final.
        final boolean[] done = {false};
        Net net = Net.url("https://app.example/mag/user/v1/user/login");
        net.param("account", account);
        net.param("password", password);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // done stays false when the login fails, so the wait below fails the test instead
                // of going on without a session.
                done[0] = result.success();
            }
        });
        assertTrue(Host.waitFor(() -> done[0], 5000));
    }

    /**
     * Reads one column of a user's record from the server's users table by user_id, to see what a
     * bind wrote.
     */
    static String field(int userId, String key) {
        return Host.server.find("users", "user_id", userId).getString(key);
    }

    @Test
    public void bindsQQ() throws Exception {
        loginAtAppHost("花无缺", "654321");
        System.setProperty("umeng.oauth", "qq-hua");
        Activity screen = Host.open(main, "magapp://qqBind");
        assertTrue(Host.waitFor(() -> screen.isFinishing(), 5000));
        // User 2 is the account logged in above, and its qq_openid now holds the authorised id.
        assertEquals("qq-hua", field(2, "qq_openid"));
    }

    @Test
    public void bindsWeChat() throws Exception {
        loginAtAppHost("花无缺", "654321");
        System.setProperty("umeng.oauth", "wx-hua");
        Activity screen = Host.open(main, "magapp://wxBind");
        assertTrue(Host.waitFor(() -> screen.isFinishing(), 5000));
        assertEquals("wx-hua", field(2, "wx_openid"));
    }

    @Test
    public void cancelledAuthorisationClosesWithoutBinding() throws Exception {
        loginAtAppHost("花无缺", "654321");
        Activity qq = Host.open(main, "magapp://qqBind");
        assertTrue(Host.waitFor(() -> qq.isFinishing(), 5000));
        Activity wx = Host.open(main, "magapp://wxBind");
        assertTrue(Host.waitFor(() -> wx.isFinishing(), 5000));
        assertNull(field(2, "qq_openid"));
        assertNull(field(2, "wx_openid"));
        // No toast at all shows the cancel is handled silently.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
