/*
 * Shows one user in a praise list: the head image, an optional certification tag and the user's
 * name, and opens that user's home page when tapped. The name part is handled by a
 * UserNameDataView that is built on the same inflated view and given the user on each bind.
 */
package net.duohuo.magappx.circle.circle.dataview;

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
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class PraiseDataView extends DataView<PraiseItem> {
    @BindView(R.id.item_member)
    @ClickAlpha
    View itemV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;

    UserNameDataView nameDataView;

    public PraiseDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.circle_member_item, null);
        // The UserNameDataView is created on the inflated layout before setView and is fed the
        // user in bindView.
        nameDataView = new UserNameDataView(context, view);
        setView(view);
    }

    @Override
    public void bindView(PraiseItem data) {
        // A missing item or a missing user leaves the row unchanged.
        if(data == null || data.getUser() == null) {
            return;
        }

        headV.loadView(data.getUser().getHead(), R.color.grey_bg, true);
        // The certification tag is shown and loaded only when the user has a non-empty certificate
        // picture URL; otherwise it is hidden.
        if(TextUtils.isEmpty(data.getUser().getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
        }
        nameDataView.setData(data.getUser());
    }


    @OnClick(R.id.item_member)
    public void memberClick(View view) {
        // The tapped view gets touch feedback before the user's home page opens. The user id is
        // read from the item, not from the nested user object.
        IUtil.touchAlpha(view);
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }


}
