/*
 * Plain holder with no logic; item stays null until setItem is called.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

// 圈子分类列表的一行：分类名（只在分类的第一行）和一到两个圈子
public class CircleGroupItem {

    private String title;
    private List<CircleItem> item;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CircleItem> getItem() {
        return item;
    }

    public void setItem(List<CircleItem> item) {
        this.item = item;
    }
}
