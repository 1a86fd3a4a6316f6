package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.start.Host;
import net.duohuo.stubserver.StubServer;

import static net.duohuo.magappx.circle.show.NewPostSquareActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShowListActivityTest {

    @Before
    public void start() throws Exception {
        NewPostSquareActivityTest.clicksOn();
    }

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void listsTheCirclePostsLikesOneAndOpensIt() throws Exception {
        StubServer server = Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "小鱼儿", "123456");
        final Activity screen = Host.open(home, "magapp://showList?circleId=11");
        assertEquals(ShowListActivity.class, screen.getClass());
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("老街牛肉面开张了"), 10000));
        String texts = Host.texts(screen);
        assertTrue(texts, texts.indexOf("周末在家做了红烧肉") < texts.indexOf("老街牛肉面开张了"));
        assertTrue(texts, texts.contains("小鱼儿：明天就去"));
        assertTrue(texts, texts.contains("铁心兰"));
        assertFalse(texts.contains("我家橘猫又胖了"));

        final View row = row((ViewGroup) screen.findViewById(R.id.listview), "老街牛肉面开张了");
        row.findViewById(R.id.thumbs_view).performClick();
        assertTrue(Host.waitFor(() -> server.find("show_posts", "id", "1").getIntValue("applaudCount") == 2, 5000));
        assertTrue(Host.waitFor(() -> "2".equals(((android.widget.TextView) row.findViewById(R.id.thumbs_num)).getText().toString()), 5000));

        row.findViewById(R.id.content).performClick();
        assertEquals(ShowDetailActivity.class, Host.next(screen).getClass());
    }

    @Test
    public void likeWithoutSessionOpensTheLogin() throws Exception {
        Host.server(null);
        final Activity screen = Host.open(Host.launch(), "magapp://showList?circleId=11");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("老街牛肉面开张了"), 10000));
        row((ViewGroup) screen.findViewById(R.id.listview), "老街牛肉面开张了").findViewById(R.id.thumbs_view).performClick();
        assertEquals(LoginActivity.class, Host.next(screen).getClass());
        assertEquals(1, Host.server.find("show_posts", "id", "1").getIntValue("applaudCount"));
    }
}
