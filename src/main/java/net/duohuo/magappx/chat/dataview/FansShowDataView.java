/*
 * Shows one fan entry: avatar, an optional certification badge and the user name, and opens that
 * user's home page on tap. Name display is delegated to a UserNameDataView built over the same
 * root view, so bindView hands it the same FansData.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class FansShowDataView extends DataView<FansData> {
  @BindView(R.id.friend_fans_avatar)
  FrescoImageView friendFansAvatar;
  @BindView(R.id.head_tag)
  FrescoImageView headTag;
  @BindView(R.id.fans_item)
  LinearLayout fansItem;

  UserNameDataView userNameDataView;

  public FansShowDataView(Context context) {
    super(context);
    View view = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
    setView(view);

    userNameDataView = new UserNameDataView(context, view);
  }

  @Override
  public void bindView(FansData fansData) {
    // 加载头像
    friendFansAvatar.loadView(getData().getHead(), R.drawable.default_avatar, true);
    // A null or empty badge URL hides the badge entirely, and GONE also removes its layout space.
    if (TextUtils.isEmpty(fansData.getCertPicUrl())) {
      headTag.setVisibility(View.GONE);
    } else {
      headTag.setVisibility(View.VISIBLE);
      headTag.loadView(fansData.getCertPicUrl(), R.color.image_def);
    }

    userNameDataView.setData(fansData);
  }

  @OnClick(R.id.fans_item)
  void onClick() {
    // Navigates by the user id of the currently bound data, read through getData at tap time.
    UrlSchemeProxy
        .userHome(context)
        .userId(getData().getUserId())
        .go();
  }
}
