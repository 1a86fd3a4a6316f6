/*
 * Mutable state for the bottom comment bar, read and written directly by callers. The applaud
 * fields are public, while the counts, the comment text and the button flags sit behind getters
 * and setters. The share button starts hidden and the applaud button starts shown.
 */
package net.duohuo.magappx.common.comp.comment;

import com.alibaba.fastjson.JSONObject;

// 底部评论栏的状态：点赞的请求地址和参数、计数、显示哪些按钮、分享红包信息
public class CommentInfo {

    public String applaudAddUrl;
    public String applaudCancelUrl;
    public String applaudKey;
    public String applaudValue;
    /**
     * Public field with a matching getter, isApplaud(). Both read the same value.
     */
    public boolean isApplaud;
    public boolean showPage;
    // {"has_red_packet": true|false, ...}
    public JSONObject redPacket;

    private int applaudCount;
    private int commentCount;
    private String commentText;
    /**
     * Defaults to true, so the applaud button shows unless a caller turns it off.
     */
    private boolean showApplaud = true;
    /**
     * Defaults to false, so the share button stays hidden until setShowShare(true).
     */
    private boolean showShare;

    public boolean isApplaud() {
        return isApplaud;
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

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public boolean isShowApplaud() {
        return showApplaud;
    }

    public void setShowApplaud(boolean showApplaud) {
        this.showApplaud = showApplaud;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }
}
