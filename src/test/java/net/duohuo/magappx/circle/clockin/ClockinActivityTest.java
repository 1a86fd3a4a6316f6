/*
 * Robolectric tests of the check-in circle screen and the screens it opens. They cover the tabs,
 * the location map, the details, share, new post, reminder, and punching through the task list and
 * task details. They also cover deleting posts, once-a-day punching, a post's comments and
 * following its author. Other tests like, reply to and delete comments, and check that a new punch
 * is counted when the screen is opened again. Results are checked in the screen texts, started
 * intents, toasts, pop-ups and the test server's punch tables.
 */
package net.duohuo.magappx.circle.clockin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatHost;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.clockin.view.PopuWinClockView;
import net.duohuo.magappx.common.Views;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClockinActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void showsThePostsAndPunchesATaskPickedFromTheList() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "小鱼儿", "123456");
        // The cast gives access to the screen's tabs and clockListview fields, which the later
        // steps use directly.
        final ClockinActivity screen = (ClockinActivity) Host.open(home, "magapp://punchCardList?circleId=1");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("早起打卡\n每天六点起床，一起早起\n已有1人参与打卡"), 5000));
        assertTrue(Host.texts(screen).contains("今天 06:05\n···\n第一天打卡，加油"));
        // 心得: the posts by likes, the first row now the most liked.
        ((ViewGroup) ((ViewGroup) screen.tabs.getTabs()).getChildAt(1)).getChildAt(0).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("昨天 05:40\n···\n今天五点半就起来了，空气真好")
                && !Host.texts(screen).contains("第一天打卡"), 5000));
        Host.waitFor(() -> true, 0);
        // The row is found by its location text, and its location box opens the map titled with
        // that place.
        ChatHost.row(screen, "西湖").findViewById(R.id.location_box).performClick();
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("西湖", map.getStringExtra("title"));
        Host.waitFor(() -> true, 0);

        screen.findViewById(R.id.navi_action_third).performClick();
        final Activity info = Host.next(screen);
        // The logged-in user is a member, so the details offer 退出圈子 in place of a join.
        assertTrue(Host.texts(info), Host.waitFor(() -> Host.texts(info).contains("详情\n早起打卡\n成员 1 · 动态 0\n每天六点起床，一起早起\n成员\n分享\n退出圈子"), 5000));
        Host.waitFor(() -> true, 0);
        screen.findViewById(R.id.navi_action_second).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SharePopWindow);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        Host.waitFor(() -> true, 0);

        screen.findViewById(R.id.navi_action).performClick();
        // The post action passes the circle id to the new post screen as punchCardCircleId.
        assertEquals("1", shadowOf(screen).getNextStartedActivity().getStringExtra("punchCardCircleId"));
        Host.waitFor(() -> true, 0);
        screen.findViewById(R.id.remind).performClick();
        Intent remind = shadowOf(screen).getNextStartedActivity();
        assertEquals(ClockInRemindActivity.class.getName(), remind.getComponent().getClassName());
        // The reminder screen gets the task's reminder time.
        assertEquals("06:00", remind.getStringExtra("remindtime"));

        screen.findViewById(R.id.punch).performClick();
        final ClockInTaskActivity tasks = (ClockInTaskActivity) Host.next(screen);
        assertTrue(Host.waitFor(() -> Host.texts(tasks).contains("请选择打卡任务\n六点前起床\n晨读二十分钟"), 5000));
        // List positions count the header rows, so header count + 1 is the second task, 晨读二十分钟.
        // With one header, that is position 2.
        tasks.taskListview.performItemClick(null, tasks.taskListview.getHeaderViewsCount() + 1, 0);
        TaskDetailsActivity detail = (TaskDetailsActivity) Host.next(tasks);
        assertTrue(Host.texts(detail).contains("晨读二十分钟"));
        detail.findViewById(R.id.punch).performClick();
        // Punching in the details sets RESULT_OK, and the check-in screen then shows its
        // completion pop-up.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof PopuWinClockView, 5000));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // One of two tasks is done, and the pop-up reports it with no one else having finished
        // every task.
        assertEquals("打卡完成1/2,目前已有0人完成打卡任务", ((TextView) pop.getContentView().findViewById(R.id.content)).getText().toString());
        // The new punch record brings the server's table to 2.
        assertEquals(2, Host.server.data().getJSONArray("circle_punch_records").size());
    }

    @Test
    public void deletesOwnPostsOnly() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "小鱼儿", "123456");
        final ClockinActivity screen = (ClockinActivity) Host.open(home, "magapp://punchCardList?circleId=1");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("第一天打卡，加油"), 5000));
        // The first post is the first child after the header views.
        View row = screen.clockListview.getChildAt(screen.clockListview.getHeaderViewsCount());
        row.findViewById(R.id.content).performClick();
        assertEquals(ClockInContentDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Host.waitFor(() -> true, 0);

        deleteFirstPost(screen);
        // Deleting removes 小鱼儿's own post, so 花无缺's post comes first and the server keeps 1 post.
        assertTrue(Host.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && Host.texts(screen).contains("今天五点半就起来了"), 5000));
        assertEquals(1, Host.server.data().getJSONArray("circle_punch_contents").size());
        deleteFirstPost(screen);
        // The first post now belongs to someone else, so the delete is refused with a toast and
        // the server still holds 1 post.
        assertTrue(Host.waitFor(() -> "只能删除自己的动态".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, Host.server.data().getJSONArray("circle_punch_contents").size());
    }

    // The first post's menu: 删除, then the confirmation.
    static void deleteFirstPost(ClockinActivity screen) throws Exception {
        // The more button opens the post's menu dialog.
        screen.clockListview.getChildAt(screen.clockListview.getHeaderViewsCount()).findViewById(R.id.more).performClick();
        Host.waitFor(() -> true, 0);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除这条动态？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals the given text,
     * including each match below an earlier one. For a view that is not a ViewGroup the loop does
     * not run.
     */
    static void click(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            click(((ViewGroup) v).getChildAt(i), text);
        }
    }

    @Test
    public void aTaskIsPunchedOnceADay() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        // 花无缺 has an earlier record for task 1, so this punch is the first of the day.
        Host.login(home, "花无缺", "654321");
        final Activity screen = Host.open(home, "magapp://punchCardList?circleId=1&taskId=1");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("已有1人参与打卡"), 5000));
        // 花无缺 punched this task on an earlier day only.
        screen.findViewById(R.id.punch).performClick();
        assertTrue(ChatHost.toast("打卡成功"));
        screen.findViewById(R.id.punch).performClick();
        assertTrue(ChatHost.toast("今天已经打过这个卡了"));
        // Only the first punch adds a record, so the table ends at 2.
        assertEquals(2, Host.server.data().getJSONArray("circle_punch_records").size());
    }

    @Test
    public void aPostOpensWithItsCommentsAndFollowsItsAuthor() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "铁心兰", "abc123");
        final Activity screen = Host.open(home, "magapp://punchCardList?circleId=1");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("第一天打卡，加油"), 5000));
        // 心得: the most liked post first, with its first five comments.
        ChatHost.find(screen, "心得").performClick();
        // The list shows only the first comments, and its link names all 6.
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("小鱼儿：厉害\n铁心兰：我也想早起") && Host.texts(screen).contains("查看全部6条评论"), 5000));
        ChatHost.find(screen, "查看全部6条评论").performClick();
        final Activity post = Host.next(screen);
        assertTrue(Host.waitFor(() -> Host.texts(post).contains("花无缺\n昨天 05:40\n关注TA\n今天五点半就起来了，空气真好\n西湖\n8人觉得很赞\n早起打卡"), 5000));
        assertTrue(Host.texts(post).contains("早起打卡\n小鱼儿\n厉害\n昨天 06:00"));
        post.findViewById(R.id.attention).performClick();
        // Following adds a user_follows record for user 3 and changes the button to 已关注.
        assertTrue(Host.waitFor(() -> Host.texts(post).contains("已关注") && Host.server.find("user_follows", "user_id", 3) != null, 5000));
        Host.waitFor(() -> true, 0);
        post.findViewById(R.id.circle_line).performClick();
        // The circle line opens the circle's screen for 早起打卡.
        assertTrue(Host.waitFor(() -> Host.texts(Host.next(post)).contains("早起打卡\n每天六点起床"), 5000));
    }

    @Test
    public void likesRepliesToAndDeletesACommentOfAPost() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "小鱼儿", "123456");
        // The post opens directly by its link, and its comments are rows after the list's headers.
        final Activity post = Host.open(home, "magapp://punchCardContentView?id=1");
        final ListView list = (ListView) post.findViewById(R.id.listview);
        assertTrue(Host.waitFor(() -> Host.texts(post).contains("小鱼儿\n厉害"), 5000));
        list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.applauds_icon).performClick();
        // Liking the first comment puts the count 1 between the commenter's name and the comment
        // text.
        assertTrue(Host.waitFor(() -> Views.texts(list.getChildAt(list.getHeaderViewsCount())).contains("小鱼儿\n1\n厉害"), 5000));

        list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.reply_icon).performClick();
        // Peeking leaves the intent in place, so it can be passed back with the result once the
        // reply screen finishes.
        Intent started = shadowOf(post).peekNextStartedActivity();
        Activity reply = Host.next(post);
        ((EditText) reply.findViewById(R.id.contentV)).setText("一起加油");
        reply.findViewById(R.id.send).performClick();
        assertTrue(Host.waitFor(reply::isFinishing, 5000));
        // Robolectric does not return the reply screen's result by itself, so it is delivered by
        // hand to reload the comments.
        shadowOf(post).receiveResult(started, Activity.RESULT_OK, new Intent());
        // The reply is the seventh comment, at index 6, and points at comment 1.
        assertEquals("1", Host.server.find("circle_punch_contents", "id", 1).getJSONArray("comments").getJSONObject(6).getString("comment_id"));
        // The wrapped adapter counts only comments, without the header views, so 6 seeded + 1
        // reply = 7.
        assertTrue(Host.waitFor(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 7, 5000));

        Host.waitFor(() -> true, 0);
        list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.more).performClick();
        // Comment deletion happens straight from the menu, with no confirmation dialog.
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        // After the deletion, 我也想早起 is the first comment.
        assertTrue(Host.waitFor(() -> Views.texts(list.getChildAt(list.getHeaderViewsCount())).contains("我也想早起"), 5000));
        // The deletion brings the post back to 6 comments.
        assertEquals(6, Host.server.find("circle_punch_contents", "id", 1).getJSONArray("comments").size());
    }

    @Test
    public void theHeaderCountsANewPunchWhenOpenedAgain() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "小鱼儿", "123456");
        // With a taskId in the link, the punch button punches that task directly.
        final Activity screen = Host.open(home, "magapp://punchCardList?circleId=1&taskId=2");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("已有1人参与打卡"), 5000));
        screen.findViewById(R.id.punch).performClick();
        assertTrue(Host.waitFor(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()) && Host.texts(screen).contains("已有2人参与打卡"), 5000));
        final Activity again = Host.open(home, "magapp://punchCardList?circleId=1");
        // Opened again without a task, the header counts the new participant, 2 in place of 1.
        assertTrue(Host.waitFor(() -> Host.texts(again).contains("已有2人参与打卡"), 5000));
    }

    @Test
    public void aCircleThatDoesNotLoadCannotBeShared() throws Exception {
        Host.server(null);
        // No circle in the test data has id 99, and Host.settle lets the failed load finish before
        // the share tap.
        final Activity screen = Host.open(Host.launch(), "magapp://punchCardList?circleId=99");
        Host.settle();
        screen.findViewById(R.id.navi_action_second).performClick();
        assertTrue(Host.waitFor(() -> "数据加载中，请稍后再试...".equals(ShadowToast.getTextOfLatestToast()), 1000));
    }
}
