/*
 * A plain holder for one row of the merchant list, filled through setters and read through
 * getters, with no logic of its own. Its nested Tags type is also used by BusinessHome for the tag
 * row on the merchant home.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

// 商家列表的一项：头像、名字、简介、标签、地址、喜欢数、距离、商家主页
public class AllMerchantBean {

    private String userId;
    private String head;
    private String name;
    private String des;
    private List<Tags> tags;
    private String shopAddress;
    /**
     * The like count is an int, while distance is kept as a String, so no numeric conversion
     * happens in this class.
     */
    private int click;
    private String distance;
    private String openBusinessHome;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOpenBusinessHome() {
        return openBusinessHome;
    }

    public void setOpenBusinessHome(String openBusinessHome) {
        this.openBusinessHome = openBusinessHome;
    }

    /**
     * One label with a display name and a color string. BusinessHomeDataView shows the name and,
     * when the color is non-empty, passes it to Color.parseColor for both the border and the text.
     * It must therefore be a format that method accepts, such as "#3399FF".
     */
    public static class Tags {

        private String name;
        private String color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
