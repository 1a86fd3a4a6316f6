/*
 * Counts for the contacts header. FriendOptionDataView starts from an empty instance and shows
 * each count in its entry's label.
 */
package net.duohuo.magappx.chat.bean;

// 通讯录头部的粉丝、关注、群聊数
public class OptionData {

    /**
     * Boxed Integer, so an unset count stays null; FriendOptionDataView prints null as 0.
     */
    private Integer fans;
    private Integer follow;
    private Integer group;

    public Integer getFans() {
        return fans;
    }

    public void setFans(Integer fans) {
        this.fans = fans;
    }

    public Integer getFollow() {
        return follow;
    }

    public void setFollow(Integer follow) {
        this.follow = follow;
    }

    public Integer getGroup() {
        return group;
    }

    public void setGroup(Integer group) {
        this.group = group;
    }
}
