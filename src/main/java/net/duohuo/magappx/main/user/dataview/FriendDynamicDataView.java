/*
 * Renders one friend-activity feed item (author, title, pictures, vote, goods box, read/comment
 * and applaud counts) and handles taps on it. bindView fills the inflated item layout and its
 * nested sub-views from a FriendDynamicBean. The click handlers open the author's home, open the
 * item's link, pin or unpin the item through an action sheet and a confirm dialog, or toggle an
 * applaud with a network call that updates the bean and calls notifyChange. The constructor ties a
 * VoteObserver to the host activity's lifecycle; between resume and stop it listens for
 * "update_vote" events and swaps matching vote content into the items of the static adapter that
 * bindView keeps setting.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.dataview.GoodsContentDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.vote.dataview.VoteListDataView;
import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class FriendDynamicDataView extends DataView<FriendDynamicBean> {

 @BindView(R.id.applaudicon)
 ImageView applaudiconV;

 @BindView(R.id.applaudbox)
 View applaudboxV;

 @BindView(R.id.theme)
 TextView themeV;

 @BindView(R.id.user_name)
 TextView nameV;

 @BindView(net.duohuo.core.R.id.time)
 TextView timeV;

 @BindView(net.duohuo.core.R.id.title)
 TextView titleV;

 @BindView(R.id.comment_count)
 TextView commentCountV;

 @BindView(R.id.applauds_count)
 TextView applaudsCountV;

 @BindView(R.id.typeinfor)
 TextView typeinforV;

 @BindView(R.id.friend_dynamic_box)
 @ClickAlpha
 View friendDynamicBoxV;

 @BindView(R.id.head)
 FrescoImageView headV;

 @BindView(R.id.head_tag)
 FrescoImageView headTag;

 @BindView(R.id.digest)
 View digestV;

 @BindView(R.id.goods_content_box)
 View goodsContentBoxV;
 int width;

 /**
  * One field shared by every instance; each bindView overwrites it with its own adapter, and the
  * VoteObserver listener reads it, treating null (before any bind) as nothing to update.
  */
 private static BeanAdapter adapter;
 User user = new User();

 /**
  * Looked up once per instance; VoteObserver registers and unregisters through it and skips both
  * when it is null.
  */
 EventBus bus = Ioc.get(EventBus.class);

 UserNameDataView nameDataView;

 VoteListDataView voteListDataView;

 GoodsContentDataView goodsContentDataView;


 /**
  * Opens the author's home page through the URL scheme proxy, passing the user id converted to a
  * string.
  */
 @OnClick(R.id.head_box)
 public void headBoxClick() {
  FriendDynamicBean bean = getData();
  if (bean == null) {
   return;
  }
  String user_id = bean.getUser().getId() + "";
  if (TextUtils.isEmpty(user_id)) {
   return;
  }
  UrlSchemeProxy.userHome(context).userId(user_id).go();
 }

 PicBoxDataView picBoxDataView;

 /**
  * The nested data views are built on sub-views of the freshly inflated layout before setView
  * makes it this item's view. A context that is not a MagBaseActivity is cast to FragmentActivity,
  * so the host must have a lifecycle. The picture box is as wide as the display minus 110dp; for
  * example, 1080px at density 3 gives 1080 - 330 = 750px.
  */
 public FriendDynamicDataView(Context context) {
  super(context);
  View inflater = LayoutInflater.from(context).inflate(R.layout.friend_dynamic_item, null);
  nameDataView = new UserNameDataView(context, inflater.findViewById(R.id.name_box));
  voteListDataView = new VoteListDataView(context, inflater.findViewById(R.id.vote_box));
  goodsContentDataView = new GoodsContentDataView(context, inflater.findViewById(R.id.goods_content_box));
  VoteObserver observer = new VoteObserver();
  if (context instanceof MagBaseActivity) {
   ((MagBaseActivity) context).getLifecycle().addObserver(observer);
  } else {
   ((FragmentActivity) context).getLifecycle().addObserver(observer);
  }
  setView(inflater);
  picBoxDataView = new PicBoxDataView(context, inflater.findViewById(R.id.pic_box));
  picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 110));
 }


 @Override
 public void bindView(FriendDynamicBean bean) {
  if (bean == null) {
   return;
  }
  nameDataView.setData(bean.getUser());
  adapter = (BeanAdapter) getAdapter();
  // The pin entry is switched to visible only when the adapter-level "isShowDigest" value is true.
  if (get("isShowDigest") != null) {
   if ((boolean) get("isShowDigest")) {
    digestV.setVisibility(View.VISIBLE);
   }
  }
  if (bean.getUser() != null) {
   headV.loadView(bean.getUser().getHead(), R.color.image_def, true);
  }
  if (bean.getUser() == null || TextUtils.isEmpty(bean.getUser().getCertPicUrl())) headTag.setVisibility(View.GONE);
  else {
   headTag.setVisibility(View.VISIBLE);
   headTag.loadView(bean.getUser().getCertPicUrl(), R.color.image_def);
  }
  // The title is limited to 2 lines only for "show" items in a list whose "type" value is
  // "newPost"; every other case allows 8.
  if ("show".equals(bean.getType())) {
   String type = (String) get("type");
   if (type != null) {
    if (type.equals("newPost")) {
     titleV.setMaxLines(2);
    } else {
     titleV.setMaxLines(8);
    }
   } else {
    titleV.setMaxLines(8);
   }
  } else {
   titleV.setMaxLines(8);
  }
  themeV.setText(bean.getForumName());
  // The read text is used as given, with "0阅读" when empty, and a null comment count shows as 0;
  // for example, "35阅读" with 4 comments gives "35阅读·4评论".
  commentCountV.setText((TextUtils.isEmpty(bean.getClick()) ? "0阅读" : bean.getClick()) + "·" + (bean.getCommentCount() == null ? 0 : bean.getCommentCount()) + "评论");

  // Zero applauds shows the word "赞" instead of a number.
  applaudsCountV.setText(bean.getApplaudCount() == 0 ? "赞" : bean.getApplaudCount() + "");

  // The pinned flag is passed as 1 or -1, together with the digest value, to build the decorated
  // title.
  titleV.setText(TextFaceUtil.parseTopicAndTopLink(bean.getTitle(), bean.isTop() ? 1 : -1, bean.getDigest()));
  titleV.setVisibility(TextUtils.isEmpty(bean.getTitle()) ? View.GONE : View.VISIBLE);
  TextFaceUtil.addLinks(titleV);
  TextFaceUtil.stripUnderlines(titleV);
  timeV.setText(bean.getCreateTimeStr());
  String videoUrl = bean.getVideoUrl();
  // When the item has a video, every picture gets the video URL as its thumbnail source before the
  // list goes to the picture box.
  if (!TextUtils.isEmpty(videoUrl)) {
   List<Pic> pics = bean.pics;
   if (pics != null && pics.size() > 0) {
    for (int i = 0; i < pics.size(); i++) {
     Pic pic = pics.get(i);
     pic.setVideoThumbnail(videoUrl);
    }
   }
  }
  picBoxDataView.setData(bean.pics);

  if (bean.getVoteContent() != null) {
   voteListDataView.set("isDetail", "flase");
   voteListDataView.setData(bean.getVoteContent());
  } else {
   // Passing null for items without a vote lets the vote view clear content left over from an
   // earlier bind.
   voteListDataView.setData(null);
  }

  // The type text is set only inside these four activities.
  if (context instanceof UserHomeActivity || context instanceof FriendDynamicActivity || context instanceof NearByActivity || context instanceof NewPostSquareActivity) {
   typeinforV.setText(bean.getType_info());
  }

  applaudsCountV.setTextColor(context.getResources().getColor(bean.is_applaud() ? R.color.link : R.color.grey_light));
  applaudiconV.setImageResource(bean.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
  // The goods box is shown only when the goods info parses to a JSON object with at least one key.
  JSONObject goods = SafeJsonUtil.parseJSONObject(bean.getGoodsInfo());

  if (goods == null || goods.size() <= 0) {
   goodsContentBoxV.setVisibility(View.GONE);
  } else {
   goodsContentBoxV.setVisibility(View.VISIBLE);
   goodsContentDataView.setData(goods);
  }
 }

 //内容点击
 @OnClick(R.id.friend_dynamic_box)
 public void friendDynamicBoxClick() {
  // Records the visit with the title and link before navigating; items without a link do nothing.
  FriendDynamicBean bean = getData();
  if (bean == null) {
   return;
  }
  String link = bean.getLink();
  if (TextUtils.isEmpty(link)) {
   return;
  }
  BrowseRecords.browseRecords(bean.getTitle(), link);
  UrlScheme.toUrl(context, link);
 }

 /**
  * Shows a single-item sheet whose label depends on whether the item is already pinned. Choosing
  * it opens a confirm dialog, and only a dialog result of -1 sends the request. The request goes
  * to the cancel or pin endpoint according to the current state, with the tid as type_value for
  * forum items and the numeric id otherwise. On success it refreshes the paging adapter and fires
  * "refresh_dynamic_userhome".
  */
 @OnClick(R.id.digest)
 public void onDigest() {
  ActionSheet sheet = new ActionSheet(getContext());
  sheet.setItems(getData().isTop() ? "取消置顶" : "置顶", true);
  sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
   @Override
   public void onAction(Integer integer) {
    Ioc.get(IDialog.class).showDialog(FriendDynamicDataView.this.getContext(), "提示", (getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容"), new DialogCallBack() {
     @Override
     public void onClick(int i) {
      if (i == -1) {
       Net net = Net.url(getData().isTop() ? "http://app.example/mag/user/v2/User/cancelUserTopRecord" : "http://app.example/mag/user/v2/User/userTopRecord");
       net.param("type", getData().getType());
       net.param("type_value", "forum".equals(getData().getType()) ? getData().getTid() : Integer.valueOf(getData().getId()));
       net.get(new Task<Result>() {
        @Override
        public void onResult(Result result) {
         if (result.success()) {
          ((DataPageAdapter) FriendDynamicDataView.this.getAdapter()).refresh();
          Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
         }
        }
       });
      }
     }
    });
   }
  });
  sheet.show(((Activity) getContext()));
 }

 /**
  * Chooses the cancel endpoint when already applauded and the add endpoint otherwise, picking by
  * content type; types other than punchCard, forum and show send no request.
  */
 @OnClick(R.id.applaudbox)
 public void onApplaud() {

  if (getData().is_applaud()) {
   if ("punchCard".equals(getData().getType())) {
    addApplaud("http://app.example/mag/circle/v1/PunchCard/contentCancelApplaud");
   } else if ("forum".equals(getData().getType())) {
    addApplaud("http://app.example/mag/circle/v1/Forum/contentCancelApplaud");
   } else if ("show".equals(getData().getType())) {
    addApplaud("http://app.example/mag/circle/v1/show/contentCancelApplaud");
   }
  } else {
   if ("punchCard".equals(getData().getType())) {
    addApplaud("http://app.example/mag/circle/v1/PunchCard/contentAddApplaud");
   } else if ("forum".equals(getData().getType())) {
    addApplaud("http://app.example/mag/circle/v1/Forum/contentAddApplaud");
   } else if ("show".equals(getData().getType())) {
    addApplaud("http://app.example/mag/circle/v1/show/contentAddApplaud");
   }
  }
 }

 /**
  * Only forum items are checked: when the signed-in user id equals the author's id, a toast is
  * shown and true is returned so the caller stops.
  */
 public boolean isSelf(String type) {
  if ("forum".equals(type) && Ioc.get(UserPreference.class).getUserId() == getData().getUser().getId()) {
   Toast.makeText(context, "不能给自己点赞", Toast.LENGTH_SHORT).show();
   return true;
  }
  return false;
 }

 /**
  * Local state changes only after the server reports success. The flag is flipped and the count
  * moves by one in the same direction, so 5 not applauded becomes 6 applauded, and 6 applauded
  * becomes 5 after a cancel. notifyChange then rebinds the item with the new colour, icon and
  * count.
  */
 private void addApplaud(String add_applaud_path) {


  //是否给自己点赞
  if (isSelf(getData().getType())) {
   return;
  }

  Net net = Net.url(add_applaud_path);
  // Forum content is identified by tid, all other types by the id parsed as an Integer.
  net.param("content_id", "forum".equals(getData().getType()) ? getData().getTid() : Integer.valueOf(getData().getId()));
  net.post(new Task<Result>() {
   @Override
   public void onResult(Result result) {
    if (result.success()) {
     getData().setIs_applaud(!getData().is_applaud());
     if (getData().is_applaud()) {
      getData().setApplaudCount(getData().getApplaudCount() + 1);
     } else {
      getData().setApplaudCount(getData().getApplaudCount() - 1);
     }
     notifyChange();
    }
   }
  });
 }

 /**
  * Registers the vote listener on resume and removes it on stop, using the observer class's simple
  * name as the key for both calls.
  */
 public class VoteObserver implements LifecycleObserver {

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume() {
   if (bus != null) {
    bus.registerListener("update_vote", getClass().getSimpleName(), new OnEventListener() {
     @Override
     public boolean doInUI(Event event) {
      try {
       // The event's first parameter is the updated VoteListItem. Each adapter entry is cast to
       // ShowItem, and the first one whose vote content id matches gets the new vote before the
       // list is redrawn. Any exception, such as an entry that is not a ShowItem, is swallowed and
       // ends the scan.
       if (adapter == null || event.getParams().length == 0) {
        return super.doInUI(event);
       }
       VoteListItem voteInfo = (VoteListItem) event.getParams()[0];
       List<TypeBean> list = adapter.getValues();
       for (int i = 0; i < list.size(); i++) {
        TypeBean typeBean = list.get(i);
        ShowItem show = (ShowItem) typeBean.getData();
        VoteListItem voteContent = show.getVoteContent();
        if (voteContent != null && voteInfo != null && voteInfo.getContentId().equals(voteContent.getContentId())
          ) {
         show.setVoteContent(voteInfo);
         adapter.notifyDataSetChanged();
         break;
        }
       }
      } catch (Exception e) {
      }
      return super.doInUI(event);
     }
    });
   }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop() {
   if (bus != null) {
    bus.unregisterListener("update_vote", getClass().getSimpleName());
   }
  }

 }

}
