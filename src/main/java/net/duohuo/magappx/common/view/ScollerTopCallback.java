/*
 * Implemented by a scrollable screen, which decides itself how to return to the top.
 */
package net.duohuo.magappx.common.view;

// 点击导航栏时回到顶部
public interface ScollerTopCallback {

    void scollToTop();
}
