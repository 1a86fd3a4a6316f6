/*
 * Tests the phone registration screen in its two uses: registering a new account by phone code,
 * and binding a phone to an account without one. The login screen starts the bind use itself.
 * enterCode requests a code, types the server's code on the code screen and returns its result;
 * after that the screen either toasts a refusal or finishes. The server's users table and the
 * stored token show that the account was created or updated.
 */
package net.duohuo.magappx.main.login;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterPhoneActivityTest {

    @Before
    public void start() {
        Host.server(null);
    }

    @After
    public void stop() {
        Host.server.stop();
    }

    // Asks for a code and types the one the server sent on the code screen.
    static void enterCode(RegisterPhoneActivity screen, String phone) throws Exception {
        Tap.on(screen, R.id.login);
        ValidatePhoneCodeActivity validate = (ValidatePhoneCodeActivity) Tap.next(screen);
        validate.codeV.setText(Host.server.code(phone));
        Tap.on(validate, R.id.confirm);
        Tap.back(screen, validate);
    }

    @Test
    public void registersByPhoneAndLogsIn() throws Exception {
        RegisterPhoneActivity screen = (RegisterPhoneActivity) Host.open(Host.launch(), "magapp://registerPhone");
        assertTrue(Host.texts(screen).contains("手机号注册"));
        Tap.on(screen, R.id.login);
        assertTrue(Tap.toast("请输入手机号"));
        screen.phoneV.setText("13800000001");
        Tap.on(screen, R.id.login);
        // With a phone entered, the next check is the agreement box.
        assertTrue(Tap.toast("请先阅读并同意用户协议和隐私政策"));
        screen.dhCheckBox.setChecked(true);
        enterCode(screen, "13800000001");
        // A phone already held by an account is refused after the code step, not before it.
        assertTrue(Tap.toast("手机号已绑定其他账号"));

        screen.phoneV.setText("13900000005");
        enterCode(screen, "13900000005");
        assertTrue(Host.waitFor(() -> screen.isFinishing(), 5000));
        JSONObject user = Host.server.find("users", "phone", "13900000005");
        // The new account is named from the phone's last four digits, so 13900000005 gives
        // 手机用户0005.
        assertEquals("手机用户0005", user.getString("name"));
        // The stored token is the new user's token on the server, so registering also logs in.
        assertEquals(user.getString("token"), Ioc.get(UserPreference.class).token);
    }

    @Test
    public void anAccountWithoutPhoneBindsOneFromTheLoginScreen() throws Exception {
        LoginActivity login = (LoginActivity) Host.open(Host.launch(), "magapp://login");
        login.nameV.setText("苏樱");
        login.passwordV.setText("suying1");
        login.dhCheckBox.setChecked(true);
        // This account has no phone, so the login opens this screen in bind mode, titled 绑定手机号.
        Tap.on(login, R.id.login);
        RegisterPhoneActivity screen = (RegisterPhoneActivity) Tap.next(login);
        assertTrue(Host.texts(screen).contains("绑定手机号"));
        screen.phoneV.setText("13900000004");
        enterCode(screen, "13900000004");
        // Binding finishes both screens and logs in as user 4.
        assertTrue(Host.waitFor(() -> screen.isFinishing() && login.isFinishing(), 5000));
        assertEquals("13900000004", Host.server.find("users", "user_id", 4).getString("phone"));
        assertEquals("token-suying", Ioc.get(UserPreference.class).token);
    }

    @Test
    public void opensTheAgreementPagesAndPhoneLogin() throws Exception {
        RegisterPhoneActivity screen = (RegisterPhoneActivity) Host.open(Host.launch(), "magapp://registerPhone");
        Tap.on(screen, R.id.to_apply);
        assertTrue(shadowOf(screen).getNextStartedActivity().toUri(0).contains("userAgreement"));
        Tap.on(screen, R.id.to_privacy);
        assertTrue(shadowOf(screen).getNextStartedActivity().toUri(0).contains("privacy"));
        // type=bind opens bind mode; its phone-login link starts PhoneLoginActivity and also
        // finishes this screen.
        RegisterPhoneActivity bind = (RegisterPhoneActivity) Host.open(screen, "magapp://registerPhone?type=bind");
        Tap.on(bind, R.id.phone_login);
        assertEquals(PhoneLoginActivity.class, Host.next(bind).getClass());
        assertTrue(bind.isFinishing());
    }
}
