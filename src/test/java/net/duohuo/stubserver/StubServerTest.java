// Test of the server replacement (stand-in for the app's backend), reached through the JVM proxy as the app reaches it.
package net.duohuo.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StubServerTest {

    StubServer server;
    OkHttpClient client = new OkHttpClient();

    @Before
    public void setUp() {
        server = StubServer.start(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    JSONObject get(String url) throws Exception {
        return JSON.parseObject(client.newCall(new Request.Builder().url(url).build()).execute().body().string());
    }

    JSONObject post(String url, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        return JSON.parseObject(client.newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string());
    }

    @Test
    public void configAnswersTheTabsOfTheDataFile() throws Exception {
        JSONObject r = get("http://api.portal.example/mag/index/v2/index/config");
        assertTrue(r.getBooleanValue("success"));
        JSONArray tabs = r.getJSONObject("data").getJSONArray("tabs");
        assertEquals(server.data().getJSONObject("config").getJSONArray("tabs"), tabs);
        assertEquals("圈子", tabs.getJSONObject(1).getString("name"));
        assertEquals("magapp://circleGroup", tabs.getJSONObject(1).getString("link"));
    }

    @Test
    public void circleListPages() throws Exception {
        String url = "http://api.site.example/mag/circle/v1/circle/circleClassifyList?step=1&p=";
        JSONObject page2 = get(url + 2);
        assertEquals("兴趣", page2.getJSONArray("list").getJSONObject(0).getString("name"));
        assertEquals(2, page2.getJSONArray("list").getJSONObject(0).getJSONArray("circle_list").size());
        assertEquals(0, get(url + 3).getJSONArray("list").size());
        assertEquals(2, get("http://api.site.example/mag/circle/v1/circle/circleClassifyList").getJSONArray("list").size());
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        JSONObject ok = post("http://app.example/mag/user/v1/user/login", "account", "小鱼儿", "password", "123456");
        assertTrue(ok.getBooleanValue("success"));
        assertEquals("token-xiaoyuer", ok.getJSONObject("data").getString("token"));
        assertFalse(ok.getJSONObject("data").containsKey("password"));
        JSONObject wrong = post("http://app.example/mag/user/v1/user/login", "account", "小鱼儿", "password", "000000");
        assertFalse(wrong.getBooleanValue("success"));
        assertEquals("1003", wrong.getString("code"));
        assertEquals(404, client.newCall(new Request.Builder().url("http://app.example/mag/nothing").build()).execute().code());
    }
}
