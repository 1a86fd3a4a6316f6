package net.duohuo.magappx.circle.vote.mode;

// 帖子的投票；contentId 为所属帖子
public class VoteListItem {

    private String contentId;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
