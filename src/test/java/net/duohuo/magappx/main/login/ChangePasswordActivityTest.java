/*
 * Tests the password page in its two modes, chosen by the fromWhere query of the magapp link. The
 * modes are forget, which is also the mode when the link has no query, and change, for a logged-in
 * user. Both pass through enterCode, which requests a phone code, types the code the server
 * recorded for that phone and returns the code screen's result to the page. Outcomes are read from
 * the server's users table, and in change mode also from the cleared login token.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.PopupWindow;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.start.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    /**
     * Reads a user's stored password from the server's users table by user_id.
     */
    static String password(int userId) {
        return Host.server.find("users", "user_id", userId).getString("password");
    }

    // Asks for a code (over https) and types the one the server sent on the code screen: the new-password page shows.
    static void enterCode(ChangePasswordActivity screen, String phone) throws Exception {
        Tap.on(screen, R.id.login);
        ValidatePhoneCodeActivity validate = (ValidatePhoneCodeActivity) Tap.next(screen);
        validate.codeV.setText(Host.server.code(phone));
        Tap.on(validate, R.id.confirm);
        // The code screen's result is passed back to the page, and that flips the page's view
        // flipper to child 1, the new-password view.
        Tap.back(screen, validate);
        assertEquals(1, screen.viewFlipper.getDisplayedChild());
    }

    @Test
    public void forgottenPasswordIsSetAgainByPhoneCode() throws Exception {
        Host.server(null);
        ChangePasswordActivity screen = (ChangePasswordActivity) Host.open(Host.launch(), "magapp://change_pwd?fromWhere=forget");
        assertTrue(Host.texts(screen).contains("密码为6-20位字母、数字或符号"));
        // A long press on the rule text opens a copy popup. Clicking its content copies the text
        // to the clipboard and toasts.
        screen.tipsV.performLongClick();
        PopupWindow copy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        copy.getContentView().performClick();
        assertTrue(Tap.toast("复制成功"));
        ClipboardManager cm = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("密码为6-20位字母、数字或符号", cm.getText().toString());

        Tap.on(screen, R.id.login);
        assertTrue(Tap.toast("请输入手机号"));
        screen.phoneV.setText("13800000002");
        // After enterCode the page shows the password view, so the empty-password tap below checks
        // the second step's own rule.
        enterCode(screen, "13800000002");
        screen.resetLayout.performClick();
        assertTrue(Tap.toast("请输入新密码"));
        screen.passwordV.setText("newpass2");
        screen.resetLayout.performClick();
        assertTrue(Host.waitFor(() -> screen.isFinishing(), 5000));
        assertEquals("newpass2", password(2));
    }

    @Test
    public void loggedInUserChangesThePasswordOfHisPhoneAndIsLoggedOut() throws Exception {
        Host.server(null);
        Activity main = Host.launch();
        Host.login(main, "小鱼儿", "123456");
        ChangePasswordActivity screen = (ChangePasswordActivity) Host.open(main, "magapp://change_pwd?fromWhere=change");
        // In change mode the phone is prefilled and masked to its first three and last four
        // digits. enterCode is given the full number, because the server records the code under
        // the unmasked phone.
        assertEquals("138****0001", screen.phoneV.getText().toString());
        enterCode(screen, "13800000001");
        screen.passwordV.setText("xyz789");
        screen.resetLayout.performClick();
        assertTrue(Host.waitFor(() -> screen.isFinishing(), 5000));
        assertEquals("xyz789", password(1));
        // The new password is stored for user 1, and the null token shows the change also logged
        // the user out.
        assertNull(Ioc.get(UserPreference.class).token);
    }

    @Test
    public void withoutFromWhereItIsTheForgetFlow() throws Exception {
        Host.server(null);
        // A link without fromWhere shows the forget hint and, given a phone, goes on to the code
        // screen just like forget mode.
        ChangePasswordActivity screen = (ChangePasswordActivity) Host.open(Host.launch(), "magapp://change_pwd");
        assertTrue(Host.texts(screen).contains("密码为6-20位字母、数字或符号"));
        screen.phoneV.setText("13800000009");
        Tap.on(screen, R.id.login);
        assertTrue(Tap.next(screen) instanceof ValidatePhoneCodeActivity);
    }
}
