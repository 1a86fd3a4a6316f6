/*
 * Tests SafeJsonUtil's getters, which take a dotted path and walk nested objects one key at a
 * time. They return null, zero or false instead of throwing when a key is absent, a step is not an
 * object, the input is null or the text is not JSON.
 */
package net.duohuo.core;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.SafeJsonUtil;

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
public class SafeJsonUtilTest {

    /**
     * A nested object, a boolean and an array of objects give each getter a path to walk through.
     */
    private final JSONObject jo = JSON.parseObject(
            "{\"data\":{\"status\":1,\"red_packet\":{\"user_head\":\"h.png\",\"has\":true},\"list\":[{\"a\":1}]}}");

    @Test
    public void dottedPaths() {
        assertEquals("h.png", SafeJsonUtil.getString(jo, "data.red_packet.user_head"));
        assertEquals(1, SafeJsonUtil.getInteger(jo, "data.status"));
        assertTrue(SafeJsonUtil.getBoolean(jo, "data.red_packet.has"));
        assertEquals(1, SafeJsonUtil.getJSONObjectFromArray(SafeJsonUtil.getJSONArray(jo, "data.list"), 0).getIntValue("a"));
    }

    @Test
    public void missingKeysGiveNullOrZero() {
        assertNull(SafeJsonUtil.getString(jo, "data.red_packet.user_name"));
        // status is the number 1, so the walk cannot go one level deeper and gives null.
        assertNull(SafeJsonUtil.getString(jo, "data.status.deeper"));
        // An absent integer yields 0 rather than null, so a missing key looks the same as a stored
        // zero.
        assertEquals(0, SafeJsonUtil.getInteger(jo, "data.money"));
        assertFalse(SafeJsonUtil.getBoolean(null, "has_red_packet"));
        assertNull(SafeJsonUtil.getJSONObject(jo, "info"));
        assertNull(SafeJsonUtil.getJSONObjectFromArray(null, 0));
        assertNull(SafeJsonUtil.parseJSONObject("not json"));
    }
}
