/*
 * Holds only a public int id, so a saved push record carries no other data.
 */
package net.duohuo.magappx.chat.bean;

// 本地保存的推送记录（DhDB 表）
public class PushRecordBean {

    public int id;
}
