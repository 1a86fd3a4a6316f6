/*
 * Tests the privacy settings screen and the phone-binding screen against the fake server that
 * UserHost.start brings up. The privacy test taps choices and reads back user 1's stored profile,
 * where home_visible and activity_role hold numeric codes. The signed-out test checks that a tap
 * is refused with a login toast and that home_visible keeps its value. The phone test walks the
 * form through each refusal (empty phone, a number already bound, empty code, wrong code) before a
 * code issued by the server binds the new number.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAndPhoneTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void privacySettingsShowAndSave() throws Exception {
        final Activity a = UserHost.start("小鱼儿", "123456", "magapp://privacySetting");
        // Waits for the loaded state, with the all-see choice marked, before making any tap.
        assertTrue(Host.waitFor(() -> a.findViewById(R.id.all_see_icon).getVisibility() == View.VISIBLE, 5000));
        assertTrue(((ToggleButton) a.findViewById(R.id.chat_apply)).isChecked());
        UserHost.tap(a.findViewById(R.id.fans_see_layout));
        assertTrue(Host.waitFor(() -> a.findViewById(R.id.fans_see_icon).getVisibility() == View.VISIBLE, 5000));
        UserHost.tap(a.findViewById(R.id.yearLayout));
        assertTrue(Host.waitFor(() -> a.findViewById(R.id.yearIcon).getVisibility() == View.VISIBLE, 5000));
        // chat_apply starts checked, so this tap turns it off, and the stored apply_chat is
        // expected to become 0.
        UserHost.tap(a.findViewById(R.id.chat_apply));
        assertTrue(Host.waitFor(() -> SettingActivityTest.profile(1).getIntValue("apply_chat") == 0, 5000));
        // No wait here: by the time apply_chat has changed, the two earlier choices are expected
        // to be saved too, fans_see as 3 and the year choice as 4.
        assertEquals(3, SettingActivityTest.profile(1).getIntValue("home_visible"));
        assertEquals(4, SettingActivityTest.profile(1).getIntValue("activity_role"));
    }

    @Test
    public void privacySettingNeedsASession() throws Exception {
        Activity a = UserHost.start(null, null, "magapp://privacySetting");
        UserHost.tap(a.findViewById(R.id.self_see_layout));
        assertTrue(Host.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // home_visible stays at 2, its value in this test's data, so the refused tap changed
        // nothing on the server.
        assertEquals(2, SettingActivityTest.profile(1).getIntValue("home_visible"));
    }

    @Test
    public void changePhoneWithItsCode() throws Exception {
        Activity a = UserHost.start("小鱼儿", "123456", "magapp://phoneToBind");
        EditText phone = (EditText) a.findViewById(R.id.phone);
        EditText code = (EditText) a.findViewById(R.id.code);
        UserHost.tap(a.findViewById(R.id.code_get));
        // It is checked without waiting because the empty-phone toast is expected to appear
        // straight from the tap.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000002");
        UserHost.tap(a.findViewById(R.id.code_get));
        // 13800000002 is expected to belong to another account in the data, so no code is sent for
        // it.
        assertTrue(Host.waitFor(() -> "手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()), 5000));

        phone.setText("13900000009");
        UserHost.tap(a.findViewById(R.id.code_get));
        assertTrue(Host.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        UserHost.tap(a.findViewById(R.id.change_phone));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // 0000 is expected not to match the code the server issued, so the bind is refused.
        code.setText("0000");
        UserHost.tap(a.findViewById(R.id.change_phone));
        assertTrue(Host.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Reads the code the fake server issued for that number, as the user would receive it.
        code.setText(Host.server.code("13900000009"));
        UserHost.tap(a.findViewById(R.id.change_phone));
        assertTrue(Host.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("13900000009", Host.server.data().getJSONArray("users").getJSONObject(0).getString("phone"));
        // A successful bind stores the new phone on user 1's row and closes the screen.
        assertTrue(a.isFinishing());
    }
}
