/*
 * Two public fields and no methods; catid is kept as a string.
 */
package net.duohuo.magappx.circle.circle.model;

// 本地记录：某圈子（catid）上次打开时的帖子总数
public class CircleUpdateCount {

    public String catid;
    public int count;
}
