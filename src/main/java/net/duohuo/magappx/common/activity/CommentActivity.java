package net.duohuo.magappx.common.activity;

/**
 * 写评论（route "comment"：postUrl、contentKey、picsKey、hint）。
 */
public class CommentActivity extends CommonCommentActivity {

    // 评论发出后的回调
    public interface CommentCallBack {
    }
}
