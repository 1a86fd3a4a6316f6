/*
 * One group member, rendered by ChatGroupMemberDataView, GroupMemberDataView and
 * AtGroupMemberListDataView. userId is the value those rows send to the server or hand back to the
 * caller.
 */
package net.duohuo.magappx.chat.bean;

// 群成员
public class GroupMemberBean {

    private String userId;
    private String name;
    private String head;
    /**
     * Badge image URL. When it is null or empty, the member rows hide the badge view over the
     * avatar.
     */
    private String certPicUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }
}
