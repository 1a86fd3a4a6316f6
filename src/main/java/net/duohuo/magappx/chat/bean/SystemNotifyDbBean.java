package net.duohuo.magappx.chat.bean;

// 本地保存的系统通知（DhDB 表）
public class SystemNotifyDbBean {

    public int id;
    // 这条系统通知的文字，SystemNotifyActivity 列出
    public String content;
}
