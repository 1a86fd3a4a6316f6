/*
 * Bean describing a user's summary for list rows. id and sex are ints that stay 0 until set, while
 * the other fields are nullable strings. UserNameDataView reads any bean's name and sex properties
 * via JSON conversion, showing a male icon for sex 1, a female icon for sex 2, and none otherwise.
 */
package net.duohuo.magappx.common.dataview.model;

// 用户概要：头像、名字、性别、等级图标、认证图标
public class User {

    private int id;
    private String name;
    private int sex;
    private String level;
    private String head;
    private String certPicUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }
}
