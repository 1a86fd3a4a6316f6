/*
 * Appends src to dest, and does nothing when either list is null.
 */
package net.duohuo.core.util;

import java.util.List;

public class ListUtil {

    public static void addAll(List dest, List src) {
        if (dest != null && src != null) {
            dest.addAll(src);
        }
    }
}
