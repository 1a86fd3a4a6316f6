/*
 * Plain bean for one user on a topic's activity ranking. It holds a numeric user id, display
 * fields, the applause and reply counts, and whether the viewer follows the user.
 */
package net.duohuo.magappx.circle.show.model;

// 话题活跃榜的一位用户
public class AnimateItem {

    private int userId;
    private String name;
    private int sex;
    private String head;
    private String certPicUrl;
    /**
     * Both counts are strings, so they are shown exactly as received and must be parsed before any
     * arithmetic or sorting.
     */
    private String applaudCount;
    private String replyCount;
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

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(String applaudCount) {
        this.applaudCount = applaudCount;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * The getter is spelled isIsFans and the setter setIsFans; accessor-based binding derives the
     * property name from these spellings.
     */
    public boolean isIsFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }
}
