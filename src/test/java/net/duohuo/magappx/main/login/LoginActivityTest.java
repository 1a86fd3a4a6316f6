/*
 * Tests the login screen opened from its magapp link, with a fresh server and launch before each
 * test. The tests cover name and password login, QQ and WeChat login, the WeChat-first layout and
 * the links to other pages. The umeng.oauth property holds the openid that authorisation returns
 * and is cleared after each test. A successful login finishes the screen and stores the token in
 * the UserPreference that Ioc holds.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    LoginActivity screen;

    @Before
    public void open() throws Exception {
        Host.server(null);
        screen = (LoginActivity) Host.open(Host.launch(), "magapp://login");
    }

    @After
    public void stop() {
        System.clearProperty("umeng.oauth");
        Host.server.stop();
    }

    @Test
    public void logsInWithNameAndPassword() throws Exception {
        // The checks fire in order: name, then password, then the agreement box, then the server's
        // answer. Each step supplies one more missing piece, so each check is reached in turn.
        Tap.on(screen, R.id.login);
        assertTrue(Tap.toast("请输入用户名"));
        screen.nameV.setText("小鱼儿");
        Tap.on(screen, R.id.login);
        assertTrue(Tap.toast("请输入密码"));
        // The clear button empties the name field, so the name is typed again before going on.
        Tap.on(screen, R.id.name_clear);
        assertEquals("", screen.nameV.getText().toString());
        screen.nameV.setText("小鱼儿");
        screen.passwordV.setText("111111");
        Tap.on(screen, R.id.login);
        assertTrue(Tap.toast("请先阅读并同意用户协议和隐私政策"));
        screen.dhCheckBox.setChecked(true);
        Tap.on(screen, R.id.login);
        assertTrue(Tap.toast("密码错误"));
        screen.passwordV.setText("123456");
        Tap.on(screen, R.id.password_show_or_hide);
        // The show/hide button swaps the password field to a transformation that shows the text.
        assertTrue(screen.passwordV.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        Tap.on(screen, R.id.login);
        assertTrue(Host.waitFor(() -> screen.isFinishing(), 5000));
        assertEquals("token-xiaoyuer", Ioc.get(UserPreference.class).token);
        // A newly made UserPreference also reads the name, so the login saved it beyond the
        // instance Ioc holds.
        assertEquals("小鱼儿", new UserPreference().name);
        // The name and password went over https only.
        assertFalse(Host.server.plain.contains("/mag/user/v1/user/login"));
    }

    @Test
    public void logsInWithABoundQQOrBindsAnUnboundOne() throws Exception {
        screen.dhCheckBox.setChecked(true);
        Tap.on(screen, R.id.qq_login);
        // With umeng.oauth unset, QQ authorisation returns nothing, so once work settles no token
        // is stored.
        Host.settle();
        assertEquals(null, Ioc.get(UserPreference.class).token);

        System.setProperty("umeng.oauth", "wx-new");
        Tap.on(screen, R.id.wx_login);
        // An openid that no account holds opens LoginAndBindActivity, which carries the openid and
        // the provider it came from.
        Activity bind = Tap.next(screen);
        assertEquals(LoginAndBindActivity.class, bind.getClass());
        assertEquals("wx-new", ((LoginAndBindActivity) bind).openid);
        assertEquals("wx", ((LoginAndBindActivity) bind).qqWx);

        // An openid that is bound to an account logs straight in, and the screen finishes with
        // that account's token.
        System.setProperty("umeng.oauth", "qq-xiaoyuer");
        Tap.on(screen, R.id.qq_login);
        assertTrue(Host.waitFor(() -> screen.isFinishing(), 5000));
        assertEquals("token-xiaoyuer", Ioc.get(UserPreference.class).token);
    }

    @Test
    public void withWeChatInstalledOffersWeChatFirstThenOtherWays() throws Exception {
        // The property is set before a new login screen is opened, and that screen shows the
        // WeChat-first layout with the account fields hidden until otherlogin is tapped.
        System.setProperty("umeng.oauth", "wx-tiexinlan");
        LoginActivity other = (LoginActivity) Host.open(screen, "magapp://login");
        assertEquals(View.VISIBLE, other.weixinlayout.getVisibility());
        assertEquals(View.GONE, other.accoutLayout.getVisibility());
        Tap.on(other, R.id.otherlogin);
        assertEquals(View.VISIBLE, other.accoutLayout.getVisibility());

        LoginActivity wx = (LoginActivity) Host.open(screen, "magapp://login");
        Tap.on(wx, R.id.weixin_login);
        // The WeChat-first layout has its own agreement box, dhCheckBoxWxFirst, which is checked
        // apart from dhCheckBox.
        assertTrue(Tap.toast("请先阅读并同意用户协议和隐私政策"));
        wx.dhCheckBoxWxFirst.setChecked(true);
        Tap.on(wx, R.id.weixin_login);
        assertTrue(Host.waitFor(() -> wx.isFinishing(), 5000));
        assertEquals("token-tiexinlan", Ioc.get(UserPreference.class).token);
    }

    @Test
    public void opensPhoneLoginForgetAndTheAgreementPages() throws Exception {
        Tap.on(screen, R.id.phone_login);
        assertEquals(PhoneLoginActivity.class, Host.next(screen).getClass());
        Tap.on(screen, R.id.forget);
        Activity forget = Host.next(screen);
        assertEquals(ChangePasswordActivity.class, forget.getClass());
        assertEquals("forget", forget.getIntent().getStringExtra("fromWhere"));
        Tap.on(screen, R.id.to_privacy);
        // The agreement and privacy links are checked only by the text of the started intent's
        // URI.
        assertTrue(shadowOf(screen).getNextStartedActivity().toUri(0).contains("privacy"));
        Tap.on(screen, R.id.to_apply);
        assertTrue(shadowOf(screen).getNextStartedActivity().toUri(0).contains("userAgreement"));
    }
}
