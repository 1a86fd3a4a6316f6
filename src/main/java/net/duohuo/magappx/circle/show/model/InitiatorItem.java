/*
 * Plain bean for a topic's initiator: numeric user id, name, sex code, avatar address and whether
 * the viewer follows them. It is read and written only through its accessors.
 */
package net.duohuo.magappx.circle.show.model;

// 话题发起人
public class InitiatorItem {

    private int userId;
    private String name;
    private int sex;
    private String head;
    private boolean isFans;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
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

    /**
     * Accessor pair is spelled isIsFans and setIsFans, matching AnimateItem.
     */
    public boolean isIsFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }
}
