/*
 * Holds one detected ECG disease event as a mutable bean. It stores the EDisease type, its level
 * and count, three averaged measurements, an offset, a power array, six per-lead sample arrays and
 * an EcgWaveformsInfo. Nothing is computed here: values go in through setters and come back
 * unchanged through getters. toString gives a compact summary of the event.
 */
package com.evmero.protocol.multi_lead.data;

import com.evmero.protocol.multi_lead.enums.EDisease;

public class DiseaseInfo {
    /**
     * 疾病值
     */
    private EDisease diseaseType;
    /**
     * 疑似程度
     */
    private int diseaseLevel;
    /**
     * 疾病次数
     */
    private int diseaseTimes;
    /**
     * 平均心率
     */
    private int avgHeart;
    /**
     * 平均qt
     */
    private int avgQT;
    /**
     * 平均Hrv
     */
    private int avgHrv;
    /**
     * 功率数据
     */
    private int[] diseasePowers;
    /**心律失常事件偏移量*/
    private int diseaseOffset;

    /**
     * Six sample arrays named after the standard limb and augmented leads. None is checked against
     * another, so their lengths may differ and any of them may stay null.
     */
    private int[] diseaseEcgI;
    private int[] diseaseEcgII;
    private int[] diseaseEcgIII;
    private int[] diseaseEcgAVR;
    private int[] diseaseEcgAVL;
    private int[] diseaseEcgAVF;

    /**
     * Nested waveform details, stored by reference and printed through its own toString; it stays
     * null until setWaveformsInfo is called.
     */
    private EcgWaveformsInfo waveformsInfo;

    /**
     * Leaves every int at 0, and diseaseType, every array and waveformsInfo at null. Readers must
     * null-check any field that no setter filled.
     */
    public DiseaseInfo() {
    }

    public int getAvgHeart() {
        return avgHeart;
    }

    public int getAvgHrv() {
        return avgHrv;
    }

    public int getAvgQT() {
        return avgQT;
    }

    /**
     * Each array getter returns the stored array itself, not a copy, so writing into a returned
     * array changes this object.
     */
    public int[] getDiseaseEcgAVF() {
        return diseaseEcgAVF;
    }

    public int[] getDiseaseEcgAVL() {
        return diseaseEcgAVL;
    }

    public int[] getDiseaseEcgAVR() {
        return diseaseEcgAVR;
    }

    public int[] getDiseaseEcgI() {
        return diseaseEcgI;
    }

    public int[] getDiseaseEcgII() {
        return diseaseEcgII;
    }

    public int[] getDiseaseEcgIII() {
        return diseaseEcgIII;
    }

    public int getDiseaseLevel() {
        return diseaseLevel;
    }

    public int getDiseaseOffset() {
        return diseaseOffset;
    }

    public int[] getDiseasePowers() {
        return diseasePowers;
    }

    public int getDiseaseTimes() {
        return diseaseTimes;
    }

    /**
     * Returns null when setDiseaseType was never called, since the field has no initialiser.
     */
    public EDisease getDiseaseType() {
        return diseaseType;
    }

    public EcgWaveformsInfo getWaveformsInfo() {
        return waveformsInfo;
    }

    public void setAvgHeart(int avgHeart) {
        this.avgHeart = avgHeart;
    }

    public void setAvgHrv(int avgHrv) {
        this.avgHrv = avgHrv;
    }

    public void setAvgQT(int avgQT) {
        this.avgQT = avgQT;
    }

    /**
     * Each array setter keeps the caller's array reference, so later edits by the caller show
     * through here; passing null clears the field.
     */
    public void setDiseaseEcgAVF(int[] diseaseEcgAVF) {
        this.diseaseEcgAVF = diseaseEcgAVF;
    }

    public void setDiseaseEcgAVL(int[] diseaseEcgAVL) {
        this.diseaseEcgAVL = diseaseEcgAVL;
    }

    public void setDiseaseEcgAVR(int[] diseaseEcgAVR) {
        this.diseaseEcgAVR = diseaseEcgAVR;
    }

    public void setDiseaseEcgI(int[] diseaseEcgI) {
        this.diseaseEcgI = diseaseEcgI;
    }

    public void setDiseaseEcgII(int[] diseaseEcgII) {
        this.diseaseEcgII = diseaseEcgII;
    }

    public void setDiseaseEcgIII(int[] diseaseEcgIII) {
        this.diseaseEcgIII = diseaseEcgIII;
    }

    public void setDiseaseLevel(int diseaseLevel) {
        this.diseaseLevel = diseaseLevel;
    }

    public void setDiseaseOffset(int diseaseOffset) {
        this.diseaseOffset = diseaseOffset;
    }

    public void setDiseasePowers(int[] diseasePowers) {
        this.diseasePowers = diseasePowers;
    }

    public void setDiseaseTimes(int diseaseTimes) {
        this.diseaseTimes = diseaseTimes;
    }

    public void setDiseaseType(EDisease diseaseType) {
        this.diseaseType = diseaseType;
    }

    public void setWaveformsInfo(EcgWaveformsInfo waveformsInfo) {
        this.waveformsInfo = waveformsInfo;
    }

    @Override
    public String toString() {
        // Arrays are rendered as their length, or the text null, so a 2500-sample lead prints as
        // 2500 and log lines stay short. waveformsInfo is appended through its own toString.
        return "DiseaseInfo{" +
                "diseaseType=" + diseaseType +
                ", diseaseTimes=" + diseaseTimes +
                ", diseaseLevel=" + diseaseLevel +
                ", avgHeart=" + avgHeart +
                ", avgQT=" + avgQT +
                ", avgHrv=" + avgHrv +
                ", diseaseEcgI=" + (diseaseEcgI == null ? "null" : diseaseEcgI.length) +
                ", diseaseEcgII=" + (diseaseEcgII == null ? "null" : diseaseEcgII.length) +
                ", diseaseEcgIII=" + (diseaseEcgIII == null ? "null" : diseaseEcgIII.length) +
                ", diseaseEcgAVR=" + (diseaseEcgAVR == null ? "null" : diseaseEcgAVR.length) +
                ", diseaseEcgAVL=" + (diseaseEcgAVL == null ? "null" : diseaseEcgAVL.length) +
                ", diseaseEcgAVF=" + (diseaseEcgAVF == null ? "null" : diseaseEcgAVF.length) +
                ", diseaseOffset=" + diseaseOffset +
                ", waveformsInfo=" + waveformsInfo +
                '}';
    }
}
