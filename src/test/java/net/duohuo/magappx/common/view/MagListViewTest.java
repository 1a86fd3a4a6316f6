/*
 * Checks that MagListView with a DataPageAdapter asks for the next page only as the list nears its
 * end. A local HttpServer is set as the HTTP proxy, so the adapter's requests to the list URL
 * reach it. It answers page p with step rows, capped at id 5, and records each page number asked
 * for. RowView makes every row 400 px high.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MagListViewTest {

    /**
     * The row bean that each item of the answer's list is read into; its id is shown as the row
     * text.
     */
    public static class Row {
        public int id;
    }

    public static class RowView extends DataView<Row> {
        public RowView(Context context) {
            super(context);
            TextView v = new TextView(context);
            v.setHeight(400);
            setView(v);
        }

        @Override
        public void bindView(Row data) {
            ((TextView) getRootView()).setText("row " + data.id);
        }
    }

    /**
     * Written on the server's handler thread and read on the test thread, hence the copy-on-write
     * list.
     */
    final List<Integer> pages = new CopyOnWriteArrayList<>();
    HttpServer server;

    @After
    public void tearDown() {
        // Stops the server at once and removes the proxy host, so later tests in the same JVM
        // connect directly.
        server.stop(0);
        System.clearProperty("http.proxyHost");
    }

    @Test
    public void loadsNextPageAtTheEnd() throws Exception {
        // 5 rows served 2 a page; rows are 400px high, so page 1 does not reach the end of the screen
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String q = ex.getRequestURI().getQuery();
            // \b keeps p= from matching inside step=, where the p follows an e.
            int p = Integer.parseInt(q.replaceAll(".*\\bp=(\\d+).*", "$1"));
            int step = Integer.parseInt(q.replaceAll(".*\\bstep=(\\d+).*", "$1"));
            pages.add(p);
            JSONArray list = new JSONArray();
            // Page p holds ids (p-1)*step+1 to min(5, p*step): with step 2, page 1 is 1-2, page 2
            // is 3-4, and page 3 is only 5.
            for (int i = (p - 1) * step + 1; i <= Math.min(5, p * step); i++) list.add(new JSONObject().fluentPut("id", i));
            byte[] body = new JSONObject().fluentPut("success", true).fluentPut("code", "100").fluentPut("list", list).toJSONString().getBytes("UTF-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Plain HTTP requests go to this proxy, so the host in the adapter URL never has to
        // resolve.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MagListView listView = new MagListView(activity);
        activity.setContentView(listView);
        DataPageAdapter adapter = new DataPageAdapter(activity, "http://app.example/mag/list", Row.class, RowView.class);
        // step is sent with every request and used by the server as the page size.
        adapter.param("step", 2);
        adapter.hideProgress();
        listView.setAdapter(adapter);
        // next() asks for page 1.
        adapter.next();
        waitFor(adapter, 2);
        assertEquals("page 1 leaves the end off screen: nothing more is asked yet", 1, pages.size());
        // Each pass selects near the bottom: the count reaches 4 after page 2 and 5 after page 3.
        // The third pass, still at 5 rows, must ask for nothing, which the page list then shows.
        for (int rows : new int[]{4, 5, 5}) {
            listView.setSelection(listView.getCount() - 2);
            waitFor(adapter, rows);
        }
        assertEquals("pages end with the short page 3", "[1, 2, 3]", pages.toString());
    }

    private void waitFor(DataPageAdapter adapter, int rows) throws InterruptedException {
        // Idles at least 40 rounds, about 400 ms, even once the count is reached, so an unwanted
        // extra page would still arrive and fail the check. It gives up after 400 rounds, about 4
        // s.
        for (int i = 0; i < 40 || adapter.getCount() < rows && i < 400; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(rows, adapter.getCount());
    }
}
