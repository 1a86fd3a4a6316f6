/*
 * Carries only a public int id field, so a saved row holds no message content.
 */
package net.duohuo.magappx.chat.bean;

// 本地保存的社区助手消息（DhDB 表）
public class CommunityDbBean {

    public int id;
}
