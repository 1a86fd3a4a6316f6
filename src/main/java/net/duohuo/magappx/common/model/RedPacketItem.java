/*
 * Plain public-field holder for a red packet's description, type and type value.
 */
package net.duohuo.magappx.common.model;

// 帖子里的红包
public class RedPacketItem {

    public String des;
    public String type;
    public String type_value;
}
