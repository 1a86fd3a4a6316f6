/*
 * Plain holder for one forum member: user id, name, an int sex code and a head image address, with
 * no logic beyond getters and setters.
 */
package net.duohuo.magappx.circle.forum.model;

// 版块成员
public class ForumMemberItem {

    private String userId;
    private String name;
    /**
     * An int code; its values are not interpreted here.
     */
    private int sex;
    private String head;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
