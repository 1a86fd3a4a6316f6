/*
 * Bean for one section of the video home list, holding its title, its link and its VideoListBean
 * entries, each with a plain getter and setter.
 */
package net.duohuo.magappx.video.model;

import java.util.List;

// 视频首页的一个板块：标题、更多链接和其中的视频
public class VideoGridHomeItem {

    private String title;
    private String link;
    /**
     * Never initialised here, so it stays null unless something sets it.
     */
    private List<VideoListBean> list;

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

    public List<VideoListBean> getList() {
        return list;
    }

    public void setList(List<VideoListBean> list) {
        this.list = list;
    }
}
