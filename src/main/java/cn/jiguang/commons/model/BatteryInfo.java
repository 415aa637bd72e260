/*
 * Mutable battery reading. Every int field starts at -1 until it is set, and both flags start as
 * false.
 */
package cn.jiguang.commons.model;

public class BatteryInfo {
    public int level = -1;
    public int scale = -1;
    public int status = -1;
    public int temperature = -1;
    public int voltage = -1;
    public int pluggedType = -1;
    public boolean charging;
    public boolean plugged;
}
