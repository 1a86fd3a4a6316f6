/*
 * Tests that SiteConfig.fill copies the keys of a config object into fields of the same name.
 * Judging by the assertions, plain values are kept as they are, countryCode and jump_to_circle are
 * kept as JSON text, and tabs stays a JSON array.
 */
package net.duohuo.magappx;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SiteConfigTest {

    @Test
    public void fillsFromTheConfigData() {
        SiteConfig config = new SiteConfig();
        config.fill(JSON.parseObject("{\"make_friends_domain\":\"http://meet.example/\",\"global_coding_open_status\":1,"
                + "\"countryCode\":[{\"country\":\"中国\",\"code\":\"86\"}],\"jump_to_circle\":{\"circle_id\":\"3\"},"
                + "\"pic_compress_ratio\":60,\"tabs\":[{\"name\":\"首页\",\"link\":\"magapp://circleIndex\"}]}"));
        assertEquals("http://meet.example/", config.make_friends_domain);
        assertEquals(1, config.global_coding_open_status);
        assertEquals("86", JSON.parseArray(config.countryCode).getJSONObject(0).getString("code"));
        assertEquals("3", JSON.parseObject(config.jump_to_circle).getString("circle_id"));
        // pic_compress_ratio 60 comes back unchanged through getPicCompressRatio.
        assertEquals(60, config.getPicCompressRatio());
        assertEquals("首页", config.tabs.getJSONObject(0).getString("name"));
    }
}
