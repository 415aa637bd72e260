/*
 * Models a JSON object carrying two independent sleep arrays plus an optional deviceName. The
 * sleepDataInfoList holds summaries with wakeSleep, deepSleep, lightSleep, timeSleep, downSleep
 * and upSleep strings and sleepQuality. The sleepDataList holds entries tagged with year, month,
 * day, a minutes count and a mode. Summaries also hold two fields marked @Expose(serialize =
 * false), reached through their own getters and setters. Entries in the second list define value
 * equality over all five fields, so they can be compared or deduplicated in hash-based
 * collections.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class InsertSleepDataInfoBatchRequest {
    @SerializedName("sleepDataInfoList")
    private List<SleepDataInfoListDTO> sleepDataInfoList;
    @SerializedName("sleepDataList")
    private List<SleepDataListDTO> sleepDataList;
    /**
     * Not set by the constructor, so it stays null until setDeviceName is called, and toString
     * does not print it.
     */
    @SerializedName("deviceName")
    private String deviceName;

    /**
     * The two lists are stored separately, and nothing here ties an entry in one to an entry in
     * the other.
     */
    public InsertSleepDataInfoBatchRequest(List<SleepDataInfoListDTO> sleepDataInfoList, List<SleepDataListDTO> sleepDataList) {
        this.sleepDataInfoList = sleepDataInfoList;
        this.sleepDataList = sleepDataList;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public List<SleepDataInfoListDTO> getSleepDataInfoList() {
        return sleepDataInfoList;
    }

    public void setSleepDataInfoList(List<SleepDataInfoListDTO> sleepDataInfoList) {
        this.sleepDataInfoList = sleepDataInfoList;
    }

    public List<SleepDataListDTO> getSleepDataList() {
        return sleepDataList;
    }

    public void setSleepDataList(List<SleepDataListDTO> sleepDataList) {
        this.sleepDataList = sleepDataList;
    }

    /**
     * Only the two lists appear. For standard List implementations, each list prints through its
     * own toString, which calls the entry toString methods below.
     */
    @Override
    public String toString() {
        return "InsertSleepDataInfoBatchRequest{" +
                "sleepDataInfoList=" + sleepDataInfoList +
                ", sleepDataList=" + sleepDataList +
                '}';
    }

    public static class SleepDataInfoListDTO {

        @SerializedName("wakeSleep")
        private Integer wakeSleep;
        @SerializedName("deepSleep")
        private Integer deepSleep;
        @SerializedName("lightSleep")
        private Integer lightSleep;
        @SerializedName("timeSleep")
        private Integer timeSleep;
        @SerializedName("downSleep")
        private String downSleep;
        @SerializedName("upSleep")
        private String upSleep;
        @SerializedName("sleepQuality")
        private Integer sleepQuality;

        @Expose(serialize = false)
        private boolean isPrecisionSleep;
        @Expose(serialize = false)
        private String sleepLine;

        public SleepDataInfoListDTO(Integer wakeSleep, Integer deepSleep, Integer lightSleep, Integer timeSleep, String downSleep, String upSleep, Integer sleepQuality) {
            this.wakeSleep = wakeSleep;
            this.deepSleep = deepSleep;
            this.lightSleep = lightSleep;
            this.timeSleep = timeSleep;
            this.downSleep = downSleep;
            this.upSleep = upSleep;
            this.sleepQuality = sleepQuality;
        }

        /**
         * Same as the seven-argument form but without wakeSleep, which stays null, so getWakeSleep
         * reports 0 for entries built this way.
         */
        public SleepDataInfoListDTO(Integer deepSleep, Integer lightSleep, Integer timeSleep, String downSleep, String upSleep, Integer sleepQuality) {
            this.deepSleep = deepSleep;
            this.lightSleep = lightSleep;
            this.timeSleep = timeSleep;
            this.downSleep = downSleep;
            this.upSleep = upSleep;
            this.sleepQuality = sleepQuality;
        }

        /**
         * The getter is isPrecisionSleep and the setter is setPrecisionSleep, matching the
         * JavaBeans naming for a boolean property called precisionSleep.
         */
        public boolean isPrecisionSleep() {
            return isPrecisionSleep;
        }

        public void setPrecisionSleep(boolean precisionSleep) {
            isPrecisionSleep = precisionSleep;
        }

        public String getSleepLine() {
            return sleepLine;
        }

        public void setSleepLine(String sleepLine) {
            this.sleepLine = sleepLine;
        }

        public Integer getDeepSleep() {
            return deepSleep;
        }

        public void setDeepSleep(Integer deepSleep) {
            this.deepSleep = deepSleep;
        }

        public Integer getLightSleep() {
            return lightSleep;
        }

        public void setLightSleep(Integer lightSleep) {
            this.lightSleep = lightSleep;
        }

        public Integer getTimeSleep() {
            return timeSleep;
        }

        public void setTimeSleep(Integer timeSleep) {
            this.timeSleep = timeSleep;
        }

        public String getDownSleep() {
            return downSleep;
        }

        public void setDownSleep(String downSleep) {
            this.downSleep = downSleep;
        }

        public String getUpSleep() {
            return upSleep;
        }

        public void setUpSleep(String upSleep) {
            this.upSleep = upSleep;
        }

        public Integer getSleepQuality() {
            return sleepQuality;
        }

        public void setSleepQuality(Integer sleepQuality) {
            this.sleepQuality = sleepQuality;
        }

        /**
         * Returns a primitive int, which is unboxed from the Integer field, or 0 when it is unset.
         */
        public int getWakeSleep() {
            return wakeSleep == null ? 0 : wakeSleep;
        }

        /**
         * Omits wakeSleep, isPrecisionSleep and sleepLine, so two entries that differ only in
         * those fields print identically.
         */
        @Override
        public String toString() {
            return "SleepDataInfoListDTO{" +
                    "deepSleep=" + deepSleep +
                    ", lightSleep=" + lightSleep +
                    ", timeSleep=" + timeSleep +
                    ", downSleep='" + downSleep + '\'' +
                    ", upSleep='" + upSleep + '\'' +
                    ", sleepQuality=" + sleepQuality +
                    '}';
        }
    }

    /**
     * Unlike the summary class, this class defines equals and hashCode. Lists of these entries can
     * therefore be compared element by element or collected into a HashSet to drop duplicates.
     */
    public static class SleepDataListDTO {
        @SerializedName("day")
        private Integer day;
        @SerializedName("minutes")
        private Integer minutes;
        @SerializedName("mode")
        private Integer mode;
        @SerializedName("month")
        private Integer month;
        @SerializedName("year")
        private Integer year;

        /**
         * Parameter order is year, month, day, minutes, mode, which differs from the field
         * declaration order. All five are Integer, so a misordered call still compiles.
         */
        public SleepDataListDTO(Integer year, Integer month, Integer day, Integer minutes, Integer mode) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.minutes = minutes;
            this.mode = mode;
        }

        public Integer getDay() {
            return day;
        }

        public void setDay(Integer day) {
            this.day = day;
        }

        public Integer getMinutes() {
            return minutes;
        }

        public void setMinutes(Integer minutes) {
            this.minutes = minutes;
        }

        public Integer getMode() {
            return mode;
        }

        public void setMode(Integer mode) {
            this.mode = mode;
        }

        public Integer getMonth() {
            return month;
        }

        public void setMonth(Integer month) {
            this.month = month;
        }

        public Integer getYear() {
            return year;
        }

        public void setYear(Integer year) {
            this.year = year;
        }

        @Override
        public String toString() {
            return "SleepDataListDTO{" +
                    "day=" + day +
                    ", minutes=" + minutes +
                    ", mode=" + mode +
                    ", month=" + month +
                    ", year=" + year +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SleepDataListDTO that = (SleepDataListDTO) o;
            // Calls equals on this object's own fields, so a null field here throws
            // NullPointerException, while a null field on the other object just makes the result
            // false. For example, two entries built with the same five values are equal, but if
            // only mode differs they are not.
            return day.equals(that.day) && minutes.equals(that.minutes) && mode.equals(that.mode) && month.equals(that.month)
                    && year.equals(that.year);
        }

        @Override
        public int hashCode() {
            // Objects.hash over the same five fields keeps hashCode consistent with equals. Unlike
            // equals, it accepts nulls and hashes them as 0 within the combined result.
            return Objects.hash(day, minutes, mode, month, year);
        }
    }
}
