/*
 * Receives a ScollerTopCallback through its single setter method.
 */
package net.duohuo.magappx.common.view;

// 可以替换"点击回到顶部"行为的对象
public interface ScrollToTopHelper {

    void setScollerToTopCallback(ScollerTopCallback scollerTopCallback);
}
