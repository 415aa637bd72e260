/*
 * Reads a topic's report time under another name; both read the same report_time_ preference.
 */
package cn.jiguang.commons.component;

/** A topic's last successful report is its component's report time. */
public class BaseComponent extends cn.jiguang.commons.core.BaseComponent {
    public static long getLastSuccessTime(String tag) {
        return getLastReportTime(tag);
    }
}
