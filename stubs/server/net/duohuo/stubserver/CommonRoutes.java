// Stand-in for the app's backend: the paths of common screens, search, find, info, photo albums.
package net.duohuo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

class CommonRoutes {

    static void register(final StubServer s) {
        // Rolling notice: the items of one category, its name and its top pictures.
        s.route("/mag/info/v1/info/infoListByCatId", c -> {
            JSONObject cat = s.must("common_info_cats", "id", c.need("cat_id"));
            return StubServer.pageOf(c, where(s.list("common_infos"), "cat_id", cat.get("id")))
                    .fluentPut("catName", cat.get("name")).fluentPut("toppics", cat.get("toppics"));
        });

        // News of a category, weibo style: an item that names a circle post (show_id) is that post, with its
        // author, text, pictures, circle and likes as the user sees them (liked through the post paths).
        s.route("/mag/info/v3/info/infoListByCatId", c -> {
            JSONObject cat = s.must("common_info_cats", "id", c.need("cat_id"));
            JSONObject user = c.user();
            JSONArray list = new JSONArray();
            for (Object o : where(s.list("common_infos"), "cat_id", cat.get("id"))) {
                JSONObject it = (JSONObject) ((JSONObject) o).clone();
                JSONObject post = it.get("show_id") == null ? null : s.must("show_posts", "id", it.get("show_id"));
                if (post != null) {
                    JSONArray pics = new JSONArray();
                    for (Object p : post.getJSONArray("pics")) {
                        pics.add(((JSONObject) p).get("url"));
                    }
                    it.fluentPut("id", post.get("id")).fluentPut("content", post.get("content")).fluentPut("pics", pics)
                            .fluentPut("userId", post.getJSONObject("user").get("id")).fluentPut("userHead", post.getJSONObject("user").get("head"))
                            .fluentPut("createTimeCp", post.get("createTimeStr")).fluentPut("clickShow", post.getString("click"))
                            .fluentPut("circleName", post.get("circleName")).fluentPut("circleLink", post.get("circleLink"))
                            .fluentPut("applaudCount", post.get("applaudCount"))
                            .fluentPut("isApplaud", user != null && ShowRoutes.applaud(s, user, post.getString("id")) != null)
                            .fluentPut("link", "magapp://showView?id=" + post.get("id"));
                }
                list.add(it);
            }
            return StubServer.pageOf(c, list).fluentPut("catName", cat.get("name"));
        });

        // Photo album: its picture sets, paged, leaving out the ids already shown (videoIds).
        s.route("/mag/info/v1/pics/albumDetail", c -> {
            JSONObject album = s.must("common_albums", "id", c.need("album_id"));
            JSONArray all = where(s.list("common_pic_sets"), "album_id", album.get("id"));
            JSONObject out = StubServer.pageOf(c, all);
            boolean first = c.intParam("p", 1) == 1;
            List<String> shown = Arrays.asList(String.valueOf(c.param("videoIds")).split(","));
            JSONArray rows = new JSONArray();
            JSONArray ids = new JSONArray();
            for (Object o : out.getJSONArray("list")) {
                if (first || !shown.contains(((JSONObject) o).getString("id"))) {
                    rows.add(o);
                }
                ids.add(new JSONObject().fluentPut("id", ((JSONObject) o).get("id")));
            }
            return out.fluentPut("list", rows).fluentPut("info", album).fluentPut("total", all.size())
                    .fluentPut("totalList", first ? ids : null);
        });

        // Picture set: its pictures and counts as the user sees them.
        s.route("/mag/info/v1/pics/picsDetail", c -> {
            JSONObject set = s.must("common_pic_sets", "id", c.need("id"));
            JSONObject out = new JSONObject(true);
            out.putAll(set);
            out.remove("applaud_users");
            out.put("applaud_count", set.getJSONArray("applaud_users").size());
            out.put("is_applaud", has(set, "applaud_users", c.user()));
            out.put("comment_count", where(s.list("common_pic_comments"), "pics_id", set.get("id")).size());
            return StubServer.ok(out);
        });
        s.route("/mag/info/v1/pics/relatedPicList", c -> {
            JSONObject set = s.must("common_pic_sets", "id", c.need("id"));
            JSONArray list = new JSONArray();
            for (Object o : where(s.list("common_pic_sets"), "album_id", set.get("album_id"))) {
                JSONObject it = (JSONObject) o;
                if (it != set) {
                    list.add(new JSONObject(true).fluentPut("title", it.get("title"))
                            .fluentPut("pic", it.getJSONObject("pic").get("url")).fluentPut("link", it.get("link")));
                }
            }
            return StubServer.ok(null).fluentPut("list", list);
        });
        // Liking a set and taking the like back.
        s.route("/mag/info/v1/pics/contentAddApplaud", c -> applaudSet(s, c, true));
        s.route("/mag/info/v1/pics/contentCancelApplaud", c -> applaudSet(s, c, false));

        // Comments of a set, newest first.
        s.route("/mag/info/v1/pics/showCommentv2", c -> {
            JSONObject set = s.must("common_pic_sets", "id", c.need("id"));
            JSONArray list = new JSONArray();
            for (Object o : where(s.list("common_pic_comments"), "pics_id", set.get("id"))) {
                list.add(0, comment(s, (JSONObject) o, c.user()));
            }
            return StubServer.pageOf(c, list);
        });
        // A comment on a set (id), or a reply to a comment (comment_id).
        s.route("/mag/info/v1/pics/contentAddComment", c -> {
            JSONObject user = c.needUser();
            String to = c.param("comment_id");
            JSONObject reply = to == null || to.isEmpty() ? null : s.must("common_pic_comments", "id", to);
            JSONObject set = s.must("common_pic_sets", "id", reply != null ? reply.get("pics_id") : c.need("id"));
            String content = c.param("content") == null ? "" : c.param("content").trim();
            if (content.isEmpty() && (c.param("pics") == null || c.param("pics").isEmpty())) {
                throw new StubServer.Fail("101", "请输入内容");
            }
            int id = 0;
            for (Object o : s.list("common_pic_comments")) {
                id = Math.max(id, ((JSONObject) o).getIntValue("id"));
            }
            JSONObject it = new JSONObject(true).fluentPut("id", id + 1).fluentPut("pics_id", set.get("id"))
                    .fluentPut("user_id", user.get("user_id")).fluentPut("content", content).fluentPut("pics", c.param("pics"))
                    .fluentPut("createTimeStr", "刚刚").fluentPut("applaud_users", new JSONArray())
                    .fluentPut("comment_id", reply == null ? null : reply.get("id"));
            s.list("common_pic_comments").add(it);
            return StubServer.ok(comment(s, it, user));
        });
        s.route("/mag/info/v1/pics/applaudComment", c -> {
            JSONObject user = c.needUser();
            flip(s.must("common_pic_comments", "id", c.need("id")), "applaud_users", user, true);
            return StubServer.ok(null);
        });
        s.route("/mag/info/v1/pics/cancelApplaudComment", c -> {
            JSONObject user = c.needUser();
            flip(s.must("common_pic_comments", "id", c.need("id")), "applaud_users", user, false);
            return StubServer.ok(null);
        });
        s.route("/mag/info/v1/pics/commentDelete", c -> {
            JSONObject user = c.needUser();
            JSONObject it = s.must("common_pic_comments", "id", c.need("id"));
            if (!String.valueOf(it.get("user_id")).equals(user.getString("user_id"))) {
                throw new StubServer.Fail("103", "只能删除自己的评论");
            }
            s.list("common_pic_comments").remove(it);
            return StubServer.ok(null);
        });

        // The users I follow, for the @ picker.
        s.route("/mag/user/v1/UserNotify/MyFollowsList", c -> {
            JSONObject user = c.needUser();
            JSONArray list = new JSONArray();
            for (Object o : where(s.list("common_follows"), "user_id", user.get("user_id"))) {
                JSONObject u = s.must("users", "user_id", ((JSONObject) o).get("follow_id"));
                list.add(new JSONObject(true).fluentPut("userId", u.get("user_id")).fluentPut("name", u.get("name")).fluentPut("head", u.get("head")));
            }
            return StubServer.pageOf(c, list);
        });

        // All tools; isAdd: a default tool (my tools until the user picks his own).
        s.route("/mag/config/v1/Tools/toolsAllGet", c -> {
            JSONArray list = new JSONArray();
            for (Object o : s.list("common_tools")) {
                list.add(((JSONObject) ((JSONObject) o).clone()).fluentPut("isAdd", ((JSONObject) o).get("is_default")));
            }
            return StubServer.pageOf(c, list);
        });
        // The four default tools of the quick search.
        s.route("/mag/config/v1/Tools/toolsDefaultGetFour", c -> {
            JSONArray list = where(s.list("common_tools"), "is_default", true);
            return StubServer.ok(null).fluentPut("list", new JSONArray(list.subList(0, Math.min(4, list.size()))));
        });

        // The activities of the discover page.
        s.route("/mag/activity/v1/activity/activityList", s.page("common_activities", null));

        // The picture code: common_captcha's code drawn as a PNG; checking it lets a phone past its
        // code limit ask once more (LoginRoutes).
        s.route("/captcha", c -> {
            BufferedImage pic = new BufferedImage(90, 36, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = pic.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 90, 36);
            g.setColor(Color.DARK_GRAY);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 22));
            g.drawString(s.data().getJSONObject("common_captcha").getString("code"), 14, 26);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(pic, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new JSONObject().fluentPut("png", out.toByteArray());
        });
        s.route("/mag/user/v1/User/verifyPicSecurityCode", c -> {
            JSONObject captcha = s.data().getJSONObject("common_captcha");
            if (!c.need("security_code").equalsIgnoreCase(captcha.getString("code"))) {
                throw new StubServer.Fail("1008", "验证码错误");
            }
            captcha.put("passed", true);
            return StubServer.ok(null);
        });

        // Grabbing a shared red packet: once a user, while packets are left.
        s.route("/mag/circle/v1/redPacketShare/grabRedPacket", c -> {
            JSONObject user = c.needUser();
            JSONObject packet = null;
            for (Object o : where(s.list("common_red_packets"), "type", c.need("type"))) {
                if (c.need("type_value").equals(((JSONObject) o).getString("type_value"))) {
                    packet = (JSONObject) o;
                }
            }
            if (packet == null) {
                throw new StubServer.Fail("102", "红包不存在");
            }
            int status = has(packet, "grabbed", user) ? -1 : packet.getJSONArray("grabbed").size() >= packet.getIntValue("count") ? 0 : 1;
            flip(packet, "grabbed", user, status != 0);
            JSONObject from = s.must("users", "user_id", packet.get("user_id"));
            return StubServer.ok(new JSONObject(true).fluentPut("status", status).fluentPut("money", status == 0 ? null : packet.get("money"))
                    .fluentPut("explain", packet.get("explain")).fluentPut("button_str", packet.get("button_str"))
                    .fluentPut("red_packet", new JSONObject(true).fluentPut("user_name", from.get("name"))
                            .fluentPut("user_head", from.get("head")).fluentPut("red_type", packet.get("red_type")))
                    .fluentPut("receive_detail_link", packet.get("receive_detail_link"))
                    .fluentPut("share_record_link", packet.get("share_record_link")));
        });

        // A code word for a link; the same link keeps its code word.
        s.route("/mag/operative/v1/CodeWord/getCodeWord", c -> {
            String link = c.need("link");
            JSONObject it = s.find("common_code_words", "link", link);
            if (it == null) {
                it = new JSONObject(true).fluentPut("code_word", "￥" + Integer.toString(36 * 36 * 36 + s.list("common_code_words").size() * 7919, 36).toUpperCase() + "￥")
                        .fluentPut("link", link).fluentPut("pic", c.param("pic")).fluentPut("title", c.param("title"));
                s.list("common_code_words").add(it);
            }
            return StubServer.ok(new JSONObject(true).fluentPut("code_word", it.get("code_word")));
        });

        // What a code word stands for: the link, title and picture it was made for.
        s.route("/mag/operative/v1/CodeWord/discernCodeWord", c -> {
            JSONObject it = s.find("common_code_words", "code_word", c.need("code_word"));
            if (it == null) {
                throw new StubServer.Fail("102", "口令不存在");
            }
            return StubServer.ok(new JSONObject(true).fluentPut("title", it.get("title")).fluentPut("pic", it.get("pic")).fluentPut("link", it.get("link")));
        });

        // Attachments: the file itself (its name as data), and dropping its record once it is downloaded.
        for (Object o : s.list("common_attachments")) {
            final JSONObject a = (JSONObject) o;
            s.route(a.getString("url").replaceFirst("^https?://[^/]+", ""), c -> StubServer.ok(a.get("filename")));
        }
        s.route("/mag/circle/v1/forum/delAttachment", c -> {
            s.list("common_attachments").remove(s.must("common_attachments", "encrypt_aid", c.need("encryptAid")));
            return StubServer.ok(null);
        });
    }

    // The items whose field equals value (compared as text).
    static JSONArray where(JSONArray items, String field, Object value) {
        JSONArray out = new JSONArray();
        for (Object o : items) {
            if (String.valueOf(((JSONObject) o).get(field)).equals(String.valueOf(value))) {
                out.add(o);
            }
        }
        return out;
    }

    static JSONObject applaudSet(StubServer s, Call c, boolean on) {
        JSONObject user = c.needUser();
        flip(s.must("common_pic_sets", "id", c.need("id")), "applaud_users", user, on);
        return StubServer.ok(null);
    }

    static boolean has(JSONObject item, String users, JSONObject user) {
        return user != null && item.getJSONArray(users).contains(user.getIntValue("user_id"));
    }

    static void flip(JSONObject item, String users, JSONObject user, boolean on) {
        item.getJSONArray(users).remove((Object) user.getIntValue("user_id"));
        if (on) {
            item.getJSONArray(users).add(user.getIntValue("user_id"));
        }
    }

    // A comment as the list shows it to user (may be null).
    static JSONObject comment(StubServer s, JSONObject it, JSONObject user) {
        JSONObject out = new JSONObject(true).fluentPut("id", it.get("id")).fluentPut("user", author(s, it))
                .fluentPut("content", it.get("content")).fluentPut("createTimeStr", it.get("createTimeStr"))
                .fluentPut("applaudCount", it.getJSONArray("applaud_users").size()).fluentPut("isApplaud", has(it, "applaud_users", user));
        JSONObject to = it.get("comment_id") == null ? null : s.find("common_pic_comments", "id", it.get("comment_id"));
        if (to != null) {
            out.put("replyUser", author(s, to));
            out.put("replyContent", to.get("content"));
        }
        return out;
    }

    static JSONObject author(StubServer s, JSONObject it) {
        JSONObject u = s.must("users", "user_id", it.get("user_id"));
        return new JSONObject(true).fluentPut("id", u.get("user_id")).fluentPut("name", u.get("name")).fluentPut("head", u.get("head"));
    }
}
