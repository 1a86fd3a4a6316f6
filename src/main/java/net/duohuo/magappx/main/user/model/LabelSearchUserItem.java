/*
 * Holder for one user found by label or certification, filled through setters with no validation.
 */
package net.duohuo.magappx.main.user.model;

// 按标签/认证分类找到的用户；isFans 为 -1 表示未关注
public class LabelSearchUserItem {

    private int id;
    private String name;
    /**
     * Stored as an int code; this class does not define its values.
     */
    private int sex;
    private String head;
    /**
     * URL of the certification badge image; null when absent.
     */
    private String certPicUrl;
    private String des;
    /**
     * An int that defaults to 0 when never set, so a missing value does not read as the -1 "not
     * following" state.
     */
    private int isFans;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getIsFans() {
        return isFans;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }
}
