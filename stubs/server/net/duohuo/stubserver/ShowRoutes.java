// Stand-in for the app's backend: the paths of circle posts, topics and forum threads, and the place searches (Baidu and Google) of the location picker.
package net.duohuo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class ShowRoutes {

    static void register(final StubServer s) {
        // 新帖广场：各圈子最新的动态在前
        s.route("/mag/circle/v1/circle/newCardActivityPage", c -> posts(s, c, null));
        // 圈子名和动态行的样式
        s.route("/mag/circle/v1/show/circleInfo", c -> StubServer.ok(s.must("show_circles", "id", c.need("circle_id"))));
        // 一个圈子的动态
        s.route("/mag/circle/v1/show/contentNew", c -> posts(s, c, c.need("circle_id")));
        // 动态详情：所在圈子、分享内容、礼物（由送礼记录算出）、是否已赞、是否关注了作者
        s.route("/mag/circle/v1/show/showView", c -> {
            JSONObject user = c.user();
            JSONObject post = (JSONObject) s.must("show_posts", "id", c.need("id")).clone();
            post.put("click", post.getIntValue("click") + 1);
            s.find("show_posts", "id", post.get("id")).put("click", post.get("click"));
            post.put("circle", new JSONObject(true).fluentPut("id", post.get("circle_id")).fluentPut("name", post.get("circleName")).fluentPut("link", post.get("circleLink")));
            post.put("openShare", true);
            int count = 0;
            for (Object o : s.list("show_comments")) {
                count += post.getString("id").equals(((JSONObject) o).getString("content_id")) ? 1 : 0;
            }
            post.put("commentCount", count);
            post.put("gift", gift(s, post));
            post.put("is_applaud", user != null && applaud(s, user, post.getString("id")) != null);
            post.put("isFans", member(s, c, post.getJSONObject("user").getString("id")).getBooleanValue("isFans"));
            return StubServer.ok(post);
        });
        // 发动态：文字（话题在文字里）、图片（上传所得的 aid）、位置、视频，发到圈子，也记进作者的动态（排在最前）
        s.route("/mag/circle/v1/Show/contentAdd", c -> {
            JSONObject user = c.needUser();
            JSONObject circle = s.must("show_circles", "id", c.need("circle_id"));
            String content = c.param("content") == null ? "" : c.param("content");
            JSONArray pics = new JSONArray();
            for (String aid : c.param("pics") == null || c.param("pics").isEmpty() ? new String[0] : c.param("pics").split(",")) {
                Object url = s.must("chat_attachments", "aid", aid).get("url");
                pics.add(new JSONObject(true).fluentPut("url", url).fluentPut("tburl", url));
            }
            JSONObject video = c.params.get("video") instanceof JSONObject ? c.params.getJSONObject("video") : null;
            if (content.isEmpty() && pics.isEmpty() && video == null) {
                throw new StubServer.Fail("101", "请输入内容");
            }
            String id = String.valueOf(ChatRoutes.nextId(s.list("show_posts")));
            String link = "magapp://showList?circleId=" + circle.get("id");
            JSONObject post = new JSONObject(true).fluentPut("id", id).fluentPut("circle_id", circle.getString("id"))
                    .fluentPut("circleName", circle.get("name")).fluentPut("circleLink", link)
                    .fluentPut("user", new JSONObject(true).fluentPut("id", user.get("user_id")).fluentPut("name", user.get("name")).fluentPut("head", user.get("head")))
                    .fluentPut("content", content).fluentPut("createTimeStr", "刚刚").fluentPut("click", 0).fluentPut("applaudCount", 0)
                    .fluentPut("location", c.param("location")).fluentPut("lat", c.param("lat")).fluentPut("lng", c.param("lng")).fluentPut("pics", pics)
                    .fluentPut("videoUrl", video == null ? null : "http://app.example/video/" + id + "/" + video.getString("filename"))
                    .fluentPut("sharedata", new JSONObject(true).fluentPut("title", content).fluentPut("des", "来自" + circle.get("name"))
                            .fluentPut("linkurl", "http://app.example/show/" + id).fluentPut("picurl", ""));
            s.list("show_posts").add(post);
            if (s.data().containsKey("user_dynamics")) {
                s.list("user_dynamics").add(0, new JSONObject(true).fluentPut("id", id).fluentPut("tid", "").fluentPut("type", "show")
                        .fluentPut("type_info", "发布了动态").fluentPut("user_id", user.get("user_id")).fluentPut("forum_name", circle.get("name"))
                        .fluentPut("title", content).fluentPut("link", "magapp://showView?id=" + id).fluentPut("click", "0阅读")
                        .fluentPut("comment_count", 0).fluentPut("applauds", new JSONArray()).fluentPut("create_time_str", "刚刚"));
            }
            return StubServer.ok(post);
        });
        // 评论动态
        s.route("/mag/circle/v2/show/contentAddComment", c -> {
            JSONObject user = c.needUser();
            JSONObject post = s.must("show_posts", "id", c.need("content_id"));
            JSONObject comment = new JSONObject(true).fluentPut("id", String.valueOf(ChatRoutes.nextId(s.list("show_comments"))))
                    .fluentPut("content_id", post.getString("id"))
                    .fluentPut("user", new JSONObject(true).fluentPut("id", user.get("user_id")).fluentPut("name", user.get("name")).fluentPut("head", user.get("head")))
                    .fluentPut("content", c.need("content")).fluentPut("createTimeStr", "刚刚").fluentPut("applaudCount", 0);
            s.list("show_comments").add(comment);
            return StubServer.ok(comment);
        });
        // 一条动态的评论：只看楼主、热门（赞多的在前）、时间正序或倒序
        s.route("/mag/circle/v1/show/showComment", c -> {
            JSONObject user = c.user();
            JSONObject post = s.must("show_posts", "id", c.need("content_id"));
            boolean poster = "1".equals(c.param("is_poster"));
            List<JSONObject> found = new ArrayList<>();
            for (Object o : s.list("show_comments")) {
                JSONObject comment = (JSONObject) ((JSONObject) o).clone();
                if (post.getString("id").equals(comment.getString("content_id")) && (!poster
                        || comment.getJSONObject("user").getString("id").equals(post.getJSONObject("user").getString("id")))) {
                    comment.put("isApplaud", user != null && find(s, "show_comment_applauds", user, "comment_id", comment.getString("id")) != null);
                    found.add(comment);
                }
            }
            if ("1".equals(c.param("is_hot"))) {
                found.sort((a, b) -> b.getIntValue("applaudCount") - a.getIntValue("applaudCount"));
            } else if ("desc".equals(c.param("order"))) {
                Collections.reverse(found);
            }
            return StubServer.pageOf(c, found);
        });
        s.route("/mag/circle/v1/show/applaudComment", c -> applaudComment(s, c, true));
        s.route("/mag/circle/v1/show/cancelApplaudComment", c -> applaudComment(s, c, false));
        s.route("/mag/circle/v1/Show/commentDelete", c -> {
            JSONObject user = c.needUser();
            JSONObject comment = s.must("show_comments", "id", c.need("id"));
            if (!user.getString("user_id").equals(comment.getJSONObject("user").getString("id"))) {
                throw new StubServer.Fail("103", "只能删除自己的评论");
            }
            s.list("show_comments").remove(comment);
            return StubServer.ok(null);
        });
        // 投票：一人一次，选项须是这条投票的
        s.route("/mag/circle/v1/show/addVote", c -> {
            JSONObject user = c.needUser();
            JSONObject post = s.must("show_posts", "id", c.need("content_id"));
            JSONObject vote = post.getJSONObject("voteContent");
            if (vote == null) {
                throw new StubServer.Fail("102", "没有投票");
            }
            if (find(s, "show_votes", user, "content_id", post.getString("id")) != null) {
                throw new StubServer.Fail("104", "已经投过票了");
            }
            String[] ids = c.need("option_ids").split(",");
            if (ids.length > Math.max(vote.getIntValue("maxChoice"), 1)) {
                throw new StubServer.Fail("101", "最多选" + vote.getIntValue("maxChoice") + "项");
            }
            for (String id : ids) {
                JSONObject option = null;
                for (Object o : vote.getJSONArray("options")) {
                    option = id.equals(((JSONObject) o).getString("id")) ? (JSONObject) o : option;
                }
                if (option == null) {
                    throw new StubServer.Fail("101", "参数错误: option_ids");
                }
                option.put("count", option.getIntValue("count") + 1);
            }
            s.list("show_votes").add(new JSONObject(true).fluentPut("user_id", user.get("user_id")).fluentPut("content_id", post.getString("id")).fluentPut("option_ids", c.param("option_ids")));
            return StubServer.ok(vote(s, user, post));
        });
        // 点赞的人
        s.route("/mag/circle/v1/show/applaudPage", c -> {
            String id = s.must("show_posts", "id", c.need("content_id")).getString("id");
            JSONArray all = new JSONArray();
            for (Object o : s.list("show_applauds")) {
                if (id.equals(((JSONObject) o).getString("content_id"))) {
                    JSONObject u = s.must("users", "user_id", ((JSONObject) o).get("user_id"));
                    all.add(new JSONObject(true).fluentPut("userId", u.getString("user_id")).fluentPut("user", new JSONObject(true)
                            .fluentPut("id", u.get("user_id")).fluentPut("name", u.get("name")).fluentPut("head", u.get("head"))));
                }
            }
            return StubServer.pageOf(c, all);
        });
        s.route("/mag/circle/v1/Show/showDel", c -> {
            JSONObject user = c.needUser();
            JSONObject post = s.must("show_posts", "id", c.need("id"));
            if (!user.getString("user_id").equals(post.getJSONObject("user").getString("id"))) {
                throw new StubServer.Fail("103", "只能删除自己的动态");
            }
            s.list("show_posts").remove(post);
            return StubServer.ok(null);
        });
        s.route("/mag/circle/v1/show/contentAddApplaud", c -> applaud(s, c, true));
        s.route("/mag/circle/v1/show/contentCancelApplaud", c -> applaud(s, c, false));
        // 视频点赞（用户的视频 user_videos，applauds 记点赞的人）
        s.route("/mag/livevideo/v1/Video/contentAddApplaud", c -> applaudVideo(s, c, true));
        s.route("/mag/livevideo/v1/Video/contentCancelApplaud", c -> applaudVideo(s, c, false));

        // 话题：圈子的全部话题，或按关键字搜（is_exist：有没有正好叫这个名字的话题）
        s.route("/mag/circle/v1/show/topicPage", c -> topics(s, c, c.need("circle_id"), null));
        s.route("/mag/circle/v1/Show/topicSearch", c -> {
            String keyword = c.need("keyword");
            JSONObject answer = topics(s, c, c.need("circle_id"), keyword);
            boolean exist = false;
            for (Object o : answer.getJSONArray("list")) {
                String name = ((JSONObject) o).getString("name");
                exist |= name.equals(keyword) || name.equals("#" + keyword + "#");
            }
            return answer.fluentPut("is_exist", String.valueOf(exist));
        });

        // 话题活跃榜：带这个话题的动态的作者，按收到的赞排；initiator 是话题的发起人
        s.route("/mag/circle/v1/Show/pageTopicUserList", c -> {
            JSONObject topic = s.must("show_topics", "id", c.need("topic_id"));
            Map<String, JSONObject> users = new LinkedHashMap<>();
            for (Object o : s.list("show_posts")) {
                JSONObject post = (JSONObject) o;
                if (!post.getString("content").contains(topic.getString("name"))) {
                    continue;
                }
                String id = post.getJSONObject("user").getString("id");
                JSONObject u = users.computeIfAbsent(id, k -> member(s, c, k).fluentPut("applaudCount", 0).fluentPut("replyCount", 0));
                u.put("applaudCount", u.getIntValue("applaudCount") + post.getIntValue("applaudCount"));
                for (Object cm : s.list("show_comments")) {
                    u.put("replyCount", u.getIntValue("replyCount") + (post.getString("id").equals(((JSONObject) cm).getString("content_id")) ? 1 : 0));
                }
            }
            List<JSONObject> ranked = new ArrayList<>(users.values());
            ranked.sort((a, b) -> b.getIntValue("applaudCount") - a.getIntValue("applaudCount"));
            return StubServer.pageOf(c, ranked).fluentPut("initiator", member(s, c, topic.getString("user_id")));
        });
        // 圈子成员：加入了圈子的人和在圈子里发过动态的人
        s.route("/mag/circle/v1/show/circleUser", c -> {
            String circleId = c.need("circle_id");
            JSONArray all = new JSONArray();
            for (String id : members(s, circleId, s.of("show_posts", "circle_id", circleId), p -> p.getJSONObject("user").getString("id"))) {
                all.add(member(s, c, id));
            }
            return StubServer.pageOf(c, all);
        });

        // 版块的配置：信息（帖子数、成员数）、版主和活跃成员（都没有时 member 为空）、是否已加入、帖子行的样式；
        // 成员是加入了版块所在圈子的人和在版块发过帖的人
        s.route("/mag/circle/v2/forum/getCircleCatConfig", c -> {
            JSONObject user = c.user();
            JSONObject forum = (JSONObject) s.must("forum_circles", "fid", c.need("fid")).clone();
            List<JSONObject> threads = s.of("forum_threads", "fid", forum.get("fid"));
            List<String> fans = members(s, forum.getString("id"), threads, t -> t.getString("userId"));
            forum.put("info", "帖子 " + threads.size() + " · 成员 " + fans.size());
            forum.put("member", member(s, (JSONArray) forum.remove("moderators"), fans));
            // 加入/退出走圈子的 circleAttention，记在 circle_joins（圈子部分的数据）
            boolean joined = false;
            for (Object o : s.data().containsKey("circle_joins") ? s.list("circle_joins") : new JSONArray()) {
                JSONObject join = (JSONObject) o;
                joined |= user != null && user.getString("user_id").equals(join.getString("user_id")) && forum.getString("id").equals(join.getString("circle_id"));
            }
            forum.put("joined", joined);
            return StubServer.ok(forum);
        });
        // 版块的帖子，新的在前
        s.route("/mag/circle/v2/forum/forumView", c -> {
            String fid = s.must("forum_circles", "fid", c.need("fid")).getString("fid");
            JSONArray all = new JSONArray();
            JSONObject user = c.user();
            for (Object o : s.list("forum_threads")) {
                if (fid.equals(((JSONObject) o).getString("fid"))) {
                    JSONObject thread = (JSONObject) ((JSONObject) o).clone();
                    thread.put("is_applaud", user != null && find(s, "forum_applauds", user, "tid", thread.getString("tid")) != null);
                    all.add(0, thread);
                }
            }
            return StubServer.pageOf(c, all);
        });
        // 帖子点赞（不能赞自己的帖子）
        s.route("/mag/circle/v1/Forum/contentAddApplaud", c -> applaudThread(s, c, true));
        s.route("/mag/circle/v1/Forum/contentCancelApplaud", c -> applaudThread(s, c, false));
        // 版块成员
        s.route("/mag/circle/v1/forum/forumFansList", c -> {
            JSONObject forum = s.must("forum_circles", "fid", c.need("fid"));
            JSONArray all = new JSONArray();
            for (String id : members(s, forum.getString("id"), s.of("forum_threads", "fid", forum.get("fid")), t -> t.getString("userId"))) {
                JSONObject u = s.must("users", "user_id", id);
                all.add(new JSONObject(true).fluentPut("userId", String.valueOf(id)).fluentPut("name", u.get("name")).fluentPut("head", u.get("head")));
            }
            return StubServer.pageOf(c, all);
        });

        // 百度地点检索（stubs/java/com/baidu 的 PoiSearch 来问）：城市内按关键字
        s.route("/place/search", c -> {
            String city = c.need("city");
            String keyword = c.need("keyword");
            JSONArray results = new JSONArray();
            for (Object o : s.list("show_places")) {
                JSONObject place = (JSONObject) o;
                if (city.equals(place.getString("city")) && matches(place, keyword)
                        && results.size() < c.intParam("page_size", 10)) {
                    results.add(place);
                }
            }
            return new JSONObject(true).fluentPut("status", 0).fluentPut("results", results);
        });
        // Google Places 文本搜索：按关键字，离 location 近的在前；应答是 Google 的格式
        s.route("/maps/api/place/textsearch/json", c -> {
            String query = c.param("query");
            // Any key value that is present passes here and an empty query gives INVALID_REQUEST
            // in this stub, whereas Google Places rejects a request with a missing or invalid API
            // key with REQUEST_DENIED.
            if (query == null || query.isEmpty() || c.param("key") == null) {
                return new JSONObject(true).fluentPut("status", "INVALID_REQUEST").fluentPut("results", new JSONArray());
            }
            String[] at = String.valueOf(c.param("location")).split(",");
            final double lat = at.length == 2 ? Double.parseDouble(at[0]) : 0;
            final double lng = at.length == 2 ? Double.parseDouble(at[1]) : 0;
            List<JSONObject> found = new ArrayList<>();
            for (Object o : s.list("show_places")) {
                if (matches((JSONObject) o, query)) {
                    found.add((JSONObject) o);
                }
            }
            // Matches are ordered only by squared difference in degrees from the location
            // parameter, or from 0,0 when it is absent or malformed; Google's text search ranks by
            // relevance and uses location only as a bias.
            Collections.sort(found, (a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
            JSONArray results = new JSONArray();
            // Every match is returned in one answer, with only name, formatted_address and
            // geometry.location per place; Google returns at most 20 results per page with a
            // next_page_token, and adds fields such as place_id and geometry.viewport.
            for (JSONObject place : found) {
                results.add(new JSONObject(true).fluentPut("name", place.getString("name"))
                        .fluentPut("formatted_address", place.getString("address"))
                        .fluentPut("geometry", new JSONObject().fluentPut("location", new JSONObject(true)
                                .fluentPut("lat", place.get("lat")).fluentPut("lng", place.get("lng")))));
            }
            return new JSONObject(true).fluentPut("status", results.isEmpty() ? "ZERO_RESULTS" : "OK").fluentPut("results", results);
        });
    }

    // The posts (of a circle, or all), newest first, as the user sees them: whether they liked
    // each, who liked it, and the keys of the newest-posts rows.
    static JSONObject posts(StubServer s, Call c, String circleId) {
        JSONObject user = c.user();
        JSONArray all = new JSONArray();
        for (Object o : s.list("show_posts")) {
            JSONObject post = (JSONObject) ((JSONObject) o).clone();
            if (circleId != null && !circleId.equals(post.getString("circle_id"))) {
                continue;
            }
            List<String> names = new ArrayList<>();
            for (Object a : s.list("show_applauds")) {
                if (post.getString("id").equals(((JSONObject) a).getString("content_id"))) {
                    names.add(s.must("users", "user_id", ((JSONObject) a).get("user_id")).getString("name"));
                }
            }
            JSONArray comments = new JSONArray();
            JSONObject divine = null;
            for (Object o2 : s.list("show_comments")) {
                JSONObject comment = (JSONObject) o2;
                if (post.getString("id").equals(comment.getString("content_id"))) {
                    comments.add(new JSONObject(true).fluentPut("name", comment.getJSONObject("user").get("name")).fluentPut("content", comment.get("content")));
                    divine = comment.getIntValue("applaudCount") > (divine == null ? 0 : divine.getIntValue("applaudCount")) ? comment : divine;
                }
            }
            // 神评论：赞最多的一条评论
            if (divine != null) {
                post.put("divinity", new JSONObject(true).fluentPut("id", divine.get("id")).fluentPut("user", divine.get("user"))
                        .fluentPut("content", divine.get("content")).fluentPut("applaud_count", divine.get("applaudCount"))
                        .fluentPut("is_applaud", user != null && find(s, "show_comment_applauds", user, "comment_id", divine.getString("id")) != null));
            }
            post.put("comments", comments);
            post.put("commentCount", comments.size());
            post.put("click", post.get("click") + "阅读");
            post.put("applaudNames", String.join("，", names));
            if (post.containsKey("voteContent")) {
                post.put("voteContent", vote(s, user, post));
            }
            post.put("is_applaud", user != null && applaud(s, user, post.getString("id")) != null);
            post.put("type", "show");
            post.put("type_info", "发布了动态");
            post.put("title", post.get("content"));
            post.put("forumName", post.get("circleName"));
            post.put("link", "magapp://showView?id=" + post.get("id"));
            all.add(0, post);
        }
        return StubServer.pageOf(c, all);
    }

    static JSONObject applaud(StubServer s, JSONObject user, String contentId) {
        return find(s, "show_applauds", user, "content_id", contentId);
    }

    static JSONObject applaud(StubServer s, Call c, boolean add) {
        JSONObject user = c.needUser();
        JSONObject post = s.must("show_posts", "id", c.need("content_id"));
        JSONObject old = applaud(s, user, post.getString("id"));
        if (add == (old != null)) {
            throw new StubServer.Fail("102", add ? "已经赞过了" : "还没有赞过");
        }
        if (add) {
            s.list("show_applauds").add(new JSONObject(true).fluentPut("user_id", user.get("user_id")).fluentPut("content_id", post.getString("id")));
        } else {
            s.list("show_applauds").remove(old);
        }
        post.put("applaudCount", post.getIntValue("applaudCount") + (add ? 1 : -1));
        return StubServer.ok(null);
    }

    // A post's vote as the user sees it: total voters, whether the user and each option was voted.
    static JSONObject vote(StubServer s, JSONObject user, JSONObject post) {
        JSONObject vote = (JSONObject) post.getJSONObject("voteContent").clone();
        JSONObject mine = user == null ? null : find(s, "show_votes", user, "content_id", post.getString("id"));
        int total = 0;
        for (Object o : s.list("show_votes")) {
            total += post.getString("id").equals(((JSONObject) o).getString("content_id")) ? 1 : 0;
        }
        JSONArray options = new JSONArray();
        for (Object o : vote.getJSONArray("options")) {
            JSONObject option = (JSONObject) ((JSONObject) o).clone();
            option.put("isVoted", mine != null && ("," + mine.getString("option_ids") + ",").contains("," + option.getString("id") + ","));
            options.add(option);
        }
        return vote.fluentPut("options", options).fluentPut("total", total).fluentPut("isVoted", mine != null);
    }

    // A user as the member rows show one; isFans: the logged-in user follows them (user_follows,
    // kept by the user paths fansAdd/removeRelation).
    static JSONObject member(StubServer s, Call c, String userId) {
        JSONObject u = s.must("users", "user_id", userId);
        JSONObject me = c.user();
        boolean fans = false;
        for (Object o : s.data().containsKey("user_follows") ? s.list("user_follows") : new JSONArray()) {
            JSONObject f = (JSONObject) o;
            fans |= me != null && me.getString("user_id").equals(f.getString("user_id")) && userId.equals(f.getString("follow_id"));
        }
        return new JSONObject(true).fluentPut("userId", userId).fluentPut("name", u.get("name"))
                .fluentPut("head", u.get("head")).fluentPut("isFans", fans);
    }

    // The members of a circle: the users who joined it (circle_joins), then the authors of its posts or threads.
    static List<String> members(StubServer s, String circleId, List<JSONObject> posts, Function<JSONObject, String> author) {
        List<String> ids = new ArrayList<>();
        for (JSONObject join : s.of("circle_joins", "circle_id", circleId)) {
            ids.add(join.getString("user_id"));
        }
        for (JSONObject post : posts) {
            String id = author.apply(post);
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    // A circle header's member block: the moderators (user ids) with head and name, the members' heads; empty with neither.
    static JSONArray member(StubServer s, JSONArray moderatorIds, List<String> members) {
        JSONArray moderators = new JSONArray();
        for (Object id : moderatorIds) {
            JSONObject u = s.must("users", "user_id", id);
            moderators.add(new JSONObject(true).fluentPut("head", u.get("head")).fluentPut("name", u.get("name")));
        }
        JSONArray fansList = new JSONArray();
        for (String id : members) {
            fansList.add(new JSONObject().fluentPut("head", s.must("users", "user_id", id).get("head")));
        }
        JSONArray member = new JSONArray();
        if (!moderators.isEmpty() || !fansList.isEmpty()) {
            member.add(new JSONObject(true).fluentPut("moderators", moderators).fluentPut("fansList", fansList));
        }
        return member;
    }

    // A post's gifts from the gift records (type 3: gifts to a post): the givers and, per giver and gift, the number.
    static JSONObject gift(StubServer s, JSONObject post) {
        Map<String, JSONObject> lines = new LinkedHashMap<>();
        List<String> givers = new ArrayList<>();
        for (JSONObject r : s.of("user_gift_records", "content_id", post.get("id"))) {
            if (!"3".equals(r.getString("type"))) {
                continue;
            }
            JSONObject from = s.must("users", "user_id", r.get("user_id"));
            if (!givers.contains(from.getString("user_id"))) {
                givers.add(from.getString("user_id"));
            }
            JSONObject line = lines.computeIfAbsent(from.get("user_id") + "/" + r.get("gift_id"), k -> new JSONObject(true)
                    .fluentPut("from_user_name", from.get("name")).fluentPut("from_user_head", from.get("head"))
                    .fluentPut("name", s.must("user_gifts", "id", r.get("gift_id")).get("name")).fluentPut("sum_num", 0));
            line.put("sum_num", line.getIntValue("sum_num") + 1);
        }
        return new JSONObject(true).fluentPut("id", post.get("id")).fluentPut("to_user_id", post.getJSONObject("user").get("id"))
                .fluentPut("gift_giving_num", givers.size()).fluentPut("link", "").fluentPut("gift_info", new JSONArray(new ArrayList<Object>(lines.values())));
    }

    static JSONObject applaudVideo(StubServer s, Call c, boolean add) {
        JSONObject user = c.needUser();
        JSONObject video = s.must("user_videos", "id", c.need("content_id"));
        JSONArray applauds = video.containsKey("applauds") ? video.getJSONArray("applauds") : new JSONArray();
        if (add == applauds.contains(user.get("user_id"))) {
            throw new StubServer.Fail("102", add ? "已经赞过了" : "还没有赞过");
        }
        if (add) {
            applauds.add(user.get("user_id"));
        } else {
            applauds.remove(user.get("user_id"));
        }
        video.put("applauds", applauds);
        video.put("applaud_count", video.getIntValue("applaud_count") + (add ? 1 : -1));
        return StubServer.ok(null);
    }

    // The item of a per-user collection that ties the user to the given value of field.
    static JSONObject find(StubServer s, String key, JSONObject user, String field, String value) {
        for (Object o : s.list(key)) {
            JSONObject a = (JSONObject) o;
            if (a.getString("user_id").equals(user.getString("user_id")) && a.getString(field).equals(value)) {
                return a;
            }
        }
        return null;
    }

    // 评论点赞：列表的评论行送 id，动态行的神评论送 comment_id
    static JSONObject applaudComment(StubServer s, Call c, boolean add) {
        JSONObject user = c.needUser();
        JSONObject comment = s.must("show_comments", "id", c.param("id") != null ? c.param("id") : c.need("comment_id"));
        JSONObject old = find(s, "show_comment_applauds", user, "comment_id", comment.getString("id"));
        if (add == (old != null)) {
            throw new StubServer.Fail("102", add ? "已经赞过了" : "还没有赞过");
        }
        if (add) {
            s.list("show_comment_applauds").add(new JSONObject(true).fluentPut("user_id", user.get("user_id")).fluentPut("comment_id", comment.getString("id")));
        } else {
            s.list("show_comment_applauds").remove(old);
        }
        comment.put("applaudCount", comment.getIntValue("applaudCount") + (add ? 1 : -1));
        return StubServer.ok(null);
    }

    static JSONObject applaudThread(StubServer s, Call c, boolean add) {
        JSONObject user = c.needUser();
        JSONObject thread = s.must("forum_threads", "tid", c.need("content_id"));
        if (user.getString("user_id").equals(thread.getString("userId"))) {
            throw new StubServer.Fail("105", "不能给自己点赞");
        }
        JSONObject old = find(s, "forum_applauds", user, "tid", thread.getString("tid"));
        if (add == (old != null)) {
            throw new StubServer.Fail("102", add ? "已经赞过了" : "还没有赞过");
        }
        if (add) {
            s.list("forum_applauds").add(new JSONObject(true).fluentPut("user_id", user.get("user_id")).fluentPut("tid", thread.getString("tid")));
        } else {
            s.list("forum_applauds").remove(old);
        }
        thread.put("applaudCount", thread.getIntValue("applaudCount") + (add ? 1 : -1));
        return StubServer.ok(null);
    }

    static JSONObject topics(StubServer s, Call c, String circleId, String keyword) {
        JSONArray all = new JSONArray();
        for (Object o : s.list("show_topics")) {
            JSONObject topic = (JSONObject) o;
            if (circleId.equals(topic.getString("circle_id")) && (keyword == null || topic.getString("name").contains(keyword))) {
                all.add(topic);
            }
        }
        return StubServer.pageOf(c, all);
    }

    static boolean matches(JSONObject place, String keyword) {
        return place.getString("name").contains(keyword) || place.getString("address").contains(keyword);
    }

    static double distance(JSONObject place, double lat, double lng) {
        double dLat = place.getDoubleValue("lat") - lat;
        double dLng = place.getDoubleValue("lng") - lng;
        return dLat * dLat + dLng * dLng;
    }
}
