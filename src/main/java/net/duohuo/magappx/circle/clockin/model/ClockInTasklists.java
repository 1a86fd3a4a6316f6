/*
 * Mutable bean for one task entry with three String fields (id, title and link), each private
 * behind a getter and setter; all three start as null until set.
 */
package net.duohuo.magappx.circle.clockin.model;

// 打卡任务
public class ClockInTasklists {

    private String id;
    private String title;
    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
