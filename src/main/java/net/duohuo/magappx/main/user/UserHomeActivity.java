/*
 * Fetches a profile by userId and/or username from getUserInfoV2, fills the header, then shows
 * either the edit area or the follow/chat area depending on whether the signed-in user's id
 * matches. The raw response is passed to a UserVideoFragment mounted below. Follow, chat and gift
 * each wait for name, set only once the profile loaded, and run through UserApi.afterLogin. isFans
 * is shared state: set from the profile, changed after follow or unfollow, and read by
 * showAttention to draw the button.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.fragment.UserVideoFragment;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * A user's home page (route "userHome", by userId or username): avatar, name and signature from the
 * user info, the user's videos below. My own page offers 「编辑资料」; another user's page offers
 * follow/unfollow, chat and giving a gift. openBusinessHome "1" opens the merchant home instead.
 */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {

    View attentionChatLayoutV;
    TextView attentionTextV;
    ImageView attentionImg;
    View editlayoutV;
    FrameLayout framelayoutV;
    int grey_bg;

    /**
     * Both ids default to "", so either one alone can be sent; openBusinessHome has no default and
     * may be null, which the "1".equals check tolerates.
     */
    @Extra(def = "")
    String userId;
    @Extra(def = "")
    String username;
    @Extra
    String openBusinessHome;

    @Inject
    UserPreference preference;

    String name;
    // -1 为未关注
    int isFans = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        // Redirects before any request is made; finish plus return keeps the rest of onCreate from
        // running.
        if ("1".equals(openBusinessHome)) {
            UrlSchemeProxy.userBussinessHome(this).userId(userId).go();
            finish();
            return;
        }
        framelayoutV.setBackgroundColor(grey_bg);
        Net net = Net.url(API.User.getUserInfoV2);
        net.param("user_id", userId);
        net.param("username", username);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.getData();
                // A failed call or missing data stops here with a toast, leaving name null so the
                // action buttons stay inert.
                if (!result.success() || data == null) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "用户不存在" : result.msg());
                    return;
                }
                showUser(data, result.json().toJSONString());
            }
        });
    }

    private void showUser(JSONObject data, String userInfor) {
        // When the page was opened by username only, userId is "" and is replaced by the server's
        // id, e.g. "" becomes "42", so follow, chat and gift send a real id; an empty server id
        // keeps the extra.
        userId = TextUtils.isEmpty(data.getString("user_id")) ? userId : data.getString("user_id");
        name = data.getString("name");
        isFans = data.getIntValue("is_fans");
        setTitle(name);
        ((FrescoImageView) findViewById(R.id.head)).loadView(data.getString("head"), R.drawable.default_avatar, true);
        ((TextView) findViewById(R.id.name)).setText(name);
        ((TextView) findViewById(R.id.des)).setText(data.getString("des"));
        // Compares as strings against the possibly replaced userId, so opening one's own page by
        // username still counts as self.
        boolean self = UserApi.checkLogin() && (preference.getUserId() + "").equals(userId);
        editlayoutV.setVisibility(self ? View.VISIBLE : View.GONE);
        attentionChatLayoutV.setVisibility(self ? View.GONE : View.VISIBLE);
        showAttention();

        UserVideoFragment fragment = new UserVideoFragment();
        Bundle args = new Bundle();
        args.putString("userid", userId);
        args.putString("userInfor", userInfor);
        fragment.setArguments(args);
        // commitAllowingStateLoss lets the fragment be added even if the response arrives after
        // the activity saved its state, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitAllowingStateLoss();
    }

    private void showAttention() {
        // Only -1 means not followed; any other value, such as 0 set after a follow, shows 「已关注」
        // with the icon hidden.
        attentionTextV.setText(isFans == -1 ? "关注" : "已关注");
        attentionImg.setVisibility(isFans == -1 ? View.VISIBLE : View.GONE);
    }

    public void onEdit() {
        UrlSchemeProxy.useredit(this).go();
    }

    public void attentionClick(View view) {
        // name is null until showUser ran, so taps before the profile loads, or after it failed,
        // do nothing.
        if (name == null) {
            return;
        }
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Following needs no confirmation; unfollowing asks first.
                if (isFans == -1) {
                    follow(API.User.fansAdd);
                    return;
                }
                Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定不再关注该用户？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // Unfollow is sent only when the dialog reports -1; any other value leaves
                        // the state as is.
                        if (which == -1) {
                            follow(API.User.fansRemove);
                        }
                    }
                });
            }
        });
    }

    private void follow(final String url) {
        Net net = Net.url(url);
        net.param("user_id", userId);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "操作失败" : result.msg());
                    return;
                }
                // The url tells which action succeeded: after fansAdd isFans becomes 0, after
                // fansRemove -1; on failure it stays unchanged.
                isFans = url.equals(API.User.fansAdd) ? 0 : -1;
                showAttention();
            }
        });
    }

    public void chatLayoutClick(View view) {
        if (name == null) {
            return;
        }
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The server is asked whether chatting is allowed; ChatView opens only on success,
                // with the id and name set by showUser.
                Net net = Net.url(API.User.checkChat);
                net.param("user_id", userId);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            showToast(TextUtils.isEmpty(result.msg()) ? "暂时无法和对方聊天" : result.msg());
                            return;
                        }
                        Intent intent = new Intent(getActivity(), ChatView.class);
                        intent.putExtra("id", String.valueOf(userId));
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    public void giftLayoutClick() {
        if (name == null) {
            return;
        }
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net.url(API.Common.giftAllAvailableList).get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failed request or a null list ends silently, without showing the
                        // sheet.
                        if (result.success() && result.getList() != null) {
                            chooseGift(result.getList());
                        }
                    }
                });
            }
        });
    }

    private void chooseGift(final JSONArray gifts) {
        ActionSheet sheet = new ActionSheet(this);
        for (int i = 0; i < gifts.size(); i++) {
            // Items are added in array order, so the index the sheet reports maps straight back to
            // gifts.
            sheet.setItems(gifts.getJSONObject(i).getString("name"), false);
        }
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer which) {
                Net net = Net.url(API.Common.userGivingGift);
                // The chosen gift's id and the shown user's id are posted; the result only shows a
                // toast.
                net.param("gift_id", gifts.getJSONObject(which).getString("id"));
                net.param("user_id", userId);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        showToast(result.success() ? "赠送成功" : TextUtils.isEmpty(result.msg()) ? "赠送失败" : result.msg());
                    }
                });
            }
        });
        sheet.show(this);
    }
}
