/*
 * Compile-time constants for the SDK's version name and numeric code.
 */
package cn.jiguang.core;

public class SdkVersion {
    public static final String VERSION_NAME = "1.0.0";
    public static final int VERSION_CODE = 100;
}
