/*
 * Holds helpers that the other screen tests import: the click-guard reset, a session copier and a
 * row finder. It also tests the newest-posts square. row walks each list child's view tree with
 * collect and gathers the text of every TextView, so a row can be found by any text it shows. The
 * tests like a post and unlike it, checking both the server record and the on-screen count. They
 * also check that a like with no session leaves the server unchanged.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;

import butterknife.internal.DebouncingOnClickListener;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.start.Host;
import net.duohuo.stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewPostSquareActivityTest {

    @Before
    public void start() throws Exception {
        NewPostSquareActivityTest.clicksOn();
    }

    @After
    public void stop() {
        Host.server.stop();
    }

    // ButterKnife's click guard is static: a click whose re-enable never ran (a test that ended
    // first) would swallow the next test's first click.
    public static void clicksOn() throws Exception {
        // The field is private and static, so it is read by reflection and set on a null instance.
        // If the field is renamed, this throws NoSuchFieldException and every test's @Before
        // fails.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    // Host.login's cookie belongs to the login URL's host only; the screens of this area call
    // http://app.example/..., so the test hands the same session to that host (see the report).
    static void session(String token) {
        HttpUrl url = HttpUrl.get("http://app.example/");
        // The jar is taken from Ioc. Path=/ makes the token cookie apply to every path on that
        // host.
        Ioc.get(CookieJar.class).saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "token=" + token + "; Path=/")));
    }

    // The row of the list whose texts hold the given text.
    public static View row(ViewGroup list, String text) {
        // Only the list's current child views are searched, so a row that is not a child at the
        // moment is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder sb = new StringBuilder();
            collect(list.getChildAt(i), sb);
            // The match is on a substring, and the first matching row wins; for example, "收到2个赞"
            // finds the row showing "收到2个赞 · 0条回复".
            if (sb.indexOf(text) >= 0) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    static void collect(View v, StringBuilder sb) {
        // Subclasses of TextView, such as buttons and edit fields, also add their text; each text
        // ends with a newline, in depth-first child order.
        if (v instanceof android.widget.TextView) {
            sb.append(((android.widget.TextView) v).getText()).append('\n');
        }
        // The instanceof test in the loop condition makes leaf views end the recursion.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    @Test
    public void listsTheNewestPostsWithTheHeaderAndLikesOne() throws Exception {
        StubServer server = Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "花无缺", "654321");
        session("token-huawuque");
        // The title and linkurl query parameters are passed to the screen through the deep link.
        final Activity screen = Host.open(home, "magapp://latestcontentlist?title=新帖广场&linkurl=http://app.example/square");
        assertEquals(NewPostSquareActivity.class, screen.getClass());
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("我家橘猫又胖了"), 10000));
        String texts = Host.texts(screen);
        // 头部是最新的一帖
        assertTrue(texts, texts.indexOf("周末在家做了红烧肉") < texts.indexOf("我家橘猫又胖了"));

        final ViewGroup list = screen.findViewById(R.id.listview);
        // Liking post 3 must raise its server count from 0 to 1.
        row(list, "我家橘猫又胖了").findViewById(R.id.applaudbox).performClick();
        assertTrue(Host.waitFor(() -> server.find("show_posts", "id", "3").getIntValue("applaudCount") == 1, 5000));
        // The row is looked up again on each poll, so a rebuilt row still satisfies the check.
        assertTrue(Host.waitFor(() -> "1".equals(((TextView) row(list, "我家橘猫又胖了").findViewById(R.id.applauds_count)).getText().toString()), 5000));
        // 再点一次：取消赞
        row(list, "我家橘猫又胖了").findViewById(R.id.applaudbox).performClick();
        // The failure message adds the server's like records to the screen text.
        assertTrue(Host.texts(screen) + server.list("show_applauds"), Host.waitFor(() -> server.find("show_posts", "id", "3").getIntValue("applaudCount") == 0, 5000));

        // 头部打开最新的一帖
        Host.waitFor(() -> true, 100);
        ((NewPostSquareActivity) screen).newPostSquareDataView.getRootView().performClick();
        // 4 is the id of the header's post.
        assertEquals("4", Host.next(screen).getIntent().getStringExtra("id"));

        // 关掉头部
        screen.findViewById(R.id.close).performClick();
        // The header's 分享 and × texts disappear once it is closed.
        assertTrue(Host.waitFor(() -> !Host.texts(screen).contains("分享\n×"), 5000));
    }

    @Test
    public void likeWithoutSessionChangesNothing() throws Exception {
        StubServer server = Host.server(null);
        Activity home = Host.launch();
        // This test never logs in and sets no session.
        final Activity screen = Host.open(home, "magapp://latestcontentlist");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("我家橘猫又胖了"), 10000));
        row((ViewGroup) screen.findViewById(R.id.listview), "我家橘猫又胖了").findViewById(R.id.applaudbox).performClick();
        // A refused like gives nothing to wait for, so pending work is settled first.
        Host.settle();
        assertEquals(0, server.find("show_posts", "id", "3").getIntValue("applaudCount"));
        // The like records store content_id as the string "3".
        assertFalse(server.list("show_applauds").toString().contains("\"content_id\":\"3\""));
    }
}
