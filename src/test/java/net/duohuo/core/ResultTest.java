/*
 * Tests how Result reads a server's JSON envelope (success flag, code, msg, data object and list
 * array), including answers that lack a success key and text that is not JSON.
 */
package net.duohuo.core;

import android.app.Application;

import net.duohuo.core.net.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultTest {

    @Test
    public void successEnvelope() {
        Result r = new Result("{\"success\":true,\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"a\":1},\"list\":[1,2]}");
        assertTrue(r.success());
        assertEquals(1, r.getData().getIntValue("a"));
        assertEquals(2, r.getList().size());
        // 没有 success 键的应答（如 Google Places）也算成功；不是 JSON 对象则失败
        assertTrue(new Result("{\"results\":[]}").success());
        assertFalse(new Result("<html>").success());
    }

    @Test
    public void failureEnvelope() {
        Result r = new Result("{\"success\":false,\"code\":\"1004\",\"msg\":\"密码错误\"}");
        assertFalse(r.success());
        assertEquals("1004", r.code());
        assertEquals("密码错误", r.msg());
    }

    @Test
    public void codeIsReadLive() {
        Result r = new Result("{\"success\":true,\"code\":\"1004\"}");
        // Changing the parsed object after construction changes code(), so code() reads json() on
        // each call rather than keeping a value taken at parse time.
        r.json().put("code", "need_bind_phone");
        assertEquals("need_bind_phone", r.code());
    }

    @Test
    public void dataThatIsNoObjectGivesNull() {
        Result r = new Result("{\"success\":true,\"data\":\"http://img.example/a.jpg\"}");
        assertNull(r.getData());
        // A string data value can still be read through get; only getData rejects it.
        assertEquals("http://img.example/a.jpg", r.get("data"));
        assertNull(r.getList());
    }
}
