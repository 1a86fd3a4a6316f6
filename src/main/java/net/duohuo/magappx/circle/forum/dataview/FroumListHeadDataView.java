/*
 * Shows the header of a forum circle from a ThreadCircle. bindView fills the icon, name, info and
 * description, and styles a join button. It also shows up to three moderator avatars with a count
 * and up to four member avatars. Tapping the member area opens the circle's member screen. Tapping
 * the join button, after login, posts a join or leave request; on success it flips the joined
 * flag, fires a circle_join_change event and calls notifyChange.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.main.login.UserApi;

public class FroumListHeadDataView extends DataView<ThreadCircle> {

  @BindView(net.duohuo.core.R.id.icon)
  FrescoImageView icon;
  @BindView(R.id.store_name)
  TextView title;
  @BindView(R.id.leav)
  FrescoImageView leav;
  @BindView(R.id.infor)
  TextView inforV;
  @BindView(R.id.is_add)
  TextView isAdd;
  @BindView(R.id.des)
  TextView des;
  @BindView(R.id.moderators_view)
  View moderatorsView;
  @BindView(R.id.active_user)
  View activeUserView;
  @BindView(R.id.moderators_count)
  TextView moderatorsCount;
  @BindViews({R.id.user_head1,R.id.user_head2,R.id.user_head3})
  FrescoImageView[] userHead;
  @BindViews({R.id.head1, R.id.head2, R.id.head3, R.id.head4})
  FrescoImageView[] head;

  /**
   * The layout is inflated with no parent, so its root gets no layout params from a container.
   */
  public FroumListHeadDataView(Context context) {
    super(context);
    setView(LayoutInflater.from(context).inflate(R.layout.fourm_head_view, null));
  }

  @Override
  public void bindView(ThreadCircle data) {

    // A circle id of 0 hides the join button; any other id shows it, and its text and style are
    // set further down.
    if (data.getId() == 0){
      isAdd.setVisibility(View.GONE);
    }else{
      isAdd.setVisibility(View.VISIBLE);
    }

    icon.loadView(data.getIcon(), R.color.image_def);
    title.setText(data.getName());

    // The level badge is always hidden, whatever the data holds.
    leav.setVisibility(View.GONE);
    inforV.setText(data.getInfo());
    // A null or empty simple description hides the line; setText still runs so the text matches
    // the current data.
    des.setVisibility(TextUtils.isEmpty(data.getSimpleDes()) ? View.GONE : View.VISIBLE);
    des.setText(data.getSimpleDes());

    // Joined circles get the grey bordered label, others the filled link-coloured join label.
    if (data.isJoined()) {
      isAdd.setText("已加入");
      isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
      isAdd.setBackgroundResource(R.drawable.btn_round_grey_border);
    }else{
      isAdd.setText("加入");
      isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
      isAdd.setBackgroundResource(R.drawable.bg_round_link);
    }

    // Only the first entry of getMember() is read, both here and for the fans below; an empty
    // list shows neither moderators nor fans.
    if (data.getMember() == null || data.getMember().isEmpty() || data.getMember().get(0) == null || data.getMember().get(0).getModerators() == null
        || data.getMember().get(0).getModerators().size() <= 0) {
      moderatorsView.setVisibility(View.GONE);
      // Without moderators the member area gets 10dp padding on all sides; with them, only top and
      // bottom, as set at the end of the else branch.
      activeUserView.setPadding(IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10));
    } else {
      List<ThreadCircle.Member.Moderators> moderatorses = data.getMember().get(0).getModerators();
      // At most three avatars fit in userHead. For example, five moderators show three heads and
      // the count text 5, while exactly one moderator shows that person's name instead of a
      // number.
      int count = moderatorses.size() > 3 ? 3 : moderatorses.size();
      moderatorsView.setVisibility(View.VISIBLE);
      for (int i = 0; i < count; i++) {
        userHead[i].setVisibility(View.VISIBLE);
        userHead[i].loadView(moderatorses.get(i).getHead(), R.color.image_def, true);
      }

      // Slots past count are hidden so avatars left from an earlier bind do not remain.
      for (int i = count; i < userHead.length; i++) {
        userHead[i].setVisibility(View.GONE);
      }

      if (moderatorses.size() == 1) {
        moderatorsCount.setText(moderatorses.get(0).getName());
      } else {
        moderatorsCount.setText(moderatorses.size() + "");
      }
      activeUserView.setPadding(0, IUtil.dip2px(context, 10), 0, IUtil.dip2px(context, 10));
    }
    // Uses the same null and empty guards as above; a null fan list hides all four head slots.
    List<ThreadCircle.Member.FansList> fansList = data.getMember() == null || data.getMember().isEmpty() || data.getMember().get(0) == null ? null : data.getMember().get(0).getFansList();
    if (fansList != null) {
      // Caps at the four head slots: six fans show four heads, while two fans show two and hide
      // the other two.
      int count = data.getMember().get(0).getFansList().size() > 4 ? 4 : data.getMember().get(0).getFansList().size();
      for (int i = 0; i < count; i++) {
        head[i].loadView(fansList.get(i).getHead(), R.drawable.default_avatar, true);
        head[i].setVisibility(View.VISIBLE);
      }

      for (int i = count; i < head.length; i++) {
        head[i].setVisibility(View.GONE);
      }
    } else {
      for (FrescoImageView h : head) {
        h.setVisibility(View.GONE);
      }
    }

    // The listener is replaced on every bind and reads id and fid from the data passed to this
    // bind.
    activeUserView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UrlSchemeProxy.threadMember(context)
                .circle_id(data.getId())
                .fid(data.getFid())
                .go();
        }
    });

  }

  /**
   * context must be an Activity for the cast, and the request runs only once the user is logged
   * in.
   */
  @OnClick(R.id.is_add)
  public void isAddClick() {
    UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
      @Override
      public void onLogin() {
        // The current joined flag picks the endpoint: a joined circle sends the leave request, any
        // other sends the join request.
        Net net = Net.url(getData().isJoined()
            ? "http://app4.forum.example/mag/circle/v1/show/circleCancleAttention"
            : "http://app4.forum.example/mag/circle/v1/show/circleAttention");
        net.param("circle_id", getData().getId());
        net.post(new Task<Result>() {
          @Override
          public void onResult(Result result) {
            // The flag is flipped only on a successful result, so a failed request leaves the
            // joined state unchanged.
            if (result.success()) {
              getData().setJoined(!getData().isJoined());
              Ioc.get(EventBus.class).fireEvent("circle_join_change");
              notifyChange();
            }
          }
        });

      }
    });
  }
}
