/*
 * One row of the contacts list. ConcernedUsersDataView reads officialTop and userTop to decide
 * which rows show a group header. When a row is tapped, it walks back from that row to decide
 * whether the row is in the official group or the friends group.
 */
package net.duohuo.magappx.chat.bean;

// 关注的人/好友列表的一行；id 为 -1 的是列表顶部的占位行
public class ConcernedUsers {

    private int id;
    private String userId;
    private String name;
    private String head;
    /**
     * Marks the first row of the friends group; that row's header shows the friend count taken
     * from the friend_count value.
     */
    private boolean userTop;
    /**
     * Marks the first row of the official-account group. A row with this flag set is titled as
     * official even if userTop is also true.
     */
    private boolean officialTop;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isUserTop() {
        return userTop;
    }

    public void setUserTop(boolean userTop) {
        this.userTop = userTop;
    }

    public boolean isOfficialTop() {
        return officialTop;
    }

    public void setOfficialTop(boolean officialTop) {
        this.officialTop = officialTop;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
