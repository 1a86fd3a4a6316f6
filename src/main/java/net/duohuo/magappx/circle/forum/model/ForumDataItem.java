/*
 * Holds one post row of a forum thread list: author, title and body, the top and digest ints,
 * pictures, applause data and comment previews. Apart from getTitleSpannable, which builds styled
 * text from three of the fields, every member is a plain getter or setter.
 */
package net.duohuo.magappx.circle.forum.model;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.magappx.common.util.TextFaceUtil;

// 版块帖子列表的一条帖子
public class ForumDataItem {

    private String tid;
    private String userId;
    private String userHead;
    private String userName;
    private String certPicUrl;
    /**
     * Keeps its underscore name in both the getter and the setter.
     */
    private String group_ico_src;
    private String lastpost;
    private String title;
    private String content;
    /**
     * top and digest are read together with title by getTitleSpannable, so changing either changes
     * the title text built on the next call.
     */
    private int top;
    private int digest;
    private List<PicsData> pics;
    /**
     * Stored as a String, not a number, so no arithmetic is done on it here.
     */
    private String click;
    private String link;
    private int applaudCount;
    /**
     * Kept apart from applaudCount; the setters do not update one when the other changes.
     */
    private boolean is_applaud;
    private String applaudNames;
    private List<JSONObject> comments;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public void setGroup_ico_src(String group_ico_src) {
        this.group_ico_src = group_ico_src;
    }

    public String getLastpost() {
        return lastpost;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds a new CharSequence on every call from the current title, top and digest; nothing is
     * cached.
     */
    public CharSequence getTitleSpannable() {
        return TextFaceUtil.parseTopicAndTopLink(title, top, digest);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getDigest() {
        return digest;
    }

    public void setDigest(int digest) {
        this.digest = digest;
    }

    public List<PicsData> getPics() {
        return pics;
    }

    public void setPics(List<PicsData> pics) {
        this.pics = pics;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    /**
     * The getter shares the field's name instead of following the isX pattern used by
     * ThreadInfoModel.
     */
    public boolean is_applaud() {
        return is_applaud;
    }

    public void setIs_applaud(boolean is_applaud) {
        this.is_applaud = is_applaud;
    }

    public String getApplaudNames() {
        return applaudNames;
    }

    public void setApplaudNames(String applaudNames) {
        this.applaudNames = applaudNames;
    }

    // 每条为 {"name": .., "content": ..}
    public List<JSONObject> getComments() {
        return comments;
    }

    public void setComments(List<JSONObject> comments) {
        this.comments = comments;
    }

    /**
     * One picture of a post, holding a thumbnail address, a full address and an optional video
     * address.
     */
    public static class PicsData {

        private String tburl;
        private String url;
        private String videoUrl;

        public String getTburl() {
            return tburl;
        }

        public void setTburl(String tburl) {
            this.tburl = tburl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        // 不为空时这张图是视频封面
        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        // 分享时作图片地址
        @Override
        public String toString() {
            // Returns the thumbnail address, not the full url, so code that turns a picture into a
            // string gets the smaller image.
            return tburl;
        }
    }
}
