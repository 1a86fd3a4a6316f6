/*
 * Builds a circle feed row by inheriting all layout, binding and click handling unchanged from
 * ShowItemDataViewOld.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;

/**
 * 圈子动态的一行（朋友圈样式），与旧样式同一布局，另绑定作者、图片和投票的容器。
 */
public class ShowFriendsViewHolder extends ShowItemDataViewOld {

    public ShowFriendsViewHolder(Context context) {
        super(context);
    }
}
