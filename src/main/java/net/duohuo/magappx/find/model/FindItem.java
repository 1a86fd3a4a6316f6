/*
 * Plain bean for one entry of the activity list, filled by DataPageAdapter when it parses
 * find_act_list rows and read by FindItemDataView. It holds a title, a view-count text, an int
 * isDated flag, a creation-time text, a cover picture URL and a link, each with a getter and a
 * setter and no logic of its own.
 */
package net.duohuo.magappx.find.model;

// 发现里的一个活动
public class FindItem {

    private String title;
    private String clickShow;
    private int isDated;
    private String createTimeCp;
    private String coverPicUrl;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClickShow() {
        return clickShow;
    }

    public void setClickShow(String clickShow) {
        this.clickShow = clickShow;
    }

    public int getIsDated() {
        return isDated;
    }

    public void setIsDated(int isDated) {
        this.isDated = isDated;
    }

    public String getCreateTimeCp() {
        return createTimeCp;
    }

    public void setCreateTimeCp(String createTimeCp) {
        this.createTimeCp = createTimeCp;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
