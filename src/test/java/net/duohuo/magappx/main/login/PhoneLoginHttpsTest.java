/*
 * Follows the phone-code login end to end with plain Robolectric calls instead of Tap. It asks for
 * a code, waits for the intent that starts the code screen, and builds that screen from the
 * intent. It then types the code the server recorded for the phone and feeds the code screen's
 * result back to the phone screen by hand. The login is judged by the token and name stored in
 * UserPreference.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.start.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginHttpsTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    // The code is asked for over https (registerPhoneCode), read from the server replacement, and logs in.
    @Test
    public void codeAskedOverHttpsLogsIn() throws Exception {
        Host.server(null);
        Activity login = Host.open(Host.launch(), "magapp://login");
        login.findViewById(R.id.phone_login).performClick();
        final Activity phone = Host.next(login);
        ((EditText) phone.findViewById(R.id.phone)).setText("13800000002");
        phone.findViewById(R.id.login).performClick();
        final Intent[] asked = {null};
        // The code request is asynchronous, so the wait polls for the started intent and keeps it
        // in asked for building the code screen.
        assertTrue(Host.waitFor(() -> (asked[0] = shadowOf(phone).getNextStartedActivity()) != null, 10000));
        assertEquals(ValidatePhoneCodeActivity.class.getName(), asked[0].getComponent().getClassName());
        String code = Host.server.code("13800000002");
        assertNotNull(code);

        // Robolectric does not start the next activity on its own, so the code screen is built
        // from the captured intent and taken through its lifecycle by setup.
        Activity validate = Robolectric.buildActivity(ValidatePhoneCodeActivity.class, asked[0]).setup().get();
        ((EditText) validate.findViewById(R.id.code)).setText(code);
        validate.findViewById(R.id.confirm).performClick();
        // receiveResult delivers the code screen's result code and intent to the phone screen as
        // the system would, and that result drives the login.
        shadowOf(phone).receiveResult(asked[0], shadowOf(validate).getResultCode(), shadowOf(validate).getResultIntent());
        assertTrue(Host.waitFor(() -> "token-huawuque".equals(Ioc.get(UserPreference.class).token), 10000));
        assertEquals("花无缺", Ioc.get(UserPreference.class).name);
    }
}
