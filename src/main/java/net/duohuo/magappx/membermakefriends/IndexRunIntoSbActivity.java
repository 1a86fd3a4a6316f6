/*
 * Runs the card matching screen: load() fetches a batch of up to 20 candidates for the chosen sex
 * filter and hands it to MeetCardAdapter, while a wave animation runs until the reply. Likes,
 * super likes and dislikes in operate() always act on the adapter's first card, remove it after
 * the server accepts, and fetch page 1 again once the batch is used up. A match stores the other
 * user's id in pairUserId and opens the pair box, from which pairSendMsgClick() sends a first chat
 * message. remind() and the reply of load() also toggle the prompts for completing the card and
 * for seeing who liked the user.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.dataview.MeetCardAdapter;
import net.duohuo.magappx.membermakefriends.model.MeetItem;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * 邂逅（路由 meet）：按筛选条件拉一批卡片（listMatching），对当前卡片喜欢/超级喜欢/不喜欢（toEncounterOperation），
 * 互相喜欢时弹出配对框给对方发第一条消息。没有交友名片时先引导完善资料，有人喜欢我时显示入口。
 */
@SchemeName("meet")
public class IndexRunIntoSbActivity extends MagBaseActivity {

    ImageView naviActionV;
    ImageView emptyImageV;
    View navigatorBarV2;
    View navigatorBarV;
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
    View pairBoxV;
    FrescoImageView pairPicV;
    EditText pairEditTextV;
    WaveView wave;
    /**
     * Colour value used for the wave and for the tip text.
     */
    int white;

    MeetCardAdapter adapter;
    /**
     * Sex filter sent with every load; empty until a condition is picked in naviActionClick().
     */
    String sex = "";
    /**
     * User matched by the last operate(); kept apart from the adapter because the matched card has
     * already been removed by the time the message is sent.
     */
    String pairUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_run_into_sb_activity);
        navigatorBarV.setVisibility(View.GONE);
        wave.setColor(white);
        // The no-card box shows the logged-in user's own head picture.
        heardPic2V.loadView(Ioc.get(UserPreference.class).head, R.color.image_def, true);
        // true makes each card open that person's profile page when tapped.
        adapter = new MeetCardAdapter(this, true);
        recyclerV.setLayoutManager(MeetCardAdapter.cardLayout(this));
        recyclerV.setAdapter(adapter);
        load(1);
        remind();
    }

    void load(final int p) {
        // Each load starts in the searching state: cards hidden, no-card box with the wave shown,
        // empty image hidden, so a reload after the last card also hides the finished deck.
        cardboxV.setVisibility(View.GONE);
        noCardBoxV.setVisibility(View.VISIBLE);
        leibo1V.setVisibility(View.VISIBLE);
        emptyImageV.setVisibility(View.GONE);
        wave.start();
        Net net = Net.url(API.MemberMakeFriends.listMatching);
        net.param("sex", sex);
        net.param("p", p);
        // step is the page size, 20 cards per request.
        net.param("step", 20);
        // No progress dialog; the wave animation shows that the request is running.
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                wave.stop();
                leibo1V.setVisibility(View.GONE);
                // On failure the cards stay hidden and the empty image appears along with the
                // toast.
                if (!result.success()) {
                    emptyImageV.setVisibility(View.VISIBLE);
                    showToast(TextUtils.isEmpty(result.msg()) ? "加载失败" : result.msg());
                    return;
                }
                JSONObject data = result.getData();
                // has_card "-1" shows the prompt to complete the dating card; any other value
                // hides it.
                perfectInfoBoxV.setVisibility("-1".equals(SafeJsonUtil.getString(data, "has_card")) ? View.VISIBLE : View.GONE);
                int likeCount = SafeJsonUtil.getInteger(data, "like_count");
                // The entry is shown only for a positive like_count, e.g. 3 gives the text
                // "3人喜欢了你，去看看".
                lookupBoxV.setVisibility(likeCount > 0 ? View.VISIBLE : View.GONE);
                heardPicV.loadView(SafeJsonUtil.getString(data, "like_head"), R.color.image_def, true);
                ((TextView) findViewById(R.id.look_up_textview)).setText(likeCount + "人喜欢了你，去看看");
                // A missing list becomes an empty one, which showCards() turns into the empty
                // state.
                adapter.setItems(result.getList() == null ? new ArrayList<MeetItem>() : result.getList().toJavaList(MeetItem.class));
                showCards();
            }
        });
    }

    void showCards() {
        // Reads the adapter count, so it must run after setItems to reflect the new batch.
        boolean empty = adapter.getItemCount() == 0;
        cardboxV.setVisibility(empty ? View.GONE : View.VISIBLE);
        noCardBoxV.setVisibility(empty ? View.VISIBLE : View.GONE);
        emptyImageV.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    void remind() {
        Net net = Net.url(API.MemberMakeFriends.remindUserPerfectInfo);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.getData();
                // Silent on failure; the tip appears only when is_remind is "1".
                if (!result.success() || !"1".equals(SafeJsonUtil.getString(data, "is_remind"))) {
                    return;
                }
                tipBoxV.setVisibility(View.VISIBLE);
                tipTitleV.setText(SafeJsonUtil.getString(data, "title"));
                tipDesV.setText(SafeJsonUtil.getString(data, "des"));
                tipTextV.setTextColor(white);
            }
        });
    }

    // type：1 喜欢，2 超级喜欢，-1 不喜欢
    void operate(String type) {
        // Always the card on top; nothing is sent when no card is left.
        final MeetItem item = adapter.getFirst();
        if (item == null) {
            return;
        }
        Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
        net.param("user_id", item.getUserId());
        net.param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "操作失败" : result.msg());
                    return;
                }
                // The card is removed on any success, matched or not; on failure it stays so the
                // user can try again.
                adapter.removeFirst();
                if ("1".equals(SafeJsonUtil.getString(result.getData(), "is_pair"))) {
                    // Taken from the captured item, not the adapter, since that card was just
                    // removed.
                    pairUserId = item.getUserId();
                    pairPicV.loadView(item.getHead(), R.color.image_def);
                    ((View) pairBoxV.getParent()).setVisibility(View.VISIBLE);
                }
                // 这一批看完了：服务端不再给出操作过的卡片，下一批仍是第 1 页
                if (adapter.getItemCount() == 0) {
                    load(1);
                }
            }
        });
    }

    public void tipTextClick() {
        // The tip is closed before leaving; remind() runs only from onCreate, so it is not fetched
        // again on return.
        tipBoxV.setVisibility(View.GONE);
        UrlSchemeProxy.meetEdit(this).go();
    }

    public void onClick() {
        IUtil.hideSoftInput(pairEditTextV);
    }

    public void naviBackClick() {
        finish();
    }

    // 筛选条件来自 queryConditions：[{name, sex}]
    public void naviActionClick() {
        Net net = Net.url(API.MemberMakeFriends.queryConditions);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success() || result.getList() == null) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "加载失败" : result.msg());
                    return;
                }
                final JSONArray conditions = result.getList();
                // One sheet entry per condition, using its name; the chosen index maps back to the
                // same position in conditions.
                String[] names = new String[conditions.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = conditions.getJSONObject(i).getString("name");
                }
                ActionSheet sheet = new ActionSheet(getActivity());
                sheet.setItems(names);
                sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                    @Override
                    public void onAction(Integer which) {
                        // E.g. picking the second entry takes conditions[1].sex as the filter and
                        // restarts from page 1 with a fresh batch.
                        sex = conditions.getJSONObject(which).getString("sex");
                        load(1);
                    }
                });
                sheet.show(getActivity());
            }
        });
    }

    public void naviActionSecond() {
        UrlSchemeProxy.meetRank(this).go();
    }

    public void pairSendMsgClick() {
        String content = pairEditTextV.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("消息不可为空");
            return;
        }
        // The conversation uses pairUserId, the matched user, not the card now on top.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(MagappChatCore.user_prefix + pairUserId, 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(content), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // Only a successful send clears and closes the pair box; a failed send keeps the
                // text.
                ontinuePairClick();
            }

            @Override
            public void onFail() {
                showToast("消息发送失败，请重试");
            }
        });
    }

    public void lookUpTextviewClick() {
        UrlSchemeProxy.meetLike(this).go();
    }

    public void perfectInfoTextviewClick() {
        UrlSchemeProxy.meetEdit(this).go();
    }

    public void ontinuePairClick() {
        pairEditTextV.setText("");
        IUtil.hideSoftInput(pairEditTextV);
        ((View) pairBoxV.getParent()).setVisibility(View.GONE);
    }

    public void giftClick() {
        MeetItem item = adapter.getFirst();
        if (item != null) {
            // The gift goes to the top card's user; tapping with no card left does nothing.
            new GiftPopWindow(this, item.getUserId(), "", 0).show(this);
        }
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
}
