/*
 * Bean for one video search result: title, coverPicTburl, source, duration and link, with plain
 * getters and setters.
 */
package net.duohuo.magappx.video.model;

// 视频搜索结果；duration 为秒数
public class VideoSearchItem {

    private String title;
    private String coverPicTburl;
    private String source;
    /**
     * A long, so it stays 0 when never set. Any minute or second formatting is left to the caller.
     */
    private long duration;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverPicTburl() {
        return coverPicTburl;
    }

    public void setCoverPicTburl(String coverPicTburl) {
        this.coverPicTburl = coverPicTburl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
