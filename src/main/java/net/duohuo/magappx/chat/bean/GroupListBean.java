/*
 * One joined group for the my-groups list. It carries both a record id and a chat group id, along
 * with the group's name and a thumbnail URL, all parsed from the groupList response.
 */
package net.duohuo.magappx.chat.bean;

// 我加入的一个群；groupId 为聊天群号，未审核通过时为空
public class GroupListBean {

    private String id;
    private String groupId;
    private String groupName;
    /**
     * Thumbnail URL of the group's picture.
     */
    private String pic_tburl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPic_tburl() {
        return pic_tburl;
    }

    public void setPic_tburl(String pic_tburl) {
        this.pic_tburl = pic_tburl;
    }
}
