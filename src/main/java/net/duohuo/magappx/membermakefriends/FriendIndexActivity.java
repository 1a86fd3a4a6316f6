/*
 * Shows one person's dating profile and lets the viewer act on it. onCreate decides from the
 * userId extra whether the page is the viewer's own, builds a list header with the big picture and
 * name, then load() fetches the profile into the shared info object. Chat, like, super like and
 * the more menu all return early until that load has succeeded. operate() posts like, super like
 * or cancel, updates is_like in info locally and opens the pair box when the server reports a
 * match; pairSendMsgClick() then sends the first chat message from that box. The more menu opens
 * FriendIndexPopupWindow, whose callbacks build a Share from info through share().
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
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
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.common.view.ScrollListView;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.popuview.FriendIndexPopupWindow;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * 交友主页（路由 meetHome，extras userId、picUrl）：名片大图和资料（makeFriendInfo）。别人的主页可以喜欢/取消喜欢、
 * 超级喜欢、送礼、聊天，互相喜欢时弹出配对框；自己的主页可以编辑资料。「更多」里分享名片、发给好友、口令、举报。
 */
@SchemeName("meetHome")
public class FriendIndexActivity extends MagBaseActivity implements FriendIndexPopupWindow.FriendIndexActionCallback {

    /**
     * Id of the profile owner; empty, the default, is treated as the viewer's own page and is sent
     * as an empty user_id.
     */
    @Extra(def = "")
    String userId;
    /**
     * Picture URL passed in by the caller so the image can show before the profile loads; when it
     * is empty, load() fills the picture from the profile's pic field instead.
     */
    @Extra(def = "")
    String picUrl;

    ScrollListView listV;
    View pairBoxV;
    FrescoImageView pairPicV;
    EditText pairEditTextV;
    View giftV;
    View chatV;
    ImageView likeV;
    View superlikeV;
    View editInfoV;
    View menuViewV;

    FrescoImageView picV;
    TextView nameV;
    /**
     * Profile returned by makeFriendInfo; null until the first successful load, and edited in
     * place by operate() so is_like stays current without a reload.
     */
    JSONObject info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_index_activity);
        setTitle("交友主页");
        // Own page when userId is empty or equals the logged-in user's id as text, e.g. userId
        // "42" with preference id 42 gives true; the own page shows only the edit entry, other
        // pages show gift, chat, like and super like.
        boolean mine = TextUtils.isEmpty(userId) || userId.equals(String.valueOf(Ioc.get(UserPreference.class).userId));
        editInfoV.setVisibility(mine ? View.VISIBLE : View.GONE);
        for (View view : new View[]{giftV, chatV, likeV, superlikeV}) {
            view.setVisibility(mine ? View.GONE : View.VISIBLE);
        }
        LinearLayout head = new LinearLayout(this);
        head.setOrientation(LinearLayout.VERTICAL);
        picV = new FrescoImageView(this);
        picV.setAspectRatio(1);
        head.addView(picV, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        nameV = new TextView(this);
        nameV.setTextSize(20);
        nameV.setPadding(24, 24, 24, 8);
        head.addView(nameV);
        head.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        // The header is added as not selectable, so taps on the picture and name produce no list
        // item clicks; it is added here, before load() sets the adapter.
        listV.addHeaderView(head, null, false);
        picV.loadView(picUrl, R.color.image_def);
        menuViewV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every popup action calls share(), which reads info, so the menu does nothing
                // until the profile has loaded.
                if (info != null) {
                    new FriendIndexPopupWindow(getActivity(), FriendIndexActivity.this).show(getActivity());
                }
            }
        });
        load();
    }

    void load() {
        Net net = Net.url(API.MemberMakeFriends.makeFriendInfo);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request or an empty data object leaves info as it was and only shows
                // the server message or a default text.
                if (!result.success() || result.getData() == null) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "加载失败" : result.msg());
                    return;
                }
                info = result.getData();
                // The picture is replaced only when the caller passed none, so an image passed in
                // is not swapped for the profile's.
                if (TextUtils.isEmpty(picUrl)) {
                    picV.loadView(info.getString("pic"), R.color.image_def);
                }
                // Age is appended only when present, e.g. name "Ann" with age "24" gives "Ann
                // 24岁", and an empty age gives just "Ann".
                nameV.setText(info.getString("name") + (TextUtils.isEmpty(info.getString("age")) ? "" : "  " + info.getString("age") + "岁"));
                showLike();
                List<String> rows = new ArrayList<>();
                // Each entry is field key, label and unit suffix; rows keep this order, empty
                // fields are skipped, and height "170" becomes "身高：170cm".
                String[][] items = {{"height", "身高", "cm"}, {"weight", "体重", "kg"}, {"birthday", "生日", ""}, {"emotion", "情感状态", ""}, {"make_friends", "交友目的", ""}, {"about_me", "关于我", ""}};
                for (String[] item : items) {
                    if (!TextUtils.isEmpty(info.getString(item[0]))) {
                        rows.add(item[1] + "：" + info.getString(item[0]) + item[2]);
                    }
                }
                // A new adapter on each load replaces all rows, so reloading after an edit shows
                // the fresh values.
                listV.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            }
        });
    }

    void showLike() {
        // Only is_like equal to "1" shows the filled icon; any other value, including a missing
        // one, shows the empty icon.
        likeV.setImageResource("1".equals(info.getString("is_like")) ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }

    // type：1 喜欢，2 超级喜欢；已喜欢时点喜欢为取消喜欢
    void operate(final String type) {
        if (info == null) {
            return;
        }
        // It is a cancel only when like is tapped on an already liked profile; a super like on a
        // liked profile is still sent as type 2 to toEncounterOperation.
        final boolean cancel = "1".equals(type) && "1".equals(info.getString("is_like"));
        Net net = Net.url(cancel ? API.MemberMakeFriends.cancelLike : API.MemberMakeFriends.toEncounterOperation);
        net.param("user_id", userId);
        // The cancel request carries only user_id.
        if (!cancel) {
            net.param("type", type);
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "操作失败" : result.msg());
                    return;
                }
                // After success the local flag is set without a reload: "-1" after a cancel and
                // "1" after either like type, so the next like tap becomes a cancel.
                info.put("is_like", cancel ? "-1" : "1");
                showLike();
                // A match opens the pair box by showing its parent view with the other person's
                // head picture; a cancel never opens it.
                if (!cancel && "1".equals(SafeJsonUtil.getString(result.getData(), "is_pair"))) {
                    pairPicV.loadView(info.getString("head"), R.color.image_def);
                    ((View) pairBoxV.getParent()).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void onPairBoxClick() {
        IUtil.hideSoftInput(pairEditTextV);
    }

    public void giftClick() {
        new GiftPopWindow(this, userId, "", 0).show(this);
    }

    /**
     * Chat needs the name from info, so the tap is ignored before the profile loads.
     */
    public void toChat(View view) {
        if (info == null) {
            return;
        }
        Intent intent = new Intent(this, ChatView.class);
        intent.putExtra("id", userId);
        intent.putExtra("name", info.getString("name"));
        startActivity(intent);
    }

    public void like() {
        operate("1");
    }

    public void superlike() {
        operate("2");
    }

    public void editInfoClick() {
        UrlSchemeProxy.meetEdit(this).goForResult(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every return from any started screen, whatever the request or result code, so
        // edits made on the edit page show up here.
        load();
    }

    public void pairSendMsgClick() {
        String content = pairEditTextV.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("消息不可为空");
            return;
        }
        // The conversation is keyed by the chat user prefix plus this profile's userId and is
        // created when it does not exist yet.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(MagappChatCore.user_prefix + userId, 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(content), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // Only a successful send clears and closes the pair box; on failure the typed text
                // stays so it can be sent again.
                onContinuePair();
            }

            @Override
            public void onFail() {
                showToast("消息发送失败，请重试");
            }
        });
    }

    public void onContinuePair() {
        pairEditTextV.setText("");
        IUtil.hideSoftInput(pairEditTextV);
        ((View) pairBoxV.getParent()).setVisibility(View.GONE);
    }

    /**
     * Builds the card share from info; its callers are reached only through the menu, which opens
     * only after info is set.
     */
    Share share() {
        Share share = new Share();
        share.title = info.getString("name") + "的交友名片";
        share.description = info.getString("about_me");
        share.pic = info.getString("head");
        share.url = info.getString("share_url");
        share.shareType = Share.shareChatCard;
        return share;
    }

    @Override
    public void cardAction() {
        SharePopWindow pop = new SharePopWindow(this);
        pop.setShare(share());
        pop.show(this);
    }

    @Override
    public void chatAction() {
        UrlSchemeProxy.MutualConcern it = UrlSchemeProxy.mutualConcern(this);
        // The share object is passed as JSON text under the key shareInfo.
        it.data("shareInfo", JSON.toJSONString(share()));
        it.go();
    }

    @Override
    public void reportAction() {
        Net net = Net.url(API.Common.report);
        net.param("user_id", userId);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed report shows the server message as it is.
                showToast(result.success() ? "举报成功，我们会尽快处理" : result.msg());
            }
        });
    }

    @Override
    public void commandAction() {
        new ShareWordOfCommandPopwindow(this, share()).show(this);
    }
}
