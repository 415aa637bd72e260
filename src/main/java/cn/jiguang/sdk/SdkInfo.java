/*
 * Exposes the version code as a mutable static and reports that dynamic loading is not supported.
 */
package cn.jiguang.sdk;

import cn.jiguang.core.SdkVersion;

public class SdkInfo {
    public static int sdkVersion = SdkVersion.VERSION_CODE;

    /** This build loads no code at run time. */
    public static boolean isDynamicLoadingSupported() {
        return false;
    }
}
