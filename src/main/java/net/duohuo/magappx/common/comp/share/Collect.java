/*
 * Values that the share panel's "收藏" item posts. SharePopWindow sends each one as a request
 * parameter: title, link, pic, user_id and value. All fields stay null until set.
 */
package net.duohuo.magappx.common.comp.share;

// 分享面板里“收藏”要提交的内容
public class Collect {

    private String pic;
    private String userId;
    private String link;
    private String title;
    private String value;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
