/*
 * Holds one user that can be mentioned with @: numeric userId, name and head.
 */
package net.duohuo.magappx.common.dataview.model;

// 可 @ 的用户；按 userId 判等（最近 @ 过的列表靠 List.contains 去重）
public class AtFansData {

    private int userId;
    private String name;
    private String head;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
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

    @Override
    public boolean equals(Object o) {
        // Name and head are ignored, so an entry with the same userId but newer name or head still
        // counts as a duplicate.
        return o instanceof AtFansData && ((AtFansData) o).userId == userId;
    }

    @Override
    public int hashCode() {
        // Returning userId keeps hashing consistent with equals, so hash-based sets and maps treat
        // these entries the same way List.contains does.
        return userId;
    }
}
