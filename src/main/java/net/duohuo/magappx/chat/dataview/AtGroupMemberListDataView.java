/*
 * Renders one group member as a row in a picker screen, showing avatar and name. A tap puts the
 * member's name and id into a result intent, sets RESULT_OK on the hosting activity and finishes
 * it. The screen that started the picker receives both values in its result callback.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;

/**
 * @ 提醒选人列表中的一个群成员；点击后把 name、userid 交回调用方并关闭选人页。
 */
public class AtGroupMemberListDataView extends DataView<GroupMemberBean> {

    FrescoImageView headV;
    TextView nameV;

    public AtGroupMemberListDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.chat_user_item, null);
        setView(view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        nameV = (TextView) view.findViewById(R.id.user_name);
        view.findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's context is cast to Activity on tap, so this view only works when
                // created with an activity context.
                Intent intent = new Intent();
                // The name is sent with one trailing space appended. For example, a member named
                // Li arrives as "Li " under the key name.
                intent.putExtra("name", getData().getName() + " ");
                intent.putExtra("userid", getData().getUserId());
                ((Activity) getContext()).setResult(Activity.RESULT_OK, intent);
                ((Activity) getContext()).finish();
            }
        });
    }

    @Override
    public void bindView(GroupMemberBean bean) {
        // The avatar falls back to default_avatar when the head URL is missing or fails to load.
        headV.loadView(bean.getHead(), R.drawable.default_avatar, true);
        nameV.setText(bean.getName());
    }
}
