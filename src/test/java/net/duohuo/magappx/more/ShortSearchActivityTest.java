/*
 * Starts the quick search screen directly with a url extra and checks its tool grid and its search
 * box. The grid lists the default tools, two of its tiles open their own screens, and a search
 * loads the url with the keyword into the webView and hides the grid.
 */
package net.duohuo.magappx.more;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** No screen of this source opens the quick search: it is started as its opener would. */
@RunWith(RobolectricTestRunner.class)
public class ShortSearchActivityTest {

    @After
    public void stop() {
        ShadowLooper.idleMainLooper();
        Host.server.stop();
    }

    @Test
    public void showsTheDefaultToolsAndSearches() throws Exception {
        Host.server(null);
        Activity main = Host.launch();
        // Built from an Intent with main as context and the url to search in.
        final Activity search = Robolectric.buildActivity(ShortSearchActivity.class, new Intent(main, ShortSearchActivity.class).putExtra("url", "http://app.example/search")).setup().get();
        assertTrue(Host.texts(search), Host.waitFor(() -> Host.texts(search).contains("天气"), 5000));
        String texts = Host.texts(search);
        // 公告 and 图集 are default tools while 美食 is not, so it must not show.
        assertTrue(texts, texts.contains("公告") && texts.contains("图集"));
        assertFalse(texts, texts.contains("美食"));
        search.findViewById(R.id.pic_box2).performClick();
        // The second tile opens the rolling notice screen; the fifth, below, opens the tools list.
        assertEquals(RollingNoticeActivity.class, Host.next(search).getClass());
        // Idling the main looper between taps lets the next tap be accepted.
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.pic_box5).performClick();
        assertEquals(ToolsActivity.class, Host.next(search).getClass());
        ShadowLooper.idleMainLooper();

        ((EditText) search.findViewById(R.id.short_search_edit)).setText("面");
        search.findViewById(R.id.short_search_cancel).performClick();
        // With no circle given, only the percent-encoded keyword is appended.
        assertEquals("http://app.example/search?keyword=%E9%9D%A2", shadowOf(((ShortSearchActivity) search).webView).getLastLoadedUrl());
        // Once a search runs, the tool grid is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.toollayout).getVisibility());
    }
}
