/*
 * Plain bean for a circle's summary: id, name, small icon address, description, userCount and
 * contentCount, and flags for whether the viewer has joined and whether the circle is a business
 * one.
 */
package net.duohuo.magappx.circle.show.model;

// 圈子详情（circleView 的 data）
public class ShowInfo {

    private String id;
    private String name;
    private String iconSmall;
    private String des;
    /**
     * userCount and contentCount are ints, unlike the string counts in AnimateItem.
     */
    private int userCount;
    private int contentCount;
    private boolean joined;
    private boolean business;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    /**
     * The getter is spelled isjoined with a lowercase j, while the setter is setJoined; callers
     * must use this exact spelling.
     */
    public boolean isjoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
