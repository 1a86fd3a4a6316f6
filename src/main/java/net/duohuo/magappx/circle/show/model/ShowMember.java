/*
 * Plain bean for one circle member: string user id, name, sex code, and avatar and certification
 * image addresses.
 */
package net.duohuo.magappx.circle.show.model;

// 圈子成员
public class ShowMember {

    /**
     * userId is a String, while AnimateItem and InitiatorItem use int, so ids from different
     * models need converting before comparison.
     */
    private String userId;
    private String name;
    private int sex;
    private String head;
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

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }
}
