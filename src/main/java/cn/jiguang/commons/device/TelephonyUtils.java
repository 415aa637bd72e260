/*
 * Reads the network operator name through the stored context and never returns null. A missing
 * context, service or name, or any exception, gives an empty string.
 */
package cn.jiguang.commons.device;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class TelephonyUtils {
    /** The registered network's operator name, "" when unknown. */
    public static String getNetworkOperatorName() {
        try {
            Context context = ContextHolder.getContext();
            TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String name = tm == null ? null : tm.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
