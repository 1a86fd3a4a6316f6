/*
 * Holds one pending application from the list response. ChatApplicationDataView shows its head,
 * name and content, and posts friend_id when the application is agreed to or ignored.
 */
package net.duohuo.magappx.chat.bean;

// 一条好友/聊天申请
public class ChatApplicationBean {

    /**
     * Sent back unchanged as the friend_id request parameter by the row's agree and ignore
     * actions.
     */
    private String friend_id;
    private String name;
    private String head;
    private String content;

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
