/*
 * Plain holder for one location fix, carrying its own time, a separate fetch time, the provider
 * name and a mock flag.
 */
package cn.jiguang.commons.model;

public class LocationInfo {
    public double latitude;
    public double longitude;
    public double accuracy;
    public double altitude;
    public double bearing;
    public double speed;
    public long time;
    public long fetchTime;
    public String provider;
    public boolean mock;
}
