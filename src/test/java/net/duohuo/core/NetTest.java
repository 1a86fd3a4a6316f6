/*
 * Tests the Net client's post against a local HTTP server reached through the JVM's http.proxyHost
 * and http.proxyPort properties, so a request for a made-up host lands on this machine. A Recorder
 * task notes which callback ran, the Result it got and whether it ran on the main looper. waitFor
 * drives the Robolectric main looper until a callback has run. tearDown stops the server and
 * clears both properties so that a later test is not routed through a dead port.
 */
package net.duohuo.core;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetTest {

    private HttpServer server;
    private String seenUri;

    /**
     * Appends each callback's name to calls, so a test can tell "result", "error" or both apart;
     * an empty string means no callback has run yet.
     */
    private static class Recorder extends Task<Result> {
        String calls = "";
        Result got;
        boolean onMain;

        @Override
        public void onResult(Result r) {
            got = r;
            // Recorded because the test expects Net to deliver the result on the main looper, not
            // on the thread that made the request.
            onMain = Looper.myLooper() == Looper.getMainLooper();
            calls += "result";
        }

        @Override
        public void onError() {
            calls += "error";
        }
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void refusedConnectionCallsOnErrorOnly() throws Exception {
        // Binding to port 0 and then closing the socket leaves a port that nothing listens on, so
        // the proxied request is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        useProxy(closed.getLocalPort());
        Recorder task = new Recorder();
        Net.url("http://app.example/mag/test").post(task);
        waitFor(task);
        assertEquals("error", task.calls);
    }

    @Test
    public void postSendsParamsAndAnswersOnMainLooper() throws Exception {
        startEchoServer();
        Net net = Net.url("http://app.example/mag/test");
        net.param("name", "张三");
        net.param("n", 5);
        net.param("flag", true);
        Recorder task = new Recorder();
        net.post(task);
        waitFor(task);
        // A request sent through a proxy carries the absolute URL in its request line, so the
        // server sees the whole address rather than just the path.
        assertEquals("http://app.example/mag/test", seenUri);
        assertTrue(task.onMain);
        assertTrue(task.got.success());
        assertEquals("张三", task.got.getData().getString("name"));
        // The server decodes form fields as text, so the int and boolean params come back as the
        // strings "5" and "true".
        assertEquals("5", task.got.getData().getString("n"));
        assertEquals("true", task.got.getData().getString("flag"));
    }

    // 回显服务器：把表单参数放进 data 返回，经代理设置访问
    private void startEchoServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                seenUri = exchange.getRequestURI().toString();
                JSONObject data = new JSONObject();
                // The \A delimiter makes next() return the whole body as one token. Fields are
                // split on & and each field on its first = only, so a value that contains = stays
                // whole.
                for (String pair : new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next().split("&")) {
                    String[] kv = pair.split("=", 2);
                    // Pairs without an = are skipped.
                    if (kv.length == 2) {
                        data.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                    }
                }
                // Wraps the echoed fields in the success/code/data envelope that Result reads.
                byte[] bytes = ("{\"success\":true,\"code\":\"0\",\"data\":" + data.toJSONString() + "}").getBytes("UTF-8");
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        });
        server.start();
        // Pointing the proxy at the server's ephemeral port sends every http request to this
        // server, whatever host it names.
        useProxy(server.getAddress().getPort());
    }

    private static void useProxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /**
     * Polls up to 200 times, 25 ms apart (about five seconds), running queued main-looper work
     * each time because the callback is posted there; fails if no callback ran.
     */
    private static void waitFor(Recorder task) throws InterruptedException {
        for (int i = 0; i < 200 && task.calls.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse("no callback", task.calls.isEmpty());
    }
}
