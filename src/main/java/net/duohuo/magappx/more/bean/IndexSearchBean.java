/*
 * One default-tool entry that ShortSearchActivity converts from the server list with toJavaList
 * and passes to IndexSearchDataView, holding a picture, a title and a link as strings.
 */
package net.duohuo.magappx.more.bean;

// 搜索页的推荐条目
public class IndexSearchBean {

    private String pic;
    private String title;
    private String link;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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
