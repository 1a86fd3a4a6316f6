/*
 * Tests the add-account screen, opened by its magapp link while a user is logged in. The login
 * button's checks run in order: empty name, empty password, a wrong password, then the right one.
 * After the right password the screen finishes with RESULT_OK, and the server holds a
 * login_children record linking the logged-in user 1 to child account 3. The forget link then
 * starts the password page in forget mode.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddAccountLoginActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void addsAnotherAccountOfTheLoggedInUser() throws Exception {
        Host.server(null);
        Activity main = Host.launch();
        Host.login(main, "小鱼儿", "123456");
        final AddAccountLoginActivity screen = (AddAccountLoginActivity) Host.open(main, "magapp://addAccountLogin");
        Tap.on(screen, R.id.login);
        assertTrue(Tap.toast("请输入用户名"));
        screen.nameV.setText("铁心兰");
        Tap.on(screen, R.id.login);
        assertTrue(Tap.toast("请输入密码"));
        screen.passwordV.setText("abc");
        Tap.on(screen, R.id.login);
        // The loading icon turns on as soon as the request goes out. It goes off once the wrong
        // password is answered, and the screen stays open.
        assertTrue(screen.loadingIcon.isLoading());
        assertTrue(Host.waitFor(() -> !screen.loadingIcon.isLoading(), 5000));
        assertFalse(screen.isFinishing());

        screen.passwordV.setText("abc123");
        Tap.on(screen, R.id.login);
        assertTrue(Host.waitFor(() -> screen.isFinishing(), 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The second record of login_children is the one checked. user_id 1 is the logged-in
        // account and child_id 3 is the account added here.
        JSONObject added = (JSONObject) Host.server.list("login_children").get(1);
        assertEquals(1, added.getIntValue("user_id"));
        assertEquals(3, added.getIntValue("child_id"));

        // The screen has just finished, but its forget link still starts ChangePasswordActivity
        // with fromWhere set to forget.
        Tap.on(screen, R.id.forget);
        Activity forget = Host.next(screen);
        assertEquals(ChangePasswordActivity.class, forget.getClass());
        assertEquals("forget", forget.getIntent().getStringExtra("fromWhere"));
    }
}
