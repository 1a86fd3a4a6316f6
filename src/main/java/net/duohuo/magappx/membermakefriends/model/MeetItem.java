/*
 * Plain data holder for one person in the dating screens, filled from server JSON and read by list
 * rows and card views. is_like and is_member are string flags rather than booleans.
 */
package net.duohuo.magappx.membermakefriends.model;

// 交友里的一个人：邂逅卡片、排行榜、旧版交友卡片共用
public class MeetItem {

    private String user_id;
    private String name;
    private String head;
    private String pic;
    private String age;
    private String des;
    /**
     * Shown as liked only when exactly "1". MeetRankListViewHolder writes "-1" here after an
     * unlike.
     */
    private String is_like;
    /**
     * Only "1" shows the member badge in the rank list; null or any other value hides it.
     */
    private String is_member;

    public String getUserId() {
        return user_id;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getIsLike() {
        return is_like;
    }

    public void setIsLike(String is_like) {
        this.is_like = is_like;
    }

    public String getIsMember() {
        return is_member;
    }

    public void setIsMember(String is_member) {
        this.is_member = is_member;
    }
}
