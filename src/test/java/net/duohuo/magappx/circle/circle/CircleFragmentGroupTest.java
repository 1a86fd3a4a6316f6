/*
 * Robolectric tests of the circle tab on the launch screen, reached as the fragment tagged tab0.
 * Logged out, the tab lists circles by category and its post action starts the login screen. After
 * login it shows the joined circles first, and the post action opens the forum named in the
 * config. A join made on another screen refreshes the tab. When the config names no forum, the
 * post action opens the circle tree instead.
 */
package net.duohuo.magappx.circle.circle;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.main.FragmentHostActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleFragmentGroupTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void showsMyCirclesOnLoginAndPostsAfterLogin() throws Exception {
        Host.server(null);
        // the circles without the blocks above them (CircleTopBlocksTest), so that they fit the screen
        Host.server.data().put("circle_tops", new JSONArray());
        // jump_to_forum is stored as a JSON string giving the forum's id, fid and name, which the
        // post action uses after login.
        Host.server.data().getJSONObject("config").put("jump_to_forum", "{\"id\":\"11\",\"fid\":\"5\",\"name\":\"美食天地\"}");
        final Activity screen = Host.launch();
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("生活\n美食天地"), 10000));
        // Logged out, the tab has no joined-circles section.
        assertFalse(Host.texts(screen).contains("我的圈子"));
        // A circle opens its link.
        screen.findViewById(R.id.circle_left).performClick();
        assertEquals(ShowListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The post action lives in the fragment's own view, so the fragment is found by its tag to
        // reach it.
        CircleFragmentGroup tab = (CircleFragmentGroup) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("tab0");
        // Post: not logged in, the login screen opens first.
        tab.getView().findViewById(R.id.navi_action).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Host.login(screen, "小鱼儿", "123456");
        // The loginSuccess event makes the tab reload and carries the post action started before
        // login on to the forum.
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        // The login refreshes the tab: the joined circles come first, and the post action goes on to the forum the config names.
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("我的圈子\n美食天地\n本地好吃的都在这里\n摄影爱好者"), 10000));
        assertEquals(ThreadPostActivity.class, Host.next(screen).getClass());

        // Joining a circle elsewhere refreshes the tab.
        final Activity info = Host.open(screen, "magapp://businessInfo?circle_id=12&typeShare=1");
        assertTrue(Host.waitFor(() -> Host.texts(info).contains("加入圈子"), 5000));
        info.findViewById(R.id.join).performClick();
        // Circle 12 is 亲子乐园, which now appears among the joined circles without reopening the tab.
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("我的圈子\n美食天地\n本地好吃的都在这里\n亲子乐园"), 5000));
    }

    @Test
    public void postWithoutAForumInTheConfigOpensTheCircleTree() throws Exception {
        // This config sets no jump_to_forum.
        Host.server(null);
        final Activity screen = Host.launch();
        Host.login(screen, "小鱼儿", "123456");
        CircleFragmentGroup tab = (CircleFragmentGroup) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("tab0");
        tab.getView().findViewById(R.id.navi_action).performClick();
        FragmentActivity tree = (FragmentActivity) Host.next(screen);
        assertEquals(FragmentHostActivity.class, tree.getClass());
        assertTrue(Host.texts(tree).contains("groupTree"));
        // The circle tree is shown in a FragmentHostActivity whose content fragment gets type 1 in
        // its arguments.
        assertEquals("1", tree.getSupportFragmentManager().findFragmentById(R.id.tab_content).getArguments().getString("type"));
    }
}
