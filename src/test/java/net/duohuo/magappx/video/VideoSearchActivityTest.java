/*
 * Checks the video search screen against the stub server. It first lists recommended videos. A
 * keyword narrows the list to matching videos, a keyword with no match shows the empty state, and
 * clearing brings the recommendations back. The row and find helpers locate a list row by one of
 * its texts and are also used by other tests.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoSearchActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void searchesTheServersVideosAndOpensOne() throws Exception {
        Host.server(null);
        final VideoSearchActivity screen = (VideoSearchActivity) Host.open(Host.launch(), "magapp://videoSearch");
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("02:05\n古城墙上看日落\n城市影像"), 5000));
        assertTrue(Host.texts(screen).contains("环湖晨跑记录"));

        screen.shortSearchEdit.setText("牛肉");
        // Tapping short_search_cancel submits the typed keyword; the wait ends once the unmatched
        // video has left the list.
        screen.findViewById(R.id.short_search_cancel).performClick();
        assertTrue(Host.texts(screen), Host.waitFor(() -> !Host.texts(screen).contains("环湖晨跑记录"), 5000));
        assertTrue(Host.texts(screen).contains("与“牛肉”相关的\n05:02\n老街牛肉面的一天"));
        row(screen, "老街牛肉面的一天").performClick();
        assertEquals(VideoDetailActivity.class, Host.next(screen).getClass());

        screen.shortSearchEdit.setText("火星");
        screen.findViewById(R.id.short_search_cancel).performClick();
        // 火星 matches nothing, so the empty state replaces the earlier result.
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("暂无内容"), 5000));
        assertFalse(Host.texts(screen).contains("老街牛肉面的一天"));

        screen.findViewById(R.id.search_clear).performClick();
        assertTrue(Host.texts(screen), Host.waitFor(() -> Host.texts(screen).contains("推荐视频\n02:05\n古城墙上看日落"), 5000));
    }

    // The row (id item) that shows the text.
    static View row(Activity screen, String text) {
        // If no view shows the text, find returns null and the walk throws; it also throws if no
        // ancestor has the id item.
        View v = find(screen.getWindow().getDecorView(), text);
        while (v.getId() != R.id.item) {
            v = (View) v.getParent();
        }
        return v;
    }

    static View find(View v, String text) {
        // Matches the whole text exactly and, unlike Host.texts, also finds hidden views; the
        // first match in depth-first order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
