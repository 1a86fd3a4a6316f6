/*
 * Binds one comment row and handles its actions. bindView fills the author, time, face-parsed
 * content, certification text, divine icon and applaud state from the item. It also fills an
 * optional quoted reply and up to replyLzLs.length inline replies, each line built by reply().
 * onZan and replyClick read their request addresses through get(...) and return without acting
 * when the address is missing; delete is only offered when deleteUrl is present. Network results
 * either change the bound CommentItem in place or remove the row from the adapter. Sign-in calls
 * and the action sheet cast context to Activity, so this view must be created with an Activity
 * context.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.comment.CommentItem;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.util.List;

/**
 * 一条评论。请求地址取自列表的值（DataPageAdapter.set）：applaudUrl / cancelApplaudUrl（点赞，参数 id）、
 * deleteUrl（删除自己的评论，参数 id）、replyUrl（回复，打开写评论页并带 comment_id，结果回到 REPLY）。
 */
public class CommentDataView extends DataView<CommentItem> {

    /**
     * Request code passed to goForResult when opening the reply page, so the hosting activity can
     * recognise that result in onActivityResult.
     */
    public static final int REPLY = 0x3001;

    TextView applaudsCountV;
    ImageView applaudsIconV;
    ImageView moreV;
    TextView timeV;
    TextView replyInfoV;
    TextView replyContentV;
    LinearLayout replyBoxV;
    TextView contentV;
    View replyLzlBox;
    View replyMoreV;
    ImageView iconDivineV;
    View itemV;
    TextView certDesV;
    /**
     * Fixed slots for inline replies; their count caps how many replies are shown and sets the
     * threshold for the "view all" entry.
     */
    TextView[] replyLzLs;
    /**
     * Colour ints used by reply(): link colours the name part and grey colours the content part.
     */
    int link;
    int grey;

    HeadDataView headDataView;
    UserNameDataView userNameDataView;

    public CommentDataView(Context context) {
        super(context);
        // Inflated with no parent, so the root's layout_* attributes are not applied until a
        // container adds the view.
        View view = LayoutInflater.from(context).inflate(R.layout.comment_item, null);
        setView(view);
        // Both helpers are given the same inflated view and look up their own children inside it.
        headDataView = new HeadDataView(context, view);
        userNameDataView = new UserNameDataView(context, view);
    }

    @Override
    public void bindView(CommentItem data) {
        headDataView.setData(data.getUser());
        userNameDataView.setData(data.getUser());
        timeV.setText(data.getCreateTimeStr());
        contentV.setText(TextFaceUtil.parseFaceLink(data.getContent()));
        certDesV.setText(data.getCertDes());
        certDesV.setVisibility(TextUtils.isEmpty(data.getCertDes()) ? View.GONE : View.VISIBLE);
        iconDivineV.setVisibility(data.getIsDivine() ? View.VISIBLE : View.GONE);
        applaudsIconV.setImageResource(data.getIsApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // A zero count leaves the label empty rather than showing "0".
        applaudsCountV.setText(data.getApplaudCount() > 0 ? String.valueOf(data.getApplaudCount()) : "");
        // The quote box is shown only when there is quoted text; a null reply user still yields
        // the "回复 @" prefix with an empty name.
        boolean quote = !TextUtils.isEmpty(data.getReplyContent());
        replyBoxV.setVisibility(quote ? View.VISIBLE : View.GONE);
        if (quote) {
            replyInfoV.setText("回复 @" + (data.getReplyUser() == null ? "" : data.getReplyUser().getName()));
            replyContentV.setText(TextFaceUtil.parseFaceLink(data.getReplyContent()));
        }
        List<CommentItem> replies = data.getReplyList();
        // A null reply list counts as zero, which hides the inline-reply box.
        int size = replies == null ? 0 : replies.size();
        replyLzlBox.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        // Every slot is visited, not just the filled ones, so that slots left visible by an
        // earlier binding of a recycled view are hidden again.
        for (int i = 0; i < replyLzLs.length; i++) {
            replyLzLs[i].setVisibility(i < size ? View.VISIBLE : View.GONE);
            if (i < size) {
                replyLzLs[i].setText(reply(replies.get(i)));
            }
        }
        // With three slots and a reply count of 5, the entry is shown and reads "查看全部5条回复"; with a
        // count of 3 it stays hidden.
        replyMoreV.setVisibility(data.getReplyCount() > replyLzLs.length ? View.VISIBLE : View.GONE);
        // replyMoreV is typed as View, so the text is set only when the layout actually supplies a
        // TextView.
        if (replyMoreV instanceof TextView) {
            ((TextView) replyMoreV).setText("查看全部" + data.getReplyCount() + "条回复");
        }
    }

    // "名字：内容"，名字为链接色
    CharSequence reply(CommentItem reply) {
        String name = reply.getUser() == null ? "" : reply.getUser().getName();
        SpannableStringBuilder sb = new SpannableStringBuilder(name + "：");
        // The flag is SPAN_EXCLUSIVE_EXCLUSIVE, so text appended after the name does not inherit
        // its colour. For example, the name "A" with content "hi" becomes "A：hi": range 0–2 is in
        // the link colour and range 2–4 is grey.
        sb.setSpan(new ForegroundColorSpan(link), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = sb.length();
        // A null user or null content becomes an empty string, so the line never contains "null".
        sb.append(reply.getContent() == null ? "" : reply.getContent());
        sb.setSpan(new ForegroundColorSpan(grey), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    void onZan() {
        // The address is chosen from the current state. An applauded item sends cancelApplaudUrl
        // and an unapplauded one sends applaudUrl.
        final String url = get(getData().getIsApplaud() ? "cancelApplaudUrl" : "applaudUrl");
        if (url == null) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(url);
                net.param("id", getData().getId());
                // No progress dialog is shown for this request.
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The local item changes only after the server reports success, so a
                        // failed request leaves the icon and count as they were.
                        if (result.success()) {
                            CommentItem data = getData();
                            // The count must be adjusted before the flag is flipped, because the
                            // delta is read from the old flag. For example, an applauded item with
                            // count 5 becomes count 4, not applauded.
                            data.setApplaudCount(data.getApplaudCount() + (data.getIsApplaud() ? -1 : 1));
                            data.setIsApplaud(!data.getIsApplaud());
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    // 更多：复制；自己的评论可删除
    void onClick(View view) {
        // Delete is offered only when the comment has a user, that user's id equals the signed-in
        // userId from UserPreference, and the list supplied deleteUrl.
        final boolean mine = getData().getUser() != null && getData().getUser().getId() == Ioc.get(UserPreference.class).userId
                && get("deleteUrl") != null;
        ActionSheet sheet = new ActionSheet(context);
        sheet.setItems(new String[]{"复制"});
        if (mine) {
            sheet.setItems("删除", true);
        }
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer action) {
                // Action 0 is the copy item; any other action deletes, and the delete item exists
                // only when mine is true.
                if (action == 0) {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The raw content string is copied, not the face-parsed text shown in the row.
                    cm.setPrimaryClip(ClipData.newPlainText("comment", getData().getContent()));
                } else {
                    delete();
                }
            }
        });
        sheet.show((Activity) context);
    }

    void delete() {
        Net net = Net.url((String) get("deleteUrl"));
        net.param("id", getData().getId());
        // The position is captured when the request starts, because by the time the reply arrives
        // the view may have been rebound to another item.
        final int position = getPosition();
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The row is removed only on success and only while an adapter is attached.
                if (result.success() && getAdapter() != null) {
                    getAdapter().remove(position);
                }
            }
        });
    }

    void itemClick() {
        // A listener set by the list takes precedence; without one, tapping the row opens the
        // reply page.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        } else {
            replyClick();
        }
    }

    void replyClick() {
        final String url = get("replyUrl");
        if (url == null) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The reply page posts to replyUrl and receives the target comment's id. When the
                // comment has a user, it also receives that user's name and head to display.
                UrlSchemeProxy.Comment comment = UrlSchemeProxy.comment(context).postUrl(url);
                comment.data("comment_id", getData().getId());
                if (getData().getUser() != null) {
                    comment.data("replyName", getData().getUser().getName());
                    comment.data("replyHead", getData().getUser().getHead());
                }
                comment.goForResult(REPLY);
            }
        });
    }
}
