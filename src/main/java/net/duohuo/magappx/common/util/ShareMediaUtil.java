/*
 * Tells whether a share target is one of five listed third-party platforms; every other
 * SHARE_MEDIA value gives false.
 */
package net.duohuo.magappx.common.util;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareMediaUtil {

    // 是否为友盟的第三方平台（微信、朋友圈、QQ、QQ 空间、微博）
    public static boolean isUmengMedia(SHARE_MEDIA media) {
        // Null counts as not listed, which avoids the NullPointerException a switch on null would
        // throw.
        if (media == null) {
            return false;
        }
        switch (media) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case QQ:
            case QZONE:
            case SINA:
                return true;
            default:
                return false;
        }
    }
}
