// Stand-in for the app's backend: the paths of user centre (main/user).
package net.duohuo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Answers the user-centre paths straight from the in-memory data file. Each handler reads or
 * changes the loaded JSON collections, and profile and notify add missing rows on first use. Every
 * change lasts only as long as the server object, unlike a backend that keeps its data.
 */
class UserRoutes {

    static final List<String> NOTIFY_CODES = Arrays.asList("comment", "focus", "at", "applaud", "friend", "chat", "chat_group", "money");

    static void register(final StubServer s) {
        // Blacklist
        s.route("/mag/user/v1/User/blacks", c -> {
            String me = c.needUser().getString("user_id");
            List<Object> out = new ArrayList<Object>();
            for (JSONObject b : s.of("user_blacks", "user_id", me)) {
                out.add(card(s, b.get("black_id")));
            }
            return StubServer.pageOf(c, out);
        });
        s.route("/mag/user/v1/User/blackDelete", c -> {
            String me = c.needUser().getString("user_id");
            String black = c.need("black_id");
            for (JSONObject b : s.of("user_blacks", "user_id", me)) {
                if (black.equals(b.getString("black_id"))) {
                    s.list("user_blacks").remove(b);
                    return StubServer.ok(null);
                }
            }
            throw new StubServer.Fail("102", "该用户不在黑名单中");
        });

        // My certifications (certStatus: mine, 0 when never applied; myCertId: the one I show) and switching the one I show
        s.route("/mag/user/v1/User/myCert", c -> {
            JSONObject me = c.needUser();
            List<Object> out = new ArrayList<Object>();
            for (Object o : s.list("user_certs")) {
                JSONObject cert = (JSONObject) ((JSONObject) o).clone();
                JSONObject state = certState(s, me, cert.get("id"));
                out.add(cert.fluentPut("certStatus", state == null ? 0 : state.getIntValue("status")));
            }
            return StubServer.pageOf(c, out).fluentPut("myCertId", profile(s, me.get("user_id")).get("cert_id"));
        });
        s.route("/mag/user/v1/user/changeCurrentCert", c -> {
            JSONObject me = c.needUser();
            JSONObject cert = s.must("user_certs", "id", c.need("cert_id"));
            JSONObject state = certState(s, me, cert.get("id"));
            if (state == null || state.getIntValue("status") != 1) {
                throw new StubServer.Fail("103", "该认证未通过");
            }
            profile(s, me.get("user_id")).fluentPut("cert_id", cert.get("id")).put("cert_pic_url", cert.get("certPicUrl"));
            return StubServer.ok(null);
        });

        // My favourites (the author's name and head from the users), deleting one by its key
        s.route("/mag/user/v1/User/userCollectList", c -> {
            List<Object> out = new ArrayList<Object>();
            for (JSONObject f : s.of("user_collects", "user_id", c.needUser().get("user_id"))) {
                JSONObject item = (JSONObject) f.clone();
                if (item.getIntValue("toUserId") != 0) {
                    JSONObject author = s.must("users", "user_id", item.get("toUserId"));
                    item.fluentPut("name", author.get("name")).put("head", author.get("head"));
                }
                out.add(item);
            }
            return StubServer.pageOf(c, out);
        });
        s.route("/mag/user/v1/User/cancelCollect", c -> {
            String key = c.need("key");
            for (JSONObject f : s.of("user_collects", "user_id", c.needUser().get("user_id"))) {
                if (key.equals(f.getString("key"))) {
                    s.list("user_collects").remove(f);
                    return StubServer.ok(null);
                }
            }
            throw new StubServer.Fail("102", "收藏不存在");
        });

        // Card records
        s.route("/mag/user/v1/Card/merchantCardList", c -> StubServer.pageOf(c, s.of("user_cards", "user_id", c.needUser().getString("user_id"))));
        // My membership cards and coupons (the card wallet's pickers)
        s.route("/mag/user/v1/Card/vipCardPage", c -> StubServer.pageOf(c, s.of("user_vip_cards", "user_id", c.needUser().getString("user_id"))));
        s.route("/mag/user/v1/Card/couponPage", c -> StubServer.pageOf(c, s.of("user_coupons", "user_id", c.needUser().getString("user_id"))));

        // Friends' activity (type 2: of the users user_id follows; else user_id's own), my forum posts and replies
        s.route("/mag/user/v1/User/userActivityPage", c -> {
            String uid = c.need("user_id");
            List<Object> out = new ArrayList<Object>();
            for (Object o : s.list("user_dynamics")) {
                String author = ((JSONObject) o).getString("user_id");
                if ("2".equals(c.param("type")) ? follows(s, uid, author) : uid.equals(author)) {
                    out.add(dynamic(s, (JSONObject) o, c));
                }
            }
            return StubServer.pageOf(c, out);
        });
        s.route("/mag/user/v1/user/userContentList", c -> {
            String me = c.needUser().getString("user_id");
            List<Object> out = new ArrayList<Object>();
            for (JSONObject d : s.of("user_dynamics", "user_id", me)) {
                if (!"1".equals(c.param("type")) || "forum".equals(d.getString("type"))) {
                    out.add(dynamic(s, d, c));
                }
            }
            return StubServer.pageOf(c, out);
        });
        s.route("/mag/user/v1/User/userReplyList", c -> StubServer.pageOf(c, s.of("user_replies", "user_id", c.needUser().getString("user_id"))));

        // Notification settings
        s.route("/mag/user/v2/userNotify/notifySettingGet", c -> StubServer.ok(notify(s, c.needUser())));
        s.route("/mag/user/v2/userNotify/notifySettingUpdate", c -> {
            JSONObject n = notify(s, c.needUser());
            String code = c.need("code");
            if (!NOTIFY_CODES.contains(code)) {
                throw new StubServer.Fail("101", "参数错误: code");
            }
            n.put(code, flag(c, "status", "1", "0"));
            return StubServer.ok(n);
        });
        s.route("/mag/easemob/chatGroups/noDisturb", c -> {
            JSONObject n = notify(s, c.needUser());
            n.put("no_disturb", flag(c, "open", "1", "-1"));
            return StubServer.ok(n);
        });

        // Tags and certification classes, users with a tag or of a class
        s.route("/mag/user/v1/user/interestInPeopleList", c -> groups(s, c, "user_tag_groups", "tag_group_id"));
        s.route("/mag/user/v1/User/getAllCertAndClass", c -> groups(s, c, "user_cert_groups", "cert_id"));
        s.route("/mag/user/v1/user/userTagDetailsPage", c -> usersWith(s, c, "user_tag_groups", "tag_ids"));
        s.route("/mag/user/v1/User/getUserListByClass", c -> usersWith(s, c, "user_cert_groups", "class_ids"));

        // Members: type 2 online, type 1 newest registered first
        s.route("/mag/user/v1/User/newRegisterAndLastActive", c -> {
            String type = c.need("type");
            if (!type.equals("1") && !type.equals("2")) {
                throw new StubServer.Fail("101", "参数错误: type");
            }
            List<JSONObject> ps = new ArrayList<JSONObject>();
            for (Object o : s.list("user_profiles")) {
                if (type.equals("1") || ((JSONObject) o).getIntValue("online") == 1) {
                    ps.add((JSONObject) o);
                }
            }
            if (type.equals("1")) {
                ps.sort((a, b) -> b.getString("reg_time").compareTo(a.getString("reg_time")));
            }
            List<Object> out = new ArrayList<Object>();
            for (JSONObject p : ps) {
                out.add(card(s, p.get("user_id")));
            }
            return StubServer.pageOf(c, out);
        });

        // Settings
        s.route("/mag/user/v1/UserNotify/clearLocation", c -> {
            profile(s, c.needUser().get("user_id")).remove("location");
            return StubServer.ok(null);
        });

        // A user's home page, following, chatting
        s.route("/mag/user/v2/user/getUserInfo", c -> {
            JSONObject u = c.param("user_id") == null || c.param("user_id").isEmpty()
                    ? s.find("users", "name", c.param("username")) : s.find("users", "user_id", c.param("user_id"));
            if (u == null) {
                throw new StubServer.Fail("102", "用户不存在");
            }
            JSONObject me = c.user();
            JSONObject p = profile(s, u.get("user_id"));
            return StubServer.ok(card(s, u.get("user_id"))
                    .fluentPut("is_fans", me != null && follows(s, me.getString("user_id"), u.getString("user_id")) ? 0 : -1)
                    .fluentPut("role_type", p.getIntValue("role_type")).fluentPut("role_des", p.getString("role_des")));
        });
        s.route("/mag/user/v1/UserRelation/fansAdd", c -> {
            String me = c.needUser().getString("user_id");
            String other = s.must("users", "user_id", c.need("user_id")).getString("user_id");
            if (me.equals(other)) {
                throw new StubServer.Fail("103", "不能关注自己");
            }
            if (!follows(s, me, other)) {
                s.list("user_follows").add(new JSONObject(true).fluentPut("user_id", Integer.valueOf(me)).fluentPut("follow_id", Integer.valueOf(other)));
            }
            return StubServer.ok(null);
        });
        s.route("/mag/user/v1/UserRelation/removeRelation", c -> {
            String me = c.needUser().getString("user_id");
            String other = c.need("user_id");
            for (JSONObject f : s.of("user_follows", "user_id", me)) {
                if (other.equals(f.getString("follow_id"))) {
                    s.list("user_follows").remove(f);
                }
            }
            return StubServer.ok(null);
        });
        s.route("/mag/user/v1/User/checkChat", c -> {
            String me = c.needUser().getString("user_id");
            String other = s.must("users", "user_id", c.need("user_id")).getString("user_id");
            for (JSONObject b : s.of("user_blacks", "user_id", other)) {
                if (me.equals(b.getString("black_id"))) {
                    throw new StubServer.Fail("104", "对方已将你加入黑名单");
                }
            }
            if (profile(s, other).getIntValue("apply_chat") == 0 && !(follows(s, me, other) && follows(s, other, me))) {
                throw new StubServer.Fail("104", "对方不接受陌生人的聊天");
            }
            return StubServer.ok(null);
        });

        // Gifts: those on offer (and my balance), giving one to a user
        s.route("/mag/operative/v1/Gift/giftAllAvailableList", c -> {
            JSONObject me = c.user();
            return StubServer.pageOf(c, s.list("user_gifts")).fluentPut("data", me == null ? null
                    : new JSONObject().fluentPut("balance", profile(s, me.get("user_id")).getIntValue("balance")));
        });
        s.route("/mag/operative/v1/Gift/userGivingGift", c -> {
            JSONObject me = c.needUser();
            JSONObject gift = s.must("user_gifts", "id", c.need("gift_id"));
            String to = c.param("to_user_id") != null ? c.param("to_user_id") : c.need("user_id");
            s.must("users", "user_id", to);
            if (to.equals(me.getString("user_id"))) {
                throw new StubServer.Fail("103", "不能给自己送礼物");
            }
            JSONObject p = profile(s, me.get("user_id"));
            if (p.getIntValue("balance") < gift.getIntValue("price")) {
                throw new StubServer.Fail("106", "余额不足");
            }
            p.put("balance", p.getIntValue("balance") - gift.getIntValue("price"));
            JSONObject record = new JSONObject(true).fluentPut("gift_id", gift.get("id")).fluentPut("user_id", me.get("user_id"))
                    .fluentPut("to_user_id", Integer.valueOf(to)).fluentPut("content_id", c.param("content_id")).fluentPut("type", c.param("type"));
            s.list("user_gift_records").add(record);
            return StubServer.ok(record);
        });

        // Privacy settings and my info
        s.route("/mag/user/v1/user/myInfo", c -> {
            JSONObject u = c.needUser();
            JSONObject p = profile(s, u.get("user_id"));
            return StubServer.ok(card(s, u.get("user_id")).fluentPut("phone", u.get("phone")).fluentPut("head_pic", p.get("head_pic"))
                    .fluentPut("apply_chat", p.get("apply_chat")).fluentPut("home_visible", p.get("home_visible"))
                    .fluentPut("activity_role", p.get("activity_role")));
        });
        s.route("/mag/user/v1/user/privacyChatSetting", c -> setting(s, c, "apply_chat", 0, 1));
        s.route("/mag/user/v1/user/homePageSetting", c -> setting(s, c, "home_visible", 1, 5));
        s.route("/mag/user/v1/User/activityRoleSetting", c -> setting(s, c, "activity_role", 1, 4));

        // Bind / change my phone
        s.route("/mag/user/v1/User/bindPhoneCode", c -> {
            c.needUser();
            String phone = phone(c);
            if (s.find("users", "phone", phone) != null) {
                throw new StubServer.Fail("1005", "手机号已绑定其他账号");
            }
            // The four-digit code is only kept in codes, where code(phone) reads it back. No text
            // message goes out, as it would from a real SMS service.
            s.codes.put(phone, String.valueOf(1000 + new Random().nextInt(9000)));
            return StubServer.ok(null).fluentPut("msg", "验证码已发送");
        });
        s.route("/mag/user/v1/User/bindPhone", c -> {
            JSONObject u = c.needUser();
            String phone = phone(c);
            LoginRoutes.checkCode(s, c);
            if (s.find("users", "phone", phone) != null) {
                throw new StubServer.Fail("1005", "手机号已绑定其他账号");
            }
            s.codes.remove(phone);
            u.put("phone", phone);
            return StubServer.ok(null);
        });

        // A user's videos (is_applaud: the logged-in user liked it)
        s.route("/mag/user/v2/user/getVideoPage", c -> {
            List<Object> out = new ArrayList<Object>();
            JSONObject me = c.user();
            for (JSONObject v : s.of("user_videos", "user_id", c.need("user_id"))) {
                out.add(card(s, v.get("user_id")).fluentPut("id", v.get("id")).fluentPut("pic", v.get("pic"))
                        .fluentPut("des", v.get("des")).fluentPut("link", v.get("link")).fluentPut("applaud_count", v.get("applaud_count"))
                        .fluentPut("is_applaud", me != null && v.getJSONArray("applauds") != null && v.getJSONArray("applauds").contains(me.get("user_id"))));
            }
            return StubServer.pageOf(c, out);
        });

        // Red packets: data 1 received now, -1 received before, 0 none left
        s.route("/mag/operative/v1/redPacket/receiveRedPacket", c -> {
            Integer me = c.needUser().getInteger("user_id");
            JSONObject p = s.must("user_red_packets", "id", c.need("id"));
            if (!p.getString("key").equals(c.need("key"))) {
                throw new StubServer.Fail("105", "红包不存在");
            }
            JSONArray got = p.getJSONArray("received");
            if (got.contains(me)) {
                return StubServer.ok(-1);
            }
            if (got.size() >= p.getIntValue("count")) {
                return StubServer.ok(0);
            }
            got.add(me);
            return StubServer.ok(1);
        });

        // Click-count options of a share task
        s.route("/mag/circle/v1/redPacketShare/listReadTaskRule", s.page("user_read_task_rules", null));

        // Avatar and home cover uploads, the chat profile sync
        s.route("/mag/user/v1/user/changUserHead", c -> {
            JSONObject u = c.needUser();
            // The URL is built from the user id and the upload's size alone. Nothing of the file's
            // bytes is kept, unlike a real upload service, which stores the image it answers with.
            u.put("head", "http://app.example/upload/head_" + u.get("user_id") + "_" + upload(c, "image") + ".jpg");
            return StubServer.ok(u.get("head"));
        });
        s.route("/mag/user/v1/User/changeHeadpic", c -> {
            JSONObject u = c.needUser();
            // As with the avatar, only the part's size goes into the URL. No file is stored.
            String url = "http://app.example/upload/cover_" + u.get("user_id") + "_" + upload(c, "file") + ".jpg";
            profile(s, u.get("user_id")).put("head_pic", url);
            return StubServer.ok(url);
        });
        s.route("/mag/easemob/ChatGroups/updateUserInfo", c -> {
            profile(s, c.needUser().get("user_id")).put("chat_icon", c.need("icon_url"));
            return StubServer.ok(null);
        });
    }

    static boolean follows(StubServer s, String user, String other) {
        for (JSONObject f : s.of("user_follows", "user_id", user)) {
            if (String.valueOf(other).equals(f.getString("follow_id"))) {
                return true;
            }
        }
        return false;
    }

    // A user's profile of this area (sex, signature, tags, privacy ...), made on first use.
    static JSONObject profile(StubServer s, Object userId) {
        JSONObject p = s.find("user_profiles", "user_id", userId);
        if (p == null) {
            p = new JSONObject(true).fluentPut("user_id", Integer.valueOf(String.valueOf(userId))).fluentPut("apply_chat", 1)
                    .fluentPut("home_visible", 2).fluentPut("activity_role", 1).fluentPut("reg_time", "");
            s.list("user_profiles").add(p);
        }
        return p;
    }

    // A user as the rows show one: ids, name, head, badge, sex, signature.
    static JSONObject card(StubServer s, Object userId) {
        JSONObject u = s.must("users", "user_id", userId);
        JSONObject p = profile(s, userId);
        return new JSONObject(true).fluentPut("id", u.get("user_id")).fluentPut("user_id", u.getString("user_id"))
                .fluentPut("name", u.get("name")).fluentPut("head", u.get("head")).fluentPut("cert_pic_url", p.getString("cert_pic_url"))
                .fluentPut("sex", p.getIntValue("sex")).fluentPut("des", p.getString("des"));
    }

    // A post of the activity feed with its author, its like count and whether the caller liked it, read where
    // the like paths write them: on the forum thread (tid) and forum_applauds, or the circle post (id) and show_applauds.
    static JSONObject dynamic(StubServer s, JSONObject d, Call c) {
        JSONObject out = new JSONObject(true);
        out.putAll(d);
        out.put("user", card(s, d.get("user_id")));
        JSONObject me = c.user();
        boolean forum = "forum".equals(d.getString("type"));
        JSONObject post = forum ? s.find("forum_threads", "tid", d.get("tid")) : s.find("show_posts", "id", d.get("id"));
        out.put("is_applaud", me != null && post != null && (forum ? ShowRoutes.find(s, "forum_applauds", me, "tid", post.getString("tid"))
                : ShowRoutes.find(s, "show_applauds", me, "content_id", post.getString("id"))) != null);
        out.put("applaud_count", post == null ? 0 : post.getIntValue("applaudCount"));
        return out;
    }

    // The user's state of a certification (status: -1 refused, 1 passed, 2 in review, 3 expired), or null.
    static JSONObject certState(StubServer s, JSONObject user, Object certId) {
        for (JSONObject state : s.of("user_cert_states", "user_id", user.get("user_id"))) {
            if (String.valueOf(certId).equals(state.getString("cert_id"))) {
                return state;
            }
        }
        return null;
    }

    static JSONObject notify(StubServer s, JSONObject user) {
        JSONObject n = s.find("user_notify", "user_id", user.get("user_id"));
        if (n == null) {
            n = new JSONObject(true).fluentPut("user_id", user.get("user_id"));
            for (String code : NOTIFY_CODES) {
                n.put(code, 1);
            }
            s.list("user_notify").add(n);
        }
        return n;
    }

    // A param that must be one of two values; answered as an int.
    static int flag(Call c, String key, String on, String off) {
        String v = c.need(key);
        if (!v.equals(on) && !v.equals(off)) {
            throw new StubServer.Fail("101", "参数错误: " + key);
        }
        return Integer.parseInt(v);
    }

    static JSONObject setting(StubServer s, Call c, String key, int min, int max) {
        JSONObject p = profile(s, c.needUser().get("user_id"));
        int v = c.intParam(key, min - 1);
        if (v < min || v > max) {
            throw new StubServer.Fail("101", "参数错误: " + key);
        }
        p.put(key, v);
        return StubServer.ok(null);
    }

    // Groups of tags (or certification classes), all or the one the param names.
    static JSONObject groups(StubServer s, Call c, String key, String idParam) {
        c.needUser();
        String id = c.param(idParam);
        List<Object> out = new ArrayList<Object>();
        for (Object o : s.list(key)) {
            if (id == null || id.isEmpty() || id.equals(((JSONObject) o).getString("group_id"))) {
                out.add(o);
            }
        }
        if (out.isEmpty()) {
            throw new StubServer.Fail("102", "内容不存在");
        }
        return StubServer.pageOf(c, out);
    }

    // Users whose profile field (a list of tag or class ids) holds tag_id, by sex when sex is 1 or 2; tag_name beside the list.
    static JSONObject usersWith(StubServer s, Call c, String groupsKey, String field) {
        String tagId = c.need("tag_id");
        String tagName = null;
        for (Object g : s.list(groupsKey)) {
            for (Object t : ((JSONObject) g).getJSONArray("tag")) {
                if (tagId.equals(((JSONObject) t).getString("id"))) {
                    tagName = ((JSONObject) t).getString("name");
                }
            }
        }
        if (tagName == null) {
            throw new StubServer.Fail("102", "标签不存在");
        }
        int sex = c.intParam("sex", 0);
        JSONObject me = c.user();
        List<Object> out = new ArrayList<Object>();
        for (Object o : s.list("user_profiles")) {
            JSONObject p = (JSONObject) o;
            JSONArray ids = p.getJSONArray(field);
            if (ids != null && ids.contains(Integer.valueOf(tagId)) && (sex == 0 || sex == p.getIntValue("sex"))) {
                String uid = p.getString("user_id");
                out.add(card(s, uid).fluentPut("is_fans", me != null && follows(s, me.getString("user_id"), uid) ? 0 : -1));
            }
        }
        return StubServer.pageOf(c, out).fluentPut("tag_name", tagName);
    }

    static String phone(Call c) {
        String phone = c.need("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.Fail("101", "手机号格式不正确");
        }
        return phone;
    }

    // The size of an uploaded file part; an empty or missing part is an error.
    static int upload(Call c, String key) {
        Object f = c.params.get(key);
        if (!(f instanceof JSONObject) || ((JSONObject) f).getIntValue("size") == 0) {
            throw new StubServer.Fail("101", "缺少文件: " + key);
        }
        return ((JSONObject) f).getIntValue("size");
    }
}
