// Stand-in for the app's backend: one request to the server replacement, its path, params and session.
package net.duohuo.stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Call {

    // The path of the absolute URL a proxied request carries, host left out.
    public final String path;
    // Query and body params; a file part of a multipart body is {"filename", "size"}.
    public final JSONObject params = new JSONObject(true);
    private final StubServer server;
    private final HttpExchange ex;

    Call(StubServer server, HttpExchange ex) {
        this.server = server;
        this.ex = ex;
        URI uri = ex.getRequestURI();
        path = uri.getPath().replaceAll("/+", "/");
        form(uri.getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = read(ex.getRequestBody());
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
        } else {
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    private static byte[] read(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void form(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        try {
            for (String kv : text.split("&")) {
                int eq = kv.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // body holds the bytes one char each (ISO-8859-1), so a file part's length is its size.
    private void multipart(String body, String boundary) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = utf8(part.substring(0, head));
            String value = part.substring(head + 4, part.length() - 2);
            String file = attr(headers, "filename");
            params.put(attr(headers, "name"), file == null ? utf8(value)
                    : new JSONObject(true).fluentPut("filename", file).fluentPut("size", value.length()));
        }
    }

    private static String utf8(String bytes) {
        return new String(bytes.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    public String param(String key) {
        return params.getString(key);
    }

    // A param that must be sent and not empty.
    public String need(String key) {
        String v = param(key);
        if (v == null || v.isEmpty()) {
            throw new StubServer.Fail("101", "缺少参数: " + key);
        }
        return v;
    }

    public int intParam(String key, int def) {
        String v = param(key);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("101", "参数错误: " + key);
        }
    }

    // The logged-in user: the session token comes as the cookie "token" (set at login) or the param "token".
    public JSONObject user() {
        String token = param("token");
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (token == null && cookie != null) {
            for (String kv : cookie.split(";")) {
                if (kv.trim().startsWith("token=")) {
                    token = kv.trim().substring(6);
                }
            }
        }
        return token != null && server.sessions.contains(token) ? server.find("users", "token", token) : null;
    }

    public JSONObject needUser() {
        JSONObject u = user();
        if (u == null) {
            throw new StubServer.Fail("1001", "请先登录");
        }
        return u;
    }

    public void cookie(String name, String value) {
        ex.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/");
    }
}
