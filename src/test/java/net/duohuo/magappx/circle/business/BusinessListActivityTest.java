/*
 * Robolectric tests of the merchant-circle list. After login one test checks the circle header and
 * merchant rows, the share pop-up and the screens that the merchant row and the float button open.
 * It then joins and leaves the circle on the details screen, checking the server's circle_joins
 * table after each step. Another test shows that an unknown circle cannot be shared.
 */
package net.duohuo.magappx.circle.business;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessListActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void listsTheMerchantsAndJoinsAndLeavesTheCircleFromItsDetails() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "小鱼儿", "123456");
        final Activity list = Host.open(home, "magapp://businessCircle?circleId=31&fid=301");
        // The list shows the circle name and then each merchant's name, summary, tags, address,
        // distance and like count, in that order.
        assertTrue(Host.waitFor(() -> Host.texts(list).contains("老街商家圈\n") && Host.texts(list).contains("老街牛肉面\n三十年老店，汤头浓郁\n美食\n老字号\n老街12号\n1.2km\n18喜欢\n悦读书店"), 5000));

        list.findViewById(R.id.navi_action_second).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SharePopWindow);
        // The pop-up is dismissed so that it does not stay open over the later taps.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        Host.waitFor(() -> true, 0);
        list.findViewById(R.id.merchantLayout).performClick();
        assertEquals(UserHomeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        Host.waitFor(() -> true, 0);
        list.findViewById(R.id.floatButton).performClick();
        assertEquals(AllBusinessActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        Host.waitFor(() -> true, 0);
        list.findViewById(R.id.navi_action_third).performClick();
        final Activity info = Host.next(list);
        assertEquals(BusinessInfoActivity.class, info.getClass());
        // Opened from the list with a board id, the details show topic counts and the child
        // boards.
        assertTrue(Host.waitFor(() -> Host.texts(info).contains("老街商家圈\n主题 240 · 今日 6") && Host.texts(info).contains("美食店铺\n休闲娱乐") && Host.texts(info).contains("加入圈子"), 5000));
        info.findViewById(R.id.join).performClick();
        // Joining changes the button to 退出圈子 and adds a circle_joins record for circle 31.
        assertTrue(Host.waitFor(() -> Host.texts(info).contains("退出圈子"), 5000));
        assertNotNull(Host.server.find("circle_joins", "circle_id", 31));

        // Leaving asks for confirmation first, and only the positive button removes the join.
        info.findViewById(R.id.join).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出圈子？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(info).contains("加入圈子"), 5000));
        assertNull(Host.server.find("circle_joins", "circle_id", 31));
    }

    @Test
    public void aCircleWithoutDetailsCannotBeShared() throws Exception {
        Host.server(null);
        // No circle in the test data has id 99, so the details never load.
        final Activity list = Host.open(Host.launch(), "magapp://businessCircle?circleId=99");
        // Host.settle lets the failed load finish before the share tap.
        Host.settle();
        list.findViewById(R.id.navi_action_second).performClick();
        assertTrue(Host.waitFor(() -> "数据加载中，请稍后再试...".equals(ShadowToast.getTextOfLatestToast()), 1000));
    }
}
