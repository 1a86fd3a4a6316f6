/*
 * Mutable holder shared with CircleJoinBottomView, whose send flips joined in place after a
 * successful request.
 */
package net.duohuo.magappx.circle.circle.model;

// 加入栏的数据：是否已加入、圈子 id、类型（1 论坛版块，4 圈子）
public class JoinInfo {

    public boolean joined;
    public String circleId;
    public int type;

    public JoinInfo(boolean joined, String circleId, int type) {
        this.joined = joined;
        this.circleId = circleId;
        this.type = type;
    }
}
