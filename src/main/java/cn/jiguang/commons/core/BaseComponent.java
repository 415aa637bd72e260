/*
 * Writes and reads a wall-clock time per tag under "report_time_" plus the tag. A result of 0
 * means never reported, or no context available.
 */
package cn.jiguang.commons.core;

import cn.jiguang.commons.device.PrefsStore;

/** Per-component report time, kept in the commons preferences. */
public class BaseComponent {
    public static long getLastReportTime(String tag) {
        return PrefsStore.getInstance().getLong("report_time_" + tag, 0L);
    }

    public static void updateReportTime(String tag) {
        PrefsStore.getInstance().putLong("report_time_" + tag, System.currentTimeMillis());
    }
}
