/*
 * Carries one circle post's detail as a plain bean. It mixes scalar fields, nested models (author
 * User, owning CircleItem, Pic list, nested ShareData) and an untyped JSONObject for the red
 * packet. Two getters derive display values instead of returning a field: one runs content through
 * TextFaceUtil.parseFaceLink, and the other turns the applause count into a sentence. Coordinates
 * are stored as strings and must be parsed by whoever places them on a map.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;

// 圈子帖子（动态、打卡）详情
public class ShowDetail {

    private String id;
    private String title;
    private int click;
    private int commentCount;
    /**
     * goodsInfo is stored as raw text and is not parsed here.
     */
    private String goodsInfo;
    private List<String> userLabels;
    private User user;
    private CircleItem circle;
    private String content;
    private String createTimeStr;
    private String location;
    /**
     * lat and lng are strings, unlike the doubles from GooglePositionItem. Double.parseDouble
     * throws on null or empty text, so check before converting.
     */
    private String lat;
    private String lng;
    private int applaudCount;
    private List<Pic> pics;
    private String videoUrl;
    private boolean fans;
    private boolean openShare;
    /**
     * Kept as an untyped JSONObject, so its keys are read by the code that uses it. It is null
     * when the source supplied none.
     */
    private JSONObject red_packet;
    /**
     * Share payload type that ShowItem reuses, so changing ShareData's fields affects both models.
     */
    private ShareData sharedata;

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

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public List<String> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<String> userLabels) {
        this.userLabels = userLabels;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public CircleItem getCircle() {
        return circle;
    }

    public void setCircle(CircleItem circle) {
        this.circle = circle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Parses content again on every call with no caching, so the result always reflects the
     * current content but repeats the work on each bind.
     */
    public CharSequence getContentSpannable() {
        return TextFaceUtil.parseFaceLink(content);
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

    /**
     * Builds the text by string concatenation, for example 12 becomes "12人觉得很赞". The returned
     * value is a plain String despite the CharSequence type, and a count of 0 still produces text.
     */
    public CharSequence getApplaudSpannable() {
        return applaudCount + "人觉得很赞";
    }

    public List<Pic> getPics() {
        return pics;
    }

    public void setPics(List<Pic> pics) {
        this.pics = pics;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Accessor pair isFans and setFans maps the fans field.
     */
    public boolean isFans() {
        return fans;
    }

    public void setFans(boolean fans) {
        this.fans = fans;
    }

    /**
     * openShare is only stored here; this class does not act on it.
     */
    public boolean isOpenShare() {
        return openShare;
    }

    public void setOpenShare(boolean openShare) {
        this.openShare = openShare;
    }

    public JSONObject getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(JSONObject red_packet) {
        this.red_packet = red_packet;
    }

    public ShareData getSharedata() {
        return sharedata;
    }

    public void setSharedata(ShareData sharedata) {
        this.sharedata = sharedata;
    }

    /**
     * Nested share payload with title, description, link address and picture address, all kept as
     * strings.
     */
    public static class ShareData {

        private String title;
        private String des;
        private String linkurl;
        private String picurl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }
    }
}
