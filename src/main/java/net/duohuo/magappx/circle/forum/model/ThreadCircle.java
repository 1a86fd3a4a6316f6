/*
 * Models the header data of a forum thread list: forum identity, icon, name, info texts, the
 * joined flag and a member list. Each Member entry groups two lists, moderators carrying a head
 * and a name and fans carrying only a head, so the nesting follows the response shape rather than
 * one flat list.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

// 版块帖子列表的头部：版块信息、版主和活跃成员
public class ThreadCircle {

    /**
     * Both an int id and a String fid are kept; neither is derived from the other.
     */
    private int id;
    private String fid;
    private String icon;
    private String name;
    private String info;
    private String simpleDes;
    /**
     * A plain flag; the setter does not touch any other field.
     */
    private boolean joined;
    /**
     * A list of Member groups, each holding its own moderators and fans lists, so callers must go
     * one level deeper to reach people.
     */
    private List<Member> member;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public void setSimpleDes(String simpleDes) {
        this.simpleDes = simpleDes;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public List<Member> getMember() {
        return member;
    }

    public void setMember(List<Member> member) {
        this.member = member;
    }

    /**
     * Groups the moderators and fans lists; either list may be set independently.
     */
    public static class Member {

        private List<Moderators> moderators;
        private List<FansList> fansList;

        public List<Moderators> getModerators() {
            return moderators;
        }

        public void setModerators(List<Moderators> moderators) {
            this.moderators = moderators;
        }

        public List<FansList> getFansList() {
            return fansList;
        }

        public void setFansList(List<FansList> fansList) {
            this.fansList = fansList;
        }

        /**
         * Moderators carry a name alongside the head image, unlike FansList.
         */
        public static class Moderators {

            private String head;
            private String name;

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Fans carry only a head image, with no name.
         */
        public static class FansList {

            private String head;

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }
        }
    }
}
