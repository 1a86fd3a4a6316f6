/*
 * Reads and writes small chat settings in private SharedPreferences files from the application
 * context. Each write uses commit, which saves synchronously.
 */
package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

// 聊天相关的小设置：聊天通知开关、群名（按群 id）、红包领取状态（按消息 id）
public class SharedPreferencesUtil {

    public boolean getChatNotify() {
        // Defaults to true when never set.
        return prefs("chat").getBoolean("chatNotify", true);
    }

    public void setChatNotify(boolean notify) {
        prefs("chat").edit().putBoolean("chatNotify", notify).commit();
    }

    public void setGroupName(String groupId, String name) {
        // Keys are "group_" followed by the group id.
        prefs("chat").edit().putString("group_" + groupId, name).commit();
    }

    // 与“清除缓存”清掉的 red_packet_ticket 是同一份
    public void setReceiveState(String msgId, boolean received) {
        // Keyed directly by message id.
        prefs("red_packet_ticket").edit().putBoolean(msgId, received).commit();
    }

    private SharedPreferences prefs(String name) {
        return Ioc.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
