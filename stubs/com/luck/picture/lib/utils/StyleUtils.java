// Stand-in for PictureSelector's StyleUtils (com.luck.picture.lib.utils), not served.
package com.luck.picture.lib.utils;

public final class StyleUtils {
    private StyleUtils() {
    }

    /** A style value of 0 means "not set". */
    public static boolean checkStyleValidity(int value) {
        return value != 0;
    }
}
