/*
 * Carries a list of per-minute sleep records plus a device name, which Gson serializes under the
 * keys given in @SerializedName. The list is fixed at construction and only the device name can
 * change afterwards. The name stays null unless setDeviceName is called.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day's sleep timeline uploaded from the watch: minute-stamped segments with their sleep mode.
 */
public class InsertSleepDataBatchRequest {
    @SerializedName("sleepDataList")
    private List<SleepDataListDTO> sleepDataList;
    @SerializedName("deviceName")
    private String deviceName;

    /**
     * Keeps the caller's list reference as it is, so later changes to that list appear in what is
     * serialized.
     */
    public InsertSleepDataBatchRequest(List<SleepDataListDTO> sleepDataList) {
        this.sleepDataList = sleepDataList;
    }

    public List<SleepDataListDTO> getSleepDataList() {
        return sleepDataList;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public String toString() {
        // The list's toString calls each record's toString, so logging a full day yields one very
        // long line.
        return "InsertSleepDataBatchRequest{sleepDataList=" + sleepDataList + ", deviceName='" + deviceName + "'}";
    }

    /**
     * One record: a date split into year, month and day, plus a minutes value and a mode code.
     * Every field is a boxed Integer, so a null argument stays null rather than becoming 0.
     */
    public static class SleepDataListDTO {
        @SerializedName("year")
        private Integer year;
        @SerializedName("month")
        private Integer month;
        @SerializedName("day")
        private Integer day;
        @SerializedName("minutes")
        private Integer minutes;
        @SerializedName("mode")
        private Integer mode;

        /**
         * There are no setters, so all five values must be known when the record is built.
         */
        public SleepDataListDTO(Integer year, Integer month, Integer day, Integer minutes, Integer mode) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.minutes = minutes;
            this.mode = mode;
        }

        public Integer getYear() {
            return year;
        }

        public Integer getMonth() {
            return month;
        }

        public Integer getDay() {
            return day;
        }

        public Integer getMinutes() {
            return minutes;
        }

        public Integer getMode() {
            return mode;
        }

        @Override
        public String toString() {
            return "SleepDataListDTO{year=" + year + ", month=" + month + ", day=" + day + ", minutes=" + minutes + ", mode=" + mode + '}';
        }
    }
}
