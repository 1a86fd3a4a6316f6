/*
 * Data for one message bubble. ServiceChatDataView reads it to pick the side, choose between text
 * and image, and show the time line.
 */
package net.duohuo.magappx.chat.bean;

// 一条聊天消息；is_self 为 1 是自己发的，pic_url 不为空时是图片
public class ServiceChatBean {

    private String message;
    private String pic_url;
    /**
     * Only the value 1 counts as self; any other value is shown on the left as the other side.
     */
    private int is_self;
    /**
     * Seconds since the epoch. ServiceChatDataView multiplies it by 1000 and hides the time when
     * it is 0 or less.
     */
    private long create_time;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
