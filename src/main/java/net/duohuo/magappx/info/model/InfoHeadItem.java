/*
 * Bean for the pinned item in the news list header, holding a title, a picture URL and a link that
 * InfoHeadDataView reads to draw and open the card.
 */
package net.duohuo.magappx.info.model;

// 资讯列表头部的置顶条目（toppics）
public class InfoHeadItem {

    private String title;
    private String pic;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
