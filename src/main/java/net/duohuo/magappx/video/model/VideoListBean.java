/*
 * Bean for one video inside a home-page section: title, cover_pic_url, duration and link, with
 * plain getters and setters.
 */
package net.duohuo.magappx.video.model;

// 视频首页板块里的一个视频；duration 为时长文字
public class VideoListBean {

    private String title;
    private String cover_pic_url;
    /**
     * Kept as text, unlike the numeric duration in VideoSearchItem, so no formatting happens here.
     */
    private String duration;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover_pic_url() {
        return cover_pic_url;
    }

    public void setCover_pic_url(String cover_pic_url) {
        this.cover_pic_url = cover_pic_url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
