// Stand-in for JCore's core service (cn.jiguang.api), a host: its start id is the elapsed-realtime stamp taken when the core service started in this process.
package cn.jiguang.api;

import android.content.Context;
import android.os.SystemClock;

public final class JCoreManager {
    private static final long START = SystemClock.elapsedRealtime();

    public static long getStartId(Context context) {
        return START;
    }
}
