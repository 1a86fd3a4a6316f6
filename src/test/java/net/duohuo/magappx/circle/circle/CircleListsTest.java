/*
 * Robolectric tests of the circle lists after login. On my circles they pin one circle and quit
 * another through the long-press action sheet. On a category list they join and leave a circle
 * from its row, and they check another user's circle list. They also check that a join fails
 * without a server and that a post's likers open their homes. Each change is checked against the
 * test server's circle_joins table.
 */
package net.duohuo.magappx.circle.circle;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatHost;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivityTest;
import net.duohuo.magappx.common.Views;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleListsTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    /**
     * Starts a fresh test server, logs in as 小鱼儿 and opens the link from the launch screen.
     */
    static Activity start(String link) throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "小鱼儿", "123456");
        return Host.open(home, link);
    }

    // Long-presses the row and picks an item of its action sheet.
    static void action(Activity screen, String row, String item) throws Exception {
        Host.waitFor(() -> true, 0);
        ChatHost.row(screen, row).performLongClick();
        // The item is looked up by its text in the latest dialog, which is the action sheet that
        // the long press opened.
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item).performClick();
    }

    @Test
    public void myCirclesPinsOneAndQuitsOne() throws Exception {
        final Activity screen = start("magapp://groupJoinedList");
        // The joined circles are listed in order, each with a number and a latest line, and 早起打卡
        // shows its summary instead.
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("美食天地\n3\n老街牛肉面开张了\n摄影爱好者\n5\n夕阳下的老城墙\n早起打卡\n每天六点起床，一起早起"), 5000));
        ChatHost.row(screen, "早起打卡").performClick();
        Intent punch = shadowOf(screen).getNextStartedActivity();
        // Class and circle id are joined into one string so one assert checks both, and 早起打卡 is
        // circle 1.
        assertEquals(ClockinActivity.class.getName() + " 1", punch.getComponent().getClassName() + " " + punch.getStringExtra("circleId"));
        action(screen, "摄影爱好者", "置顶");
        // Pinning moves 摄影爱好者 above 美食天地.
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("摄影爱好者\n5\n夕阳下的老城墙\n美食天地"), 5000));

        action(screen, "美食天地", "退出圈子");
        assertEquals("确定退出圈子？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(ChatHost.toast("已退出圈子"));
        assertTrue(Host.waitFor(() -> !Host.texts(screen).contains("美食天地"), 5000));
        // Quitting 美食天地 removes the join record for circle 11.
        assertNull(Host.server.find("circle_joins", "circle_id", 11));
    }

    @Test
    public void joinsACircleOfAClassifyAndListsAUsersCircles() throws Exception {
        final Activity sort = start("magapp://grouplist?cateId=1&title=生活");
        assertTrue(Host.waitFor(() -> Host.texts(sort).contains("生活\n") && Host.texts(sort).contains("宠物之家"), 5000));
        // The category page lists 宠物之家 and 亲子乐园, but not 摄影爱好者.
        assertFalse(Host.texts(sort).contains("摄影爱好者"));
        // The same row view is kept through the join and the exit, so the checks rely on the
        // screen updating that row in place.
        View row = ChatHost.row(sort, "亲子乐园");
        row.findViewById(R.id.add).performClick();
        assertTrue(Host.waitFor(() -> Host.server.find("circle_joins", "circle_id", 12) != null, 5000));
        // The join is sent first and the row changes after, so the record and the add button's
        // visibility are polled separately.
        assertTrue(Host.waitFor(() -> row.findViewById(R.id.add).getVisibility() == View.GONE, 5000));
        Host.waitFor(() -> true, 0);
        assertTrue(row.findViewById(R.id.exit).isShown());
        row.findViewById(R.id.exit).performClick();
        assertTrue(Host.waitFor(() -> Host.server.find("circle_joins", "circle_id", 12) == null, 5000));
        assertTrue(Host.waitFor(() -> row.findViewById(R.id.add).getVisibility() == View.VISIBLE, 5000));
        Host.waitFor(() -> true, 0);
        ChatHost.row(sort, "宠物之家").performClick();
        // 宠物之家 is circle 13.
        assertEquals("13", shadowOf(sort).getNextStartedActivity().getStringExtra("circleId"));

        final Activity all = Host.open(sort, "magapp://showAllCircle?user_id=1");
        assertTrue(Host.waitFor(() -> Host.texts(all).contains("美食天地\n今日推荐：老街牛肉面\n摄影爱好者"), 5000));
        // The user page for user 1 lists only that user's circles, so the unjoined category
        // circles are absent.
        assertFalse(Host.texts(all).contains("宠物之家") || Host.texts(all).contains("亲子乐园"));

        // a join the server never gets leaves the row unjoined
        Host.server.stop();
        row.findViewById(R.id.add).performClick();
        Host.settle();
        // With the server stopped the request fails, and after Host.settle the add button is still
        // visible.
        assertEquals(View.VISIBLE, row.findViewById(R.id.add).getVisibility());
    }

    @Test
    public void aPostsLikersOpenTheirHomes() throws Exception {
        final Activity list = start("magapp://showList?circleId=11");
        assertTrue(Host.waitFor(() -> Host.texts(list).contains("老街牛肉面开张了"), 10000));
        // The likers entry is the applauds view inside the post's row of the list view.
        NewPostSquareActivityTest.row((ViewGroup) list.findViewById(R.id.listview), "老街牛肉面开张了").findViewById(R.id.applauds).performClick();
        final Activity likers = Host.next(list);
        assertTrue(Host.waitFor(() -> Host.texts(likers).contains("点赞的人\n铁心兰"), 5000));
        ChatHost.row(likers, "铁心兰").performClick();
        // 铁心兰 is user 3.
        assertEquals("3", shadowOf(likers).getNextStartedActivity().getStringExtra("userId"));
    }
}
