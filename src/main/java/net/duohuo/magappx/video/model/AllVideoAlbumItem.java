/*
 * Plain bean for one row of the album list, holding albumId, title, desc and coverPicTburl, each
 * with a getter and setter and no logic.
 */
package net.duohuo.magappx.video.model;

// 视频专辑
public class AllVideoAlbumItem {

    private int albumId;
    private String title;
    private String desc;
    private String coverPicTburl;

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCoverPicTburl() {
        return coverPicTburl;
    }

    public void setCoverPicTburl(String coverPicTburl) {
        this.coverPicTburl = coverPicTburl;
    }
}
