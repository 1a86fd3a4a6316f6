/*
 * Shows one circle member row: an avatar, a certification badge shown only when the member has a
 * badge URL, and a name handled by a UserNameDataView. Tapping the row opens that member's home
 * page by user id.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class ShowMemberDataView extends DataView<ShowMember> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;

    /**
     * Built over the same inflated item view, so it drives the name views inside this row.
     */
    UserNameDataView nameDataView;

    @BindView(R.id.item_member)
    @ClickAlpha
    View itemV;

    public ShowMemberDataView(Context context) {
        super(context);
        View itemView = View.inflate(context, R.layout.circle_member_item,null);
        nameDataView = new UserNameDataView(context,itemView);
        setView(itemView);
    }

    @Override
    public void bindView(ShowMember d) {
        headV.loadView(d.getHead(),R.color.grey_bg,true);
        // The badge is hidden for an empty or null URL and shown otherwise, so a view bound again
        // to new data never keeps an earlier badge.
        if (TextUtils.isEmpty(d.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(d.getCertPicUrl(),R.color.image_def);
        }
        nameDataView.setData(d);
    }

    @OnClick(R.id.item_member)
    public void memberClick(View view) {
        // Gives alpha touch feedback, then navigates using the user id of the data last bound.
        IUtil.touchAlpha(view);
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
