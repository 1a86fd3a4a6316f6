/*
 * A single string field with an accessor pair; the JSON text in it is not parsed here.
 */
package net.duohuo.magappx.circle.clockin.model;

// 打卡应答，data 为打卡结果的 JSON 文本
public class ClockInBack {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
