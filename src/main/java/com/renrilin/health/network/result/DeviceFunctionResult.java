/*
 * Per-device feature table read from a response: the data object maps each feature key to one int,
 * exposed through a getter and setter pair per field. The class does no interpretation of these
 * ints; any meaning of a value is left to its readers. With Gson, a feature key the response
 * leaves out, or sends as null, reads as 0, the same as an explicit 0, so a caller cannot tell the
 * cases apart.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class DeviceFunctionResult extends BaseCommonResult{

    /**
     * Null if no data object came back; reading any feature then needs getData to be non-null
     * first.
     */
    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public void setData(DataDao data) {
        this.data = data;
    }

    /**
     * Field order here does not matter: Gson matches by key, and the getters below follow a
     * different order than the fields.
     */
    public static class DataDao {
        /**
         * Key names must match the response exactly, case included; short keys such as "spo2",
         * "bp", "ecg" and "hr" are used as sent.
         */
        @SerializedName("spo2")
        private int spo2;
        @SerializedName("weatherPush")
        private int weatherPush;
        @SerializedName("wristUpBrightness")
        private int wristUpBrightness;
        @SerializedName("bp")
        private int bp;
        @SerializedName("ecg")
        private int ecg;
        @SerializedName("alarmClock")
        private int alarmClock;
        @SerializedName("sleepData")
        private int sleepData;
        @SerializedName("messageNotification")
        private int messageNotification;
        @SerializedName("marketWatchFace")
        private int marketWatchFace;
        @SerializedName("realTimeStepCount")
        private int realTimeStepCount;
        @SerializedName("findMyPhone")
        private int findMyPhone;
        @SerializedName("photoWatchFace")
        private int photoWatchFace;
        @SerializedName("hr")
        private int hr;
        @SerializedName("menstrualCycle")
        private int menstrualCycle;
        @SerializedName("findDevice")
        private int findDevice;
        @SerializedName("gluLevelView")
        private int gluLevelView;
        @SerializedName("languageSwitch")
        private int languageSwitch;
        @SerializedName("gluDataView")
        private int gluDataView;
        /**
         * The key is all capitals, "OTA", and the field and its getOTA and setOTA accessors keep
         * that spelling.
         */
        @SerializedName("OTA")
        private int OTA;
        /**
         * privateBloodPressureMode and privateBloodGlucoseMode are keys of their own, read apart
         * from bp and the glu keys.
         */
        @SerializedName("privateBloodPressureMode")
        private int privateBloodPressureMode;
        @SerializedName("privateBloodGlucoseMode")
        private int privateBloodGlucoseMode;
        @SerializedName("hrAlarm")
        private int hrAlarm;
        /**
         * The annotation's string is what must match the response; renaming the field alone does
         * not change the key it reads.
         */
        @SerializedName("magneticMoxxibustion")
        private int magneticMoxxibustion;

        /**
         * The key is "Temperature" with a capital T while the field is lower case; the annotation
         * bridges that, and without it the field would stay at 0.
         */
        @SerializedName("Temperature")
        private int temperature;
        /**
         * sedentaryReminder sits after the Temperature field but uses an ordinary lower-case key.
         */
        @SerializedName("sedentaryReminder")
        private int sedentaryReminder;

        @SerializedName("screenOnDuration")
        private int screenOnDuration;
        @SerializedName("loseWeight")
        private int loseWeight;

        /**
         * Accessors only copy the field; they apply no range check, so any int the response holds
         * passes through unchanged.
         */
        public int getTemperature() {
            return temperature;
        }

        /**
         * Writes the field tied to the "Temperature" key, so a value set here is what a later Gson
         * serialization would emit under that capitalised key.
         */
        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }

        public int getSedentaryReminder() {
            return sedentaryReminder;
        }

        public void setSedentaryReminder(int sedentaryReminder) {
            this.sedentaryReminder = sedentaryReminder;
        }

        public int getFindMyPhone() {
            return findMyPhone;
        }

        public void setFindMyPhone(int findMyPhone) {
            this.findMyPhone = findMyPhone;
        }

        public int getEcg() {
            return ecg;
        }

        public void setEcg(int ecg) {
            this.ecg = ecg;
        }

        public int getPhotoWatchFace() {
            return photoWatchFace;
        }

        public void setPhotoWatchFace(int photoWatchFace) {
            this.photoWatchFace = photoWatchFace;
        }

        public int getHr() {
            return hr;
        }

        public void setHr(int hr) {
            this.hr = hr;
        }

        public int getMenstrualCycle() {
            return menstrualCycle;
        }

        public void setMenstrualCycle(int menstrualCycle) {
            this.menstrualCycle = menstrualCycle;
        }

        public int getBp() {
            return bp;
        }

        public void setBp(int bp) {
            this.bp = bp;
        }

        public int getWristUpBrightness() {
            return wristUpBrightness;
        }

        public void setWristUpBrightness(int wristUpBrightness) {
            this.wristUpBrightness = wristUpBrightness;
        }

        public int getAlarmClock() {
            return alarmClock;
        }

        public void setAlarmClock(int alarmClock) {
            this.alarmClock = alarmClock;
        }

        public int getMessageNotification() {
            return messageNotification;
        }

        public void setMessageNotification(int messageNotification) {
            this.messageNotification = messageNotification;
        }

        public int getSleepData() {
            return sleepData;
        }

        public void setSleepData(int sleepData) {
            this.sleepData = sleepData;
        }

        public int getMagneticMoxxibustion() {
            return magneticMoxxibustion;
        }

        public void setMagneticMoxxibustion(int magneticMoxxibustion) {
            this.magneticMoxxibustion = magneticMoxxibustion;
        }

        public int getWeatherPush() {
            return weatherPush;
        }

        public void setWeatherPush(int weatherPush) {
            this.weatherPush = weatherPush;
        }

        public int getPrivateBloodPressureMode() {
            return privateBloodPressureMode;
        }

        public void setPrivateBloodPressureMode(int privateBloodPressureMode) {
            this.privateBloodPressureMode = privateBloodPressureMode;
        }

        public int getPrivateBloodGlucoseMode() {
            return privateBloodGlucoseMode;
        }

        public void setPrivateBloodGlucoseMode(int privateBloodGlucoseMode) {
            this.privateBloodGlucoseMode = privateBloodGlucoseMode;
        }

        public int getHrAlarm() {
            return hrAlarm;
        }

        public void setHrAlarm(int hrAlarm) {
            this.hrAlarm = hrAlarm;
        }

        public int getLanguageSwitch() {
            return languageSwitch;
        }

        public void setLanguageSwitch(int languageSwitch) {
            this.languageSwitch = languageSwitch;
        }

        public int getMarketWatchFace() {
            return marketWatchFace;
        }

        public void setMarketWatchFace(int marketWatchFace) {
            this.marketWatchFace = marketWatchFace;
        }

        public int getRealTimeStepCount() {
            return realTimeStepCount;
        }

        public void setRealTimeStepCount(int realTimeStepCount) {
            this.realTimeStepCount = realTimeStepCount;
        }

        public int getSpo2() {
            return spo2;
        }

        public void setSpo2(int spo2) {
            this.spo2 = spo2;
        }

        public int getFindDevice() {
            return findDevice;
        }

        public void setFindDevice(int findDevice) {
            this.findDevice = findDevice;
        }

        public int getGluLevelView() {
            return gluLevelView;
        }

        public void setGluLevelView(int gluLevelView) {
            this.gluLevelView = gluLevelView;
        }

        public int getGluDataView() {
            return gluDataView;
        }

        public void setGluDataView(int gluDataView) {
            this.gluDataView = gluDataView;
        }

        /**
         * Named getOTA rather than getOta, keeping the capitals of the key.
         */
        public int getOTA() {
            return OTA;
        }

        public void setOTA(int OTA) {
            this.OTA = OTA;
        }

        public int getScreenOnDuration() {
            return screenOnDuration;
        }

        public void setScreenOnDuration(int screenOnDuration) {
            this.screenOnDuration = screenOnDuration;
        }

        /**
         * Setters change only this parsed copy; nothing in this class sends a change back to the
         * server.
         */
        public int getLoseWeight() {
            return loseWeight;
        }

        public void setLoseWeight(int loseWeight) {
            this.loseWeight = loseWeight;
        }
    }
}
