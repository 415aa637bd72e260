/*
 * Filled by SleepFilter.filterByData. It holds the night's start and end as text from
 * DateUtil.toTime2, minutes of deep sleep and of light sleep (lowSleepTime), and an integer
 * percent; toString prints them all on one line.
 */
package com.renrilin.ukprotocollibary.model.sleep.filter;

/** One night's sleep summed from the band's phase records. */
public class SleepInfo {
    /** "yyyy-MM-dd HH:mm:ss" of falling asleep and of waking. */
    public String sleepDown;
    public String sleepUp;
    /** Minutes. */
    public int deepSleepTime;
    public int lowSleepTime;
    /** Percent of the night spent asleep. */
    public int sleepQuality;

    @Override
    public String toString() {
        return "SleepInfo{" + sleepDown + " - " + sleepUp + ", deep " + deepSleepTime + ", light " + lowSleepTime
                + ", quality " + sleepQuality + "}";
    }
}
