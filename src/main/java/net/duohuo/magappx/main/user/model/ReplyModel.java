/*
 * Holder for one of my forum replies. Some fields are public and read directly; content and link
 * go through accessors.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;

// 我在论坛的一条回复：回复说明、被回复的内容、我的回复正文和图片、时间、版块、链接
public class ReplyModel {

    public String replyInfo;
    public String replyContent;
    public String pubdateStr;
    public String forumName;
    /**
     * Null when the reply has no pictures or the field is not set.
     */
    public List<Pic> pics;
    private String content;
    private String link;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
