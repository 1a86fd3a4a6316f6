/*
 * Binds a ClockInContentLists into clockin_content_item. Butter Knife injects the views through
 * @BindView, and clicks come in through the @OnClick methods. Because a view can be rebound to
 * another post, bindView resets all per-post state: the expanded flag, the five-line cap, the fold
 * link and each comment line. A tap on the item or on the comment-count link opens
 * punchCardContentView with the post id. The more button opens an ActionSheet whose delete asks
 * for confirmation, posts contentDel and refreshes the owning DataPageAdapter on success. The
 * location box opens ChatMapActivity.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.clockin.model.ClockInContentLists;
import net.duohuo.magappx.common.view.ActionSheet;

/**
 * One post of the punch-card feed: time, text (folded past five lines), place, likes and up to
 * five comments. A tap opens the post; the menu deletes it.
 */
public class ClockInContentDataView extends DataView<ClockInContentLists> {

    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.content_more)
    TextView contentMore;
    @BindView(R.id.location_name)
    TextView locationName;
    @BindView(R.id.location_box)
    LinearLayout locationBox;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.commentboxtop)
    ImageView commentboxtop;
    @BindView(R.id.applauds_count)
    TextView applaudsCount;
    @BindView(R.id.applauds)
    LinearLayout applaudbox;
    @BindView(R.id.comment_line)
    View commentLine;
    @BindView(R.id.first_comment)
    TextView firstComment;
    @BindView(R.id.second_comment)
    TextView secondComment;
    @BindView(R.id.third_comment)
    TextView thirdComment;
    @BindView(R.id.forth_comment)
    TextView forthComment;
    @BindView(R.id.fifth_comment)
    TextView fifthComment;
    @BindView(R.id.comment_more)
    TextView commentMore;
    @BindView(R.id.comment_box)
    LinearLayout commentBox;
    @BindView(R.id.ll_box)
    LinearLayout llBox;

    /**
     * True while the full text is shown; toggled by content_more and reset to false on every bind.
     */
    boolean expanded;

    public ClockInContentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.clockin_content_item, null));
    }

    @Override
    public void bindView(ClockInContentLists data) {
        time.setText(data.getCreateTimeStr());
        content.setText(data.getContent());
        // Reset together with the cap and the label, so a view reused for another post starts
        // folded.
        expanded = false;
        content.setMaxLines(5);
        contentMore.setText("全文");
        // Shown once the text has been laid out longer than five lines.
        contentMore.setVisibility(View.GONE);
        // Posted so the check runs after the text has been laid out, since getLayout is null
        // before that. A positive ellipsis count on the last laid-out line means the five-line cap
        // cut text off.
        content.post(new Runnable() {
            @Override
            public void run() {
                if (content.getLayout() != null && content.getLayout().getEllipsisCount(content.getLineCount() - 1) > 0) {
                    contentMore.setVisibility(View.VISIBLE);
                }
            }
        });
        // TextUtils.isEmpty treats null and "" alike, so a post without a location hides the whole
        // box.
        locationBox.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        locationName.setText(data.getLocation());
        // Appending "" makes this the string overload of setText; passing the int alone would be
        // taken as a resource id.
        applaudsCount.setText(data.getApplaudCount() + "");
        TextView[] lines = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        List<ClockInContentLists.Comment> comments = data.getComments();
        // count is the number of lines to fill: zero for a null list, otherwise at most five. For
        // example, 7 comments give 5 lines and 2 comments give 2 lines.
        int count = comments == null ? 0 : Math.min(comments.size(), lines.length);
        for (int i = 0; i < lines.length; i++) {
            // Lines past count are hidden so that text left over from an earlier bind does not
            // show.
            lines[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
            if (i < count) {
                // Each line reads name, full-width colon, then text.
                lines[i].setText(comments.get(i).getUserName() + "：" + comments.get(i).getContent());
            }
        }
        // The box and its divider disappear together when there are no comments to show.
        commentBox.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        commentLine.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // commentCount is the server's total, not the list size. With 12 in total and 5 shown the
        // link reads 查看全部12条评论; with 3 in total and 3 shown it stays hidden.
        commentMore.setVisibility(data.getCommentCount() > count ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + data.getCommentCount() + "条评论");
    }

    @OnClick({R.id.content, R.id.item_view})
    public void itemClick() {
        UrlSchemeProxy.punchCardContentView(context).id(getData().getId()).go();
    }

    /**
     * A single handler for three ids, dispatched on view.getId().
     */
    @OnClick({R.id.content_more, R.id.comment_more, R.id.more})
    public void onClick(View view) {
        if (view.getId() == R.id.content_more) {
            expanded = !expanded;
            // Integer.MAX_VALUE lifts the cap; folding restores the same five lines that bindView
            // sets.
            content.setMaxLines(expanded ? Integer.MAX_VALUE : 5);
            contentMore.setText(expanded ? "收起" : "全文");
        } else if (view.getId() == R.id.comment_more) {
            // The comment-count link goes to the same detail page as a tap on the post.
            itemClick();
        } else {
            // Reached only for R.id.more.
            ActionSheet sheet = new ActionSheet(context);
            sheet.setItems(new String[]{"删除"});
            // The sheet has one item, so the position is ignored and any choice leads to the
            // delete confirmation.
            sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                @Override
                public void onAction(Integer position) {
                    delete();
                }
            });
            // The cast requires the view's context to be an Activity.
            sheet.show((Activity) context);
        }
    }

    private void delete() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除这条动态？", new DialogCallBack() {
            @Override
            public void onClick(int index) {
                // Only the positive button sends the delete; any other choice ends here.
                if (index != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                Net net = Net.url("http://app.example/mag/circle/v1/PunchCard/contentDel");
                net.param("id", getData().getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A success shows a fixed text, while a failure shows the server's
                        // message.
                        Ioc.get(IDialog.class).showToastShort(context, result.success() ? "删除成功" : result.msg());
                        // The cast assumes this view belongs to a DataPageAdapter; the refresh
                        // reloads the list so the deleted post drops out.
                        if (result.success()) {
                            ((DataPageAdapter) getAdapter()).refresh();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.location_box)
    public void locationBoxClick() {
        Intent intent = new Intent(context, ChatMapActivity.class);
        // Coordinates are stored as strings and converted to doubles through
        // SafeJsonUtil.getDouble.
        intent.putExtra("latitude", SafeJsonUtil.getDouble(getData().getLat()));
        intent.putExtra("longitude", SafeJsonUtil.getDouble(getData().getLng()));
        intent.putExtra("title", getData().getLocation());
        intent.putExtra("isWatching", true);
        context.startActivity(intent);
    }
}
