/*
 * Plain data holder for one comment, with a getter and setter for each field and no logic. A reply
 * is itself a CommentItem, so a comment and its replies share one type. The holder can nest to any
 * depth, and every field stays null, zero or false until it is set.
 */
package net.duohuo.magappx.common.comp.comment;

import net.duohuo.magappx.common.dataview.model.User;

import java.util.List;

// 一条评论：replyUser/replyContent 为所回复的评论，replyList 为楼中楼回复（前几条），replyCount 为回复总数
public class CommentItem {

    private String id;
    private User user;
    private String content;
    /**
     * The creation time is kept as a ready-made string. Nothing here parses it or computes from
     * it.
     */
    private String createTimeStr;
    private String certDes;
    private int applaudCount;
    private boolean isApplaud;
    private boolean isDivine;
    /**
     * Both reply fields stay null for a top-level comment, because nothing fills them by default.
     */
    private User replyUser;
    private String replyContent;
    /**
     * Kept apart from replyList, so this count can differ from the number of replies in the list.
     */
    private int replyCount;
    /**
     * Null until set. Callers must check for null before they iterate.
     */
    private List<CommentItem> replyList;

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

    public String getCertDes() {
        return certDes;
    }

    public void setCertDes(String certDes) {
        this.certDes = certDes;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    /**
     * The boolean getters use a get prefix instead of is, so they match the setIsApplaud and
     * setIsDivine setter names.
     */
    public boolean getIsApplaud() {
        return isApplaud;
    }

    public void setIsApplaud(boolean isApplaud) {
        this.isApplaud = isApplaud;
    }

    public boolean getIsDivine() {
        return isDivine;
    }

    public void setIsDivine(boolean isDivine) {
        this.isDivine = isDivine;
    }

    public User getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(User replyUser) {
        this.replyUser = replyUser;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public List<CommentItem> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<CommentItem> replyList) {
        this.replyList = replyList;
    }
}
