/*
 * Holds one row of a short-video list. flowItem lists the row's video entries, and each nested
 * ShowCircleVideoBean carries a video's cover, poster, text, link and applause state.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.ArrayList;
import java.util.List;

// 短视频列表的一行：一到两个视频
public class ShowCircleVideoItem {

    /**
     * Starts as an empty list, so getFlowItem returns null only after setFlowItem(null). The
     * setter stores the given list reference without copying it, so later changes by the caller
     * show up here.
     */
    private List<ShowCircleVideoBean> flowItem = new ArrayList<>();

    public List<ShowCircleVideoBean> getFlowItem() {
        return flowItem;
    }

    public void setFlowItem(List<ShowCircleVideoBean> flowItem) {
        this.flowItem = flowItem;
    }

    /**
     * Static nested class, so entries can be created without an outer row instance.
     */
    public static class ShowCircleVideoBean {

        private String id;
        private String pic;
        /**
         * userId is a String here, while AnimateItem and InitiatorItem use int ids.
         */
        private String userId;
        private String head;
        private String name;
        private String certPicUrl;
        private String des;
        private String link;
        /**
         * The count and the is_applaud flag are independent fields. Nothing here keeps them in
         * step, so a caller that flips the flag must adjust the count itself.
         */
        private int applaudCount;
        private boolean is_applaud;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCertPicUrl() {
            return certPicUrl;
        }

        public void setCertPicUrl(String certPicUrl) {
            this.certPicUrl = certPicUrl;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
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

        public boolean is_applaud() {
            return is_applaud;
        }

        public void setIs_applaud(boolean is_applaud) {
            this.is_applaud = is_applaud;
        }
    }
}
