/*
 * Tests of the post composer, which `postFromTheMainScreen` opens by logging in as 小鱼儿 and tapping
 * the main screen's `circle_post` button. One test picks a topic from the configured circle,
 * writes and sends. It then opens the circle list, the latest-content square and user 2's friend
 * timeline and waits for the tagged text in each. The other test clears `jump_to_circle` in the
 * stub config before launching, and expects the send to be refused with no post added.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static net.duohuo.magappx.circle.show.NewPostSquareActivityTest.row;
import static net.duohuo.magappx.circle.show.SearchTopicActivityTest.deliver;
import static net.duohuo.magappx.circle.show.ShowListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShowPostActivityTest {

    @Before
    public void start() throws Exception {
        NewPostSquareActivityTest.clicksOn();
    }

    @After
    public void stop() {
        Host.server.stop();
    }

    // The main screen's post button, after login.
    static Activity postFromTheMainScreen() throws Exception {
        Activity home = Host.launch();
        Host.login(home, "小鱼儿", "123456");
        // Login has to happen before this tap. The activity it starts is checked to be the
        // composer.
        home.findViewById(R.id.circle_post).performClick();
        Activity post = Host.next(home);
        assertEquals(ShowPostActivity.class, post.getClass());
        return post;
    }

    // 主界面的发布按钮发到配置的 jump_to_circle 圈子：话题从这个圈子选；发出的动态出现在圈子、新帖广场和关注者的好友动态里
    @Test
    public void postsFromTheMainScreenToTheConfiguredCircle() throws Exception {
        Host.server(null);
        final Activity post = postFromTheMainScreen();
        // The composer shows the configured circle's name, 美食天地.
        assertTrue(Host.texts(post).contains("美食天地"));
        post.findViewById(R.id.topic).performClick();
        final Activity topics = Host.next(post);
        assertTrue(Host.waitFor(() -> Host.texts(topics).contains("#探店日记#"), 10000));
        row((ViewGroup) topics.findViewById(R.id.listview), "#探店日记#").findViewById(R.id.item_view).performClick();
        // `deliver` passes the topic pick back to the composer, and the pick then prefixes the
        // text with #探店日记#.
        deliver(post, topics);
        ((EditText) post.findViewById(R.id.content)).append("夜市的烤串");
        text(post.getWindow().getDecorView(), "发布").performClick();
        assertTrue(Host.waitFor(post::isFinishing, 5000));

        final Activity list = Host.open(post, "magapp://showList?circleId=11");
        assertTrue(Host.waitFor(() -> Host.texts(list).contains("#探店日记#夜市的烤串"), 10000));
        final Activity square = Host.open(post, "magapp://latestcontentlist");
        assertTrue(Host.waitFor(() -> Host.texts(square).contains("#探店日记#夜市的烤串"), 10000));
        final Activity friends = Host.open(post, "magapp://friendTimeline?userId=2");
        assertTrue(Host.texts(friends), Host.waitFor(() -> Host.texts(friends).contains("#探店日记#夜市的烤串"), 10000));
    }

    // 没有配置圈子时编辑页没有圈子，发布被拒
    @Test
    public void withoutAConfiguredCircleThePostIsRefused() throws Exception {
        // The config is changed before `postFromTheMainScreen` launches the app.
        Host.server(null).data().getJSONObject("config").put("jump_to_circle", "");
        Activity post = postFromTheMainScreen();
        assertTrue(Host.texts(post).contains("发动态"));
        ((EditText) post.findViewById(R.id.content)).setText("夜市的烤串");
        text(post.getWindow().getDecorView(), "发布").performClick();
        // The server's refusal reaches the user only as this toast, and the composer must stay
        // open.
        assertTrue(Host.waitFor(() -> "缺少参数: circle_id".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(post.isFinishing());
        // The stub data holds 7 posts and the refused send adds none.
        assertEquals(7, Host.server.list("show_posts").size());
    }
}
