// Stand-in for the app's backend: the paths of chat, contacts and groups.
package net.duohuo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class ChatRoutes {

    static void register(final StubServer s) {
        // 好友申请：列表、同意、忽略
        s.route("/mag/user/v1/UserRelation/listFriendApply", c -> {
            Object me = c.needUser().get("user_id");
            JSONArray list = new JSONArray();
            for (Object o : s.list("chat_friend_applies")) {
                JSONObject a = (JSONObject) o;
                if (same(a.get("user_id"), me)) {
                    JSONObject p = person(s, a.get("friend_id"));
                    list.add(new JSONObject(true).fluentPut("friend_id", a.getString("friend_id"))
                            .fluentPut("name", p.get("name")).fluentPut("head", p.get("head")).fluentPut("content", a.get("content")));
                }
            }
            return StubServer.pageOf(c, list);
        });
        s.route("/mag/user/v1/UserRelation/applyAgree", c -> {
            JSONObject a = apply(s, c);
            Object me = a.get("user_id"), friend = a.get("friend_id");
            s.list("chat_friend_applies").remove(a);
            befriend(s, me, friend);
            befriend(s, friend, me);
            return StubServer.ok(null);
        });
        s.route("/mag/user/v1/UserRelation/delFriendApply", c -> {
            s.list("chat_friend_applies").remove(apply(s, c));
            return StubServer.ok(null);
        });

        // 通讯录：官方账号、我的好友（分页）和头部的数量
        s.route("/mag/user/v1/UserNotify/searchIndex", c -> {
            Object me = c.needUser().get("user_id");
            JSONArray friends = new JSONArray();
            for (Object o : s.list("chat_friends")) {
                if (same(((JSONObject) o).get("user_id"), me)) {
                    friends.add(person(s, ((JSONObject) o).get("friend_id")));
                }
            }
            return StubServer.pageOf(c, friends).fluentPut("official_customer_arr", s.list("chat_official"))
                    .fluentPut("friend_count", friends.size())
                    .fluentPut("fans_count", count(s, "chat_fans", me))
                    .fluentPut("follow_count", count(s, "chat_follows", me))
                    .fluentPut("group_count", joined(s, me).size());
        });
        // 我的粉丝
        s.route("/mag/user/v1/UserNotify/myFansList", c -> {
            JSONArray fans = new JSONArray();
            for (JSONObject f : s.of("chat_fans", "user_id", c.needUser().get("user_id"))) {
                fans.add(person(s, f.get("fan_id")));
            }
            return StubServer.pageOf(c, fans);
        });
        // 用户搜索：名字含关键字的用户
        s.route("/mag/user/v1/User/userSearch", c -> {
            String keywords = c.need("keywords");
            JSONArray list = new JSONArray();
            for (String key : new String[]{"users", "chat_people"}) {
                for (Object o : s.list(key)) {
                    if (((JSONObject) o).getString("name").contains(keywords)) {
                        list.add(person(s, ((JSONObject) o).get("user_id")));
                    }
                }
            }
            return StubServer.pageOf(c, list);
        });

        // 附近的人：按性别（0 全部，1 男，2 女）
        s.route("/mag/user/v1/UserNotify/userNearbyList", c -> {
            int sex = c.intParam("sex", 0);
            JSONArray list = new JSONArray();
            for (Object o : s.list("chat_nearby")) {
                if (sex == 0 || sex == ((JSONObject) o).getIntValue("sex")) {
                    list.add(person(s, ((JSONObject) o).get("user_id")).fluentPut("sex", ((JSONObject) o).get("sex")));
                }
            }
            return StubServer.pageOf(c, list);
        });
        // 私聊菜单：把对方加入我的黑名单（黑名单列表与移出在用户中心的 user_blacks）
        s.route("/mag/user/v1/User/blackAdd", c -> {
            Object me = c.needUser().get("user_id");
            JSONObject black = person(s, c.need("black_id"));
            if (s.list("user_blacks") == null) {
                s.data().put("user_blacks", new JSONArray());
            }
            for (Object o : s.list("user_blacks")) {
                if (same(((JSONObject) o).get("user_id"), me) && same(((JSONObject) o).get("black_id"), black.get("id"))) {
                    throw new StubServer.Fail("103", "已在黑名单中");
                }
            }
            s.list("user_blacks").add(new JSONObject(true).fluentPut("user_id", me).fluentPut("black_id", black.get("id")));
            return StubServer.ok(null);
        });

        // 举报一个用户（user_id）或一个群（group_id）
        s.route("/mag/user/v1/User/userReport", c -> {
            JSONObject report = new JSONObject(true).fluentPut("id", nextId(s.list("chat_reports"))).fluentPut("reporter", c.needUser().get("user_id"));
            if (c.param("group_id") != null) {
                report.put("group_id", group(s, c.need("group_id")).get("id"));
            } else {
                report.put("user_id", person(s, c.need("user_id")).get("id"));
            }
            s.list("chat_reports").add(report);
            return StubServer.ok(null);
        });

        // 客服聊天：本人的消息记录；发文字或已上传的图片
        s.route("/mag/user/v1/UserNotify/cmsServiceChatPage", c -> {
            Object me = c.needUser().get("user_id");
            JSONArray list = new JSONArray();
            for (Object o : s.list("chat_service_msgs")) {
                if (same(((JSONObject) o).get("user_id"), me)) {
                    list.add(o);
                }
            }
            return StubServer.pageOf(c, list);
        });
        s.route("/mag/user/v1/UserNotify/cmsServiceChat", c -> {
            Object me = c.needUser().get("user_id");
            String message = c.need("message");
            JSONObject m = new JSONObject(true).fluentPut("id", nextId(s.list("chat_service_msgs"))).fluentPut("user_id", me)
                    .fluentPut("is_self", 1).fluentPut("create_time", System.currentTimeMillis() / 1000);
            if ("true".equals(c.param("is_pic"))) {
                m.put("pic_url", s.must("chat_attachments", "aid", message).get("url"));
            } else {
                m.put("message", message);
            }
            s.list("chat_service_msgs").add(m);
            return StubServer.ok(m);
        });
        // 图片上传：保存文件名与大小，答 aid 与 url
        s.route("/core/attachment/attachment/uploadPicNew", c -> {
            c.needUser();
            if (!(c.params.get("file") instanceof JSONObject)) {
                throw new StubServer.Fail("101", "缺少参数: file");
            }
            JSONObject file = c.params.getJSONObject("file");
            int aid = nextId(s.list("chat_attachments"));
            JSONObject a = new JSONObject(true).fluentPut("id", aid).fluentPut("aid", String.valueOf(aid))
                    .fluentPut("url", "http://app.example/attachment/" + aid + "/" + file.getString("filename")).fluentPut("size", file.get("size"));
            s.list("chat_attachments").add(a);
            return StubServer.ok(a);
        });

        // 群：我加入的群、成员、黑名单、资料
        s.route("/mag/easemob/ChatGroups/listJoinedChatGroups", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject g : joined(s, c.needUser().get("user_id"))) {
                list.add(new JSONObject(true).fluentPut("id", g.getString("id")).fluentPut("groupId", g.getIntValue("status") == 1 ? g.getString("groupid") : "")
                        .fluentPut("groupName", g.get("name")).fluentPut("pic_tburl", g.get("pic_tburl")));
            }
            return StubServer.pageOf(c, list);
        });
        // 聊天室：审核通过的群，joined 为我是否已在群中
        s.route("/mag/easemob/ChatGroups/chatRoomSearch", c -> {
            JSONObject user = c.user();
            JSONArray list = new JSONArray();
            for (JSONObject g : s.of("chat_groups", "status", 1)) {
                list.add(new JSONObject(true).fluentPut("id", g.getString("id")).fluentPut("groupid", g.get("groupid"))
                        .fluentPut("groupname", g.get("name")).fluentPut("desc", g.get("des")).fluentPut("picUrl", g.get("pic_tburl"))
                        .fluentPut("joined", user != null && has(g, "members", user.get("user_id"))));
            }
            return StubServer.pageOf(c, list);
        });
        s.route("/mag/easemob/ChatGroups/pageChatGroupUserv2", c -> members(s, c, "members"));
        s.route("/mag/easemob/ChatGroups/listChatGroupBlocksUserv2", c -> members(s, c, "blacks"));
        s.route("/mag/easemob/ChatGroups/getChatGroupInfo", c -> {
            Object me = c.needUser().get("user_id");
            JSONObject g = group(s, c.need("groupid"));
            return StubServer.ok(new JSONObject(true).fluentPut("id", g.getString("id")).fluentPut("name", g.get("name"))
                    .fluentPut("announcement", g.get("announcement")).fluentPut("members_number", g.getJSONArray("members").size())
                    .fluentPut("is_master", same(g.get("master"), me)).fluentPut("is_manager", has(g, "managers", me))
                    .fluentPut("no_disturb", has(g, "no_disturb", me) ? 1 : 0).fluentPut("apply_count", g.getIntValue("apply_count")));
        });
        s.route("/mag/easemob/chatGroups/noDisturbGroup", c -> {
            Object me = c.needUser().get("user_id");
            JSONObject g = member(s, c, c.need("groupid"), me);
            g.getJSONArray("no_disturb").remove(me);
            if ("1".equals(c.need("status"))) {
                g.getJSONArray("no_disturb").add(me);
            }
            return StubServer.ok(null);
        });
        s.route("/mag/easemob/ChatGroups/quitGroups", c -> {
            Object me = c.needUser().get("user_id");
            JSONObject g = member(s, c, c.need("groupid"), me);
            if (same(g.get("master"), me)) {
                throw new StubServer.Fail("103", "群主不能退出，请解散该群");
            }
            g.getJSONArray("members").remove(me);
            g.getJSONArray("managers").remove(me);
            return StubServer.ok(null);
        });
        s.route("/mag/easemob/ChatGroups/dismissGroups", c -> {
            s.list("chat_groups").remove(master(s, c, c.need("groupid")));
            return StubServer.ok(null);
        });
        s.route("/mag/easemob/ChatGroups/createChatGroup", c -> {
            Object me = c.needUser().get("user_id");
            String name = c.need("name");
            s.must("chat_attachments", "aid", c.need("pic"));
            JSONObject g = new JSONObject(true).fluentPut("id", nextId(s.list("chat_groups"))).fluentPut("groupid", "")
                    .fluentPut("name", name).fluentPut("des", c.param("des")).fluentPut("pic", c.param("pic")).fluentPut("status", 0)
                    .fluentPut("master", me).fluentPut("managers", new JSONArray()).fluentPut("members", new JSONArray().fluentAdd(me))
                    .fluentPut("blacks", new JSONArray()).fluentPut("no_disturb", new JSONArray()).fluentPut("announcement", "");
            s.list("chat_groups").add(g);
            return StubServer.ok(g);
        });

        // 群管理：设管理员（群主）；拉黑、移出（群主对任一成员，管理员只对普通成员；群主不能被操作）、移出黑名单（群主或管理员）
        s.route("/mag/easemob/ChatGroups/addGroupsManager", c -> {
            JSONObject g = master(s, c, c.need("group_id"));
            Object user = target(g, "members", c);
            if (has(g, "managers", user) || same(g.get("master"), user)) {
                throw new StubServer.Fail("103", "该成员已是管理员");
            }
            g.getJSONArray("managers").add(user);
            return StubServer.ok(null);
        });
        s.route("/mag/easemob/ChatGroups/addBlocksUser", c -> {
            JSONObject g = manager(s, c);
            Object user = removable(g, c);
            g.getJSONArray("members").remove(user);
            g.getJSONArray("managers").remove(user);
            g.getJSONArray("blacks").add(user);
            return StubServer.ok(null);
        });
        s.route("/mag/easemob/ChatGroups/removeGroupsUser", c -> {
            JSONObject g = manager(s, c);
            Object user = removable(g, c);
            g.getJSONArray("members").remove(user);
            g.getJSONArray("managers").remove(user);
            return StubServer.ok(null);
        });
        s.route("/mag/easemob/ChatGroups/deleteBlocksUser", c -> {
            JSONObject g = manager(s, c);
            g.getJSONArray("blacks").remove(target(g, "blacks", c));
            return StubServer.ok(null);
        });
    }

    static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    static boolean has(JSONObject g, String key, Object user) {
        for (Object o : g.getJSONArray(key)) {
            if (same(o, user)) {
                return true;
            }
        }
        return false;
    }

    static int nextId(JSONArray list) {
        int id = 0;
        for (Object o : list) {
            id = Math.max(id, ((JSONObject) o).getIntValue("id"));
        }
        return id + 1;
    }

    static int count(StubServer s, String key, Object me) {
        int n = 0;
        for (Object o : s.list(key)) {
            n += same(((JSONObject) o).get("user_id"), me) ? 1 : 0;
        }
        return n;
    }

    // A user of the data file or a chat-only person, as a list row: userId, name, head, certPicUrl.
    static JSONObject person(StubServer s, Object userId) {
        JSONObject u = s.find("users", "user_id", userId);
        if (u == null) {
            u = s.must("chat_people", "user_id", userId);
        }
        return new JSONObject(true).fluentPut("id", u.get("user_id")).fluentPut("userId", u.getString("user_id"))
                .fluentPut("name", u.get("name")).fluentPut("head", u.get("head")).fluentPut("certPicUrl", u.get("certPicUrl"));
    }

    static JSONObject apply(StubServer s, Call c) {
        Object me = c.needUser().get("user_id");
        String friend = c.need("friend_id");
        for (Object o : s.list("chat_friend_applies")) {
            if (same(((JSONObject) o).get("user_id"), me) && same(((JSONObject) o).get("friend_id"), friend)) {
                return (JSONObject) o;
            }
        }
        throw new StubServer.Fail("102", "申请不存在");
    }

    static void befriend(StubServer s, Object user, Object friend) {
        for (Object o : s.list("chat_friends")) {
            if (same(((JSONObject) o).get("user_id"), user) && same(((JSONObject) o).get("friend_id"), friend)) {
                return;
            }
        }
        s.list("chat_friends").add(new JSONObject(true).fluentPut("user_id", user).fluentPut("friend_id", friend));
    }

    static java.util.List<JSONObject> joined(StubServer s, Object me) {
        java.util.List<JSONObject> list = new java.util.ArrayList<JSONObject>();
        for (Object o : s.list("chat_groups")) {
            if (has((JSONObject) o, "members", me)) {
                list.add((JSONObject) o);
            }
        }
        return list;
    }

    // A group by its chat group number (groupid) or its id: the screens send either.
    static JSONObject group(StubServer s, String id) {
        JSONObject g = s.find("chat_groups", "groupid", id);
        return g != null && !id.isEmpty() ? g : s.must("chat_groups", "id", id);
    }

    static JSONObject members(StubServer s, Call c, String key) {
        JSONObject g = group(s, c.need("groupid"));
        String keywords = c.param("keywords");
        JSONArray list = new JSONArray();
        for (Object id : g.getJSONArray(key)) {
            JSONObject p = person(s, id);
            if (keywords == null || p.getString("name").contains(keywords)) {
                list.add(p);
            }
        }
        return StubServer.pageOf(c, list).fluentPut("members_number", g.getJSONArray("members").size());
    }

    static JSONObject member(StubServer s, Call c, String id, Object me) {
        JSONObject g = group(s, id);
        if (!has(g, "members", me)) {
            throw new StubServer.Fail("103", "你不在该群中");
        }
        return g;
    }

    static JSONObject master(StubServer s, Call c, String id) {
        JSONObject g = group(s, id);
        if (!same(g.get("master"), c.needUser().get("user_id"))) {
            throw new StubServer.Fail("103", "只有群主可以这样做");
        }
        return g;
    }

    static JSONObject manager(StubServer s, Call c) {
        Object me = c.needUser().get("user_id");
        JSONObject g = group(s, c.need("group_id"));
        if (!same(g.get("master"), me) && !has(g, "managers", me)) {
            throw new StubServer.Fail("103", "只有群主或管理员可以这样做");
        }
        return g;
    }

    // The member that the caller (the owner or a manager) may block or remove: never the owner; for a manager, a plain member.
    static Object removable(JSONObject g, Call c) {
        Object user = target(g, "members", c);
        if (same(g.get("master"), user)) {
            throw new StubServer.Fail("103", "不能对群主这样做");
        }
        if (!same(g.get("master"), c.needUser().get("user_id")) && has(g, "managers", user)) {
            throw new StubServer.Fail("103", "管理员只能操作普通成员");
        }
        return user;
    }

    // The user_id param as it is kept in the group's list key; an error when it is not there.
    static Object target(JSONObject g, String key, Call c) {
        String user = c.need("user_id");
        for (Object o : g.getJSONArray(key)) {
            if (same(o, user)) {
                return o;
            }
        }
        throw new StubServer.Fail("102", "该用户不在群中");
    }
}
