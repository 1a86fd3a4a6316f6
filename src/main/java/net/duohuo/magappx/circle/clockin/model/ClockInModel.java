/*
 * Getter-and-setter holder for a punch-card circle, with no logic of its own.
 */
package net.duohuo.magappx.circle.clockin.model;

import net.duohuo.magappx.common.comp.share.Share;

// 打卡圈信息：名字、图标、简介、任务类型、打卡人数、提醒时间、分享信息
public class ClockInModel {

    private String name;
    private String icon;
    private String des;
    /**
     * A string that ClockInDataView passes as typeV when it opens the task picker.
     */
    private String typeValue;
    /**
     * Formatted into the participant line of the header, for example 已有12人参与打卡.
     */
    private int punchUserNum;
    /**
     * Passed as remindtime to the remind screen, and null if the header has no data yet.
     */
    private String remindTime;
    /**
     * Uses the nested ShareInfo type, while cardShare uses the common Share type.
     */
    private ShareInfo shareInfo;
    private Share cardShare;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public int getPunchUserNum() {
        return punchUserNum;
    }

    public void setPunchUserNum(int punchUserNum) {
        this.punchUserNum = punchUserNum;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public Share getCardShare() {
        return cardShare;
    }

    public void setCardShare(Share cardShare) {
        this.cardShare = cardShare;
    }

    /**
     * Static nested holder of four strings: title, des, sharePic and shareUrl, each with an
     * accessor pair.
     */
    public static class ShareInfo {

        private String title;
        private String des;
        private String sharePic;
        private String shareUrl;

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

        public String getSharePic() {
            return sharePic;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
