/*
 * Gathers the outcome of one multi-lead ECG measurement. It holds start time and duration, three
 * averages, sampling frequency, an id, chip mode and ECG type. It also holds lists of EDisease
 * values, DiseaseInfo events and EcgRRDataInfo records, plus the last MultiEcgWaveBaseInfo frame.
 * It only stores what setters put in, and no field is derived from another, so averages, types and
 * event lists are never checked against each other. Lists and the frame are held by reference, so
 * the caller and this object share them.
 */
package com.evmero.protocol.multi_lead.data;

import com.evmero.protocol.multi_lead.enums.EDisease;

import java.util.List;

public class MultiEcgDataResult {
    /**
     * 测量开始时间
     */
    private long startTime = 0;
    /**
     * 测量时长,单位：s
     */
    private int duration = 0;
    /**
     * 平均心率
     */
    private int avgHeart;
    /**
     * 平均QT
     */
    private int avgQt;
    /**
     * 平均HRV
     */
    private int avgHrv;
    /**
     * 异常类型
     */
    private List<EDisease> diseaseList;
    /**
     * 采样频率
     */
    private int frequency;
    /**
     * 指令ID
     */
    private int id;
    /**
     * 持续性异常
     */
    private List<DiseaseInfo> diseaseInfoList;
    /**
     * 异常的RR数据
     */
    private List<EcgRRDataInfo> rrDataInfoList;
    /**
     * 多导联心电芯片模式
     */
    private int adcModel;
    /****************************心电类型*****************************/
    private int ecgType;
    /**最后一帧MultiEcgWaveBaseInfo数据*/
    private MultiEcgWaveBaseInfo lastlyEcgBaseInfo;

    /**
     * startTime and duration start at 0 through their initialisers and the other ints at 0 by
     * default. The three lists and the last frame stay null until set, so an unfilled result
     * returns null from the list getters rather than empty lists.
     */
    public MultiEcgDataResult() {
    }

    public int getAdcModel() {
        return adcModel;
    }

    public int getAvgHeart() {
        return avgHeart;
    }

    public int getAvgHrv() {
        return avgHrv;
    }

    public int getAvgQt() {
        return avgQt;
    }

    /**
     * Returns the list itself, so adding to or removing from it changes this result.
     */
    public List<DiseaseInfo> getDiseaseInfoList() {
        return diseaseInfoList;
    }

    public List<EDisease> getDiseaseList() {
        return diseaseList;
    }

    public int getDuration() {
        return duration;
    }

    public int getEcgType() {
        return ecgType;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getId() {
        return id;
    }

    public MultiEcgWaveBaseInfo getLastlyEcgBaseInfo() {
        return lastlyEcgBaseInfo;
    }

    public List<EcgRRDataInfo> getRrDataInfoList() {
        return rrDataInfoList;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setAdcModel(int adcModel) {
        this.adcModel = adcModel;
    }

    public void setAvgHeart(int avgHeart) {
        this.avgHeart = avgHeart;
    }

    public void setAvgHrv(int avgHrv) {
        this.avgHrv = avgHrv;
    }

    public void setAvgQt(int avgQt) {
        this.avgQt = avgQt;
    }

    /**
     * Stores the given list reference without copying; null is accepted.
     */
    public void setDiseaseInfoList(List<DiseaseInfo> diseaseInfoList) {
        this.diseaseInfoList = diseaseInfoList;
    }

    public void setDiseaseList(List<EDisease> diseaseList) {
        this.diseaseList = diseaseList;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEcgType(int ecgType) {
        this.ecgType = ecgType;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastlyEcgBaseInfo(MultiEcgWaveBaseInfo lastlyEcgBaseInfo) {
        this.lastlyEcgBaseInfo = lastlyEcgBaseInfo;
    }

    public void setRrDataInfoList(List<EcgRRDataInfo> rrDataInfoList) {
        this.rrDataInfoList = rrDataInfoList;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // Lists print through List.toString, which calls each element's toString. DiseaseInfo and
        // EcgRRDataInfo entries therefore show array lengths, not samples, and a null list prints
        // as null.
        return "MultiEcgDataResult{" +
                "startTime=" + startTime +
                ", duration=" + duration +
                ", avgHeart=" + avgHeart +
                ", avgQt=" + avgQt +
                ", avgHrv=" + avgHrv +
                ", diseaseList=" + diseaseList +
                ", frequency=" + frequency +
                ", id=" + id +
                ", diseaseInfoList=" + diseaseInfoList +
                ", rrDataInfoList=" + rrDataInfoList +
                ", adcModel=" + adcModel +
                ", ecgType=" + ecgType +
                ", lastlyEcgBaseInfo=" + lastlyEcgBaseInfo +
                '}';
    }
}
