/*
 * Shows one group row with avatar and name and opens it on tap. bindView also records the group's
 * name under its group id in a shared preferences helper obtained from Ioc, so the name is stored
 * each time a row is bound. A tap chooses the chat screen when the bean carries a group id, or a
 * group info check page keyed by the bean's other id when it does not.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class GroupListDataView extends DataView<GroupListBean> {

    @BindView(R.id.group_avatar)
    SimpleDraweeView groupAvatar;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_list_layout)
    LinearLayout groupListLayout;

    public GroupListDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null);
        setView(view);
    }

    @OnClick(R.id.group_list_layout)
    void onclick() {
        // A null or empty group id routes to the info check; any non-empty id, for example "42",
        // opens the chat with group set to true.
        if (TextUtils.isEmpty(getData().getGroupId())) {
            UrlSchemeProxy.groupInfoCheck(context).id(getData().getId()).go();
        } else {
            Intent intent = new Intent(context, ChatView.class);
            intent.putExtra("id", getData().getGroupId());
            intent.putExtra("group", true);
            intent.putExtra("name", getData().getGroupName());
            context.startActivity(intent);
        }
    }

    @Override
    public void bindView(GroupListBean item) {
        groupAvatar.setImageURI(item.getPic_tburl());
        groupName.setText(item.getGroupName());
        // Runs on every bind, including items whose group id is empty, and passes that id through
        // unchanged.
        Ioc.get(SharedPreferencesUtil.class).setGroupName(item.getGroupId(), item.getGroupName());
    }
}
