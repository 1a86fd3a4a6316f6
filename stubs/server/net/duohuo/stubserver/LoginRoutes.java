// Stand-in for the app's backend: the paths of login and account (main/login).
package net.duohuo.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

class LoginRoutes {

    static void register(final StubServer s) {
        s.route("/mag/user/v1/user/login", c -> {
            String account = c.need("account");
            String password = c.need("password");
            JSONObject u = s.find("users", "name", account);
            if (u == null) {
                u = s.find("users", "phone", account);
            }
            if (u == null) {
                throw new StubServer.Fail("1006", "用户不存在");
            }
            if (!password.equals(u.getString("password"))) {
                throw new StubServer.Fail("1003", "密码错误");
            }
            if (u.getString("phone") == null || u.getString("phone").isEmpty()) {
                throw new StubServer.Fail("1004", "请先绑定手机号");
            }
            return login(s, c, u);
        });
        s.route("/mag/user/v1/user/logout", c -> {
            s.sessions.remove(c.needUser().getString("token"));
            return StubServer.ok(null);
        });

        StubServer.Handler sendCode = c -> {
            s.codes.put(c.need("phone"), String.valueOf(1000 + new Random().nextInt(9000)));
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
