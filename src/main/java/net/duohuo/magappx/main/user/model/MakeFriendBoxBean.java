/*
 * Plain holder for the friend-making card. Every field is a String with a getter and setter and no
 * checks.
 */
package net.duohuo.magappx.main.user.model;

// 个人主页上的交友卡片
public class MakeFriendBoxBean {

    private String head;
    private String title;
    private String des;
    /**
     * Kept as text, so any number in it is shown as given and never computed here.
     */
    private String charm;
    /**
     * Target the card opens when tapped; null if the server sends none.
     */
    private String link;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
