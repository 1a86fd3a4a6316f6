/*
 * Shows the encounter cards on a home tab and lets the user like, super-like, pass or send a gift
 * to the top card of MeetCardAdapter. start() runs the first load and, for logged-in users, the
 * profile reminder. operate() acts on adapter.getFirst(), removes that card on success, and
 * reloads page 1 once the batch is empty. Visitors can browse via visitClick, since liking and
 * gifts go through UserApi.afterLogin only when tapped. All three network callbacks check
 * getView(), because a reply can arrive after the view is gone.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.dataview.MeetCardAdapter;
import net.duohuo.magappx.membermakefriends.model.MeetItem;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * 首页标签里的邂逅：与邂逅页（路由 meet）相同的卡片和操作。未登录时先请登录，也可以先随便看看，
 * 喜欢/送礼前再登录；互相喜欢时弹出配对框（MeetMatchingPopwindow）。
 */
public class IndexRunIntoSbFragment extends TabFragment {

    View visitBoxV;
    View loginBoxV;
    ImageView emptyImageV;
    LinearLayout tipBoxV;
    ImageView tipPicV;
    TextView tipTitleV;
    TextView tipDesV;
    TextView tipTextV;
    LinearLayout lookupBoxV;
    FrescoImageView heardPicV;
    View leibo1V;
    LinearLayout noCardBoxV;
    FrescoImageView heardPic2V;
    LinearLayout perfectInfoBoxV;
    View cardboxV;
    RecyclerView recyclerV;
    WaveView wave;
    int white;

    MeetCardAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.index_run_into_sb_fragment, container, false);
        ButterKnife.bind(this, view);
        // The colour is applied before any load starts, so the radar uses it from the first
        // search.
        wave.setColor(white);
        adapter = new MeetCardAdapter(getActivity(), true);
        recyclerV.setLayoutManager(MeetCardAdapter.cardLayout(getActivity()));
        recyclerV.setAdapter(adapter);
        // Logged-out users see the login box instead of cards. Nothing loads until they log in or
        // choose to visit.
        if (UserApi.checkLogin()) {
            start();
        } else {
            loginBoxV.setVisibility(View.VISIBLE);
        }
        return view;
    }

    void start() {
        loginBoxV.setVisibility(View.GONE);
        heardPic2V.loadView(Ioc.get(UserPreference.class).head, R.color.image_def, true);
        load(1);
        // start() is also reached from visitClick without a login, so the reminder request is made
        // only for a logged-in user.
        if (UserApi.checkLogin()) {
            remind();
        }
    }

    void load(final int p) {
        // Before the request the screen switches to the searching state: cards hidden, the empty
        // box and radar shown, the empty image hidden. The callback then reverses this.
        cardboxV.setVisibility(View.GONE);
        noCardBoxV.setVisibility(View.VISIBLE);
        leibo1V.setVisibility(View.VISIBLE);
        emptyImageV.setVisibility(View.GONE);
        wave.start();
        Net net = Net.url(API.MemberMakeFriends.listMatching);
        net.param("p", p);
        // Asks for 20 candidates per page. p is the page number, and the callers here only pass 1.
        net.param("step", 20);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The fragment's view may be destroyed before the reply arrives. Without this
                // check the callback would update views that are no longer shown.
                if (getView() == null) {
                    return;
                }
                wave.stop();
                leibo1V.setVisibility(View.GONE);
                // On failure the radar has already stopped, and the empty image appears with the
                // server's message or a fallback text.
                if (!result.success()) {
                    emptyImageV.setVisibility(View.VISIBLE);
                    toast(TextUtils.isEmpty(result.msg()) ? "加载失败" : result.msg());
                    return;
                }
                JSONObject data = result.getData();
                // The fill-in-profile prompt appears only when has_card is exactly "-1".
                perfectInfoBoxV.setVisibility("-1".equals(SafeJsonUtil.getString(data, "has_card")) ? View.VISIBLE : View.GONE);
                int likeCount = SafeJsonUtil.getInteger(data, "like_count");
                // The who-liked-you box appears only for a positive count. For example, like_count
                // 3 shows "3人喜欢了你，去看看" with like_head as its picture.
                lookupBoxV.setVisibility(likeCount > 0 ? View.VISIBLE : View.GONE);
                heardPicV.loadView(SafeJsonUtil.getString(data, "like_head"), R.color.image_def, true);
                ((TextView) getView().findViewById(R.id.look_up_textview)).setText(likeCount + "人喜欢了你，去看看");
                // A missing list is replaced by an empty one, so the item count below is 0 and the
                // empty state shows.
                adapter.setItems(result.getList() == null ? new ArrayList<MeetItem>() : result.getList().toJavaList(MeetItem.class));
                // Empty results show the no-card box and the empty image; any cards hide both.
                boolean empty = adapter.getItemCount() == 0;
                cardboxV.setVisibility(empty ? View.GONE : View.VISIBLE);
                noCardBoxV.setVisibility(empty ? View.VISIBLE : View.GONE);
                emptyImageV.setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
    }

    void remind() {
        Net net = Net.url(API.MemberMakeFriends.remindUserPerfectInfo);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.getData();
                // The tip shows only on success with is_remind exactly "1". data is read first but
                // used only after these checks.
                if (getView() == null || !result.success() || !"1".equals(SafeJsonUtil.getString(data, "is_remind"))) {
                    return;
                }
                tipBoxV.setVisibility(View.VISIBLE);
                tipTitleV.setText(SafeJsonUtil.getString(data, "title"));
                tipDesV.setText(SafeJsonUtil.getString(data, "des"));
                tipTextV.setTextColor(white);
            }
        });
    }

    // type：1 喜欢，2 超级喜欢，-1 不喜欢；要先登录
    void operate(final String type) {
        // The top card is taken before login, so the action applies to the card that was visible
        // when tapped. With no card, nothing happens.
        final MeetItem item = adapter.getFirst();
        if (item == null) {
            return;
        }
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // All three choices use the same endpoint; only type differs.
                Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
                net.param("user_id", item.getUserId());
                net.param("type", type);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (getView() == null) {
                            return;
                        }
                        if (!result.success()) {
                            toast(TextUtils.isEmpty(result.msg()) ? "操作失败" : result.msg());
                            return;
                        }
                        // The card is removed only on success, so a failed request leaves it on
                        // top to try again.
                        adapter.removeFirst();
                        if ("1".equals(SafeJsonUtil.getString(result.getData(), "is_pair"))) {
                            // The popup uses the item captured earlier, because the adapter's
                            // first card has already moved on.
                            new MeetMatchingPopwindow(getActivity(), item.getUserId(), item.getHead()).show(getActivity());
                        }
                        // 这一批看完了：服务端不再给出操作过的卡片，下一批仍是第 1 页
                        if (adapter.getItemCount() == 0) {
                            load(1);
                        }
                    }
                });
            }
        });
    }

    void toast(String msg) {
        Ioc.get(IDialog.class).showToastShort(getActivity(), msg);
    }

    public void tipTextClick() {
        tipBoxV.setVisibility(View.GONE);
        UrlSchemeProxy.meetEdit(getActivity()).go();
    }

    public void onLoginClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Login may finish after the view is gone, so start() runs only while the view
                // still exists.
                if (getView() != null) {
                    start();
                }
            }
        });
    }

    public void lookUpTextviewClick() {
        UrlSchemeProxy.meetLike(getActivity()).go();
    }

    public void perfectInfoTextviewClick() {
        UrlSchemeProxy.meetEdit(getActivity()).go();
    }

    public void giftClick() {
        // As in operate(), the gift targets the top card at tap time and does nothing when there
        // is no card.
        final MeetItem item = adapter.getFirst();
        if (item == null) {
            return;
        }
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                new GiftPopWindow(getActivity(), item.getUserId(), "", 0).show(getActivity());
            }
        });
    }

    public void unlikeClick() {
        operate("-1");
    }

    public void likeClick() {
        operate("1");
    }

    public void superlikeClick() {
        operate("2");
    }

    public void visitClick() {
        // Lets a logged-out user browse: start() hides the login box and loads cards, but skips
        // the reminder.
        start();
    }
}
