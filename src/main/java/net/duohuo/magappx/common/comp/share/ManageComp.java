/*
 * Builds the manage page URL with a user_id query parameter and opens it through UrlScheme.toUrl.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

// 版主管理：打开圈子管理页
public class ManageComp {

    public static void manageShow(Context context, String userId) {
        UrlScheme.toUrl(context, API.Common.wapManage + "?user_id=" + userId);
    }
}
