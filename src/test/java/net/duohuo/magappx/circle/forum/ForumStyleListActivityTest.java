package net.duohuo.magappx.circle.forum;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.NewPostSquareActivityTest;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.start.Host;

import static net.duohuo.magappx.circle.show.NewPostSquareActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForumStyleListActivityTest {

    /**
     * Runs before every test because the click guard is static and is shared by every test class
     * in the process.
     */
    @Before
    public void start() throws Exception {
        NewPostSquareActivityTest.clicksOn();
    }

    @After
    public void stop() {
        // Stops the server that each test starts, so that no test's server is still running when
        // the next test begins.
        Host.server.stop();
    }

    @Test
    public void listsTheThreadsUnderTheForumHeaderAndItsMembers() throws Exception {
        Host.server(null);
        final Activity screen = Host.open(Host.launch(), "magapp://forumThreadList?fid=31&circleId=31");
        assertEquals(ForumStyleListActivity.class, screen.getClass());
        // Passing Host.texts(screen) as the message makes a failed wait print everything the
        // screen showed.
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("求推荐靠谱的家电维修师傅"), 10000));
        String texts = Host.texts(screen);
        assertTrue(texts, texts.contains("本地论坛\n"));
        assertTrue(texts, texts.contains("聊聊身边的新鲜事"));
        assertTrue(texts, texts.contains("加入"));
        // The newline-ended matches need each text view's text to end with a line break in
        // Host.texts, so the 版主 label and the count 2 must be adjacent views.
        assertTrue(texts, texts.contains("版主\n2\n") && texts.contains("帖子 3 · 成员 3"));

        // 打开帖子（「详情」，帖子不显示置顶）
        View top = row((ViewGroup) screen.findViewById(R.id.listview), "求推荐靠谱的家电维修师傅").findViewById(net.duohuo.core.R.id.top);
        // A plain thread's top button reads 详情 (details). The whole screen must also lack any 置顶
        // (pinned) label, so no thread in this forum shows as pinned.
        assertTrue(top.isShown() && "详情".equals(((TextView) top).getText().toString()) && !texts.contains("置顶"));
        top.performClick();
        // Host.next gives the activity the click started; 103 is the tid of the tapped thread.
        assertEquals("103", Host.next(screen).getIntent().getStringExtra("tid"));
        // 看作者主页要先登录
        row((ViewGroup) screen.findViewById(R.id.listview), "求推荐靠谱的家电维修师傅").findViewById(R.id.head).performClick();
        // No one is logged in during this test, so tapping the author's head opens login and not
        // the home page.
        assertEquals(LoginActivity.class, Host.next(screen).getClass());

        // 活跃成员 → 成员列表 → 成员主页
        screen.findViewById(R.id.active_user).performClick();
        // The active-members box opens ThreadMemberActivity, whose list loads asynchronously and
        // so needs its own wait.
        final Activity members = Host.next(screen);
        assertEquals(ThreadMemberActivity.class, members.getClass());
        assertTrue(Host.waitFor(() -> Host.texts(members).contains("铁心兰"), 10000));
        assertTrue(Host.texts(members).contains("小鱼儿"));
        row((ViewGroup) members.findViewById(R.id.listview), "铁心兰").findViewById(R.id.item_member).performClick();
        Activity home = Host.next(members);
        assertEquals(UserHomeActivity.class, home.getClass());
        // The userId extra is the id of the member whose row was tapped.
        assertEquals("3", home.getIntent().getStringExtra("userId"));
    }

    @Test
    public void theForumChoosesItsRowStyle() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        // The like and the join below need a logged-in session.
        Host.login(home, "小鱼儿", "123456");
        // 大图：两帖一行，赞右边的一帖
        final Activity bigpic = Host.open(home, "magapp://forumThreadList?fid=33&circleId=33");
        assertTrue(Host.texts(bigpic), Host.waitFor(() -> Host.texts(bigpic).contains("老码头的黄昏"), 10000));
        // row() returns the whole big-picture row, which holds two threads. The server count of
        // tid 202 reaching 1 shows that the second like box acts on that thread.
        row((ViewGroup) bigpic.findViewById(R.id.listview), "樱花季").findViewById(R.id.applaudbox_two).performClick();
        assertTrue(Host.waitFor(() -> Host.server.find("forum_threads", "tid", "202").getIntValue("applaudCount") == 1, 5000));
        // 微博式：自己的帖子不能赞
        final Activity weibo = Host.open(home, "magapp://forumThreadList?fid=34&circleId=34");
        assertTrue(Host.waitFor(() -> Host.texts(weibo).contains("小区电梯又坏了"), 10000));
        row((ViewGroup) weibo.findViewById(R.id.listview), "小区电梯又坏了").findViewById(R.id.thumbs_up).performClick();
        // There is nothing to wait for when a like is refused, so settle lets pending work run
        // before the count is checked.
        Host.settle();
        // Thread 301 belongs to the logged-in user, so its count stays 0.
        assertEquals(0, Host.server.find("forum_threads", "tid", "301").getIntValue("applaudCount"));
        // 加入版块（圈子的 circleAttention），再打开时仍是已加入
        Host.waitFor(() -> true, 100);
        weibo.findViewById(R.id.is_add).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(weibo).contains("已加入"), 5000));
        // A freshly opened activity can only show 已加入 if the join was stored on the server.
        final Activity again = Host.open(home, "magapp://forumThreadList?fid=34&circleId=34");
        assertTrue(Host.waitFor(() -> Host.texts(again).contains("已加入"), 10000));
        // 朋友圈式：打开帖子
        final Activity friends = Host.open(home, "magapp://forumThreadList?fid=35&circleId=35");
        assertTrue(Host.waitFor(() -> Host.texts(friends).contains("谁家的猫跑丢了"), 10000));
        // In this layout the whole item view opens the thread, and 401 is that thread's tid.
        row((ViewGroup) friends.findViewById(R.id.listview), "谁家的猫跑丢了").findViewById(R.id.item_view).performClick();
        assertEquals("401", Host.next(friends).getIntent().getStringExtra("tid"));
    }

    @Test
    public void aForumWithoutMembersShowsItsHeader() throws Exception {
        Host.server(null);
        // Forum 32 has threads but no moderators and no members.
        final Activity screen = Host.open(Host.launch(), "magapp://forumThreadList?fid=32&circleId=32");
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("新手报到"), 10000));
        assertFalse(Host.texts(screen).contains("版主"));
        // The thread from forum 31 must not appear here, so the list is limited to fid 32.
        assertFalse(Host.texts(screen).contains("求推荐靠谱的家电维修师傅"));
    }

    // 成员和帖子数由加入和帖子算出：加入后再打开，头部的成员数和成员页都有了自己
    @Test
    public void aJoinAddsAForumMember() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "铁心兰", "abc123");
        // The circleId 54 differs from the fid 34, so membership is counted for circle 54 and not
        // for the earlier test's circle 34.
        final Activity forum = Host.open(home, "magapp://forumThreadList?fid=34&circleId=54");
        assertTrue(Host.texts(forum), Host.waitFor(() -> Host.texts(forum).contains("帖子 1 · 成员 1"), 10000));
        forum.findViewById(R.id.is_add).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(forum).contains("已加入"), 5000));
        final Activity again = Host.open(home, "magapp://forumThreadList?fid=34&circleId=54");
        // The member count goes from 1 to 2 after one join, while the thread count stays 1.
        assertTrue(Host.waitFor(() -> Host.texts(again).contains("帖子 1 · 成员 2"), 10000));
        again.findViewById(R.id.active_user).performClick();
        final Activity members = Host.next(again);
        assertTrue(Host.waitFor(() -> Host.texts(members).contains("铁心兰"), 10000));
        // The list holds both the member who was already there and the user who just joined.
        assertTrue(Host.texts(members).contains("小鱼儿"));
    }
}
