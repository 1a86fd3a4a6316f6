/*
 * Request codes for startActivityForResult, kept distinct so onActivityResult can tell which
 * started activity is returning.
 */
package net.duohuo.magappx.common.util;

// startActivityForResult 的请求码
public class IntentUtils {

    public static final int code_image_zoom = 4101;
    public static final int code_bg_came = 4102;
    public static final int code_bg_pick = 4103;
    public static final int code_video_edit = 4104;
}
