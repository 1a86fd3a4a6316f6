/*
 * Data holder for one chat room: two separate identifiers, a display name, a description, a
 * picture URL and whether the current user is in the room. It has no logic; every field is set
 * through its setter.
 */
package net.duohuo.magappx.chat.bean;

// 一个聊天室（群）；joined 表示当前用户已加入
public class ChatRoomBean {

    private String id;
    /**
     * Kept apart from id; nothing here derives one identifier from the other.
     */
    private String groupid;
    private String groupname;
    private String desc;
    private String picUrl;
    /**
     * A primitive boolean, so a room whose data never sets it reads as not joined.
     */
    private boolean joined;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }
}
