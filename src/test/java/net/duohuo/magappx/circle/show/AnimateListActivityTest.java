package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.start.Host;

import static net.duohuo.magappx.circle.show.NewPostSquareActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnimateListActivityTest {

    @Before
    public void start() throws Exception {
        NewPostSquareActivityTest.clicksOn();
    }

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void ranksTheTopicUsersUnderItsInitiator() throws Exception {
        Host.server(null);
        final Activity screen = Host.open(Host.launch(), "magapp://animateList?topicId=3");
        assertEquals(AnimateListActivity.class, screen.getClass());
        // The wait targets the last-ranked row's text, so the rows are loaded before their order
        // is compared.
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("收到0个赞 · 1条回复"), 10000));
        String texts = Host.texts(screen);
        // The trailing newline matches the name only as a whole text view, and not as part of a
        // longer text.
        assertTrue(texts, texts.indexOf("铁心兰") < texts.indexOf("花无缺\n"));
        // The row with 2 likes and 0 replies is listed before the row with 0 likes and 1 reply.
        assertTrue(texts, texts.indexOf("收到2个赞 · 0条回复") < texts.indexOf("收到0个赞 · 1条回复"));

        ViewGroup list = screen.findViewById(R.id.listview);
        // 关注要先登录
        row(list, "收到2个赞").findViewById(R.id.attention).performClick();
        assertEquals(LoginActivity.class, Host.next(screen).getClass());
        row(list, "收到2个赞").findViewById(R.id.item_view).performClick();
        Activity home = Host.next(screen);
        assertEquals(UserHomeActivity.class, home.getClass());
        // The row with 2 likes belongs to user 2.
        assertEquals("2", home.getIntent().getStringExtra("userId"));
    }

    @Test
    public void followsARankedUser() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "铁心兰", "abc123");
        // Without this call the follow request from this screen carries no token.
        NewPostSquareActivityTest.session("token-tiexinlan");
        final Activity screen = Host.open(home, "magapp://animateList?topicId=3");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("收到2个赞"), 10000));
        assertFalse(Host.texts(screen).contains("已关注"));
        row((ViewGroup) screen.findViewById(R.id.listview), "收到2个赞").findViewById(R.id.attention).performClick();
        // The server's follow records are compared as JSON text. The match needs user 3, the
        // logged-in account, following user 2.
        assertTrue(Host.waitFor(() -> Host.server.list("user_follows").toString().contains("\"user_id\":3,\"follow_id\":2"), 5000));
        final Activity again = Host.open(home, "magapp://animateList?topicId=3");
        // Only a new activity reading the stored follow can show 已关注 here.
        assertTrue(Host.waitFor(() -> Host.texts(again).contains("已关注"), 10000));
    }

    @Test
    public void listsTheCircleMembers() throws Exception {
        Host.server(null);
        // This deep link names its parameter circle_id, not circleId.
        final Activity screen = Host.open(Host.launch(), "magapp://showMember?circle_id=21");
        assertEquals(ShowMemberActivity.class, screen.getClass());
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("铁心兰"), 10000));
        // 发过动态的花无缺、铁心兰和加入了圈子的小鱼儿
        assertTrue(Host.texts(screen).contains("花无缺") && Host.texts(screen).contains("小鱼儿"));
        row((ViewGroup) screen.findViewById(R.id.listview), "铁心兰").findViewById(R.id.item_member).performClick();
        // User 3 is the member whose row was tapped.
        assertEquals("3", Host.next(screen).getIntent().getStringExtra("userId"));
    }

    // 商城圈子：加入后成员页有了自己
    @Test
    public void aJoinMakesTheUserAMemberOfAMallCircle() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "花无缺", "654321");
        // The mall circle is opened with circleId 41 and fid 401.
        final Activity circle = Host.open(home, "magapp://xygBusinessCircle?circleId=41&fid=401");
        assertTrue(Host.waitFor(() -> Host.texts(circle).contains("加入"), 10000));
        circle.findViewById(R.id.is_add).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(circle).contains("已加入"), 5000));
        circle.findViewById(R.id.active_user).performClick();
        final Activity members = Host.next(circle);
        assertEquals(ShowMemberActivity.class, members.getClass());
        // The member page opened from the circle lists the user who just joined.
        assertTrue(Host.waitFor(() -> Host.texts(members).contains("花无缺"), 10000));
    }
}
