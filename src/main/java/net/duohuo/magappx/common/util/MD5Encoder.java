/*
 * Thin wrapper passing strings to the core StrUtil MD5 helper.
 */
package net.duohuo.magappx.common.util;

import net.duohuo.core.util.StrUtil;

public class MD5Encoder {

    // 32 位小写十六进制
    public static String encode(String s) {
        return StrUtil.md5(s);
    }
}
