/*
 * Mutable share content. SharePopWindow reads title, description, pic, url and shareType.
 * ShareToChatPopWindow prefers toChatUrl and falls back to url.
 */
package net.duohuo.magappx.common.comp.share;

// 分享内容（各分享弹窗共用，也从 JSON 解析）
public class Share {

    // shareType 的取值：分享到聊天为链接 / 为卡片
    public static final int shareChat = 1;
    public static final int shareChatCard = 2;
    // typeText 的取值：圈子
    public static final String circle = "circle";

    public String platforms;
    public String title;
    public String description;
    public String pic;
    public String url;
    public String originalUrl;
    public String toChatUrl;
    public String coverPicUrl;
    public int type;
    public int shareType;
    public String typeText;
}
