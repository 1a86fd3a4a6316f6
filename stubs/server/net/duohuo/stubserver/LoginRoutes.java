// Stand-in for the app's backend: the paths of login and account (main/login).
package net.duohuo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

class LoginRoutes {

    static final int CODE_LIMIT = 3;

    static void register(final StubServer s) {
        s.route("/mag/user/v1/user/login", c -> {
            JSONObject u = check(s, c.need("account"), c.need("password"));
            if (u.getString("phone") == null || u.getString("phone").isEmpty()) {
                // with a checked code for a free phone (login and bind phone) the phone is bound first
                if (c.param("phone") == null) {
                    throw new StubServer.Fail("1004", "请先绑定手机号");
                }
                u.put("phone", freePhone(s, c));
            }
            return login(s, c, u);
        });
        s.route("/mag/user/v1/user/qqLogin", c -> oauthLogin(s, c, "qq_openid"));
        s.route("/mag/user/v1/user/wxLogin", c -> oauthLogin(s, c, "wx_openid"));
        s.route("/mag/user/v1/user/bindQQ", c -> bind(s, c, "qq_openid", "该QQ已绑定其他账号"));
        s.route("/mag/user/v1/user/bindWx", c -> bind(s, c, "wx_openid", "该微信已绑定其他账号"));
        s.route("/mag/user/v1/user/register", c -> {
            String phone = freePhone(s, c);
            String name = c.param("name");
            if (name == null || name.isEmpty()) {
                name = "手机用户" + phone.substring(Math.max(0, phone.length() - 4));
            }
            if (s.find("users", "name", name) != null) {
                throw new StubServer.Fail("1009", "用户名已存在");
            }
            int id = 0;
            for (Object o : s.list("users")) {
                id = Math.max(id, ((JSONObject) o).getIntValue("user_id"));
            }
            JSONObject u = new JSONObject(true);
            u.put("user_id", id + 1);
            u.put("name", name);
            u.put("password", "");
            u.put("phone", phone);
            u.put("head", c.param("head") == null ? "" : c.param("head"));
            u.put("token", "token-" + (id + 1));
            u.put("chat_token", "chat-" + (id + 1));
            u.put("is_manage", false);
            String openid = c.param("openid");
            if (openid != null && !openid.isEmpty()) {
                u.put("qq".equals(c.param("qq_wx")) ? "qq_openid" : "wx_openid", openid);
            }
            s.list("users").add(u);
            return login(s, c, u);
        });
        s.route("/mag/user/v1/user/changePassword", c -> {
            String phone = checkCode(s, c);
            String password = c.need("password");
            JSONObject u = s.find("users", "phone", phone);
            if (u == null) {
                throw new StubServer.Fail("1006", "用户不存在");
            }
            u.put("password", password);
            s.codes.remove(phone);
            return StubServer.ok(null);
        });
        s.route("/mag/user/v1/User/addChildAccount", c -> {
            JSONObject me = c.needUser();
            JSONObject child = check(s, c.need("account"), c.need("password"));
            if (child == me) {
                throw new StubServer.Fail("1010", "不能添加当前账号");
            }
            JSONArray children = s.list("login_children");
            for (Object o : children) {
                JSONObject it = (JSONObject) o;
                if (it.getIntValue("user_id") == me.getIntValue("user_id") && it.getIntValue("child_id") == child.getIntValue("user_id")) {
                    throw new StubServer.Fail("1011", "该账号已添加");
                }
            }
            children.add(new JSONObject(true).fluentPut("user_id", me.get("user_id")).fluentPut("child_id", child.get("user_id")));
            return StubServer.ok(new JSONObject(true).fluentPut("user_id", child.get("user_id")).fluentPut("name", child.get("name")).fluentPut("head", child.get("head")));
        });
        s.route("/mag/user/v1/user/logout", c -> {
            s.sessions.remove(c.needUser().getString("token"));
            return StubServer.ok(null);
        });

        // A phone that asked for CODE_LIMIT codes needs the picture code (verifyPicSecurityCode) for one more round.
        final Map<String, Integer> asked = new HashMap<String, Integer>();
        StubServer.Handler sendCode = c -> {
            String phone = c.need("phone");
            JSONObject captcha = s.data().getJSONObject("common_captcha");
            if (asked.getOrDefault(phone, 0) >= CODE_LIMIT) {
                if (!captcha.getBooleanValue("passed")) {
                    throw new StubServer.Fail("1012", "请输入图片验证码");
                }
                captcha.put("passed", false);
                asked.put(phone, 0);
            }
            asked.merge(phone, 1, Integer::sum);
            s.codes.put(phone, String.valueOf(1000 + new Random().nextInt(9000)));
            return StubServer.ok(null).fluentPut("msg", "验证码已发送");
        };
        s.route("/mag/user/v1/user/phoneLoginCode", sendCode);
        s.route("/mag/user/v1/user/registerPhoneCode", sendCode);
        s.route("/mag/user/v1/user/changePswdPhoneCode", sendCode);
        s.route("/mag/user/v1/user/registerPhoneCodeValidate", c -> {
            String phone = checkCode(s, c);
            if (s.find("users", "phone", phone) != null) {
                throw new StubServer.Fail("1005", "手机号已绑定其他账号");
            }
            return StubServer.ok(null);
        });
        s.route("/mag/user/v1/user/phoneLogin", c -> {
            String phone = checkCode(s, c);
            JSONObject u = s.find("users", "phone", phone);
            if (u == null) {
                throw new StubServer.Fail("1006", "用户不存在");
            }
            s.codes.remove(phone);
            return login(s, c, u);
        });
    }

    // The user an account (name or phone) names, if the password is his.
    static JSONObject check(StubServer s, String account, String password) {
        JSONObject u = s.find("users", "name", account);
        if (u == null && !account.isEmpty()) {
            u = s.find("users", "phone", account);
        }
        if (u == null) {
            throw new StubServer.Fail("1006", "用户不存在");
        }
        if (!password.equals(u.getString("password"))) {
            throw new StubServer.Fail("1003", "密码错误");
        }
        return u;
    }

    // Checks the code sent to the param phone and that no user has that phone yet; answers the phone.
    static String freePhone(StubServer s, Call c) {
        String phone = checkCode(s, c);
        if (s.find("users", "phone", phone) != null) {
            throw new StubServer.Fail("1005", "手机号已绑定其他账号");
        }
        s.codes.remove(phone);
        return phone;
    }

    // Logs in the user a QQ/WeChat identity (param openid) is bound to; 1006 when none is.
    static JSONObject oauthLogin(StubServer s, Call c, String field) {
        JSONObject u = s.find("users", field, c.need("openid"));
        if (u == null) {
            throw new StubServer.Fail("1006", "用户不存在");
        }
        return login(s, c, u);
    }

    // Binds a QQ/WeChat identity (param openid) to the logged-in user.
    static JSONObject bind(StubServer s, Call c, String field, String taken) {
        JSONObject me = c.needUser();
        c.need("access_token");
        JSONObject other = s.find("users", field, c.need("openid"));
        if (other != null && other != me) {
            throw new StubServer.Fail("1008", taken);
        }
        me.put(field, c.param("openid"));
        return StubServer.ok(null);
    }

    // Checks the params phone and code against the code last sent to that phone; answers the phone.
    static String checkCode(StubServer s, Call c) {
        String phone = c.need("phone");
        if (!c.need("code").equals(s.codes.get(phone))) {
            throw new StubServer.Fail("1007", "验证码错误");
        }
        return phone;
    }

    // Opens the user's session (cookie "token") and answers the user without the password.
    static JSONObject login(StubServer s, Call c, JSONObject u) {
        s.sessions.add(u.getString("token"));
        c.cookie("token", u.getString("token"));
        JSONObject out = new JSONObject(true);
        out.putAll(u);
        out.remove("password");
        return StubServer.ok(out);
    }
}
