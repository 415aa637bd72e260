/*
 * Returns the build's product name from Build.PRODUCT.
 */
package cn.jiguang.commons.device;

import android.os.Build;

public final class BuildInfo {
    public static String getProduct() {
        return Build.PRODUCT;
    }
}
