// Stand-in for the app's backend: the paths of circles: circle tab, merchants, punch cards, mall circles.
package net.duohuo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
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
            for (JSONObject j : s.of("circle_joins", "user_id", u.get("user_id"))) {
                j.put("top", 0);
            }
            join.put("top", 1);
            return StubServer.ok(null);
        });
        // My circles: the circles the user joined, the pinned one first.
        s.route("/mag/circle/v1/circle/myCircleList", c -> {
            List<JSONObject> mine = new ArrayList<JSONObject>();
            for (JSONObject j : s.of("circle_joins", "user_id", c.needUser().get("user_id"))) {
                JSONObject circle = row(s, j.getString("circle_id"));
                if (circle != null) {
                    mine.add(j.getIntValue("top") > 0 ? 0 : mine.size(), circle.fluentPut("joined", true));
                }
            }
            return StubServer.pageOf(c, mine);
        });
        // The classified circles, of one classify (cate_id) or joined by one user (user_id) when sent, with the joined flag.
        s.route("/mag/circle/v1/circle/allCircleList", c -> {
            List<JSONObject> all = new ArrayList<JSONObject>();
            for (Object group : s.list("circle_classify")) {
                for (Object o : ((JSONObject) group).getJSONArray("circle_list")) {
                    JSONObject circle = copy((JSONObject) o);
                    if ((c.param("cate_id") == null || c.param("cate_id").equals(((JSONObject) group).getString("id")))
                            && (c.param("user_id") == null || mark(s, "circle_joins", s.must("users", "user_id", c.param("user_id")), circle.get("id"), "circle_id") != null)) {
                        all.add(circle.fluentPut("joined", c.user() != null && join(s, c.user(), circle.get("id")) != null));
                    }
                }
            }
            return StubServer.pageOf(c, all);
        });
        // A circle's details (merchant, mall, punch-card or classified circle), its child boards and the joined flag.
        StubServer.Handler details = c -> {
            JSONObject circle = circle(s, c.need("circle_id"));
            if (circle == null) {
                throw new StubServer.Fail("102", "内容不存在");
            }
            circle = copy(circle);
            if (!circle.containsKey("user_count")) {
                // 没有存数的圈子（打卡、商城）：成员是加入的人和发过动态的人
                List<JSONObject> posts = s.of("show_posts", "circle_id", circle.get("id"));
                circle.put("user_count", ShowRoutes.members(s, circle.getString("id"), posts, p -> p.getJSONObject("user").getString("id")).size());
                circle.put("content_count", posts.size());
            }
            if (!circle.containsKey("children")) {
                circle.put("children", new JSONArray());
            }
            return StubServer.ok(circle.fluentPut("joined", c.user() != null && join(s, c.user(), circle.get("id")) != null));
        };
        s.route("/mag/circle/v1/show/circleView", details);
        s.route("/mag/circle/v1/forum/forumDetail", details);

        // Merchants: the circle's own board (its fid, or none sent) holds all its merchants, a child board those of that board.
        s.route("/mag/user/v1/Merchant/businessCircleHome", c -> {
            JSONObject board = board(s, c);
            return StubServer.ok(board == null ? s.must("circle_business", "id", c.need("circle_id")) : board);
        });
        s.route("/mag/user/v1/Merchant/businessCircleList", c -> {
            JSONObject board = board(s, c);
            List<JSONObject> all = s.of("circle_merchants", "circle_id", c.need("circle_id"));
            all.removeIf(m -> board != null && !board.getString("fid").equals(m.getString("fid")));
            return StubServer.pageOf(c, all);
        });
        s.route("/mag/user/v1/Merchant/businessList", s.page("circle_merchants", "circle_id"));
        s.route("/mag/user/v1/Merchant/businessHome", c -> {
            JSONObject m = copy(s.must("circle_merchants", "user_id", c.need("user_id")));
            JSONObject u = c.user();
            m.put("liked", u != null && mark(s, "circle_merchant_likes", u, m.get("user_id")) != null);
            m.put("followed", u != null && UserRoutes.follows(s, u.getString("user_id"), m.getString("user_id")));
            m.put("shop_count", s.of("circle_stores", "user_id", m.get("user_id")).size());
            m.put("pics", s.of("circle_photos", "user_id", m.get("user_id")));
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
            // 成员是加入了圈子的人和在圈子里发过动态的人
            List<JSONObject> posts = s.of("show_posts", "circle_id", circle.get("id"));
            List<String> members = ShowRoutes.members(s, circle.getString("id"), posts, p -> p.getJSONObject("user").getString("id"));
            circle.put("info", "成员 " + members.size() + " · 动态 " + posts.size());
            circle.put("member", ShowRoutes.member(s, (JSONArray) circle.remove("moderators"), members));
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
            for (JSONObject r : s.of("circle_punch_records", "circle_id", circle.get("id"))) {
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
            // Today's punches of this circle: one per task and user a day.
            String today = LocalDate.now().toString();
            List<JSONObject> done = s.of("circle_punch_records", "date", today);
            done.removeIf(r -> !r.getString("circle_id").equals(circle.getString("id")));
            for (JSONObject r : done) {
                if (r.getString("task_id").equals(task.getString("id")) && r.getString("user_id").equals(u.getString("user_id"))) {
                    throw new StubServer.Fail("104", "今天已经打过这个卡了");
                }
            }
            JSONObject record = new JSONObject(true).fluentPut("user_id", u.get("user_id"))
                    .fluentPut("circle_id", circle.get("id")).fluentPut("task_id", task.get("id")).fluentPut("date", today);
            s.list("circle_punch_records").add(record);
            done.add(record);
            List<JSONObject> tasks = s.of("circle_punch_tasks", "type_value", circle.get("type_value"));
            int mine = 0, gold = 0;
            for (JSONObject t : tasks) {
                for (JSONObject r : done) {
                    if (r.getString("task_id").equals(t.getString("id")) && r.getString("user_id").equals(u.getString("user_id"))) {
                        mine++;
                        gold += t.getIntValue("gold");
                    }
                }
            }
            List<Object> finished = new ArrayList<Object>();
            for (JSONObject r : done) {
                int n = 0;
                for (JSONObject r2 : done) {
                    n += r2.get("user_id").equals(r.get("user_id")) ? 1 : 0;
                }
                if (n >= tasks.size() && !finished.contains(r.get("user_id"))) {
                    finished.add(r.get("user_id"));
                }
            }
            return StubServer.ok(new JSONObject(true).fluentPut("punch_card_num", mine).fluentPut("task_num", tasks.size())
                    .fluentPut("gold_coins_num", gold).fluentPut("end_user_num", finished.size()));
        });
        // A punch-card post: author (followed or not), circle, place and likes; its comments paged in list.
        s.route("/mag/circle/v1/PunchCard/contentView", c -> {
            JSONObject post = s.must("circle_punch_contents", "id", c.need("id"));
            JSONObject author = s.must("users", "user_id", post.get("user_id"));
            JSONObject circle = s.must("circle_punch", "id", post.get("circle_id"));
            JSONArray comments = new JSONArray();
            for (Object o : post.getJSONArray("comments")) {
                JSONObject it = copy((JSONObject) o);
                JSONArray likes = applauds(it);
                JSONObject to = it.get("comment_id") == null ? null : punchComment(s, it.getString("comment_id"));
                if (to != null) {
                    it.fluentPut("replyUser", CommonRoutes.author(s, to)).fluentPut("replyContent", to.get("content"));
                }
                comments.add(it.fluentPut("user", CommonRoutes.author(s, it)).fluentPut("applaudCount", likes.size())
                        .fluentPut("isApplaud", c.user() != null && likes.contains(c.user().getIntValue("user_id"))));
            }
            JSONObject detail = copy(post).fluentPut("comment_count", comments.size()).fluentPut("circle", new JSONObject(true)
                    .fluentPut("id", circle.get("id")).fluentPut("name", circle.get("name")).fluentPut("icon_small", circle.get("icon")));
            detail.put("user", new JSONObject(true).fluentPut("id", author.get("user_id")).fluentPut("name", author.get("name")).fluentPut("head", author.get("head")));
            detail.put("fans", c.user() != null && UserRoutes.follows(s, c.user().getString("user_id"), author.getString("user_id")));
            detail.remove("comments");
            return StubServer.pageOf(c, comments).fluentPut("data", detail);
        });
        // A reply to a comment of a punch-card post, liking a comment, deleting one's own comment.
        s.route("/mag/circle/v1/PunchCard/contentAddComment", c -> {
            JSONObject u = c.needUser();
            JSONObject to = punchComment(s, c.need("comment_id"));
            String content = c.param("content") == null ? "" : c.param("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.Fail("101", "请输入内容");
            }
            int id = 0;
            for (Object p : s.list("circle_punch_contents")) {
                id = Math.max(id, ChatRoutes.nextId(((JSONObject) p).getJSONArray("comments")));
            }
            JSONObject it = new JSONObject(true).fluentPut("id", id).fluentPut("user_id", u.get("user_id")).fluentPut("content", content)
                    .fluentPut("create_time_str", "刚刚").fluentPut("comment_id", to.get("id"));
            s.must("circle_punch_contents", "id", to.get("post_id")).getJSONArray("comments").add(it);
            return StubServer.ok(null);
        });
        s.route("/mag/circle/v1/PunchCard/applaudComment", c -> {
            JSONArray likes = applauds(punchComment(s, c.need("id")));
            likes.remove((Object) c.needUser().getIntValue("user_id"));
            likes.add(c.needUser().getIntValue("user_id"));
            return StubServer.ok(null);
        });
        s.route("/mag/circle/v1/PunchCard/cancelApplaudComment", c -> {
            applauds(punchComment(s, c.need("id"))).remove((Object) c.needUser().getIntValue("user_id"));
            return StubServer.ok(null);
        });
        s.route("/mag/circle/v1/PunchCard/commentDelete", c -> {
            JSONObject it = punchComment(s, c.need("id"));
            if (!it.getString("user_id").equals(c.needUser().getString("user_id"))) {
                throw new StubServer.Fail("103", "只能删除自己的评论");
            }
            for (Object p : s.list("circle_punch_contents")) {
                ((JSONObject) p).getJSONArray("comments").removeIf(o -> ((JSONObject) o).get("id").equals(it.get("id")));
            }
            return StubServer.ok(null);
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

    // A circle's punch-card posts, newest first or by likes, each with its comment count and first five comments.
    static JSONObject contents(StubServer s, Call c, String order) {
        List<JSONObject> all = new ArrayList<JSONObject>();
        for (JSONObject post : s.of("circle_punch_contents", "circle_id", c.need("circle_id"))) {
            JSONArray comments = new JSONArray();
            for (Object o : post.getJSONArray("comments").subList(0, Math.min(5, post.getJSONArray("comments").size()))) {
                comments.add(new JSONObject(true).fluentPut("user_name", s.must("users", "user_id", ((JSONObject) o).get("user_id")).get("name"))
                        .fluentPut("content", ((JSONObject) o).get("content")));
            }
            all.add(copy(post).fluentPut("comments", comments).fluentPut("comment_count", post.getJSONArray("comments").size()));
        }
        all.sort((a, b) -> b.getIntValue(order) - a.getIntValue(order));
        return StubServer.pageOf(c, all);
    }

    // The child board of the business circle that fid names; null for the circle's own board or no fid.
    static JSONObject board(StubServer s, Call c) {
        JSONObject circle = s.must("circle_business", "id", c.need("circle_id"));
        if (c.param("fid") == null || c.param("fid").equals(circle.getString("fid"))) {
            return null;
        }
        for (Object o : circle.getJSONArray("children")) {
            if (c.param("fid").equals(((JSONObject) o).getString("fid"))) {
                return copy(circle).fluentPut("fid", c.param("fid")).fluentPut("name", ((JSONObject) o).get("name"));
            }
        }
        throw new StubServer.Fail("102", "版块不存在");
    }

    // A circle of any kind (merchant, mall, punch-card or classified), or null.
    static JSONObject circle(StubServer s, String id) {
        JSONObject circle = null;
        for (String key : new String[]{"circle_business", "circle_xyg", "circle_punch"}) {
            circle = circle != null ? circle : s.find(key, "id", id);
        }
        for (Object group : s.list("circle_classify")) {
            for (Object o : circle != null ? new JSONArray() : ((JSONObject) group).getJSONArray("circle_list")) {
                circle = id.equals(((JSONObject) o).getString("id")) ? (JSONObject) o : circle;
            }
        }
        return circle;
    }

    // A circle as a list row: its classify entry, else its own record with its description and the link that opens it.
    static JSONObject row(StubServer s, String id) {
        for (Object group : s.list("circle_classify")) {
            for (Object o : ((JSONObject) group).getJSONArray("circle_list")) {
                if (id.equals(((JSONObject) o).getString("id"))) {
                    return copy((JSONObject) o);
                }
            }
        }
        String[][] kinds = {{"circle_business", "businessCircle"}, {"circle_xyg", "xygBusinessCircle"}, {"circle_punch", "punchCardList"}};
        for (String[] kind : kinds) {
            JSONObject circle = s.find(kind[0], "id", id);
            if (circle != null) {
                return copy(circle).fluentPut("simpledes", circle.get("des")).fluentPut("link", "magapp://" + kind[1] + "?circleId=" + id + (circle.containsKey("fid") ? "&fid=" + circle.get("fid") : ""));
            }
        }
        return null;
    }

    static JSONObject join(StubServer s, JSONObject user, Object circleId) {
        return mark(s, "circle_joins", user, circleId, "circle_id");
    }

    static JSONObject mark(StubServer s, String key, JSONObject user, Object id) {
        return mark(s, key, user, id, "id");
    }

    static JSONObject mark(StubServer s, String key, JSONObject user, Object id, String field) {
        for (JSONObject o : s.of(key, "user_id", user.get("user_id"))) {
            if (String.valueOf(o.get(field)).equals(String.valueOf(id))) {
                return o;
            }
        }
        return null;
    }

    // A comment of a punch-card post by its id (ids are unique over all posts), with its post's id as post_id.
    static JSONObject punchComment(StubServer s, String id) {
        for (Object p : s.list("circle_punch_contents")) {
            for (Object o : ((JSONObject) p).getJSONArray("comments")) {
                if (((JSONObject) o).getString("id").equals(id)) {
                    return ((JSONObject) o).fluentPut("post_id", ((JSONObject) p).get("id"));
                }
            }
        }
        throw new StubServer.Fail("104", "评论不存在");
    }

    static JSONArray applauds(JSONObject comment) {
        if (comment.getJSONArray("applaud_users") == null) {
            comment.put("applaud_users", new JSONArray());
        }
        return comment.getJSONArray("applaud_users");
    }

    static JSONObject copy(JSONObject o) {
        JSONObject out = new JSONObject(true);
        out.putAll(o);
        return out;
    }
}
