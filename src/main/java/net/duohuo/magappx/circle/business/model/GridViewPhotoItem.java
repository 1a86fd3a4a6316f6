/*
 * Holds one picture URL; it is Serializable so that a list of these can travel in an Intent extra
 * to the picture viewer.
 */
package net.duohuo.magappx.circle.business.model;

import java.io.Serializable;

// 商家相册里的一张图片
public class GridViewPhotoItem implements Serializable {

    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
