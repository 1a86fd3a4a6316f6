// Stand-in for the app's backend: the paths of circles: circle tab, merchants, punch cards, mall circles.
package net.duohuo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class CircleRoutes {

    static void register(final StubServer s) {
        // The classifies; for a logged-in user first 「我的圈子」 (pinned first), and each circle's joined flag.
        s.route("/mag/circle/v1/circle/circleClassifyList", c -> {
            JSONObject u = c.user();
            JSONArray list = new JSONArray();
            JSONArray mine = new JSONArray();
            for (Object o : s.list("circle_classify")) {
                JSONObject group = copy((JSONObject) o);
                JSONArray circles = new JSONArray();
                for (Object ci : group.getJSONArray("circle_list")) {
                    JSONObject circle = copy((JSONObject) ci);
                    JSONObject join = u == null ? null : join(s, u, circle.get("id"));
                    circle.put("joined", join != null);
                    circles.add(circle);
                    if (join != null) {
                        mine.add(join.getIntValue("top") > 0 ? 0 : mine.size(), circle);
                    }
                }
                list.add(group.fluentPut("circle_list", circles));
            }
            if (!mine.isEmpty()) {
                list.add(0, new JSONObject(true).fluentPut("id", 0).fluentPut("name", "我的圈子").fluentPut("circle_list", mine));
            }
            return StubServer.ok(null).fluentPut("list", list).fluentPut("tops", s.data().get("circle_tops"));
        });
        s.route("/mag/circle/v1/show/circleAttention", c -> {
            JSONObject u = c.needUser();
            String id = c.need("circle_id");
            if (join(s, u, id) != null) {
                throw new StubServer.Fail("103", "已加入该圈子");
            }
            s.list("circle_joins").add(new JSONObject(true).fluentPut("user_id", u.get("user_id"))
                    .fluentPut("circle_id", c.intParam("circle_id", 0)).fluentPut("top", 0));
            return StubServer.ok(null).fluentPut("msg", "加入成功");
        });
        s.route("/mag/circle/v1/show/circleCancleAttention", c -> {
            JSONObject join = join(s, c.needUser(), c.need("circle_id"));
            if (join == null) {
                throw new StubServer.Fail("103", "还未加入该圈子");
            }
            s.list("circle_joins").remove(join);
            return StubServer.ok(null).fluentPut("msg", "已退出圈子");
        });
        s.route("/mag/circle/v1/circle/toTopMyCircle", c -> {
            JSONObject u = c.needUser();
            JSONObject join = join(s, u, c.need("circle_id"));
            if (join == null) {
                throw new StubServer.Fail("103", "还未加入该圈子");
            }
            for (JSONObject j : of(s, "circle_joins", "user_id", u.get("user_id"))) {
                j.put("top", 0);
            }
            join.put("top", 1);
            return StubServer.ok(null);
        });
        // A circle's details (merchant, mall, punch-card or classified circle), its child boards and the joined flag.
        StubServer.Handler details = c -> {
            String id = c.need("circle_id");
            JSONObject circle = null;
            for (String key : new String[]{"circle_business", "circle_xyg", "circle_punch"}) {
                circle = circle != null ? circle : s.find(key, "id", id);
            }
            for (Object group : s.list("circle_classify")) {
                for (Object o : circle != null ? new JSONArray() : ((JSONObject) group).getJSONArray("circle_list")) {
                    circle = id.equals(((JSONObject) o).getString("id")) ? (JSONObject) o : circle;
                }
            }
            if (circle == null) {
                throw new StubServer.Fail("102", "内容不存在");
            }
            circle = copy(circle);
            if (!circle.containsKey("children")) {
                circle.put("children", new JSONArray());
            }
            return StubServer.ok(circle.fluentPut("joined", c.user() != null && join(s, c.user(), circle.get("id")) != null));
        };
        s.route("/mag/circle/v1/show/circleView", details);
        s.route("/mag/circle/v1/forum/forumDetail", details);

        // Merchants
        s.route("/mag/user/v1/Merchant/businessCircleHome", c -> StubServer.ok(s.must("circle_business", "id", c.need("circle_id"))));
        s.route("/mag/user/v1/Merchant/businessCircleList", c -> {
            c.need("circle_id");
            return s.page(c, "circle_merchants", "circle_id");
        });
        s.route("/mag/user/v1/Merchant/businessList", s.page("circle_merchants", null));
        s.route("/mag/user/v1/Merchant/businessHome", c -> {
            JSONObject m = copy(s.must("circle_merchants", "user_id", c.need("user_id")));
            JSONObject u = c.user();
            m.put("liked", u != null && mark(s, "circle_merchant_likes", u, m.get("user_id")) != null);
            m.put("followed", u != null && mark(s, "circle_merchant_follows", u, m.get("user_id")) != null);
            m.put("shop_count", of(s, "circle_stores", "user_id", m.get("user_id")).size());
            m.put("pics", of(s, "circle_photos", "user_id", m.get("user_id")));
            return StubServer.ok(m);
        });
        // A merchant's home link in the user's collection is a like of that merchant.
        s.route("/mag/user/v1/User/userCollectAdd", c -> {
            JSONObject u = c.needUser();
            String link = c.need("link");
            JSONObject m = s.must("circle_merchants", "user_id", link.substring(link.indexOf("userId=") + 7));
            if (mark(s, "circle_merchant_likes", u, m.get("user_id")) != null) {
                throw new StubServer.Fail("103", "已经喜欢过了");
            }
            s.list("circle_merchant_likes").add(new JSONObject(true).fluentPut("user_id", u.get("user_id")).fluentPut("id", m.get("user_id")));
            m.put("click", m.getIntValue("click") + 1);
            return StubServer.ok(null);
        });
        s.route("/mag/user/v1/Merchant/businessShopsAddress", c -> {
            c.need("user_id");
            return s.page(c, "circle_stores", "user_id");
        });
        s.route("/mag/user/v1/Merchant/businessPhotoAlbum", c -> {
            c.need("user_id");
            return s.page(c, "circle_photos", "user_id");
        });

        // Mall circles
        s.route("/mag/xyg/v1/xyg/xygCircleHome", c -> {
            JSONObject circle = copy(s.must("circle_xyg", "id", c.need("circle_id")));
            return StubServer.ok(circle.fluentPut("joined", c.user() != null && join(s, c.user(), circle.get("id")) != null));
        });
        s.route("/application/mallApi/majia/nearByStore.php", c -> {
            c.need("circle_id");
            return s.page(c, "circle_xyg_stores", "circle_id");
        });

        // Punch cards
        s.route("/mag/circle/v1/PunchCard/circleInfo", c -> {
            JSONObject circle = copy(s.must("circle_punch", "id", c.need("circle_id")));
            List<Object> users = new ArrayList<Object>();
            for (JSONObject r : of(s, "circle_punch_records", "circle_id", circle.get("id"))) {
                if (!users.contains(r.get("user_id"))) {
                    users.add(r.get("user_id"));
                }
            }
            return StubServer.ok(circle.fluentPut("punch_user_num", users.size()));
        });
        s.route("/mag/circle/v1/PunchCard/getTaskList", c -> s.page(c, "circle_punch_tasks", "type_value"));
        s.route("/mag/circle/v1/PunchCard/contentNew", c -> contents(s, c, "id"));
        s.route("/mag/circle/v1/PunchCard/contentHot", c -> contents(s, c, "applaud_count"));
        s.route("/mag/circle/v1/PunchCard/addPunchCardRecord", c -> {
            JSONObject u = c.needUser();
            JSONObject circle = s.must("circle_punch", "id", c.need("circle_id"));
            JSONObject task = s.must("circle_punch_tasks", "id", c.need("task_id"));
            if (!task.getString("type_value").equals(circle.getString("type_value"))) {
                throw new StubServer.Fail("101", "不是本圈子的打卡任务");
            }
            List<JSONObject> mine = of(s, "circle_punch_records", "user_id", u.get("user_id"));
            for (JSONObject r : mine) {
                if (r.getString("task_id").equals(task.getString("id")) && r.getString("circle_id").equals(circle.getString("id"))) {
                    throw new StubServer.Fail("104", "今天已经打过这个卡了");
                }
            }
            s.list("circle_punch_records").add(new JSONObject(true).fluentPut("user_id", u.get("user_id"))
                    .fluentPut("circle_id", circle.get("id")).fluentPut("task_id", task.get("id")));
            List<JSONObject> tasks = of(s, "circle_punch_tasks", "type_value", circle.get("type_value"));
            int done = 0, gold = 0;
            for (JSONObject t : tasks) {
                for (JSONObject r : of(s, "circle_punch_records", "user_id", u.get("user_id"))) {
                    if (r.getString("task_id").equals(t.getString("id")) && r.getString("circle_id").equals(circle.getString("id"))) {
                        done++;
                        gold += t.getIntValue("gold");
                    }
                }
            }
            List<Object> finished = new ArrayList<Object>();
            for (JSONObject r : of(s, "circle_punch_records", "circle_id", circle.get("id"))) {
                int n = 0;
                for (JSONObject r2 : of(s, "circle_punch_records", "circle_id", circle.get("id"))) {
                    n += r2.get("user_id").equals(r.get("user_id")) ? 1 : 0;
                }
                if (n >= tasks.size() && !finished.contains(r.get("user_id"))) {
                    finished.add(r.get("user_id"));
                }
            }
            return StubServer.ok(new JSONObject(true).fluentPut("punch_card_num", done).fluentPut("task_num", tasks.size())
                    .fluentPut("gold_coins_num", gold).fluentPut("end_user_num", finished.size()));
        });
        s.route("/mag/circle/v1/PunchCard/contentDel", c -> {
            JSONObject u = c.needUser();
            JSONObject it = s.must("circle_punch_contents", "id", c.need("id"));
            if (!String.valueOf(it.get("user_id")).equals(String.valueOf(u.get("user_id")))) {
                throw new StubServer.Fail("105", "只能删除自己的动态");
            }
            s.list("circle_punch_contents").remove(it);
            return StubServer.ok(null);
        });
    }

    // A circle's punch-card posts, newest first or by likes.
    static JSONObject contents(StubServer s, Call c, String order) {
        List<JSONObject> all = of(s, "circle_punch_contents", "circle_id", c.need("circle_id"));
        all.sort((a, b) -> b.getIntValue(order) - a.getIntValue(order));
        int step = c.intParam("step", 20);
        int from = Math.min(Math.max(c.intParam("p", 1) - 1, 0) * step, all.size());
        return StubServer.ok(null).fluentPut("list", new JSONArray(new ArrayList<Object>(all.subList(from, Math.min(from + step, all.size())))));
    }

    // The items of a collection whose field equals value (compared as text).
    static List<JSONObject> of(StubServer s, String key, String field, Object value) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (Object o : s.list(key)) {
            if (String.valueOf(((JSONObject) o).get(field)).equals(String.valueOf(value))) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    static JSONObject join(StubServer s, JSONObject user, Object circleId) {
        return mark(s, "circle_joins", user, circleId, "circle_id");
    }

    static JSONObject mark(StubServer s, String key, JSONObject user, Object id) {
        return mark(s, key, user, id, "id");
    }

    static JSONObject mark(StubServer s, String key, JSONObject user, Object id, String field) {
        for (JSONObject o : of(s, key, "user_id", user.get("user_id"))) {
            if (String.valueOf(o.get(field)).equals(String.valueOf(id))) {
                return o;
            }
        }
        return null;
    }

    static JSONObject copy(JSONObject o) {
        JSONObject out = new JSONObject(true);
        out.putAll(o);
        return out;
    }
}
