/*
 * Holds app-wide mutable static flags, reset to their initial values each time the process starts.
 */
package net.duohuo.core;

public class Const {

    // 开发者模式开关（设置页连点"关于"切换）
    public static boolean add_mag_dev = false;
}
