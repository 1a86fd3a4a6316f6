/*
 * Getter-and-setter data holder for one circle, with no behaviour beyond field access.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

// 圈子：图标、名字、简介、链接、更新数、是否已加入、新消息红点、最近帖子
public class CircleItem {

    private int id;
    private String name;
    private String iconSmall;
    private String des;
    private String simpledes;
    private String link;
    /**
     * Kept separate from totalcount, and each has its own accessor pair.
     */
    private int updateCount;
    private int totalcount;
    /**
     * Its getter is isHasNewMsg, following the is-prefix rule for booleans.
     */
    private boolean hasNewMsg;
    /**
     * Public and with no setter, unlike the other fields, so it can only be changed by direct
     * assignment; its getter is isjoined.
     */
    public boolean joined;
    /**
     * Not initialised, so it stays null until setList is called.
     */
    private List<ListBean> list;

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

    public String getSimpledes() {
        return simpledes;
    }

    public void setSimpledes(String simpledes) {
        this.simpledes = simpledes;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }

    public boolean isjoined() {
        return joined;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so an entry can be created without a CircleItem; its only field is the
     * title string.
     */
    public static class ListBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
