// Stand-in for the Realtek SDK's RtkDfu (com.realsil.sdk.dfu), device host not served.
package com.realsil.sdk.dfu;

import android.content.Context;

import com.realsil.sdk.core.RtkCore;

public final class RtkDfu {
    private RtkDfu() {
    }

    public static void initialize(Context context, boolean debug) {
        RtkCore.log("RtkDfu initialized, debug " + debug);
    }
}
