/*
 * One user in the member or nearby list. NearByDataView shows the avatar and badge from it and
 * passes the whole bean to UserNameDataView for name and sex. A tap opens userHome with userId.
 */
package net.duohuo.magappx.chat.bean;

// 会员/附近的人列表中的一个用户
public class NearByUserInfo {

    private String userId;
    private String name;
    private String head;
    /**
     * A null or empty value hides the badge view in NearByDataView.
     */
    private String certPicUrl;
    private int sex;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
