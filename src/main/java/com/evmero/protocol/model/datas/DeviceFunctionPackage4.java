/*
 * A mutable holder of fifteen capability flags, each an EFunctionStatus starting at UNSUPPORT, so
 * an instance that nobody fills reports every feature as unsupported. Callers set the flags one by
 * one through the setters, and readers use the getters or toString. There is no parsing,
 * validation or derived state, and no field depends on another.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EFunctionStatus;

/**
 * 获取设备功能-第四包
 *
 */
public class DeviceFunctionPackage4 {
    /**
     * The two blood component flags are independent: setting bloodComponent to a supported value
     * does not change bloodComponentSingleCalibration, which stays UNSUPPORT until it is set
     * itself.
     */
    private EFunctionStatus bloodComponent = EFunctionStatus.UNSUPPORT; //血液成分
    private EFunctionStatus bloodComponentSingleCalibration = EFunctionStatus.UNSUPPORT; //血液成分单次校准功能

    private EFunctionStatus bodyComponent = EFunctionStatus.UNSUPPORT; //身体成分

    /**
     * Each feature here is one flag with no accompanying type code, unlike the int codes kept
     * alongside some flags in DeviceFunctionPackage3.
     */
    private EFunctionStatus worldClock = EFunctionStatus.UNSUPPORT; //世界时钟

    private EFunctionStatus autoMeasure = EFunctionStatus.UNSUPPORT; //自动测量

    private EFunctionStatus temperatureAlarm = EFunctionStatus.UNSUPPORT; //体温报警

    private EFunctionStatus wallet = EFunctionStatus.UNSUPPORT; //钱包

    private EFunctionStatus postcard = EFunctionStatus.UNSUPPORT; //名片

    private EFunctionStatus gameSetting = EFunctionStatus.UNSUPPORT; //游戏设置

    private EFunctionStatus aiQA = EFunctionStatus.UNSUPPORT; //ai问答

    private EFunctionStatus aiDial = EFunctionStatus.UNSUPPORT; //ai表盘

    private EFunctionStatus distanceCalorieGoal = EFunctionStatus.UNSUPPORT; //距离、卡路里、目标设置功能

    private EFunctionStatus videoDial = EFunctionStatus.UNSUPPORT; //视频表盘功能

    private EFunctionStatus photoAlbum = EFunctionStatus.UNSUPPORT; //相册功能

    private EFunctionStatus miniCheckup = EFunctionStatus.UNSUPPORT; //微体检

    /**
     * Getters are listed alphabetically, not in declaration order. They return the stored enum
     * with no fallback, so a flag set to null reads back as null.
     */
    public EFunctionStatus getAiDial() {
        return aiDial;
    }

    public EFunctionStatus getAiQA() {
        return aiQA;
    }

    public EFunctionStatus getAutoMeasure() {
        return autoMeasure;
    }

    public EFunctionStatus getBloodComponent() {
        return bloodComponent;
    }

    public EFunctionStatus getBloodComponentSingleCalibration() {
        return bloodComponentSingleCalibration;
    }

    public EFunctionStatus getBodyComponent() {
        return bodyComponent;
    }

    public EFunctionStatus getDistanceCalorieGoal() {
        return distanceCalorieGoal;
    }

    public EFunctionStatus getGameSetting() {
        return gameSetting;
    }

    public EFunctionStatus getMiniCheckup() {
        return miniCheckup;
    }

    public EFunctionStatus getPhotoAlbum() {
        return photoAlbum;
    }

    public EFunctionStatus getPostcard() {
        return postcard;
    }

    public EFunctionStatus getTemperatureAlarm() {
        return temperatureAlarm;
    }

    public EFunctionStatus getVideoDial() {
        return videoDial;
    }

    public EFunctionStatus getWallet() {
        return wallet;
    }

    public EFunctionStatus getWorldClock() {
        return worldClock;
    }

    /**
     * Setters replace the field with whatever is passed, null included, and calling one twice
     * keeps only the last value.
     */
    public void setAiDial(EFunctionStatus aiDial) {
        this.aiDial = aiDial;
    }

    public void setAiQA(EFunctionStatus aiQA) {
        this.aiQA = aiQA;
    }

    public void setAutoMeasure(EFunctionStatus autoMeasure) {
        this.autoMeasure = autoMeasure;
    }

    public void setBloodComponent(EFunctionStatus bloodComponent) {
        this.bloodComponent = bloodComponent;
    }

    public void setBloodComponentSingleCalibration(EFunctionStatus bloodComponentSingleCalibration) {
        this.bloodComponentSingleCalibration = bloodComponentSingleCalibration;
    }

    public void setBodyComponent(EFunctionStatus bodyComponent) {
        this.bodyComponent = bodyComponent;
    }

    public void setDistanceCalorieGoal(EFunctionStatus distanceCalorieGoal) {
        this.distanceCalorieGoal = distanceCalorieGoal;
    }

    public void setGameSetting(EFunctionStatus gameSetting) {
        this.gameSetting = gameSetting;
    }

    public void setMiniCheckup(EFunctionStatus miniCheckup) {
        this.miniCheckup = miniCheckup;
    }

    public void setPhotoAlbum(EFunctionStatus photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public void setPostcard(EFunctionStatus postcard) {
        this.postcard = postcard;
    }

    public void setTemperatureAlarm(EFunctionStatus temperatureAlarm) {
        this.temperatureAlarm = temperatureAlarm;
    }

    public void setVideoDial(EFunctionStatus videoDial) {
        this.videoDial = videoDial;
    }

    public void setWallet(EFunctionStatus wallet) {
        this.wallet = wallet;
    }

    public void setWorldClock(EFunctionStatus worldClock) {
        this.worldClock = worldClock;
    }

    /**
     * Prints all fifteen flags in declaration order, each after a Chinese label, as name=value
     * pairs separated by commas. A null flag is written as null.
     */
    @Override
    public String toString() {
        // The printed labels are fixed strings and are not derived from field names. Renaming a
        // field does not change its label, and a new field appears in the output only if it is
        // added here by hand.
        return "设备功能第四包{" +
                "血液成分功能=" + bloodComponent +
                ", 血液成分单次校准功能=" + bloodComponentSingleCalibration +
                ", 身体成分功能=" + bodyComponent +
                ", 世界时钟功能=" + worldClock +
                ", 自动测量功能=" + autoMeasure +
                ", 体温报警功能=" + temperatureAlarm +
                ", 钱包收款码功能=" + wallet +
                ", 名片功能=" + postcard +
                ", 游戏功能=" + gameSetting +
                ", ai问答功能=" + aiQA +
                ", ai表盘功能=" + aiDial +
                ", 距离卡路里目标设置功能=" + distanceCalorieGoal +
                ", 视频表盘功能=" + videoDial +
                ", 相册功能=" + photoAlbum +
                ", 微体检=" + miniCheckup +
                '}';
    }
}
