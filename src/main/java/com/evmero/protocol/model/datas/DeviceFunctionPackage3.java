/*
 * A plain mutable holder for one group of device capability values. Each EFunctionStatus field
 * reports whether a feature is available, and each int field carries a raw count or type code as
 * received. There is no parsing or validation: a caller fills the object through the setters, and
 * readers use the getters or the labelled toString. Fields keep their initial values until set, so
 * a fresh instance reads as every feature unsupported and every code 0.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EFunctionStatus;

/**
 * 获取设备功能-第三包
 *
 */
public class DeviceFunctionPackage3 {
    /**
     * The int fields start at 0, so a value that was never set cannot be told apart from a device
     * that reported 0. The setters take any int, including negatives, unchanged.
     */
    private int bigDataTranType = 0;//大块数据传输类型
    private int watchUiServerCount = 0;//表盘市场的表盘个数
    private int watchUiCustomCount = 0;//自定义表盘的个数

    /**
     * Every status field here starts at UNSUPPORT, so a feature the caller never sets is reported
     * as unsupported rather than null.
     */
    private EFunctionStatus temperatureFunction = EFunctionStatus.UNSUPPORT;//体温功能
    private int temperatureType = 0;// 体温类型
    private int cpuType = 0;//Cpu 类型
    private EFunctionStatus stressFunction = EFunctionStatus.UNSUPPORT;//压力功能
    private int stressType = 0;//压力类型
    private int contactType = 0;//联系人类型
    private EFunctionStatus contactFunction = EFunctionStatus.UNSUPPORT;//联系人功能

    private int musicStyle = 0;//音乐类型
    private EFunctionStatus screenStyleFunction = EFunctionStatus.UNSUPPORT;//屏幕样式功能
    private EFunctionStatus findDeviceByPhoneFunction = EFunctionStatus.UNSUPPORT;//手机查找设备功能
    private EFunctionStatus agpsFunction = EFunctionStatus.UNSUPPORT;//星历功能

    /**
     * The glucose group pairs four status flags with one raw int tag. Nothing in this class ties
     * the tag to the flags, so each must be set separately.
     */
    private EFunctionStatus bloodGlucose = EFunctionStatus.UNSUPPORT;//血糖功能
    private int bloodGlucoseTag = 0;//血糖标志位
    private EFunctionStatus bloodGlucoseAdjusting = EFunctionStatus.UNSUPPORT;//血糖校准功能
    private EFunctionStatus bloodGlucoseMultipleAdjusting = EFunctionStatus.UNSUPPORT;//血糖多校准功能
    private EFunctionStatus bloodGlucoseRiskAssessment = EFunctionStatus.UNSUPPORT;//血糖分析评估功能

    /**
     * Getters return the stored field as is, so a status field reads back as null only if a setter
     * was given null.
     */
    public EFunctionStatus getAgpsFunction() {
        return agpsFunction;
    }

    public int getBigDataTranType() {
        return bigDataTranType;
    }

    public EFunctionStatus getBloodGlucose() {
        return bloodGlucose;
    }

    public EFunctionStatus getBloodGlucoseAdjusting() {
        return bloodGlucoseAdjusting;
    }

    public EFunctionStatus getBloodGlucoseMultipleAdjusting() {
        return bloodGlucoseMultipleAdjusting;
    }

    public EFunctionStatus getBloodGlucoseRiskAssessment() {
        return bloodGlucoseRiskAssessment;
    }

    public int getBloodGlucoseTag() {
        return bloodGlucoseTag;
    }

    public EFunctionStatus getContactFunction() {
        return contactFunction;
    }

    public int getContactType() {
        return contactType;
    }

    public int getCpuType() {
        return cpuType;
    }

    public EFunctionStatus getFindDeviceByPhoneFunction() {
        return findDeviceByPhoneFunction;
    }

    public int getMusicStyle() {
        return musicStyle;
    }

    public EFunctionStatus getScreenStyleFunction() {
        return screenStyleFunction;
    }

    public EFunctionStatus getStressFunction() {
        return stressFunction;
    }

    public int getStressType() {
        return stressType;
    }

    public EFunctionStatus getTemperatureFunction() {
        return temperatureFunction;
    }

    public int getTemperatureType() {
        return temperatureType;
    }

    public int getWatchUiCustomCount() {
        return watchUiCustomCount;
    }

    public int getWatchUiServerCount() {
        return watchUiServerCount;
    }

    /**
     * Setters assign without checks. Passing null replaces the UNSUPPORT default with null, which
     * the getter then returns and toString prints as the text null.
     */
    public void setAgpsFunction(EFunctionStatus agpsFunction) {
        this.agpsFunction = agpsFunction;
    }

    /**
     * No range check is made, so the type code is kept exactly as passed: for example,
     * setBigDataTranType(3) makes getBigDataTranType() return 3.
     */
    public void setBigDataTranType(int bigDataTranType) {
        this.bigDataTranType = bigDataTranType;
    }

    public void setBloodGlucose(EFunctionStatus bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    public void setBloodGlucoseAdjusting(EFunctionStatus bloodGlucoseAdjusting) {
        this.bloodGlucoseAdjusting = bloodGlucoseAdjusting;
    }

    public void setBloodGlucoseMultipleAdjusting(EFunctionStatus bloodGlucoseMultipleAdjusting) {
        this.bloodGlucoseMultipleAdjusting = bloodGlucoseMultipleAdjusting;
    }

    public void setBloodGlucoseRiskAssessment(EFunctionStatus bloodGlucoseRiskAssessment) {
        this.bloodGlucoseRiskAssessment = bloodGlucoseRiskAssessment;
    }

    public void setBloodGlucoseTag(int bloodGlucoseTag) {
        this.bloodGlucoseTag = bloodGlucoseTag;
    }

    public void setContactFunction(EFunctionStatus contactFunction) {
        this.contactFunction = contactFunction;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public void setCpuType(int cpuType) {
        this.cpuType = cpuType;
    }

    public void setFindDeviceByPhoneFunction(EFunctionStatus findDeviceByPhoneFunction) {
        this.findDeviceByPhoneFunction = findDeviceByPhoneFunction;
    }

    public void setMusicStyle(int musicStyle) {
        this.musicStyle = musicStyle;
    }

    public void setScreenStyleFunction(EFunctionStatus screenStyleFunction) {
        this.screenStyleFunction = screenStyleFunction;
    }

    public void setStressFunction(EFunctionStatus stressFunction) {
        this.stressFunction = stressFunction;
    }

    public void setStressType(int stressType) {
        this.stressType = stressType;
    }

    public void setTemperatureFunction(EFunctionStatus temperatureFunction) {
        this.temperatureFunction = temperatureFunction;
    }

    public void setTemperatureType(int temperatureType) {
        this.temperatureType = temperatureType;
    }

    public void setWatchUiCustomCount(int watchUiCustomCount) {
        this.watchUiCustomCount = watchUiCustomCount;
    }

    public void setWatchUiServerCount(int watchUiServerCount) {
        this.watchUiServerCount = watchUiServerCount;
    }

    /**
     * Builds a single-line summary with Chinese labels. Entries follow a fixed order that is not
     * the field order: for example, the glucose tag is printed before the glucose status, and the
     * contact status before the contact type.
     */
    @Override
    public String toString() {
        // Enum fields are concatenated through their own toString, and a null field appears as the
        // text null instead of throwing.
        return "设备功能第三包{" +
                "大块传输类型=" + bigDataTranType +
                ", 表盘市场的个数=" + watchUiServerCount +
                ", 自定义表盘的个数=" + watchUiCustomCount +
                ", 体温功能=" + temperatureFunction +
                ", 体温类型=" + temperatureType +
                ", CPU类型=" + cpuType +
                ", 压力功能=" + stressFunction +
                ", 压力类型=" + stressType +
                ", 联系人功能=" + contactFunction +
                ", 联系人类型=" + contactType +
                ", 音乐类型=" + musicStyle +
                ", 屏幕样式功能=" + screenStyleFunction +
                ", 手机查找设备功能=" + findDeviceByPhoneFunction +
                ", 星历功能=" + agpsFunction +
                ", 血糖标志位=" + bloodGlucoseTag +
                ", 血糖功能=" + bloodGlucose +
                ", 血糖校准功能=" + bloodGlucoseAdjusting +
                ", 血糖多校准功能=" + bloodGlucoseMultipleAdjusting +
                ", 血糖分析评估功能=" + bloodGlucoseRiskAssessment +
                '}';
    }
}
