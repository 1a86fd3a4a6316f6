/*
 * Tests the checks around the phone-code login screen. These are choosing a country code, a wrong
 * code, the resend countdown, empty country codes and the picture code asked for after too many
 * requests. Each test calls open, which starts a fresh server and replaces the config's
 * countryCode with a JSON list of country and code pairs. open then reaches the screen from the
 * login screen, so the screen reads that list. A test that needs a second list stops the running
 * server before calling open again.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Views;
import net.duohuo.magappx.common.view.PicCaptchaWindow;
import net.duohuo.start.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

// The code login itself (over https) is PhoneLoginHttpsTest's; these are the checks around it.
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    // The phone login screen as the login screen opens it, with the site's countries set to the given list.
    static PhoneLoginActivity open(String countries) throws Exception {
        Host.server(null);
        // countryCode is written into the server data as a JSON string, before the app launches
        // and reads its config.
        Host.server.data().getJSONObject("config").put("countryCode", countries);
        Activity login = Host.open(Host.launch(), "magapp://login");
        Tap.on(login, R.id.phone_login);
        return (PhoneLoginActivity) Host.next(login);
    }

    @Test
    public void choosesTheCountryAndRejectsAWrongCode() throws Exception {
        PhoneLoginActivity screen = open("[{\"country\":\"中国\",\"code\":\"86\"},{\"country\":\"中国香港\",\"code\":\"852\"}]");
        // With two countries listed, the country picker row is shown.
        assertEquals(View.VISIBLE, screen.layoutV.getVisibility());
        Tap.on(screen, R.id.login);
        assertTrue(Tap.toast("请输入手机号"));
        Tap.on(screen, R.id.layout);
        Activity choice = Tap.next(screen);
        ListView list = (ListView) choice.findViewById(R.id.listview);
        // Clicking row 1 picks the second entry, code 852, which the screen then shows in its
        // region field.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Tap.back(screen, choice);
        assertEquals("852", screen.regionV.getText().toString());

        screen.phoneV.setText("13800000002");
        Tap.on(screen, R.id.login);
        ValidatePhoneCodeActivity validate = (ValidatePhoneCodeActivity) Tap.next(screen);
        // The code screen shows the number with the chosen code, as +852 13800000002.
        assertTrue(Host.texts(validate).contains("+852 13800000002"));
        validate.codeV.setText("0000");
        Tap.on(validate, R.id.confirm);
        Tap.back(screen, validate);
        assertTrue(Tap.toast("验证码错误"));
        // After the refused code the loading icon is off, so the screen is ready for another try.
        assertFalse(screen.loadingIcon.isLoading());
    }

    @Test
    public void theCodeScreenSendsANewCodeAfterAMinute() throws Exception {
        PhoneLoginActivity screen = open("[{\"country\":\"中国\",\"code\":\"86\"}]");
        screen.phoneV.setText("13800000002");
        Tap.on(screen, R.id.login);
        ValidatePhoneCodeActivity validate = (ValidatePhoneCodeActivity) Tap.next(screen);
        // Confirming with no code typed is refused on the code screen itself, and the resend
        // button is still disabled by the countdown.
        Tap.on(validate, R.id.confirm);
        assertTrue(Tap.toast("请输入验证码"));
        assertFalse(validate.resendV.isEnabled());
        // Advancing the main looper's clock by 61 seconds passes the countdown, after which the
        // button reads 重新发送.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", validate.resendV.getText().toString());
        Tap.on(validate, R.id.resend);
        // the countdown starts again only when the server has sent the new code
        assertTrue(Host.waitFor(() -> validate.resendV.getText().toString().endsWith("秒后重发"), 5000));
    }

    @Test
    public void emptyRegionsAreRejected() throws Exception {
        // An empty code in a list of several asks the user for a region code.
        PhoneLoginActivity screen = open("[{\"country\":\"中国\",\"code\":\"\"},{\"country\":\"中国香港\",\"code\":\"852\"}]");
        screen.phoneV.setText("13800000002");
        Tap.on(screen, R.id.login);
        assertTrue(Tap.toast("请输入区号"));
        // open starts a new server, so the running one is stopped first.
        Host.server.stop();
        screen = open("[{\"country\":\"中国\",\"code\":\"\"}]");
        screen.phoneV.setText("13800000002");
        Tap.on(screen, R.id.login);
        // When the only entry has an empty code, the user cannot pick another, so the message
        // points at the site's settings instead.
        assertTrue(Tap.toast("请检查后台配置"));
    }

    @Test
    public void pastTheCodeLimitThePictureCodeComesFirst() throws Exception {
        PhoneLoginActivity screen = open("[{\"country\":\"中国\",\"code\":\"86\"}]");
        screen.phoneV.setText("13800000003");
        // For 13800000003 the first three code requests each open the code screen, and the fourth
        // asks for a picture code first.
        for (int i = 0; i < 3; i++) {
            Tap.on(screen, R.id.login);
            assertTrue(Tap.next(screen) instanceof ValidatePhoneCodeActivity);
        }
        Tap.on(screen, R.id.login);
        assertTrue(Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof PicCaptchaWindow, 5000));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(Host.texts(screen), Views.texts(pop).contains("请输入图片验证码"));
        ((EditText) pop.findViewById(R.id.edit)).setText("0000");
        pop.findViewById(R.id.next).performClick();
        // A wrong picture code makes the popup's error view visible.
        assertTrue(Host.waitFor(() -> pop.findViewById(R.id.error).getVisibility() == View.VISIBLE, 5000));
        ((EditText) pop.findViewById(R.id.edit)).setText("8K3D");
        // The right picture code toasts success and goes straight on to the code screen.
        pop.findViewById(R.id.next).performClick();
        assertTrue(Tap.toast("验证成功"));
        assertTrue(Tap.next(screen) instanceof ValidatePhoneCodeActivity);
    }
}
