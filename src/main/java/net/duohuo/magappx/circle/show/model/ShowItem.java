/*
 * Carries one entry of a circle's post feed as a plain bean. It holds author and circle fields,
 * text, time and location, media fields, applause and comment data, an optional vote, goods text,
 * a red-packet flag and share data. Preview comments and the highlighted comment stay raw
 * JSONObjects whose keys are read by the code that shows them. Unlike ShowDetail it has no derived
 * getters, so every value is returned exactly as stored. It reuses ShowDetail.ShareData for its
 * share payload.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

// 圈子动态列表的一条
public class ShowItem {

    private String id;
    private User user;
    /**
     * certDes is plain text stored alongside the author User rather than inside it.
     */
    private String certDes;
    private String circleName;
    /**
     * circleLink is kept as a string next to circleName; this class does not resolve or open it.
     */
    private String circleLink;
    private String content;
    private String createTimeStr;
    private String location;
    /**
     * As in ShowDetail, coordinates are strings and need a null and empty check before parsing.
     */
    private String lat;
    private String lng;
    /**
     * pics and videoUrl are independent fields; nothing here stops both from being set.
     */
    private List<Pic> pics;
    private String videoUrl;
    private String longTitle;
    private String longPic;
    private String topicCover;
    /**
     * applaudCount, is_applaud and applaudNames are not linked. A local applaud toggle must update
     * all three, or the row shows a count that disagrees with the names.
     */
    private int applaudCount;
    private boolean is_applaud;
    private String applaudNames;
    private int commentCount;
    /**
     * Only a few preview comments are held here, so commentCount can exceed the size of this list.
     */
    private List<JSONObject> comments;
    private JSONObject divinity;
    private String link;
    /**
     * This is the model VoteListDataView binds; a null value makes that view hide its container.
     */
    private VoteListItem voteContent;
    private String goodsInfo;
    /**
     * Only a flag here, whereas ShowDetail carries the full red_packet object.
     */
    private boolean has_red_packet;
    private ShowDetail.ShareData sharedata;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getCertDes() {
        return certDes;
    }

    public void setCertDes(String certDes) {
        this.certDes = certDes;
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

    public List<Pic> getPics() {
        return pics;
    }

    /**
     * The setter stores the caller's list reference, so later changes to that list show up here.
     */
    public void setPics(List<Pic> pics) {
        this.pics = pics;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    // 长图文的标题和封面，有标题时列表显示长图文卡片
    public String getLongTitle() {
        return longTitle;
    }

    public void setLongTitle(String longTitle) {
        this.longTitle = longTitle;
    }

    public String getLongPic() {
        return longPic;
    }

    public void setLongPic(String longPic) {
        this.longPic = longPic;
    }

    public String getTopicCover() {
        return topicCover;
    }

    public void setTopicCover(String topicCover) {
        this.topicCover = topicCover;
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

    public String getApplaudNames() {
        return applaudNames;
    }

    public void setApplaudNames(String applaudNames) {
        this.applaudNames = applaudNames;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    // 每条为 {"name": .., "content": ..}
    public List<JSONObject> getComments() {
        return comments;
    }

    /**
     * Stores the given list as is; a null value is kept as null, not replaced with an empty list.
     */
    public void setComments(List<JSONObject> comments) {
        this.comments = comments;
    }

    // 神评论：{"id", "content", "applaud_count", "is_applaud", "user": {..}, "pics": [..], "video_url", "video_cover"}
    public JSONObject getDivinity() {
        return divinity;
    }

    public void setDivinity(JSONObject divinity) {
        this.divinity = divinity;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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

    public boolean isHas_red_packet() {
        return has_red_packet;
    }

    public void setHas_red_packet(boolean has_red_packet) {
        this.has_red_packet = has_red_packet;
    }

    public ShowDetail.ShareData getSharedata() {
        return sharedata;
    }

    public void setSharedata(ShowDetail.ShareData sharedata) {
        this.sharedata = sharedata;
    }
}
