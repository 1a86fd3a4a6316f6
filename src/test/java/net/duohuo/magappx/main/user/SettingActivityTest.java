/*
 * Tests the settings screen and the notification screen it opens, each started through
 * UserHost.start with or without a login. The first test works down the signed-in screen in order:
 * location cleared on the server, eye protection in AppPreference, local chat conversations, the
 * cache, and logout. Each step is checked where its effect lands. Signed-out runs check the about
 * row's text, the hidden account rows, the URLs the agreement and about rows open, and the toast
 * after five about taps. profile and notifyOf read rows back from the fake server's data and are
 * also used by other tests in this package.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void clearLocationEyeModeChatRecordsCacheThenLogOut() throws Exception {
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://setting");
        assertEquals(SettingActivity.class, a.getClass());
        UserHost.tap(a.findViewById(R.id.clean_exit));
        assertTrue(Host.waitFor(() -> "位置信息已清除".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // get returns null here, so location on profile 1 is gone or set to JSON null.
        assertNull(profile(1).get("location"));

        UserHost.tap(a.findViewById(R.id.protect_eye));
        assertTrue(Ioc.get(AppPreference.class).isProtectEye);

        // A conversation is created first, so the emptiness checked after the clear proves
        // something was removed.
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(MagappChatCore.user_prefix + "2", 1);
        UserHost.tap(a.findViewById(R.id.clear_chatrecord));
        // The clear runs only after the confirmation dialog's positive button is tapped.
        UserHost.confirm();
        assertTrue(MagappChatCore.getInstance().getConversationService().getConversations().isEmpty());

        UserHost.tap(a.findViewById(R.id.clear_cache));
        UserHost.confirm();
        assertTrue(Host.waitFor(() -> "清除成功!".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After the clear, the screen is expected to show the cache size as 0.0M.
        assertTrue(Host.texts(a).contains("0.0M"));

        UserHost.tap(a.findViewById(R.id.logout));
        UserHost.confirm();
        // Logout is checked without waiting: the screen finishes and checkLogin turns false
        // straight after the confirmation.
        assertTrue(a.isFinishing());
        assertFalse(UserApi.checkLogin());
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        Activity a = UserHost.start(null, null, "magapp://setting");
        assertTrue(Host.texts(a).contains("关于 (5.0.6)"));
    }

    @Test
    public void signedOutHasNoAccountRows() throws Exception {
        Activity a = UserHost.start(null, null, "magapp://setting");
        assertEquals(View.GONE, a.findViewById(R.id.logout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.clean_exit).getVisibility());
        UserHost.tap(a.findViewById(R.id.user_agree_layout));
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("url").endsWith("/mag/user/v1/user/userAgreement"));
        // Five taps in a row: each must still open the about page, and after the fifth the mode
        // toast is expected.
        for (int i = 0; i < 5; i++) {
            UserHost.tap(a.findViewById(R.id.about_layout));
            assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("url").endsWith("/mag/user/v1/user/about"));
        }
        assertEquals("已开启站长模式", ShadowToast.getTextOfLatestToast());
        UserHost.tap(a.findViewById(R.id.privacy_setting_layout));
        assertEquals(PrivacySettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationSwitchesAndPush() throws Exception {
        Activity setting = UserHost.start("小鱼儿", "123456", "magapp://setting");
        UserHost.tap(setting.findViewById(R.id.info_alert_layout));
        final Activity a = Host.next(setting);
        assertEquals(InfoNotificationActivity.class, a.getClass());
        final ToggleButton comment = (ToggleButton) a.findViewById(R.id.comment_notify);
        // The comment switch is checked once the settings load, so the tap turns it off and the
        // server's value becomes 0.
        assertTrue(Host.waitFor(() -> comment.isChecked(), 5000));
        UserHost.tap(comment);
        assertTrue(Host.waitFor(() -> notifyOf().getIntValue("comment") == 0, 5000));

        UserHost.tap(a.findViewById(R.id.privacy_chat));
        // Only non-zero is asserted for no_disturb, so any stored on value passes.
        assertTrue(Host.waitFor(() -> notifyOf().getIntValue("no_disturb") != 0, 5000));

        UserHost.tap(a.findViewById(R.id.info_push));
        // The push switch is kept in the local "push" preferences; reading with a default of true
        // means false proves the tap wrote it.
        assertFalse(a.getSharedPreferences("push", Context.MODE_PRIVATE).getBoolean("notify", true));
        UserHost.tap(a.findViewById(R.id.weather_notify));
        assertTrue(Ioc.get(AppPreference.class).weatherPush);
    }

    /**
     * Returns the first user_profiles row whose user_id matches. With no match, the Optional's get
     * throws NoSuchElementException and the test fails there.
     */
    static JSONObject profile(int userId) {
        return (JSONObject) Host.server.data().getJSONArray("user_profiles").stream()
                .filter(o -> ((JSONObject) o).getIntValue("user_id") == userId).findFirst().get();
    }

    /**
     * Returns an empty object while user_notify has no rows, so getIntValue yields 0 instead of
     * throwing during polling; otherwise it returns the first row.
     */
    static JSONObject notifyOf() {
        return Host.server.data().getJSONArray("user_notify").isEmpty() ? new JSONObject() : Host.server.data().getJSONArray("user_notify").getJSONObject(0);
    }
}
