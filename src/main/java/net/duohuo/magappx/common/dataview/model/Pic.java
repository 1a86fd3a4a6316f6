package net.duohuo.magappx.common.dataview.model;

// 帖子里的一张图；videoThumbnail 不为空时这一格是视频，值为视频地址
public class Pic {

    private String url;
    /**
     * PicBoxDataView loads tburl when it is non-empty and falls back to url otherwise.
     */
    private String tburl;
    private String videoThumbnail;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTburl() {
        return tburl;
    }

    public void setTburl(String tburl) {
        this.tburl = tburl;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
