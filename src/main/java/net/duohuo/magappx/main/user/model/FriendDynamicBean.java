/*
 * Data holder for one dynamic-feed entry, with getter and setter pairs for every private field
 * plus one public field read directly. The holder has no logic, so nothing checks that the
 * optional parts (video, pictures, vote, goods, share data) match the entry's type.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

// 动态列表的一条（帖子、圈子动态等，type 区分）
public class FriendDynamicBean {

    /**
     * id and tid are separate strings; nothing in this class relates one to the other.
     */
    private String id;
    private String tid;
    private String type;
    /**
     * Kept as plain text beside type, with no parsing here.
     */
    private String type_info;
    private User user;
    private String forumName;
    private String title;
    private String link;
    private String click;
    /**
     * Boxed Integer, so it stays null when no value is set, unlike applaudCount, which defaults to
     * 0; unboxing a null getCommentCount() into an int throws NullPointerException.
     */
    private Integer commentCount;
    private int applaudCount;
    /**
     * The accessors is_applaud() and setIs_applaud follow this field name, so any name-based bean
     * mapping depends on them; rename all three together.
     */
    private boolean is_applaud;
    private boolean top;
    // 1 为精华
    private int digest;
    /**
     * Already-formatted time text, shown as given.
     */
    private String createTimeStr;
    private String videoUrl;
    /**
     * Public field with no accessors, so callers read it directly; it is null when never set.
     */
    public List<Pic> pics;
    /**
     * Vote data, present only when the entry carries a vote; otherwise null.
     */
    private VoteListItem voteContent;
    /**
     * Goods data stays a raw String and is not parsed in this class.
     */
    private String goodsInfo;
    /**
     * The four share fields are set and read only through their accessors below, where all the
     * setters come before all the getters.
     */
    private String shareTitle;
    private String shareDes;
    private String shareLinkurl;
    private String sharepicurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_info() {
        return type_info;
    }

    public void setType_info(String type_info) {
        this.type_info = type_info;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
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

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean is_applaud() {
        return is_applaud;
    }

    public void setIs_applaud(boolean is_applaud) {
        this.is_applaud = is_applaud;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getDigest() {
        return digest;
    }

    public void setDigest(int digest) {
        this.digest = digest;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public VoteListItem getVoteContent() {
        return voteContent;
    }

    public void setVoteContent(VoteListItem voteContent) {
        this.voteContent = voteContent;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareDes(String shareDes) {
        this.shareDes = shareDes;
    }

    public void setShareLinkurl(String shareLinkurl) {
        this.shareLinkurl = shareLinkurl;
    }

    public void setSharepicurl(String sharepicurl) {
        this.sharepicurl = sharepicurl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDes() {
        return shareDes;
    }

    public String getShareLinkurl() {
        return shareLinkurl;
    }

    public String getSharepicurl() {
        return sharepicurl;
    }
}
