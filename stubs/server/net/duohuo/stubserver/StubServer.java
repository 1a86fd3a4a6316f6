// Stand-in for the app's backend: an in-memory HTTP server that the JVM's proxy setting points the app's OkHttp at.
package net.duohuo.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    public interface Handler {
        JSONObject handle(Call c);
    }

    // Thrown by a handler: answered as an error envelope.
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Map<String, Handler> routes = new HashMap<String, Handler>();
    private final JSONObject data;
    final Map<String, String> codes = new HashMap<String, String>();
    final Set<String> sessions = new HashSet<String>();
    // The paths asked over plain http, not through the https tunnel.
    public final Set<String> plain = new HashSet<String>();
    // The certificate (and its key) that the replacement answers https with; clients trust it (Host does).
    public static final String TLS_STORE = "stubs/server/tls.p12";
    public static final String TLS_PASSWORD = "stubserver";
    private HttpServer server;
    private HttpsServer https;
    private ServerSocket tunnel;

    private StubServer(JSONObject data) {
        this.data = data;
    }

    // dataFile null or empty: the file the property stub.data names, else stubs/server/data.json.
    public static StubServer start(String dataFile) {
        String file = dataFile != null && !dataFile.isEmpty() ? dataFile : System.getProperty("stub.data", "");
        try {
            StubServer s = new StubServer(load(new File(file.isEmpty() ? "stubs/server/data.json" : file)));
            Routes.register(s);
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.server.createContext("/", s::serve);
            s.server.start();
            s.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.https.setHttpsConfigurator(new HttpsConfigurator(tls()));
            s.https.createContext("/", s::serve);
            s.https.start();
            s.tunnel = new ServerSocket(0, 50, s.server.getAddress().getAddress());
            Thread accept = new Thread(s::tunnel, "StubServer-CONNECT");
            accept.setDaemon(true);
            accept.start();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(s.port()));
            System.setProperty("http.nonProxyHosts", "");
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(s.tunnel.getLocalPort()));
            return s;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
        https.stop(0);
        try {
            tunnel.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    static SSLContext tls() throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(TLS_STORE)) {
            store.load(in, TLS_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, TLS_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    // The https proxy: answers each CONNECT, then joins the client's TLS stream to the https server,
    // which answers from the same routes as plain http.
    private void tunnel() {
        while (!tunnel.isClosed()) {
            try {
                final Socket client = tunnel.accept();
                new Thread(() -> connect(client), "StubServer-tunnel").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void connect(Socket client) {
        try (Socket c = client; Socket target = new Socket(https.getAddress().getAddress(), https.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            // The CONNECT request's head ends with an empty line.
            for (int matched = 0; matched < 4; ) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread back = new Thread(() -> pump(target, c), "StubServer-tunnel-back");
            back.start();
            pump(c, target);
            back.join();
        } catch (IOException | InterruptedException e) {
            // the client or the server closed the tunnel
        }
    }

    private static void pump(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            // the other side closed
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public JSONObject data() {
        return data;
    }

    // The SMS code last sent to a phone, or null.
    public synchronized String code(String phone) {
        return codes.get(phone);
    }

    // A file may name a "base" file (relative to itself) whose content it overrides key by key,
    // and "parts": files (relative to itself) whose content it takes in, key by key.
    static JSONObject load(File f) throws IOException {
        JSONObject o = JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
        String base = (String) o.remove("base");
        JSONArray parts = (JSONArray) o.remove("parts");
        for (int i = 0; parts != null && i < parts.size(); i++) {
            merge(o, load(new File(f.getParentFile(), parts.getString(i))));
        }
        return base == null ? o : merge(load(new File(f.getParentFile(), base)), o);
    }

    static JSONObject merge(JSONObject to, JSONObject from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object old = to.get(e.getKey());
            to.put(e.getKey(), old instanceof JSONObject && e.getValue() instanceof JSONObject
                    ? merge((JSONObject) old, (JSONObject) e.getValue()) : e.getValue());
        }
        return to;
    }

    public void route(String path, Handler h) {
        routes.put(path.toLowerCase(), h);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JSONObject answer;
        synchronized (this) {
            try {
                Call c = new Call(this, ex);
                if (!(ex instanceof HttpsExchange)) {
                    plain.add(c.path);
                }
                Handler h = routes.get(c.path.toLowerCase());
                if (h == null) {
                    status = 404;
                    answer = fail("404", "接口不存在: " + c.path);
                } else {
                    answer = h.handle(c);
                }
            } catch (Fail f) {
                answer = fail(f.code, f.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                answer = fail("500", String.valueOf(e));
            }
        }
        // A handler's picture ({"png": bytes}) goes out as it is.
        boolean png = answer.get("png") instanceof byte[];
        byte[] out = png ? (byte[]) answer.get("png")
                : JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", png ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    public static JSONObject ok(Object data) {
        return new JSONObject(true).fluentPut("success", true).fluentPut("code", "100").fluentPut("msg", "成功").fluentPut("data", data);
    }

    public static JSONObject fail(String code, String msg) {
        return new JSONObject(true).fluentPut("success", false).fluentPut("code", code).fluentPut("msg", msg);
    }

    public JSONArray list(String key) {
        return data.getJSONArray(key);
    }

    // The first item of a collection whose field equals value (compared as text), or null.
    public JSONObject find(String key, String field, Object value) {
        for (Object o : list(key)) {
            if (String.valueOf(((JSONObject) o).get(field)).equals(String.valueOf(value))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    public JSONObject must(String key, String field, Object value) {
        JSONObject o = find(key, field, value);
        if (o == null) {
            throw new Fail("102", "内容不存在");
        }
        return o;
    }

    // Page p (from 1) of step items (default 20) of a collection, keeping only the items whose field
    // filter equals the param of that name when the request sends it.
    public JSONObject page(Call c, String key, String filter) {
        String want = filter == null ? null : c.param(filter);
        JSONArray all = new JSONArray();
        for (Object o : list(key)) {
            if (want == null || want.equals(String.valueOf(((JSONObject) o).get(filter)))) {
                all.add(o);
            }
        }
        return pageOf(c, all);
    }

    // Page p (from 1) of step items (default 20) of a list that a handler built.
    public static JSONObject pageOf(Call c, List<?> all) {
        int step = c.intParam("step", 20);
        int from = Math.min(Math.max(c.intParam("p", 1) - 1, 0) * step, all.size());
        return ok(null).fluentPut("list", new JSONArray(new ArrayList<Object>(all.subList(from, Math.min(from + step, all.size())))));
    }

    // The items of a collection whose field equals value (compared as text).
    public List<JSONObject> of(String key, String field, Object value) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (Object o : list(key)) {
            if (String.valueOf(((JSONObject) o).get(field)).equals(String.valueOf(value))) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    // Generic handlers over the data file's keys.

    public Handler object(final String key) {
        return c -> ok(data.get(key));
    }

    public Handler page(final String key, final String filter) {
        return c -> page(c, key, filter);
    }

    public Handler item(final String key, final String idParam) {
        return c -> ok(must(key, "id", c.need(idParam)));
    }

    // Adds the request's params as a new item of the logged-in user, with the next id.
    public Handler add(final String key) {
        return c -> {
            JSONObject user = c.needUser();
            int id = 0;
            for (Object o : list(key)) {
                id = Math.max(id, ((JSONObject) o).getIntValue("id"));
            }
            JSONObject it = new JSONObject(true);
            it.putAll(c.params);
            it.put("id", id + 1);
            it.put("user_id", user.get("user_id"));
            list(key).add(it);
            return ok(it);
        };
    }

    public Handler remove(final String key, final String idParam) {
        return c -> {
            c.needUser();
            list(key).remove(must(key, "id", c.need(idParam)));
            return ok(null);
        };
    }

    public Handler toggle(final String key, final String idParam, final String flag) {
        return c -> {
            c.needUser();
            JSONObject it = must(key, "id", c.need(idParam));
            it.put(flag, !it.getBooleanValue(flag));
            return ok(it);
        };
    }
}
