/*
 * Checks the video row on user 2's home page. A like changes `applaud_count` on video 2 in
 * `user_videos`, while post 2, which shares the id, keeps 0 applauds. A second tap undoes the
 * like. The label reads 赞 when there are no likes and shows the number otherwise.
 */
package net.duohuo.magappx.circle.show.dataview;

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
import net.duohuo.start.Host;

import static net.duohuo.magappx.circle.show.NewPostSquareActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShowCircleVideoDataViewTest {

    @Before
    public void start() throws Exception {
        NewPostSquareActivityTest.clicksOn();
    }

    @After
    public void stop() {
        Host.server.stop();
    }

    // 用户主页的视频行：赞的是视频（不是同 id 的动态），再点取消
    @Test
    public void likesAndUnlikesAVideo() throws Exception {
        Host.server(null);
        Activity home = Host.launch();
        Host.login(home, "小鱼儿", "123456");
        final Activity user = Host.open(home, "magapp://userHome?userId=2");
        assertTrue(Host.waitFor(() -> Host.texts(user).contains("桃花林"), 10000));
        final View row = row((ViewGroup) user.findViewById(R.id.listview), "桃花林");
        final TextView count = row.findViewById(R.id.applauds_count_two);
        // With zero likes the label shows the word 赞 rather than 0.
        assertEquals("赞", count.getText().toString());
        row.findViewById(R.id.applaudbox_two).performClick();
        assertTrue(Host.waitFor(() -> "1".equals(count.getText().toString()), 5000));
        assertEquals(1, Host.server.find("user_videos", "id", "2").getIntValue("applaud_count"));
        assertEquals(0, Host.server.find("show_posts", "id", "2").getIntValue("applaudCount"));
        // The result is ignored; the call only sits between the like tap and the unlike tap.
        Host.waitFor(() -> true, 100);
        row.findViewById(R.id.applaudbox_two).performClick();
        // The unlike returns the label to 赞 and the stored count to 0.
        assertTrue(Host.waitFor(() -> "赞".equals(count.getText().toString()), 5000));
        assertEquals(0, Host.server.find("user_videos", "id", "2").getIntValue("applaud_count"));
    }
}
