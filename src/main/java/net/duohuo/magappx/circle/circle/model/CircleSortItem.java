/*
 * Holder of name, icon and link for a board row, read by CircleSortItemDataView: the icon is
 * loaded as an image and the link is opened on tap.
 */
package net.duohuo.magappx.circle.circle.model;

// 圈子的子版块：名字、图标、链接
public class CircleSortItem {

    private String name;
    private String icon;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
