/*
 * Displays one chat room row from a ChatRoomBean: avatar, group name and description, and opens
 * the room on tap. bindView fills the views from the bean passed in, while toGroup reads the
 * current bean through getData, so it relies on data having been set first. Joined rooms go
 * straight to the chat screen; others go to the group's index page through a URL scheme route.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.openimui.chat.ChatView;

public class ChatRoomDataView extends DataView<ChatRoomBean> {

  @BindView(R.id.head)
  FrescoImageView headV;
  @BindView(R.id.name)
  TextView nameV;
  @BindView(R.id.sign)
  TextView signV;

  @BindView(R.id.itemlayout)
  @ClickAlpha
  View itemlayout;


  public ChatRoomDataView(Context context) {
    super(context);
    View view = LayoutInflater.from(context).inflate(R.layout.item_chat_room, null);
    setView(view);
  }

  @Override
  public void bindView(ChatRoomBean bean) {
    // Fixes the avatar at 50dp square, converted to pixels for the device density.
    headV.setWidthAndHeight(IUtil.dip2px(context, 50), IUtil.dip2px(context, 50));
    headV.loadView(bean.getPicUrl(), R.color.image_def);
    nameV.setText(bean.getGroupname());
    signV.setText(bean.getDesc());
  }

  @OnClick(R.id.itemlayout)
  public void toGroup() {
    // Joined users get the chat screen keyed by getGroupid; the other branch passes getId instead,
    // a different field of the bean.
    if (getData().isJoined()) {
      Intent intent = new Intent(context, ChatView.class);
      intent.putExtra("id", getData().getGroupid());
      intent.putExtra("group", true);
      intent.putExtra("name", getData().getGroupname());
      context.startActivity(intent);
    }
    else {
      UrlSchemeProxy
          .groupchatindex(context)
          .id(getData().getId())
          .name(getData().getGroupname())
          .des(getData().getDesc())
          .picUrl(getData().getPicUrl())
          .go();
    }
  }

}
