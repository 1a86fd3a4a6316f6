/*
 * Plain holder for one card record row. Fields are filled through setters and read through
 * getters, with no checks, so any of them may be null.
 */
package net.duohuo.magappx.main.user.model;

// 卡券记录的一条：商家卡券的名称、说明、图片、时间
public class CardRecordItem {

    private String title;
    private String des;
    private String pic;
    /**
     * Time is kept as ready-made text; nothing here parses or formats it.
     */
    private String createTimeStr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
}
