/*
 * Robolectric tests of the post detail screen, which `open` reaches by starting a stub server,
 * launching the app, optionally logging in, opening circle 11's list and tapping the post body.
 * The tests then move through the detail list with `toGifts` and `toComments`. Both scroll
 * relative to the list's header count. After likes, comments, gifts and follows, the tests check
 * both the texts on screen and the records the stub server holds. Each test starts with
 * `NewPostSquareActivityTest.clicksOn()` and ends by stopping `Host.server`, so every test must
 * create that server (through `open`) before the `@After` runs.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.start.Host;
import net.duohuo.stubserver.StubServer;

import static net.duohuo.magappx.circle.show.NewPostSquareActivityTest.row;
import static net.duohuo.magappx.circle.show.SearchTopicActivityTest.deliver;
import static net.duohuo.magappx.circle.show.ShowListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailActivityTest {

    @Before
    public void start() throws Exception {
        NewPostSquareActivityTest.clicksOn();
    }

    @After
    public void stop() {
        Host.server.stop();
    }

    /**
     * Returns the detail screen for the post titled 老街牛肉面开张了. A null user skips login, so the
     * screen is seen logged out. Before returning, it asserts that the list shows the title, that
     * the tap lands on `ShowDetailActivity`, and that the full body text has appeared.
     */
    static Activity open(String user, String password) throws Exception {
        // Creates a fresh stub server on each call; the `@After` method stops it.
        Host.server(null);
        Activity home = Host.launch();
        if (user != null) {
            Host.login(home, user, password);
        }
        final Activity list = Host.open(home, "magapp://showList?circleId=11");
        assertTrue(Host.waitFor(() -> Host.texts(list).contains("老街牛肉面开张了"), 10000));
        // `row` finds the list row that holds the title, and the click goes to that row's content
        // view.
        row((ViewGroup) list.findViewById(R.id.listview), "老街牛肉面开张了").findViewById(R.id.content).performClick();
        final Activity screen = Host.next(list);
        assertEquals(ShowDetailActivity.class, screen.getClass());
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("老街牛肉面开张了，汤头很足"), 10000));
        return screen;
    }

    // Scrolls the list down to the comments (below the header, gift, share and choice views).
    static void toComments(final Activity screen, String text) throws Exception {
        ListView list = screen.findViewById(R.id.listview);
        // `getHeaderViewsCount() - 1` is the last header, so the comment rows come right after it.
        // For example, with 4 headers this selects position 3.
        list.setSelection(list.getHeaderViewsCount() - 1);
        // The current screen texts serve as the failure message, so a miss shows what was visible.
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains(text), 5000));
    }

    @Test
    public void showsThePostGiftsAndCommentsInTheChosenOrder() throws Exception {
        // Runs logged out, which is why the gift icon later has to lead to the login screen.
        final Activity screen = open(null, null);
        String texts = Host.texts(screen);
        assertTrue(texts, texts.contains("来自 美食天地"));
        assertTrue(texts, texts.contains("评论 2"));
        toGifts(screen, "铁心兰送出 鲜花 x3");
        toComments(screen, "排队的人多吗");
        texts = Host.texts(screen);
        // 先是时间正序，标签也是「最早」
        assertTrue(texts, texts.indexOf("明天就去") < texts.indexOf("排队的人多吗") && texts.contains("最早"));

        // 最热：赞多的在前；再按时间
        screen.findViewById(R.id.hotlayout).performClick();
        // After tapping hot, the more-liked 排队的人多吗 must come before 明天就去, which is the reverse of
        // the default time order.
        assertTrue(Host.waitFor(() -> Host.texts(screen).indexOf("排队的人多吗") < Host.texts(screen).indexOf("明天就去"), 5000));
        Host.waitFor(() -> true, 100);
        // Each tap on `orderlayout` flips the time order. This first tap puts 明天就去 first again,
        // and the next tap puts 排队的人多吗 first.
        screen.findViewById(R.id.orderlayout).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(screen).indexOf("明天就去") < Host.texts(screen).indexOf("排队的人多吗"), 5000));
        Host.waitFor(() -> true, 100);
        screen.findViewById(R.id.orderlayout).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(screen).indexOf("排队的人多吗") < Host.texts(screen).indexOf("明天就去"), 5000));
        Host.waitFor(() -> true, 100);
        // 只看楼主：楼主花无缺没有评论
        screen.findViewById(R.id.poster).performClick();
        assertTrue(Host.waitFor(() -> !Host.texts(screen).contains("明天就去"), 5000));

        // 红包记录
        text(screen.getWindow().getDecorView(), "红包记录").performClick();
        // The red-packet record link starts an activity whose `url` extra carries post 1 as
        // `content_id`.
        assertEquals("http://app.example/redpacket/record?content_id=1", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
        Host.waitFor(() -> true, 100);

        // 送礼物要先登录
        ((ShowDetailActivity) screen).giftDataView.getRootView().findViewById(net.duohuo.core.R.id.icon).performClick();
        // While logged out, the gift icon starts `LoginActivity` instead of showing the gift
        // panel.
        assertEquals(LoginActivity.class, Host.next(screen).getClass());

        // 圈子卡片打开圈子
        ((ListView) screen.findViewById(R.id.listview)).setSelection(0);
        // `Host.settle` runs after the jump to position 0, so the view found by `R.id.item` comes
        // from the list as laid out at the top.
        Host.settle();
        screen.findViewById(R.id.item).performClick();
        assertEquals(ShowListActivity.class, Host.next(screen).getClass());
    }

    @Test
    public void likesAComment() throws Exception {
        // Logs in as 小鱼儿 so that likes reach the server as user 1.
        final Activity screen = open("小鱼儿", "123456");
        StubServer server = Host.server;
        toComments(screen, "排队的人多吗");
        row((ViewGroup) screen.findViewById(R.id.listview), "排队的人多吗").findViewById(R.id.applauds_icon).performClick();
        // Comment 2 starts with 2 applauds. The first tap must raise both the server count and the
        // row label to 3, and the second tap must bring them back to 2.
        assertTrue(Host.waitFor(() -> server.find("show_comments", "id", "2").getIntValue("applaudCount") == 3, 5000));
        assertTrue(Host.waitFor(() -> "3".equals(((TextView) row((ViewGroup) screen.findViewById(R.id.listview), "排队的人多吗").findViewById(R.id.applauds_count)).getText().toString()), 5000));
        row((ViewGroup) screen.findViewById(R.id.listview), "排队的人多吗").findViewById(R.id.applauds_icon).performClick();
        assertTrue(Host.waitFor(() -> server.find("show_comments", "id", "2").getIntValue("applaudCount") == 2, 5000));
        // After the unlike, no applaud record for `user_id` 1 may remain, so the count alone
        // dropping is not enough.
        assertFalse(server.list("show_comment_applauds").toString().contains("\"user_id\":1"));
        // 登录后点礼物图标打开送礼面板
        ((ShowDetailActivity) screen).giftDataView.getRootView().findViewById(net.duohuo.core.R.id.icon).performClick();
        // Once logged in, the same gift icon shows a `GiftPopWindow` instead of opening the login
        // screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof GiftPopWindow);
    }

    // 底部评论栏：赞和取消赞、写评论、到评论、分享
    @Test
    public void theCommentBarLikesCommentsGoesToTheCommentsAndShares() throws Exception {
        final Activity screen = open("小鱼儿", "123456");
        StubServer server = Host.server;
        // The root view of `commentBar` holds all the bottom-bar controls checked below.
        final View bar = ((ShowDetailActivity) screen).commentBar.getRootView();
        final TextView zan = bar.findViewById(R.id.zan_number);
        // The post starts with 1 applaud. A like makes it 2 on screen and in `show_posts`, and the
        // unlike returns it to 1.
        assertEquals("1", zan.getText().toString());
        bar.findViewById(R.id.applauds_icon).performClick();
        assertTrue(Host.waitFor(() -> "2".equals(zan.getText().toString()), 5000));
        assertEquals(2, server.find("show_posts", "id", "1").getIntValue("applaudCount"));
        // The condition never holds and the result is ignored; the call only sits between the like
        // tap and the unlike tap.
        Host.waitFor(() -> false, 500);
        bar.findViewById(R.id.applauds_icon).performClick();
        assertTrue(Host.waitFor(() -> "1".equals(zan.getText().toString()), 5000));
        // The unlike must remove the applaud record for user 1 on content 1.
        assertFalse(server.list("show_applauds").toString().contains("\"user_id\":1,\"content_id\":\"1\""));

        bar.findViewById(R.id.comment).performClick();
        Activity comment = Host.next(screen);
        ((EditText) comment.findViewById(R.id.contentV)).setText("汤真的很足");
        comment.findViewById(R.id.send).performClick();
        assertTrue(Host.waitFor(comment::isFinishing, 5000));
        // `deliver` passes the finished comment screen back to the detail screen before the
        // comment count is checked.
        deliver(screen, comment);
        // The 2 existing comments plus the new one give 3.
        assertTrue(Host.waitFor(() -> "3".equals(((TextView) bar.findViewById(R.id.comment_number)).getText().toString()), 5000));
        assertEquals("1", server.find("show_comments", "content", "汤真的很足").getString("content_id"));
        // The comments are out of view until `page` is tapped; the tap must bring 明天就去 into view.
        assertFalse(Host.texts(screen).contains("明天就去"));
        bar.findViewById(R.id.page).performClick();
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("明天就去"), 5000));

        bar.findViewById(R.id.share_icon).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SharePopWindow);
    }

    // 送礼和关注记在服务端：再打开动态时，礼物和关注按钮都按记录显示
    @Test
    public void aReopenedPostShowsTheGiftsAndTheFollowOfTheRecords() throws Exception {
        final Activity screen = open("小鱼儿", "123456");
        // In the stub data 小鱼儿 already follows the poster, so the button reads 已关注 and one tap
        // unfollows.
        assertTrue(Host.texts(screen), Host.texts(screen).contains("已关注"));
        screen.findViewById(R.id.attention).performClick();
        assertTrue(Host.waitFor(() -> !Host.texts(screen).contains("已关注"), 5000));
        // There is one giver before the gift and two after it.
        toGifts(screen, "1人送礼物");
        ((ShowDetailActivity) screen).giftDataView.getRootView().findViewById(net.duohuo.core.R.id.icon).performClick();
        final GiftPopWindow pop = (GiftPopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Host.waitFor(() -> text(pop.getContentView(), "鲜花") != null, 5000));
        ((View) text(pop.getContentView(), "鲜花").getParent()).performClick();
        // The click on the flower's parent view selects the flower, and 赠送 then sends it.
        text(pop.getContentView(), "赠送").performClick();
        toGifts(screen, "2人送礼物");

        // Reopening through the showView link builds a new screen, so the unfollowed state and the
        // giver count of two must come from the stored records.
        final Activity again = Host.open(screen, "magapp://showView?id=1");
        assertTrue(Host.waitFor(() -> Host.texts(again).contains("关注"), 10000));
        assertFalse(Host.texts(again).contains("已关注"));
        toGifts(again, "2人送礼物");
    }

    // Scrolls the list to the gift view and waits for its text.
    static void toGifts(final Activity screen, String text) throws Exception {
        ListView list = screen.findViewById(R.id.listview);
        // The headers run header, gift, share, choice, so the gift view sits three positions
        // before the end of the header list. For example, with 4 headers this selects position 1.
        list.setSelection(list.getHeaderViewsCount() - 3);
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains(text), 5000));
    }
}
