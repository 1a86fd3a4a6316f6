/*
 * Robolectric tests of DataPageAdapter paging against a local HttpServer. The server is set as the
 * HTTP proxy, so requests to app.example reach it. The server serves ids 1 to 5 split by the p and
 * step query values, and it records each request as host:page in pages. The load callback appends
 * each result's success to loads. Helpers idle the main looper so callbacks run, then check either
 * the number of loads or that no new request was made.
 */
package net.duohuo.core;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataPageAdapterTest {

    public static class Item {
        public int id;
    }

    public static class ItemView extends DataView<Item> {
        public ItemView(Context context) {
            super(context);
            setView(new TextView(context));
        }

        @Override
        public void bindView(Item data) {
            ((TextView) getRootView()).setText(data.id + "/" + get("k") + "/" + getPosition());
        }
    }

    private HttpServer server;
    /**
     * Written on the server's thread and read by the test thread, hence the copy-on-write list.
     */
    private final List<String> pages = new CopyOnWriteArrayList<>();
    /**
     * When set, the next response reports failure with code "1" instead of success with "100".
     */
    private volatile boolean fail;
    private final List<Boolean> loads = new ArrayList<>();
    private DataPageAdapter adapter;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system choose a free port. The chosen port is read back for the proxy
        // setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            Map<String, String> q = new HashMap<>();
            // Every request must carry p and step, or parsing throws.
            for (String kv : ex.getRequestURI().getRawQuery().split("&")) {
                q.put(kv.split("=")[0], kv.split("=")[1]);
            }
            int p = Integer.parseInt(q.get("p")), step = Integer.parseInt(q.get("step"));
            // Proxy requests carry the full URL, so the URI holds the host app.example.
            pages.add(ex.getRequestURI().getHost() + ":" + p);
            JSONArray list = new JSONArray();
            // The ids for page p run from (p-1)*step+1 up to at most 5. With step 2, page 1 gives
            // 1 and 2, and page 3 gives only 5.
            for (int i = (p - 1) * step + 1; i <= Math.min(5, p * step); i++) {
                list.add(new JSONObject().fluentPut("id", i));
            }
            JSONObject body = new JSONObject().fluentPut("success", !fail).fluentPut("code", fail ? "1" : "100")
                    .fluentPut("msg", "").fluentPut("list", list);
            byte[] bytes = body.toJSONString().getBytes("UTF-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Routing plain HTTP through this server means the example host never needs to resolve.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        adapter = new DataPageAdapter(RuntimeEnvironment.getApplication(), "http://app.example/mag/list", Item.class, ItemView.class);
        // Each page asks for two items.
        adapter.param("step", 2);
        adapter.addOnLoadSuccessCallBack((task, page) -> loads.add(task.getResult().success()));
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void awaitLoads(int expected) throws InterruptedException {
        // Polls for up to 500 rounds of 10 ms, running main-looper tasks each round, then asserts
        // the exact count.
        for (int i = 0; i < 500 && loads.size() < expected; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(expected, loads.size());
    }

    private void nextAndAwait(int expected) throws InterruptedException {
        adapter.next();
        awaitLoads(expected);
    }

    /**
     * Waits 200 ms and checks that the request count did not change, showing that next sent
     * nothing.
     */
    private void assertNoRequestAfterNext(int requests) throws InterruptedException {
        adapter.next();
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        assertEquals(requests, pages.size());
    }

    @Test
    public void pagesUntilShortPageThenRefreshes() throws Exception {
        nextAndAwait(1);
        nextAndAwait(2);
        nextAndAwait(3);
        assertEquals(5, adapter.getCount());
        // Pages of 2, 2 and 1 items give 5 rows in total.
        assertEquals(Arrays.asList("app.example:1", "app.example:2", "app.example:3"), pages);
        assertNoRequestAfterNext(3); // page 3 had fewer than step items
        assertEquals(5, ((Item) adapter.getItem(4)).id);
        assertTrue(adapter.getTItem(4) instanceof TypeBean);

        adapter.set("k", "v");
        // Position 1 holds id 2, and the row shows the value set for "k" and its position:
        // "2/v/1".
        TextView row = (TextView) adapter.getView(1, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("2/v/1", row.getText().toString());

        // A refresh asks for page 1 again and replaces the list, so the count drops to its 2
        // items.
        adapter.refresh();
        awaitLoads(4);
        assertEquals("app.example:1", pages.get(3));
        assertEquals(2, adapter.getCount());
    }

    @Test
    public void singlePageStopsAfterFirst() throws Exception {
        // With singlePage set, the second next sends no request.
        adapter.singlePage();
        nextAndAwait(1);
        assertNoRequestAfterNext(1);
        assertEquals(2, adapter.getCount());
    }

    @Test
    public void builderListIsStoredAsGiven() throws Exception {
        final List<Integer> builtPages = new ArrayList<>();
        adapter.next();
        // set after next(): still used for page 1
        adapter.setDataBuilder((result, page) -> {
            builtPages.add(page);
            return Arrays.asList("a" + result.getList().size(), "b");
        });
        awaitLoads(1);
        assertEquals(Arrays.asList(1), builtPages);
        // The builder's list is stored as values unchanged: "a2" comes from page 1's two items.
        assertEquals(Arrays.asList("a2", "b"), adapter.getValues());
        assertEquals("a2", adapter.getTItem(0));
    }

    @Test
    public void failedPageDoesNotAdvance() throws Exception {
        nextAndAwait(1);
        fail = true;
        // The failed load reports false and adds no rows. The next call asks for page 2 again, and
        // the rows become 4.
        nextAndAwait(2);
        assertFalse(loads.get(1));
        assertEquals(2, adapter.getCount());
        fail = false;
        nextAndAwait(3);
        assertEquals(Arrays.asList("app.example:1", "app.example:2", "app.example:2"), pages);
        assertEquals(4, adapter.getCount());
    }
}
