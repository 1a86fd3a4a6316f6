// Stand-in for the app's backend: the paths of making friends ("meet" under make_friends_domain, the older dating under mag/addon).
package net.duohuo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.List;

class FriendRoutes {

    static final List<String> FLAGS = Arrays.asList("is_hide_online_time", "is_hide_distance", "is_meet_hide", "is_list_hide", "is_hide_dynamic");

    static void register(final StubServer s) {
        // 邂逅：按性别筛选的卡片，去掉自己、已操作过的和隐藏了自己的人（所以看完一批后再要第 1 页）；
        // like_count 是喜欢或超级喜欢我的人数
        s.route("/api/meet/v1/listMatching", c -> {
            JSONObject me = c.user();
            String sex = c.param("sex");
            JSONArray all = new JSONArray();
            for (Object o : s.list("friend_cards")) {
                JSONObject card = (JSONObject) o;
                if ((me == null || !same(card, me) && likeOf(s, "friend_likes", me, card) == null)
                        && !"1".equals(card.getString("is_meet_hide"))
                        && (sex == null || sex.isEmpty() || sex.equals(card.getString("sex")))) {
                    all.add(item(s, card, me));
                }
            }
            JSONObject data = new JSONObject(true);
            if (me != null) {
                data.put("has_card", s.find("friend_cards", "user_id", me.get("user_id")) == null ? "-1" : "1");
                int count = 0;
                for (Object o : s.list("friend_likes")) {
                    JSONObject like = (JSONObject) o;
                    if (like.getString("to_user_id").equals(me.getString("user_id")) && !"-1".equals(like.getString("type"))) {
                        count++;
                        JSONObject from = s.find("friend_cards", "user_id", like.get("user_id"));
                        data.put("like_head", from == null ? "" : from.getString("head"));
                    }
                }
                data.put("like_count", count);
            }
            return StubServer.pageOf(c, all).fluentPut("data", data);
        });
        s.route("/api/meet/v1/queryConditions", s.page("friend_conditions", null));
        s.route("/api/meet/v1/remindUserPerfectInfo", c -> {
            JSONObject card = s.find("friend_cards", "user_id", c.needUser().get("user_id"));
            boolean perfect = card != null && perfect(card);
            return StubServer.ok(new JSONObject(true).fluentPut("is_remind", perfect ? "-1" : "1")
                    .fluentPut("title", "完善交友资料").fluentPut("des", "资料越完整，越容易遇到喜欢的人"));
        });
        s.route("/api/meet/v1/toEncounterOperation", c -> like(s, c, "friend_likes", "1", "2", "-1"));
        s.route("/api/meet/v1/cancelLike", c -> {
            JSONObject me = c.needUser();
            JSONObject like = likeOf(s, "friend_likes", me, s.must("friend_cards", "user_id", c.need("user_id")));
            if (like == null) {
                throw new StubServer.Fail("102", "还没有喜欢TA");
            }
            s.list("friend_likes").remove(like);
            return StubServer.ok(null);
        });
        // 名片：不带 user_id 时是自己的（没有就先建一张）
        s.route("/api/meet/v1/makeFriendInfo", c -> {
            JSONObject me = c.user();
            String userId = c.param("user_id");
            JSONObject card;
            if (userId == null || userId.isEmpty()) {
                card = myCard(s, c.needUser());
            } else {
                card = s.must("friend_cards", "user_id", userId);
            }
            JSONObject out = new JSONObject(true);
            out.putAll(card);
            out.putAll(item(s, card, me));
            out.put("is_perfect", perfect(card) ? "1" : "-1");
            out.put("role_title", "我是");
            out.put("roles", s.list("friend_roles"));
            out.put("share_url", "http://app.example/meet/card?user_id=" + card.get("user_id"));
            JSONObject privacy = new JSONObject(true);
            for (String flag : FLAGS) {
                privacy.put(flag, card.get(flag));
                out.remove(flag);
            }
            privacy.put("is_have_privacy_set", card.get("is_member"));
            privacy.put("buy_member_url", s.data().get("friend_member_url"));
            privacy.put("privacy_set_tips", s.data().get("friend_privacy_tips"));
            out.put("privacy", privacy);
            return StubServer.ok(out);
        });
        // 保存名片的一项
        s.route("/api/meet/v1/saveMakeFriendInfo", c -> {
            JSONObject card = myCard(s, c.needUser());
            int saved = 0;
            for (String key : new String[]{"name", "role", "birthday", "height", "weight", "about_me", "emotion", "make_friends"}) {
                String v = c.param(key);
                if (v == null) {
                    continue;
                }
                if ("name".equals(key) && v.trim().isEmpty()) {
                    throw new StubServer.Fail("101", "昵称不能为空");
                }
                if (("height".equals(key) || "weight".equals(key)) && !v.matches("\\d{2,3}")) {
                    throw new StubServer.Fail("101", "参数错误: " + key);
                }
                if ("birthday".equals(key) && age(v) == null) {
                    throw new StubServer.Fail("101", "参数错误: birthday");
                }
                if ("about_me".equals(key) && v.length() > 500) {
                    throw new StubServer.Fail("101", "字数超出限制");
                }
                card.put(key, v);
                saved++;
            }
            if (saved == 0) {
                throw new StubServer.Fail("101", "缺少参数");
            }
            return StubServer.ok(card);
        });
        // 隐私设置：前四项是会员权限，非会员打开时答 10002
        s.route("/api/meet/v1/savePrivacySet", c -> {
            JSONObject card = myCard(s, c.needUser());
            for (String flag : FLAGS) {
                String v = c.need(flag);
                if (!"1".equals(v) && !"-1".equals(v)) {
                    throw new StubServer.Fail("101", "参数错误: " + flag);
                }
                if ("1".equals(v) && !"is_hide_dynamic".equals(flag) && !"1".equals(card.getString("is_member")) && !v.equals(card.getString(flag))) {
                    throw new StubServer.Fail("10002", "成为会员，即刻享受更多隐私权限和会员权益！");
                }
            }
            for (String flag : FLAGS) {
                card.put(flag, c.param(flag));
            }
            return StubServer.ok(null);
        });

        // 旧版交友
        s.route("/mag/addon/v1/friend/index", c -> {
            JSONObject me = c.user();
            JSONObject out = new JSONObject(true);
            out.putAll(s.data().getJSONObject("friend_dating_index"));
            JSONObject card = me == null ? null : s.find("friend_cards", "user_id", me.get("user_id"));
            out.put("is_perfect", card != null && perfect(card) ? "1" : "-1");
            return StubServer.ok(out);
        });
        s.route("/mag/addon/v1/friend/getMatchingFriends", c -> {
            JSONObject me = c.user();
            JSONArray all = new JSONArray();
            for (Object o : s.list("friend_cards")) {
                JSONObject card = (JSONObject) o;
                if (!"1".equals(card.getString("is_list_hide"))
                        && (me == null || !same(card, me) && likeOf(s, "friend_dating_likes", me, card) == null)) {
                    all.add(item(s, card, me));
                }
            }
            return StubServer.pageOf(c, all);
        });
        s.route("/mag/addon/v1/friend/saveLike", c -> like(s, c, "friend_dating_likes", "1", "-1"));
        // 对我打过招呼、我还没喜欢或不喜欢过的人
        s.route("/mag/addon/v1/friend/getHiUser", c -> {
            JSONObject me = c.needUser();
            JSONArray all = new JSONArray();
            for (Object o : s.list("friend_dating_hi")) {
                JSONObject hi = (JSONObject) o;
                JSONObject card = s.find("friend_cards", "user_id", hi.get("user_id"));
                if (hi.getString("to_user_id").equals(me.getString("user_id")) && card != null && likeOf(s, "friend_dating_likes", me, card) == null) {
                    all.add(item(s, card, me));
                }
            }
            return StubServer.pageOf(c, all);
        });
    }

    // 喜欢/不喜欢一个人，对方也喜欢我时 is_pair 为 1
    static JSONObject like(StubServer s, Call c, String key, String... types) {
        JSONObject me = c.needUser();
        JSONObject card = s.must("friend_cards", "user_id", c.need("user_id"));
        String type = c.need("type");
        if (!Arrays.asList(types).contains(type)) {
            throw new StubServer.Fail("101", "参数错误: type");
        }
        if (same(card, me)) {
            throw new StubServer.Fail("101", "不能喜欢自己");
        }
        JSONObject like = likeOf(s, key, me, card);
        if (like == null) {
            like = new JSONObject(true).fluentPut("user_id", me.get("user_id")).fluentPut("to_user_id", card.get("user_id"));
            s.list(key).add(like);
        }
        like.put("type", type);
        JSONObject back = null;
        for (Object o : s.list(key)) {
            JSONObject l = (JSONObject) o;
            if (l.getString("user_id").equals(card.getString("user_id")) && l.getString("to_user_id").equals(me.getString("user_id"))) {
                back = l;
            }
        }
        boolean pair = !"-1".equals(type) && back != null && !"-1".equals(back.getString("type"));
        return StubServer.ok(new JSONObject(true).fluentPut("is_pair", pair ? "1" : "-1"));
    }

    static JSONObject likeOf(StubServer s, String key, JSONObject me, JSONObject card) {
        for (Object o : s.list(key)) {
            JSONObject l = (JSONObject) o;
            if (l.getString("user_id").equals(me.getString("user_id")) && l.getString("to_user_id").equals(card.getString("user_id"))) {
                return l;
            }
        }
        return null;
    }

    static boolean same(JSONObject card, JSONObject user) {
        return card.getString("user_id").equals(user.getString("user_id"));
    }

    static JSONObject myCard(StubServer s, JSONObject me) {
        JSONObject card = s.find("friend_cards", "user_id", me.get("user_id"));
        if (card == null) {
            card = new JSONObject(true).fluentPut("user_id", me.get("user_id")).fluentPut("name", me.get("name"))
                    .fluentPut("head", me.get("head")).fluentPut("pic", me.get("head")).fluentPut("pics", new JSONArray())
                    .fluentPut("is_member", "-1");
            for (String flag : FLAGS) {
                card.put(flag, "is_hide_dynamic".equals(flag) ? "1" : "-1");
            }
            s.list("friend_cards").add(card);
        }
        return card;
    }

    static boolean perfect(JSONObject card) {
        for (String key : new String[]{"birthday", "height", "weight", "about_me"}) {
            if (card.getString(key) == null || card.getString(key).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    static String age(String birthday) {
        try {
            return String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    // 一张卡片在列表里的样子（MeetItem）
    static JSONObject item(StubServer s, JSONObject card, JSONObject me) {
        String birthday = card.getString("birthday");
        return new JSONObject(true).fluentPut("user_id", card.get("user_id")).fluentPut("name", card.get("name"))
                .fluentPut("head", card.get("head")).fluentPut("pic", card.get("pic"))
                .fluentPut("age", birthday == null || birthday.isEmpty() ? null : age(birthday))
                .fluentPut("des", card.get("about_me")).fluentPut("is_member", card.get("is_member"))
                .fluentPut("is_like", me != null && likeOf(s, "friend_likes", me, card) != null
                        && !"-1".equals(likeOf(s, "friend_likes", me, card).getString("type")) ? "1" : "-1");
    }

}
