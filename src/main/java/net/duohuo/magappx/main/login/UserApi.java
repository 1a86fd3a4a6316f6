/*
 * Keeps the login session in the shared UserPreference and offers the calls that change it.
 * loginSuccess copies user fields from a login answer and logs the chat service in with the same
 * user id. Phone login and login with binding share loginTask, which saves the session before
 * calling back. afterLogin runs a callback at once or waits for the loginSuccess event that login
 * screens fire, then runs it once. logout resets the fields loginSuccess fills.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magappx.main.login.model.UserPreference;

// 登录相关：登录判断、登录后再执行、手机号登录、绑定、退出
public class UserApi {

    /**
     * Shared tag for every pending afterLogin wait; unregistering uses the same string.
     */
    private static final String AFTER_LOGIN_TAG = "UserApi.afterLogin";

    Activity activity;

    public UserApi(Activity activity) {
        this.activity = activity;
    }

    /**
     * Logged in means the stored token is non-empty; logout sets it to null, which makes this
     * false.
     */
    public static boolean checkLogin() {
        return !TextUtils.isEmpty(Ioc.get(UserPreference.class).token);
    }

    /**
     * 已登录时立即执行 onLogin；否则打开登录页，登录成功（事件 loginSuccess）后执行一次。
     */
    public static void afterLogin(final Activity activity, final LoginCallBack callBack) {
        if (checkLogin()) {
            callBack.onLogin();
            return;
        }
        final EventBus bus = Ioc.get(EventBus.class);
        // Registered before the login screen opens so its success event cannot be missed.
        bus.registerListener("loginSuccess", AFTER_LOGIN_TAG, new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // 保留下来的旧事件在未登录时不算数
                if (checkLogin()) {
                    bus.unregisterListener("loginSuccess", AFTER_LOGIN_TAG);
                    // 发起的页面已关闭时不再执行
                    if (!activity.isFinishing()) {
                        callBack.onLogin();
                    }
                }
                return super.doInUI(event);
            }
        });
        UrlSchemeProxy.login(activity).go();
    }

    /**
     * 把登录应答 data 中的用户存为当前会话；data 里没有 token（不是登录应答）时不动会话。
     */
    public void loginSuccess(Result result) {
        JSONObject data = result.getData();
        // Without a token nothing is stored, so checkLogin keeps its previous answer.
        if (data == null || TextUtils.isEmpty(data.getString("token"))) {
            return;
        }
        UserPreference preference = Ioc.get(UserPreference.class);
        // getIntValue and getBooleanValue give 0 and false for missing keys, while getString gives
        // null.
        preference.userId = data.getIntValue("user_id");
        preference.token = data.getString("token");
        preference.chatToken = data.getString("chat_token");
        preference.name = data.getString("name");
        preference.head = data.getString("head");
        preference.phone = data.getString("phone");
        preference.isManage = data.getBooleanValue("is_manage");
        // Persists all fields at once; the chat login below then uses the stored userId and
        // chatToken.
        preference.commit();
        // 聊天服务用同一账号登录（修改密码退出时由 ChangePasswordActivity 退出）
        MagappChatCore.getInstance().getLoginService().login(String.valueOf(preference.userId), preference.chatToken, new LoginStateCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    public void loginByPhone(String phone, String code, String countryCode, String accountType, LoginCallBack callBack) {
        Net net = Net.url(API.User.phone_login);
        net.param("phone", phone);
        net.param("code", code);
        net.param("country_code", countryCode);
        net.param("account_type", accountType);
        net.post(loginTask(callBack));
    }

    /**
     * 用户名密码登录，同时给该账号绑定已验证的手机号。
     */
    public void loginAndBindPhone(String name, String password, String phone, String code, String countryCode, LoginCallBack callBack) {
        // Same endpoint as password login; the added phone, code and country_code parameters carry
        // the number to bind.
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", password);
        net.param("phone", phone);
        net.param("code", code);
        net.param("country_code", countryCode);
        net.post(loginTask(callBack));
    }

    public void bindQQ(String openid, String accessToken, Task task) {
        bind(API.User.bindQQ, openid, accessToken, task);
    }

    public void bindWx(String openid, String accessToken, Task task) {
        bind(API.User.bindWx, openid, accessToken, task);
    }

    /**
     * 清除本地会话（服务端退出由调用方请求）。
     */
    public void logout() {
        UserPreference preference = Ioc.get(UserPreference.class);
        // token becomes null so checkLogin turns false; the other fields are reset so no previous
        // user's data remains.
        preference.userId = 0;
        preference.token = null;
        preference.chatToken = null;
        preference.name = "";
        preference.head = "";
        preference.phone = "";
        preference.isManage = false;
        preference.commit();
    }

    private void bind(String url, String openid, String accessToken, Task task) {
        Net net = Net.url(url);
        net.param("openid", openid);
        net.param("access_token", accessToken);
        // 会话 cookie 只随登录时的主机发送，绑定时带上 token
        net.param("token", Ioc.get(UserPreference.class).token);
        net.post(task);
    }

    // 成功：保存会话后回调 onLogin；失败：提示并回调 onLoginFail
    private Task<Result> loginTask(final LoginCallBack callBack) {
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // Shows the server message, or a generic failure text when it is empty.
                    Ioc.get(IDialog.class).showToastShort(activity, TextUtils.isEmpty(result.msg()) ? "登录失败" : result.msg());
                    callBack.onLoginFail();
                    return;
                }
                loginSuccess(result);
                callBack.onLogin();
            }

            @Override
            public void onError() {
                // Network errors also end in onLoginFail, so callers hear about every failure.
                super.onError();
                callBack.onLoginFail();
            }
        };
    }

    /**
     * onLogin must be implemented; onLoginFail is optional and does nothing by default.
     */
    public static abstract class LoginCallBack {

        public abstract void onLogin();

        public void onLoginFail() {
        }
    }
}
