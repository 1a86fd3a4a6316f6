/*
 * Row of the interest search. item is an untyped fastjson JSONArray, so callers read and cast its
 * elements by index, and nothing here enforces the three-entry limit.
 */
package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.JSONArray;

// 兴趣找人列表的一行：至多三个标签（item），分组的第一行带分组名 title 和 group_id
public class InterestSearchUserItem {

    private String title;
    private String group_id;
    private JSONArray item;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public JSONArray getItem() {
        return item;
    }

    public void setItem(JSONArray item) {
        this.item = item;
    }
}
