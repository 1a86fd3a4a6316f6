/*
 * Shows a user's avatar with an optional certification badge from a User, and opens that user's
 * home page when the avatar is tapped. It wraps an existing view passed to its constructor rather
 * than inflating one.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.model.User;

public class HeadDataView extends DataView<User> {
    public HeadDataView(Context context, View view) {
        super(context, view);
    }

    @BindView(R.id.head)
    FrescoImageView head;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @Override
    public void bindView(User d) {
        // A null user leaves whatever the views showed before.
        if (d == null) {
            return;
        }
        head.loadView(API.fixUrl(d.getHead()), R.drawable.default_avatar, true);
        // The badge is shown only for a non-empty cert picture URL, which, unlike the avatar URL,
        // is loaded without API.fixUrl.
        if (TextUtils.isEmpty(d.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(d.getCertPicUrl(), R.color.image_def);
        }
    }


    @OnClick(R.id.head)
    public void headClick() {
        // A tap before any data is bound does nothing.
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getId()).go();
    }
}
