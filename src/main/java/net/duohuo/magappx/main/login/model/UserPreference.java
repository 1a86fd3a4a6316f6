/*
 * Each instance is a snapshot of the stored login: the constructor reads every field once, field
 * changes persist only through commit(), and only instances built afterwards see them.
 */
package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

// 当前登录用户：保存在 SharedPreferences "user"，构造时读回，commit() 写入。token 为空即未登录
public class UserPreference {

    public int userId;
    public String token;
    public String chatToken;
    public String name;
    public String head;
    public String phone;
    public boolean isManage;

    public UserPreference() {
        SharedPreferences sp = prefs();
        userId = sp.getInt("userId", 0);
        token = sp.getString("token", null);
        chatToken = sp.getString("chatToken", null);
        name = sp.getString("name", "");
        head = sp.getString("head", "");
        phone = sp.getString("phone", "");
        isManage = sp.getBoolean("isManage", false);
    }

    /**
     * Writes all seven fields synchronously; a null token or chatToken removes that key, which
     * reads back as null anyway.
     */
    public void commit() {
        prefs().edit()
                .putInt("userId", userId)
                .putString("token", token)
                .putString("chatToken", chatToken)
                .putString("name", name)
                .putString("head", head)
                .putString("phone", phone)
                .putBoolean("isManage", isManage)
                .commit();
    }

    public int getUserId() {
        return userId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Uses the application context from Ioc, so it works without an Activity.
     */
    private SharedPreferences prefs() {
        return Ioc.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }
}
