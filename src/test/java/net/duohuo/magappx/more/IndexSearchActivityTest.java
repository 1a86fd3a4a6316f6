package net.duohuo.magappx.more;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexSearchActivityTest {

    @After
    public void stop() {
        ShadowLooper.idleMainLooper();
        Host.server.stop();
    }

    @Test
    public void searchesInTheCirclesSearchPageAndKeepsTheHistory() throws Exception {
        Host.server(null);
        Activity main = Host.launch();
        IndexSearchActivity search = (IndexSearchActivity) Host.open(main, "magapp://search?url=http://app.example/search&circleId=11");
        // Searching with an empty box only shows a toast.
        search.findViewById(R.id.short_search_cancel).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();

        ((EditText) search.findViewById(R.id.short_search_edit)).setText("城墙");
        search.findViewById(R.id.short_search_cancel).performClick();
        // The keyword is appended percent-encoded as UTF-8, and circle_id comes from the route's
        // circleId.
        assertEquals("http://app.example/search?keyword=%E5%9F%8E%E5%A2%99&circle_id=11", shadowOf(search.webView).getLastLoadedUrl());

        search = (IndexSearchActivity) Host.open(main, "magapp://search?url=http://app.example/search");
        // The second opening has no circleId, yet lists the earlier search above the clear-history
        // entry.
        assertTrue(Host.texts(search), Host.texts(search).contains("城墙\n清空搜索历史"));
        ListView history = search.listView;
        // List positions include the header views, so the first history row sits at
        // getHeaderViewsCount(); its search URL then carries no circle_id.
        history.performItemClick(history.getChildAt(history.getHeaderViewsCount()), history.getHeaderViewsCount(), 0);
        assertEquals("http://app.example/search?keyword=%E5%9F%8E%E5%A2%99", shadowOf(search.webView).getLastLoadedUrl());
    }
}
