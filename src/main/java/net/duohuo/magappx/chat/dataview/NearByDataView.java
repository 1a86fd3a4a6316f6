/*
 * Renders one user row. Avatar and badge are loaded here, while name and sex go through a
 * UserNameDataView built over the same row view and given the whole bean on each bind. A tap on
 * the item opens the user's home page by userId.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.common.dataview.UserNameDataView;

/**
 * 会员/附近的人中的一行：头像、认证标、名字和性别；点击打开其主页。
 */
public class NearByDataView extends DataView<NearByUserInfo> {

    FrescoImageView headV;
    FrescoImageView headTagV;
    UserNameDataView userNameDataView;

    public NearByDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.chat_user_item, null);
        setView(view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        headTagV = (FrescoImageView) view.findViewById(R.id.head_tag);
        // The helper shares this row's view, so its data is set on every bind to follow the row
        // when it is reused.
        userNameDataView = new UserNameDataView(context, view);
        view.findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.userHome(getContext()).userId(getData().getUserId()).go();
            }
        });
    }

    @Override
    public void bindView(NearByUserInfo bean) {
        headV.loadView(bean.getHead(), R.drawable.default_avatar, true);
        // The badge visibility is reset on every bind, so a reused row doesn't keep showing the
        // previous user's badge.
        headTagV.setVisibility(TextUtils.isEmpty(bean.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTagV.loadView(bean.getCertPicUrl(), R.color.image_def);
        userNameDataView.setData(bean);
    }
}
