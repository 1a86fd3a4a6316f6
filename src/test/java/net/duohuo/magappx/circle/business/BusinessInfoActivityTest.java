/*
 * Robolectric test of the circle details screen opened by link with only a circle id and no board
 * id. It checks the texts in their order, and that joining while logged out starts the login
 * screen.
 */
package net.duohuo.magappx.circle.business;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessInfoActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void showsTheCircleWithoutABoardAndJoinsAfterLogin() throws Exception {
        Host.server(null);
        final Activity info = Host.open(Host.launch(), "magapp://businessInfo?circle_id=31&typeShare=1");
        // With only circle_id and typeShare=1, the details show members and posts but no board
        // list.
        assertTrue(Host.waitFor(() -> Host.texts(info).contains("详情\n老街商家圈\n成员 86 · 动态 240\n老街上的好店都在这里\n加入圈子"), 5000));
        // No user is logged in, so the join starts the login screen.
        info.findViewById(R.id.join).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
