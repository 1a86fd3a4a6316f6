package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.start.Host;
import net.duohuo.stubserver.StubServer;

import static net.duohuo.magappx.circle.show.NewPostSquareActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        // Keeps the returned server so the stored records can be read after each tap.
        StubServer server = Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "小鱼儿", "123456");
        final Activity screen = Host.open(home, "magapp://showList?circleId=11");
        assertEquals(ShowListActivity.class, screen.getClass());
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("老街牛肉面开张了"), 10000));
        String texts = Host.texts(screen);
        // 周末在家做了红烧肉 must be listed above 老街牛肉面开张了, and 我家橘猫又胖了, which appears in circle 13's list,
        // must be absent.
        assertTrue(texts, texts.indexOf("周末在家做了红烧肉") < texts.indexOf("老街牛肉面开张了"));
        // The comment preview shows the commenter and the text joined as 小鱼儿：明天就去.
        assertTrue(texts, texts.contains("小鱼儿：明天就去"));
        assertTrue(texts, texts.contains("铁心兰"));
        assertFalse(texts.contains("我家橘猫又胖了"));

        final View row = row((ViewGroup) screen.findViewById(R.id.listview), "老街牛肉面开张了");
        row.findViewById(R.id.thumbs_view).performClick();
        // Post 1 starts with 1 applaud, as the logged-out test asserts, so one tap makes it 2 on
        // the server and on the row.
        assertTrue(Host.waitFor(() -> server.find("show_posts", "id", "1").getIntValue("applaudCount") == 2, 5000));
        assertTrue(Host.waitFor(() -> "2".equals(((android.widget.TextView) row.findViewById(R.id.thumbs_num)).getText().toString()), 5000));

        // 神评论（赞最多的评论）点赞
        assertTrue(texts, texts.contains("排队的人多吗"));
        Host.waitFor(() -> true, 100);
        // `divine_zan` likes the row's top comment, comment 2, and takes its count from 2 to 3.
        row.findViewById(R.id.divine_zan).performClick();
        assertTrue(Host.waitFor(() -> server.find("show_comments", "id", "2").getIntValue("applaudCount") == 3, 5000));
        assertTrue(Host.waitFor(() -> "3".equals(((TextView) row.findViewById(R.id.divine_thumbs_num)).getText().toString()), 5000));

        Host.waitFor(() -> true, 100);
        row.findViewById(R.id.content).performClick();
        assertEquals(ShowDetailActivity.class, Host.next(screen).getClass());
        // 点赞的人、所在圈子
        row.findViewById(R.id.applauds).performClick();
        // The applauders page is a web page whose URL ends with the `applaudPage` path for
        // `content_id` 1.
        assertTrue(Host.next(screen).getIntent().getStringExtra("url").endsWith("mag/circle/v1/show/applaudPage?content_id=1"));
        row.findViewById(R.id.circle_name).performClick();
        assertEquals("11", Host.next(screen).getIntent().getStringExtra("circleId"));
        // 位置：地图页带上动态的坐标
        Host.waitFor(() -> true, 100);
        row.findViewById(R.id.location_box).performClick();
        // The latitude extra must equal the post's 30.5868 within 1e-9. A missing extra would give
        // the default 0 and fail.
        assertEquals(30.5868, Host.next(screen).getIntent().getDoubleExtra("latitude", 0), 1e-9);
    }

    // The view of a row that shows exactly this text (and that a user can see).
    static View text(View v, String text) {
        // `isShown` also requires every ancestor to be visible, so hidden copies of the same text
        // are skipped.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        // Searches the children depth-first in child order. The first match wins, and null means
        // no shown `TextView` has exactly this text.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void votesInAPost() throws Exception {
        StubServer server = Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "小鱼儿", "123456");
        final Activity screen = Host.open(home, "magapp://showList?circleId=21");
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("哪个时段拍最好看"), 10000));
        // Before the vote 2 people have taken part. Choosing 日落 and tapping 投票 makes it 3.
        assertTrue(Host.texts(screen).contains("2人参与"));
        final View row = row((ViewGroup) screen.findViewById(R.id.listview), "哪个时段拍最好看");
        text(row, "日落").performClick();
        text(row, "投票").performClick();
        // 1 vote out of 3 participants shows as 33% after integer rounding, with ✓ marking the
        // user's own choice.
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("日落    1票 33% ✓"), 5000));
        assertTrue(Host.texts(screen).contains("3人参与"));
        // The vote record stores user 1, content 2 and option id 2.
        assertTrue(server.list("show_votes").toString().contains("\"user_id\":1,\"content_id\":\"2\",\"option_ids\":\"2\""));
    }

    @Test
    public void deletesAnOwnPostFromItsMenu() throws Exception {
        StubServer server = Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "小鱼儿", "123456");
        final Activity screen = Host.open(home, "magapp://showList?circleId=13");
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("花无缺：好可爱"), 10000));
        // The circle name 宠物之家 is the first text on the screen.
        assertTrue(Host.texts(screen).startsWith("宠物之家\n"));
        row((ViewGroup) screen.findViewById(R.id.listview), "我家橘猫又胖了").findViewById(R.id.more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        text(menu.getContentView(), "删除").performClick();
        // Deleting asks for confirmation, and the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Host.waitFor(() -> !Host.texts(screen).contains("我家橘猫又胖了"), 5000));
        // Post 3 must be gone from the server too, not only from the list.
        assertEquals(null, server.find("show_posts", "id", "3"));
    }

    @Test
    public void opensThePicturesOfAPost() throws Exception {
        Host.server(null);
        final Activity one = Host.open(Host.launch(), "magapp://showList?circleId=12");
        assertTrue(Host.waitFor(() -> Host.texts(one).contains("带娃去动物园看熊猫"), 10000));
        // A post with one picture opens `PhotoPagerActivity` with that single URL.
        row((ViewGroup) one.findViewById(R.id.listview), "带娃去动物园看熊猫").findViewById(R.id.single_pic_layout).performClick();
        Activity pager = Host.next(one);
        assertEquals(PhotoPagerActivity.class, pager.getClass());
        assertEquals("http://app.example/pics/panda.jpg", pager.getIntent().getStringArrayExtra("pics")[0]);

        final Activity three = Host.open(one, "magapp://showList?circleId=22");
        assertTrue(Host.waitFor(() -> Host.texts(three).contains("环湖跑打卡"), 10000));
        ViewGroup grid = row((ViewGroup) three.findViewById(R.id.listview), "环湖跑打卡").findViewById(R.id.pic_layout_one);
        // Tapping the third grid cell (child 2) opens the pager at index 2 with all 3 picture
        // URLs.
        grid.getChildAt(2).performClick();
        pager = Host.next(three);
        assertEquals(2, pager.getIntent().getIntExtra("index", 0));
        assertEquals(3, pager.getIntent().getStringArrayExtra("pics").length);
    }

    @Test
    public void likeWithoutSessionOpensTheLogin() throws Exception {
        Host.server(null);
        final Activity screen = Host.open(Host.launch(), "magapp://showList?circleId=11");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("老街牛肉面开张了"), 10000));
        row((ViewGroup) screen.findViewById(R.id.listview), "老街牛肉面开张了").findViewById(R.id.thumbs_view).performClick();
        assertEquals(LoginActivity.class, Host.next(screen).getClass());
        // Without a session the like only opens the login screen, so the server count stays at 1.
        assertEquals(1, Host.server.find("show_posts", "id", "1").getIntValue("applaudCount"));
    }
}
