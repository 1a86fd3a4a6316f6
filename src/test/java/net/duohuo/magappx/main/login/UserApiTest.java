/*
 * Checks UserApi's login gate on a bare Activity. afterLogin runs its callback at once when
 * UserPreference holds a token. Otherwise it starts LoginActivity and runs the callback on a
 * "loginSuccess" event from the registered EventBus, unless the asking screen has finished by
 * then. setUp wipes the "user" preferences and registers a new EventBus and UserPreference in Ioc
 * before each test, so no session or listener carries over. The last test writes a session, reads
 * it back through a second UserPreference, then logs out.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserApiTest {

    Activity activity;
    boolean[] ran = {false};
    UserApi.LoginCallBack callBack = new UserApi.LoginCallBack() {
        @Override
        public void onLogin() {
            // This is the only signal the tests read, and it stays false unless afterLogin calls
            // back.
            ran[0] = true;
        }
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Wiped before Ioc builds the new UserPreference, so values an earlier test committed
        // cannot appear as a session here.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().commit();
        Ioc.initApplication(app);
        Ioc.register(EventBus.class, new EventBus());
        Ioc.register(UserPreference.class, new UserPreference());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void afterLoginRunsAtOnceWithASession() {
        Ioc.get(UserPreference.class).token = "t1";
        UserApi.afterLogin(activity, callBack);
        assertTrue(ran[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void afterLoginOpensLoginThenRunsAfterLoginSuccess() {
        UserApi.afterLogin(activity, callBack);
        assertFalse(ran[0]);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        // The token goes in before the event fires, so the callback sees a logged-in state when it
        // runs.
        Ioc.get(UserPreference.class).token = "t1";
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        assertTrue(ran[0]);
    }

    @Test
    public void aLoginAfterTheAskingScreenClosedDoesNotRunItsCallback() {
        UserApi.afterLogin(activity, callBack);
        // Finishing the asker before the event is the case under test: the login succeeds, but the
        // callback must be skipped.
        activity.finish();
        Ioc.get(UserPreference.class).token = "t1";
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        assertFalse(ran[0]);
    }

    @Test
    public void sessionSurvivesARestart() {
        UserPreference before = Ioc.get(UserPreference.class);
        before.userId = 7;
        before.token = "t7";
        before.name = "小明";
        before.phone = "13800000000";
        before.commit();

        // A second instance, built without the registered one, has to see the fields that commit()
        // stored, as after a restart.
        UserPreference after = new UserPreference();
        assertEquals(7, after.getUserId());
        assertEquals("小明", after.name);
        assertEquals("13800000000", after.getPhone());
        // It is registered so that checkLogin reads the reloaded instance rather than the one the
        // test wrote through.
        Ioc.register(UserPreference.class, after);
        assertTrue(UserApi.checkLogin());

        new UserApi(activity).logout();
        // A fresh instance is checked, so logout has to clear the stored token and not only the
        // in-memory field.
        assertNull(new UserPreference().token);
    }
}
