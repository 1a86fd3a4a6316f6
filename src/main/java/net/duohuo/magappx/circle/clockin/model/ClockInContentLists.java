/*
 * Getter-and-setter holder for one punch-card post, read by ClockInContentDataView.
 */
package net.duohuo.magappx.circle.clockin.model;

import java.util.List;

// 打卡圈的一条动态：内容、时间、位置、点赞数、前几条评论
public class ClockInContentLists {

    /**
     * Sent as the id both for opening the detail page and for the contentDel request.
     */
    private String id;
    private String content;
    private String createTimeStr;
    /**
     * A null or empty value hides the location box in the feed row.
     */
    private String location;
    /**
     * Kept as a string, like lng, and converted to a double only when the map is opened.
     */
    private String lat;
    private String lng;
    /**
     * An int, so the view appends "" to it before setting the text.
     */
    private int applaudCount;
    /**
     * The server's total count, which can exceed the comments list; the feed row compares the two
     * to decide whether to show the see-all link.
     */
    private int commentCount;
    /**
     * May be null, which the feed row treats as no comments; only the first five entries are
     * shown.
     */
    private List<Comment> comments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    /**
     * One inline comment; the row shows the user name and the text joined by a full-width colon.
     */
    public static class Comment {

        private String userName;
        private String content;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
