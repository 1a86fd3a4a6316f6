package net.duohuo.magappx.common;

// 由页面实现：设置其列表行的回调
public interface InterfaceDataView {

    void setCallback();
}
