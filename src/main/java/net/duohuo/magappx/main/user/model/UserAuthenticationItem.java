/*
 * Holder for one kind of certification and its current status for the user, filled through
 * setters.
 */
package net.duohuo.magappx.main.user.model;

// 一种认证：certStatus -1 未通过，0 未认证，1 已通过，2 审核中，3 已过期
public class UserAuthenticationItem {

    private int id;
    private String name;
    private String certPicUrl;
    private String certDes;
    /**
     * An int that defaults to 0 when never set, which under the mapping above reads as "not
     * certified".
     */
    private int certStatus;
    /**
     * Destination opened for this certification; may be null.
     */
    private String link;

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

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getCertDes() {
        return certDes;
    }

    public void setCertDes(String certDes) {
        this.certDes = certDes;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
