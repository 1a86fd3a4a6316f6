/*
 * Renders one group member row with avatar, badge and name, and drives the group-management
 * requests for that member. Each action goes through confirm: it asks in a dialog, then posts the
 * row's group_id value and the member's userId to the chosen endpoint and toasts the outcome.
 * Blacklist and removal actions drop the row from the adapter on success; promoting to manager
 * keeps it. The black value tells bindView and the remove button whether the row belongs to a
 * blacklist.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

/**
 * 群成员一行（值 group_id 为群号）：点击设为管理员；左滑拉黑或移出本群。
 * 值 black 为 true 时是群黑名单中的一行，左滑只有「移除」（移出黑名单）。
 */
public class ChatGroupMemberDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.panel_addBlack)
    View forbidV;
    @BindView(R.id.remove)
    View removeV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayout;

    public ChatGroupMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.chat_group_member_item, null));
        // forbidV and removeV are used right after setView, so the annotated fields must already
        // be bound by that call.
        forbidV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm("确定将" + getData().getName() + "加入群黑名单？", API.Chat.groupBlackAdd, true);
            }
        });
        removeV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button has two meanings. In a blacklist row it takes the user off the
                // group blacklist; otherwise it removes the user from the group. Both drop the row
                // on success.
                if (isBlack()) {
                    confirm("确定将" + getData().getName() + "移出群黑名单？", API.Chat.groupBlackRemove, true);
                } else {
                    confirm("确定将" + getData().getName() + "移出本群？", API.Chat.removeGroupsUser, true);
                }
            }
        });
    }

    @Override
    public void bindView(GroupMemberBean bean) {
        // Rows are reused, so any menu left open by an earlier swipe is scrolled shut before new
        // data is shown.
        swipeMenuLayout.scrollTo(0, 0);
        headV.loadView(bean.getHead(), R.drawable.default_avatar, true);
        // The badge is hidden for a null or empty URL, but loadView still runs, so the view always
        // gets the current bean's URL.
        headTag.setVisibility(TextUtils.isEmpty(bean.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTag.loadView(bean.getCertPicUrl(), R.color.image_def);
        nameV.setText(bean.getName());
        // In blacklist rows the add-to-blacklist action is hidden, leaving only the remove action.
        forbidV.setVisibility(isBlack() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.item)
    public void itemClick(View view) {
        // Tapping the row offers to make the member a manager. removeRow is false, so the row
        // stays after success. GroupMemberDataView overrides this tap.
        confirm("确定将" + getData().getName() + "设为管理员？", API.Chat.addGroupsManager, false);
    }

    boolean isBlack() {
        // Boolean.TRUE.equals treats a missing or non-Boolean black value as false, so rows
        // default to normal member rows.
        return Boolean.TRUE.equals(get("black"));
    }

    // 确认后请求 url；removeRow 时成功后本行从列表中去掉
    private void confirm(String msg, final String url, final boolean removeRow) {
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", msg, new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any button other than the positive one closes the dialog without sending a
                // request.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                // The position is read when the user confirms. The same index is removed in the
                // callback after the response arrives.
                final int position = getPosition();
                Net net = Net.url(url);
                // group_id comes from the values set on this row, not from the bean; the member's
                // own userId is sent with it.
                net.param("group_id", get("group_id"));
                net.param("user_id", getData().getUserId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            Ioc.get(IDialog.class).showToastShort(getContext(), "操作成功");
                            if (removeRow) {
                                getAdapter().remove(position);
                            }
                        } else {
                            Ioc.get(IDialog.class).showToastShort(getContext(), result.msg());
                        }
                    }
                });
            }
        });
    }
}
