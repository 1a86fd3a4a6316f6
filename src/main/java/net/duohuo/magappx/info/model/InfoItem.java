/*
 * Bean for one news item. DataPageAdapter fills it from API.Info.list, and both row views read it.
 * InfoItemDataView uses only the title, time, view count, cover pic and link.
 * WeiBoInfoListDataView reads the author, content, picture list and count, video flag, circle and
 * applaud fields, and it is the only writer after parsing, through setApplaudCount and
 * setIsApplaud when an applaud request succeeds.
 */
package net.duohuo.magappx.info.model;

import java.util.List;

// 资讯条目；整个列表应答也按它解析，取分类名 catName。pic 为封面，pics 为微博样式行的图片（picCount 为总数）
public class InfoItem {

    /**
     * No row view shown reads it.
     */
    private String catName;
    /**
     * Sent as content_id when an applaud is added or cancelled.
     */
    private String id;
    private String title;
    private String content;
    private String pic;
    /**
     * May be null; the weibo row treats null as empty and shows either the first picture or the
     * first three, then passes the whole list to the photo pager.
     */
    private List<String> pics;
    /**
     * Only raises the count on the picture badge, which shows max(pics.size(), picCount) when that
     * number is over 3.
     */
    private int picCount;
    private boolean isVideo;
    /**
     * Display text shown as given, not parsed as a date.
     */
    private String createTimeCp;
    /**
     * Display text; the row views append "浏览" to it and hide it when empty.
     */
    private String clickShow;
    private String link;
    /**
     * Only a positive id lets the weibo row open the author's home.
     */
    private int userId;
    private String userHead;
    private String certPicUrl;
    private String circleName;
    private String circleLink;
    /**
     * Changed locally by +1 or -1 after a successful applaud request, always together with a flip
     * of isApplaud.
     */
    private int applaudCount;
    private boolean isApplaud;

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public int getPicCount() {
        return picCount;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }

    public boolean getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public String getCreateTimeCp() {
        return createTimeCp;
    }

    public void setCreateTimeCp(String createTimeCp) {
        this.createTimeCp = createTimeCp;
    }

    public String getClickShow() {
        return clickShow;
    }

    public void setClickShow(String clickShow) {
        this.clickShow = clickShow;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getCircleLink() {
        return circleLink;
    }

    public void setCircleLink(String circleLink) {
        this.circleLink = circleLink;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean getIsApplaud() {
        return isApplaud;
    }

    public void setIsApplaud(boolean isApplaud) {
        this.isApplaud = isApplaud;
    }
}
