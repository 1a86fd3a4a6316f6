/*
 * Reuses the member row of ChatGroupMemberDataView, but a tap opens the member's home page instead
 * of the manager prompt.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.chat.bean.GroupMemberBean;

/**
 * 群成员列表（及群黑名单）中的一行：点击打开成员主页；群主、管理员（值 is_master、isManager）可左滑管理。
 */
public class GroupMemberDataView extends ChatGroupMemberDataView {

    public GroupMemberDataView(Context context) {
        super(context);
    }

    @Override
    public void bindView(GroupMemberBean bean) {
        super.bindView(bean);
        // Swiping is enabled only when isManager or is_master is exactly Boolean.TRUE. Missing
        // values leave the menu locked, and the check reruns on every bind.
        swipeMenuLayout.setSwipeEnable(Boolean.TRUE.equals(get("isManager")) || Boolean.TRUE.equals(get("is_master")));
    }

    @Override
    public void itemClick(View view) {
        UrlSchemeProxy.userHome(getContext()).userId(getData().getUserId()).go();
    }
}
