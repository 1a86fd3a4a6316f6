/*
 * Option row for the click count: text is the label shown, and val the value, kept as a String.
 */
package net.duohuo.magappx.main.user.model;

// 分享任务的点击数选项：显示文字和取值
public class RedPackItem {

    private String text;
    private String val;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
