package net.duohuo.magappx.chat.bean;

// 本地保存的系统提醒（DhDB 表）
public class SystemRemindDbBean {

    public int id;
    // 这条系统提醒的文字，SystemRemindActivity 列出
    public String content;
}
