/*
 * Keeps the site settings that fill copies out of a JSON object, one field per key. Other code
 * reads the public fields, and getPicCompressRatio, after fill has run.
 */
package net.duohuo.magappx;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

// 站点配置：启动时由 API.Common.config 应答的 data 填充，Ioc 单例
public class SiteConfig {

    public String make_friends_domain;
    public String pay_column_domain;
    // 国家/区号列表的 JSON 文本：[{country, code}]
    public String countryCode;
    public int global_coding_open_status;
    public String global_pswd_tip;
    public String is_open_share_task;
    public String jump_to_circle;
    public String jump_to_forum;
    public String ksw_app_key;
    public String mag_shop_coupon_url;
    public String seekUrl;
    public String share_task_rule_link;
    // 主页底部栏目：[{name, link}]
    public JSONArray tabs;
    /**
     * Starts at 80 and keeps its last value when a later fill has no pic_compress_ratio key.
     */
    private int picCompressRatio = 80;

    public int getPicCompressRatio() {
        return picCompressRatio;
    }

    /**
     * Each call overwrites every string field and tabs, which become null when their key is
     * missing, so an earlier value does not survive a reply without it.
     */
    public void fill(JSONObject data) {
        make_friends_domain = data.getString("make_friends_domain");
        pay_column_domain = data.getString("pay_column_domain");
        countryCode = data.getString("countryCode");
        // getIntValue gives 0 for a missing or null key, so an absent status reads as 0.
        global_coding_open_status = data.getIntValue("global_coding_open_status");
        global_pswd_tip = data.getString("global_pswd_tip");
        is_open_share_task = data.getString("is_open_share_task");
        jump_to_circle = data.getString("jump_to_circle");
        jump_to_forum = data.getString("jump_to_forum");
        ksw_app_key = data.getString("ksw_app_key");
        mag_shop_coupon_url = data.getString("mag_shop_coupon_url");
        seekUrl = data.getString("seekUrl");
        share_task_rule_link = data.getString("share_task_rule_link");
        tabs = data.getJSONArray("tabs");
        // The containsKey check is what keeps the default; without it a reply lacking the key
        // would set the ratio to 0.
        if (data.containsKey("pic_compress_ratio")) {
            picCompressRatio = data.getIntValue("pic_compress_ratio");
        }
    }
}
