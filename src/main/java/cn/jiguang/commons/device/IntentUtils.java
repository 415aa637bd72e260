/*
 * Wraps receiver registration so callers need not check the API level themselves.
 */
package cn.jiguang.commons.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class IntentUtils {
    /** Registers with the export flag that API 33+ asks for; a null receiver just reads the sticky intent. */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The exported flag takes effect only on API 33 and later. Older versions register
            // without it and ignore the argument.
            return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }
}
