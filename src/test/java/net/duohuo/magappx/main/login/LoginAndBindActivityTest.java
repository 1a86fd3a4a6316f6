/*
 * Tests the screen that links a new WeChat identity to an existing account. Setup reaches it as
 * the app does: the login screen, given an openid no account holds, starts this screen. Logging in
 * here binds the openid and logs in, which finishes both this screen and the login screen. An
 * account without a phone must first bind one through the code screen, using enterCode, which
 * requests a code and types either the server's code or a given one.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginAndBindActivityTest {

    /**
     * Kept so a test can check that the login screen finishes along with this one.
     */
    LoginActivity login;
    LoginAndBindActivity screen;

    // A WeChat identity that no account has yet: the login screen hands it to this screen.
    @Before
    public void open() throws Exception {
        Host.server(null);
        login = (LoginActivity) Host.open(Host.launch(), "magapp://login");
        System.setProperty("umeng.oauth", "wx-new");
        login.dhCheckBox.setChecked(true);
        Tap.on(login, R.id.wx_login);
        screen = (LoginAndBindActivity) Tap.next(login);
    }

    @After
    public void stop() {
        System.clearProperty("umeng.oauth");
        Host.server.stop();
    }

    static JSONObject user(int id) {
        return Host.server.find("users", "user_id", id);
    }

    @Test
    public void logsInAndBindsTheIdentity() throws Exception {
        Tap.on(screen, R.id.login);
        assertTrue(Tap.toast("请输入用户名"));
        screen.nameV.setText("无名氏");
        Tap.on(screen, R.id.login);
        assertTrue(Tap.toast("请输入密码"));
        screen.passwordV.setText("654321");
        Tap.on(screen, R.id.login);
        // An unknown name gets the user-not-found message, and the screen stays open for another
        // try.
        assertTrue(Tap.toast("用户不存在"));
        screen.nameV.setText("花无缺");
        Tap.on(screen, R.id.login);
        assertTrue(Host.waitFor(() -> screen.isFinishing() && login.isFinishing(), 5000));
        assertEquals("wx-new", user(2).getString("wx_openid"));
        assertEquals("token-huawuque", Ioc.get(UserPreference.class).token);
        // The name and password went over https only.
        assertFalse(Host.server.plain.contains("/mag/user/v1/user/login"));
    }

    @Test
    public void bindsAPhoneToAnAccountWithoutOne() throws Exception {
        screen.nameV.setText("苏樱");
        screen.passwordV.setText("suying1");
        Tap.on(screen, R.id.login);
        // This account has no phone, so the login shows the phone fields instead of finishing.
        assertTrue(Tap.toast("当前用户不存在手机号请先绑定手机号"));
        assertEquals(View.VISIBLE, screen.phonelayoutV.getVisibility());
        Tap.on(screen, R.id.login_bind);
        assertTrue(Tap.toast("请输入手机号"));

        screen.phoneV.setText("13800000001");
        // A null code means the one the server sent. This phone belongs to another account, so the
        // bind is refused.
        enterCode("13800000001", null);
        assertTrue(Tap.toast("手机号已绑定其他账号"));
        screen.phoneV.setText("13900000004");
        // The wrong code 0000 makes the login fail, and a second request with the real code then
        // succeeds.
        enterCode("13900000004", "0000");
        assertTrue(Tap.toast("登录失败"));
        enterCode("13900000004", null);
        assertTrue(Host.waitFor(() -> screen.isFinishing(), 5000));
        // A single bind gives user 4 both the new phone and the openid.
        assertEquals("13900000004", user(4).getString("phone"));
        assertEquals("wx-new", user(4).getString("wx_openid"));
        assertEquals("token-suying", Ioc.get(UserPreference.class).token);
    }

    // Asks for a code, and types the one the server sent (or the given one) on the code screen.
    void enterCode(String phone, String code) throws Exception {
        Tap.on(screen, R.id.login_bind);
        ValidatePhoneCodeActivity validate = (ValidatePhoneCodeActivity) Tap.next(screen);
        // A null code reads the code the server recorded for that phone; a given code lets a test
        // type a wrong one.
        validate.codeV.setText(code == null ? Host.server.code(phone) : code);
        Tap.on(validate, R.id.confirm);
        Tap.back(screen, validate);
    }
}
