/*
 * Checks the main screen's 视频 tab against the stub server's shipped data. The tab's blocks open
 * video details and the album list, and its tools open search, watch history and the post screen
 * for shooting. The config key jump_to_circle is set on the server's data before launch. It
 * decides whether the 拍摄 tool shows and which circle a post goes to.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.Views;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoGridFragmentTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    // The main screen on the shipped data, on its 视频 tab.
    static Activity videoTab() throws Exception {
        final Activity main = Host.launch();
        Views.find(main.getWindow().getDecorView(), "视频").performClick();
        // Waits until the first block, its album link and three videos with their durations appear
        // in this exact order, so later taps find their views.
        assertTrue(Host.texts(main), Host.waitFor(() -> Host.texts(main).contains("本周精选\n专辑\n02:05\n古城墙上看日落\n05:02\n老街牛肉面的一天\n00:58\n环湖晨跑记录"), 5000));
        return main;
    }

    static View tap(Activity screen, String text, int id) {
        // The text only picks the row: the id must belong to a view under the same parent as the
        // view showing that text.
        View box = (View) Views.find(screen.getWindow().getDecorView(), text).getParent();
        box.findViewById(id).performClick();
        return box;
    }

    @Test
    public void toolsAndBlocksOfTheVideoTab() throws Exception {
        // data() is the server's JSON, edited before launch so the app reads a jump circle with id
        // 11 named 视频圈.
        Host.server(null).data().getJSONObject("config").put("jump_to_circle", "{\"id\":\"11\",\"name\":\"视频圈\"}");
        final Activity main = videoTab();

        tap(main, "古城墙上看日落", R.id.pic_cover);
        // Tapping the first video's cover and the third video's title each opens a screen whose
        // contentId is that video's id in the shipped data, 1 and 3.
        assertEquals("1", Host.next(main).getIntent().getStringExtra("contentId"));
        Views.find(main.getWindow().getDecorView(), "环湖晨跑记录").performClick();
        assertEquals("3", Host.next(main).getIntent().getStringExtra("contentId"));

        Views.find(main.getWindow().getDecorView(), "搜索").performClick();
        assertEquals(VideoSearchActivity.class, Host.next(main).getClass());
        Views.find(main.getWindow().getDecorView(), "观看历史").performClick();
        assertEquals(WatchVideoRecordActivity.class, Host.next(main).getClass());

        // The shooting tool is exercised with a logged-in user.
        Host.login(main, "小鱼儿", "123456");
        Views.find(main.getWindow().getDecorView(), "拍摄").performClick();
        // Taken as a raw intent rather than built with Host.next, so only its target and extras
        // are checked.
        Intent post = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("11", post.getStringExtra("circle_id"));
        assertEquals("视频圈", post.getStringExtra("circleTitle"));
    }

    @Test
    public void theAlbumListFromABlocksLink() throws Exception {
        // An empty jump_to_circle makes the tab leave the 拍摄 tool out, as checked next.
        Host.server(null).data().getJSONObject("config").put("jump_to_circle", "");
        final Activity main = videoTab();
        assertFalse(Host.texts(main).contains("拍摄"));
        tap(main, "本周精选", R.id.album);
        final Activity albums = Host.next(main);
        assertEquals(AllVideoAlbumActivity.class, albums.getClass());
        assertTrue(Host.texts(albums), Host.waitFor(() -> Host.texts(albums).contains("全部专辑\n城市影像\n城墙、老街和湖边的日常\n美食天地\n街头巷尾的好味道"), 5000));
        // row climbs from the album's title to its list item, so the click lands on the whole row.
        VideoSearchActivityTest.row(albums, "美食天地").performClick();
        Intent album = Host.next(albums).getIntent();
        assertEquals("2", album.getStringExtra("albumId"));
        assertEquals("美食天地", album.getStringExtra("title"));
    }
}
