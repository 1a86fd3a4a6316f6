/*
 * Holds the forum detail that ThreadInfoTopView shows: fid, name, icon, description, total and
 * today's thread counts, and the joined and business flags. Every member is a plain getter or
 * setter.
 */
package net.duohuo.magappx.circle.forum.model;

// 版块详情（forumDetail 的 data）
public class ThreadInfoModel {

    private String fid;
    private String name;
    private String icon;
    private String des;
    /**
     * threadCount and todayCount are ints that ThreadInfoTopView joins into one info line.
     */
    private int threadCount;
    private int todayCount;
    private boolean joined;
    /**
     * When true, ThreadInfoTopView hides the member entry.
     */
    private boolean business;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    /**
     * Lower-case name, unlike the setJoined setter.
     */
    public boolean isjoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
