/*
 * Holder for one favourite. The screen picks the author line and the picture style from toUserId
 * and pic, as the comment above says; all other fields are plain text.
 */
package net.duohuo.magappx.main.user.model;

// 我的一条收藏；toUserId 不为 0 时显示作者（name、head）；pic 为 null 时是无图样式
public class UserCollectItem {

    /**
     * String identifier of the favourite, kept separate from link.
     */
    private String key;
    /**
     * Defaults to 0 when never set, which under the rule above hides the author.
     */
    private int toUserId;
    private String title;
    /**
     * Only null selects the no-picture style; an empty string is not null, so it still picks the
     * picture style.
     */
    private String pic;
    private String head;
    private String name;
    private String catName;
    /**
     * Ready-made time text; it is not parsed here.
     */
    private String createTimeStr;
    private String link;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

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

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
