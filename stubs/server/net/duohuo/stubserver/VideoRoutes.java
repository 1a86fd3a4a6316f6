// Stand-in for the app's backend: the paths of video and paid columns.
package net.duohuo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class VideoRoutes {

    static void register(final StubServer s) {
        // Videos whose title holds the keywords; empty keywords: all (the recommended ones).
        s.route("/mag/livevideo/v1/Video/videoSearch", c -> {
            String keywords = c.param("keywords") == null ? "" : c.param("keywords");
            JSONArray found = new JSONArray();
            for (Object o : s.list("video_search")) {
                if (((JSONObject) o).getString("title").contains(keywords)) {
                    found.add(o);
                }
            }
            return StubServer.pageOf(c, found);
        });
        // The blocks of the video home, each with its videos (taken from video_search by id, duration as mm:ss).
        s.route("/mag/livevideo/v1/Video/videoHome", c -> {
            JSONArray blocks = new JSONArray();
            for (Object o : s.list("video_home")) {
                JSONObject block = (JSONObject) o;
                JSONArray videos = new JSONArray();
                for (Object id : block.getJSONArray("videos")) {
                    JSONObject v = s.must("video_search", "id", id);
                    long d = v.getLongValue("duration");
                    videos.add(new JSONObject(true).fluentPut("title", v.get("title")).fluentPut("cover_pic_url", v.get("coverPicTburl"))
                            .fluentPut("duration", String.format("%02d:%02d", d / 60, d % 60)).fluentPut("link", v.get("link")));
                }
                blocks.add(new JSONObject(true).fluentPut("title", block.get("title")).fluentPut("link", block.get("link")).fluentPut("list", videos));
            }
            return StubServer.pageOf(c, blocks);
        });
        s.route("/mag/livevideo/v1/Video/albumList", s.page("video_albums", null));

        // A lesson of a paid column, with is_buy for the user who asks.
        s.route("/api/content/v2/contentView", c -> {
            JSONObject out = (JSONObject) s.must("column_contents", "id", c.need("content_id")).clone();
            out.put("is_buy", bought(s, c.user(), out.getString("id")));
            return StubServer.ok(out);
        });
        // Records the purchase of a lesson (its payment is the billing service's part, done by the app).
        s.route("/api/content/v1/buyContent", c -> {
            JSONObject user = c.needUser();
            String id = s.must("column_contents", "id", c.need("content_id")).getString("id");
            if (bought(s, user, id)) {
                throw new StubServer.Fail("103", "已购买过本课");
            }
            s.list("column_buys").add(new JSONObject(true).fluentPut("user_id", user.get("user_id")).fluentPut("content_id", id));
            return StubServer.ok(null).fluentPut("msg", "购买成功");
        });

        // Comments of a lesson, newest first, with isApplaud for the user who asks.
        s.route("/api/v1/comment/commentList", c -> {
            String id = c.need("content_id");
            JSONObject user = c.user();
            JSONArray found = new JSONArray();
            for (Object o : s.list("column_comments")) {
                JSONObject it = (JSONObject) o;
                if (id.equals(it.getString("content_id"))) {
                    JSONObject out = (JSONObject) it.clone();
                    JSONArray by = it.getJSONArray("applaud_users");
                    out.put("applaudCount", by.size());
                    out.put("isApplaud", user != null && by.contains(user.get("user_id")));
                    out.remove("applaud_users");
                    found.add(0, out);
                }
            }
            return StubServer.pageOf(c, found);
        });
        // A new comment, or a reply to the comment comment_id.
        s.route("/api/v1/comment/commentReply", c -> {
            JSONObject user = c.needUser();
            String id = s.must("column_contents", "id", c.need("content_id")).getString("id");
            String text = c.need("content");
            JSONObject it = new JSONObject(true);
            it.put("id", nextId(s, "column_comments"));
            it.put("content_id", id);
            it.put("user", new JSONObject(true).fluentPut("id", user.get("user_id")).fluentPut("name", user.get("name")).fluentPut("head", user.get("head")));
            it.put("content", text);
            it.put("createTimeStr", "刚刚");
            if (c.param("comment_id") != null) {
                JSONObject to = s.must("column_comments", "id", c.param("comment_id"));
                it.put("replyUser", to.get("user"));
                it.put("replyContent", to.get("content"));
            }
            it.put("applaud_users", new JSONArray());
            s.list("column_comments").add(it);
            return StubServer.ok(it);
        });
        s.route("/api/v1/applaud/applaud", c -> applaud(s, c, true));
        s.route("/api/v1/applaud/cancelApplaud", c -> applaud(s, c, false));
        s.route("/api/v1/comment/commentDelete", c -> {
            JSONObject user = c.needUser();
            JSONObject it = s.must("column_comments", "id", c.need("id"));
            if (!user.getString("user_id").equals(it.getJSONObject("user").getString("id"))) {
                throw new StubServer.Fail("104", "只能删除自己的评论");
            }
            s.list("column_comments").remove(it);
            return StubServer.ok(null);
        });
    }

    static JSONObject applaud(StubServer s, Call c, boolean on) {
        Object userId = c.needUser().get("user_id");
        JSONArray by = s.must("column_comments", "id", c.need("id")).getJSONArray("applaud_users");
        by.remove(userId);
        if (on) {
            by.add(userId);
        }
        return StubServer.ok(null);
    }

    static boolean bought(StubServer s, JSONObject user, String contentId) {
        for (Object o : s.list("column_buys")) {
            JSONObject b = (JSONObject) o;
            if (user != null && user.getString("user_id").equals(b.getString("user_id")) && contentId.equals(b.getString("content_id"))) {
                return true;
            }
        }
        return false;
    }

    static int nextId(StubServer s, String key) {
        int id = 0;
        for (Object o : s.list(key)) {
            id = Math.max(id, ((JSONObject) o).getIntValue("id"));
        }
        return id + 1;
    }

}
