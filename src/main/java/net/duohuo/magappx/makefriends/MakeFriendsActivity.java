/*
 * Dating screen that switches its middle area between a loading radar, a card stack and an empty
 * page. onCreate starts the radar and fetches page settings into index; only after that succeeds
 * does it load the list. Each like or dislike posts for the top card and removes it on success,
 * may show the pair overlay, and refills from the remembered url once the stack is empty. index,
 * url and pairItem are the state shared between these steps.
 */
package net.duohuo.magappx.makefriends;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.ArrayList;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.dataview.MeetCardAdapter;
import net.duohuo.magappx.membermakefriends.model.MeetItem;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * 交友（路由 datingIndex，旧版）：雷达找人（makeFriendsList），对当前的人喜欢/不喜欢（makeFriendsSaveLike），
 * 互相喜欢时显示配对成功，可以开始聊天；打招呼走付费打招呼（datingChatPay）。「谁对我心动」列出对我打过招呼的人
 * （makeFriendsHiUser）。资料不完整时只能先去完善资料。页面设置（背景、标题、链接）来自 makeFriendsIndex。
 */
@SchemeName("datingIndex")
public class MakeFriendsActivity extends MagBaseActivity {

    RecyclerView recyclerV;
    ImageView radarImageView;
    ImageView leiboImg;
    View loadingPager;
    View titleView;
    View titleView1;
    View bottom;
    View bottom1;
    RoundImageView head;
    View perfectInfo;
    View perfectInfo1;
    View defaultPage;
    View pairSuccess;
    RoundImageView leftHead;
    RoundImageView rightHead;
    TextView pairSuccessText;
    ImageView pairSuccessImg;
    ImageView pairSuccessLike;
    TextView startChat;
    TextView continueChat;
    FrescoImageView makefriendbgV;
    ViewStub viewStub;
    ViewGroup leidaV;
    TextView textView;

    /**
     * Stays null until makeFriendsIndex succeeds; show() treats null as a complete profile, and
     * perfectInfoClick expects it to be set.
     */
    JSONObject index;
    MeetCardAdapter adapter;
    /**
     * Set only when a like comes back paired; startChatClick reads it.
     */
    MeetItem pairItem;
    ObjectAnimator radar, leibo;
    /**
     * Last list endpoint loaded, either the normal list or makeFriendsHiUser; refills reuse it so
     * they stay on the same list.
     */
    String url = API.MakeFriends.makeFriendsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_friends_activity);
        adapter = new MeetCardAdapter(this, false);
        recyclerV.setLayoutManager(MeetCardAdapter.cardLayout(this));
        recyclerV.setAdapter(adapter);
        // One full turn every 2000 ms.
        radar = ObjectAnimator.ofFloat(radarImageView, "rotation", 0, 360).setDuration(2000);
        // Pulse that doubles in scale while fading from 1 to 0 over 1500 ms.
        leibo = ObjectAnimator.ofPropertyValuesHolder(leiboImg, PropertyValuesHolder.ofFloat("scaleX", 1, 2), PropertyValuesHolder.ofFloat("scaleY", 1, 2), PropertyValuesHolder.ofFloat("alpha", 1, 0)).setDuration(1500);
        for (ObjectAnimator animator : new ObjectAnimator[]{radar, leibo}) {
            // Infinite repeat with a linear interpolator keeps the motion steady, with no easing
            // at each loop boundary.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
        }
        loadHead(head, Ioc.get(UserPreference.class).head);
        Net net = Net.url(API.MakeFriends.makeFriendsIndex);
        // No progress dialog; the radar pane serves as the loading state instead.
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure or missing data, index stays null, the default page shows and the
                // list is never requested.
                if (!result.success() || result.getData() == null) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "加载失败" : result.msg());
                    show(defaultPage);
                    return;
                }
                index = result.getData();
                makefriendbgV.loadView(index.getString("bg"), R.color.pink);
                // The layout's own title stays unless the server sends a non-empty one.
                if (!TextUtils.isEmpty(index.getString("title"))) {
                    textView.setText(index.getString("title"));
                }
                // The list loads only after index is set, so show() can read is_perfect when the
                // cards arrive.
                load(API.MakeFriends.makeFriendsList, 1);
            }
        });
        // Runs at once, before the index request returns.
        searching();
    }

    // Fresco 取图后放进圆形头像
    void loadHead(final ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DataSource source = Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(url), this);
        source.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (bitmap != null) {
                    // Fresco only keeps the decoded bitmap valid during this callback, so a copy
                    // is what gets set.
                    view.setImageBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false));
                }
            }

            @Override
            protected void onFailureImpl(DataSource dataSource) {
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    void searching() {
        show(loadingPager);
        radar.start();
        leibo.start();
    }

    // 只显示中间区域的一块
    void show(View page) {
        // Exactly one of the three panes stays visible; a view outside this set hides all three.
        for (View view : new View[]{recyclerV, loadingPager, defaultPage}) {
            view.setVisibility(view == page ? View.VISIBLE : View.GONE);
        }
        // The animators run only while the loading pane is shown.
        if (page != loadingPager) {
            radar.cancel();
            leibo.cancel();
        }
        // Only the string "-1" means an incomplete profile. For example, "0", a missing key or a
        // null index gives perfect = true and shows bottom, while "-1" shows bottom1 and
        // perfectInfo1 instead.
        boolean perfect = index == null || !"-1".equals(index.getString("is_perfect"));
        bottom.setVisibility(page == recyclerV && perfect ? View.VISIBLE : View.GONE);
        bottom1.setVisibility(page == recyclerV && !perfect ? View.VISIBLE : View.GONE);
        perfectInfo1.setVisibility(page == recyclerV && !perfect ? View.VISIBLE : View.GONE);
    }

    void load(final String url, final int p) {
        // Every load restarts the radar until the reply arrives.
        searching();
        Net net = Net.url(url);
        // p is sent as given, with step fixed at 20.
        net.param("p", p);
        net.param("step", 20);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed reply still falls through: a null list becomes empty, so the default
                // page shows.
                if (!result.success()) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "加载失败" : result.msg());
                }
                // Remembered even when the request fails, so later refills call the same endpoint.
                MakeFriendsActivity.this.url = url;
                adapter.setItems(result.getList() == null ? new ArrayList<MeetItem>() : result.getList().toJavaList(MeetItem.class));
                show(adapter.getItemCount() == 0 ? defaultPage : recyclerV);
            }
        });
    }

    // type：1 喜欢，-1 不喜欢
    void saveLike(String type) {
        // Acts only on the top card; with no cards, nothing is posted.
        final MeetItem item = adapter.getFirst();
        if (item == null) {
            return;
        }
        Net net = Net.url(API.MakeFriends.makeFriendsSaveLike);
        net.param("user_id", item.getUserId());
        net.param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "操作失败" : result.msg());
                    return;
                }
                // The card is removed only after a successful post, so a failed post leaves it on
                // top.
                adapter.removeFirst();
                // Only the exact string "1" counts as a pair; a missing key or any other value
                // does not.
                if ("1".equals(SafeJsonUtil.getString(result.getData(), "is_pair"))) {
                    pairItem = item;
                    loadHead(leftHead, Ioc.get(UserPreference.class).head);
                    loadHead(rightHead, item.getHead());
                    pairSuccessText.setText("你和" + item.getName() + "互相喜欢了");
                    pairSuccess.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.GONE);
                    titleView1.setVisibility(View.VISIBLE);
                    // Pops the heart from scale 0 to 1 in 500 ms.
                    ObjectAnimator.ofPropertyValuesHolder(pairSuccessLike, PropertyValuesHolder.ofFloat("scaleX", 0, 1), PropertyValuesHolder.ofFloat("scaleY", 0, 1)).setDuration(500).start();
                } else if (adapter.getItemCount() == 0) {
                    load(url, 1);
                }
            }
        });
    }

    public void perfectInfoClick(View view) {
        UrlScheme.toUrl(this, index.getString("perfect_url"));
    }

    public void startChatClick() {
        Intent intent = new Intent(this, ChatView.class);
        // Relies on pairItem set by a paired like in saveLike.
        intent.putExtra("id", pairItem.getUserId());
        intent.putExtra("name", pairItem.getName());
        startActivity(intent);
        // Closes the overlay and refills if needed; the null view is never read.
        continueClick(null);
    }

    public void continueClick(View view) {
        pairSuccess.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView1.setVisibility(View.GONE);
        // 这一批看完了：服务端不再给出操作过的卡片，下一批仍是第 1 页
        if (adapter.getItemCount() == 0) {
            load(url, 1);
        }
    }

    public void beckoningClick(View view) {
        // Switches the stack to users who said hi, and url follows once the reply arrives.
        load(API.MakeFriends.makeFriendsHiUser, 1);
    }

    public void wodeClick() {
        if (index != null) {
            UrlScheme.toUrl(this, index.getString("my_url"));
        }
    }

    public void dislikeClick() {
        saveLike("-1");
    }

    public void likeClick() {
        saveLike("1");
    }

    public void hiClick(View view) {
        MeetItem item = adapter.getFirst();
        if (item != null) {
            // Goes to paid greeting for the top card; the card stays in the stack.
            UrlSchemeProxy.datingChatPay(this).userId(item.getUserId()).go();
        }
    }

    public void lookBeckoningClick(View view) {
        beckoningClick(view);
    }

    public void lookAgainClick(View view) {
        // Returns to the normal list, so url is reset to it on reply.
        load(API.MakeFriends.makeFriendsList, 1);
    }

    @Override
    protected void onDestroy() {
        // The animators repeat forever, so they are cancelled before the activity is torn down.
        radar.cancel();
        leibo.cancel();
        super.onDestroy();
    }
}
