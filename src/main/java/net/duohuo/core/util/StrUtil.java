/*
 * String helpers: MD5 as hex, joining with a separator, and camelCase to snake_case.
 */
package net.duohuo.core.util;

import java.security.MessageDigest;

public class StrUtil {

    public static String md5(String s) {
        try {
            // Hashes the UTF-8 bytes. A null input throws inside the try and comes out as a
            // RuntimeException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, and %02x keeps a leading zero. Each
                // byte gives two lowercase hex digits, so the result is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String join(String[] parts, String sep) {
        StringBuilder sb = new StringBuilder();
        // The separator goes only between parts, and a null part is appended as "null".
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append(sep);
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    // qqWx -> qq_wx
    public static String camel2Underline(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            // Each capital becomes "_" plus its lowercase form, so "QqWx" gives "_qq_wx" and
            // "userID" gives "user_i_d".
            if (Character.isUpperCase(c)) {
                sb.append('_').append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
