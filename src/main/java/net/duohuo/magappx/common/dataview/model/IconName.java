/*
 * Bean for a list entry that shows an icon with a name, plus a description, an extra info text and
 * a link target. The strings are null until set. createTopic is a primitive flag that starts false
 * and is changed only through its setter.
 */
package net.duohuo.magappx.common.dataview.model;

// 图标 + 名字的条目（话题等）
public class IconName {

    private String name;
    private String iconPath;
    private String des;
    private String info;
    private String link;
    private boolean createTopic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCreateTopic(boolean createTopic) {
        this.createTopic = createTopic;
    }
}
