/*
 * The band's device number plus its firmware and font versions, each as a code and a name.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWDeviceInfo {
    public int deviceNumber;
    public int versionCode;
    public String versionName;
    public int fontVersionCode;
    public String fontVersionName;
}
