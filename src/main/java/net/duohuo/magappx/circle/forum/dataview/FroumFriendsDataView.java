/*
 * Binds one thread row in the friends-circle style: author, body, pictures and time, then a footer
 * with applauder names and up to five comments. Picture layout follows the same count rules as the
 * weibo row, and picture taps and the share menu reuse FroumDataViewStyleWeiBo's static showPics
 * and menu. The footer, its divider and the more-comments link are each shown or hidden from two
 * facts worked out in bindView: whether there are applauders, and how many comments are shown.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 版块帖子的一行（朋友圈样式）：作者、正文、一张大图或三张图、时间、点赞的人和前五条评论；
 * 点行进帖子，右上角菜单可分享。
 */
public class FroumFriendsDataView extends DataView<ForumDataItem> {

    FrescoImageView headV;
    FrescoImageView headTag;
    TextView contentV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    TextView timeV;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    View commentLineV;
    LinearLayout commentBox;
    View llBoxV;
    /**
     * Three small picture slots and their play badges, indexed the same way as the pics list.
     */
    FrescoImageView[] picsV;
    ImageView[] videoPlay;

    UserNameDataView userNameDataView;
    User user = new User();

    public FroumFriendsDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.forum_friends_item, null);
        setView(view);
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        commentMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linkClick(v);
            }
        });
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        headTag.setVisibility(TextUtils.isEmpty(data.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        user.setName(data.getUserName());
        userNameDataView.setData(user);
        // Empty content shows the title instead; otherwise the content is parsed for face links.
        contentV.setText(TextUtils.isEmpty(data.getContent()) ? data.getTitleSpannable() : TextFaceUtil.parseFaceLink(data.getContent()));
        List<ForumDataItem.PicsData> pics = data.getPics();
        int count = pics == null ? 0 : pics.size();
        // Same count rules as the weibo row: 0 hides the box, 1 or 2 show the first picture large,
        // and 3 or more fill three small slots, with no +N overlay in this row.
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        ((View) bigPicV.getParent()).setVisibility(count > 0 && count < 3 ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count >= 3 ? View.VISIBLE : View.GONE);
        if (count > 0 && count < 3) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            imageViewV.setVisibility(TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.GONE : View.VISIBLE);
        }
        // The count test in the loop condition makes the loop run zero times when there are fewer
        // than three pictures.
        for (int i = 0; count >= 3 && i < 3; i++) {
            picsV[i].loadView(pics.get(i).getTburl(), R.color.image_def);
            videoPlay[i].setVisibility(TextUtils.isEmpty(pics.get(i).getVideoUrl()) ? View.GONE : View.VISIBLE);
        }
        timeV.setText(data.getLastpost());
        // Applauders are shown only when the count is positive and the names string is not empty.
        boolean hasApplaud = data.getApplaudCount() > 0 && !TextUtils.isEmpty(data.getApplaudNames());
        applaudboxs.setVisibility(hasApplaud ? View.VISIBLE : View.GONE);
        applaudsCount.setText(data.getApplaudNames());
        TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        List<JSONObject> comments = data.getComments();
        // At most five comments are shown. For example, 7 comments fill all five lines and show
        // the more link; 3 comments fill three lines and hide the other two.
        int size = comments == null ? 0 : Math.min(comments.size(), commentVs.length);
        for (int i = 0; i < commentVs.length; i++) {
            commentVs[i].setVisibility(i < size ? View.VISIBLE : View.GONE);
            if (i < size) {
                // Each line is the commenter's name, a full-width colon, then the comment text.
                commentVs[i].setText(comments.get(i).getString("name") + "：" + comments.get(i).getString("content"));
            }
        }
        // This compares the full size, not the capped one, so the link appears only when there are
        // comments past the fifth.
        commentMore.setVisibility(comments != null && comments.size() > commentVs.length ? View.VISIBLE : View.GONE);
        commentMore.setText("查看更多评论");
        // The comment box hides when no comment is shown.
        commentBox.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        // The divider shows only when both applauders and comments are present.
        commentLineV.setVisibility(hasApplaud && size > 0 ? View.VISIBLE : View.GONE);
        // The whole footer hides when there are neither applauders nor comments.
        llBoxV.setVisibility(hasApplaud || size > 0 ? View.VISIBLE : View.GONE);
    }

    public void toUserHomeClick(View view) {
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    public void picClick(View view) {
        int id = view.getId();
        // pic2 and pic3 map to indexes 1 and 2; any other id, such as the big picture or pic1,
        // opens the pager at 0.
        FroumDataViewStyleWeiBo.showPics(context, getData(), id == R.id.pic2 ? 1 : id == R.id.pic3 ? 2 : 0);
    }

    public void linkClick(View view) {
        UrlScheme.toUrl(context, getData().getLink());
    }

    public void moreClick(View view) {
        FroumDataViewStyleWeiBo.menu(this);
    }
}
