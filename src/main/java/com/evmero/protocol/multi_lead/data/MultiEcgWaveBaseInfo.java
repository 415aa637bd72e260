/*
 * Carries one frame of multi-lead ECG samples: an offset, six lead arrays, a power array and an
 * EcgWaveformsInfo, all set and read through plain accessors. MultiEcgDataResult keeps one of
 * these as its last frame.
 */
package com.evmero.protocol.multi_lead.data;

public class MultiEcgWaveBaseInfo {
    /**
     * Starts at 0, and no setter checks its sign or range.
     */
    private int offset = 0;
    /**
     * Lead arrays and power default to null and are stored and returned by reference. Nothing
     * checks that their lengths match.
     */
    private int[] ecgI;
    private int[] ecgII;
    private int[] ecgIII;
    private int[] ecgAVR;
    private int[] ecgAVL;
    private int[] ecgAVF;
    private int[] power;

    private EcgWaveformsInfo waveformsInfo;

    /**
     * Builds an empty frame with offset 0 and every array and waveformsInfo null.
     */
    public MultiEcgWaveBaseInfo() {
    }

    public int[] getEcgAVF() {
        return ecgAVF;
    }

    public int[] getEcgAVL() {
        return ecgAVL;
    }

    public int[] getEcgAVR() {
        return ecgAVR;
    }

    public int[] getEcgI() {
        return ecgI;
    }

    public int[] getEcgII() {
        return ecgII;
    }

    public int[] getEcgIII() {
        return ecgIII;
    }

    public int getOffset() {
        return offset;
    }

    public int[] getPower() {
        return power;
    }

    public EcgWaveformsInfo getWaveformsInfo() {
        return waveformsInfo;
    }

    public void setEcgAVF(int[] ecgAVF) {
        this.ecgAVF = ecgAVF;
    }

    public void setEcgAVL(int[] ecgAVL) {
        this.ecgAVL = ecgAVL;
    }

    public void setEcgAVR(int[] ecgAVR) {
        this.ecgAVR = ecgAVR;
    }

    public void setEcgI(int[] ecgI) {
        this.ecgI = ecgI;
    }

    public void setEcgII(int[] ecgII) {
        this.ecgII = ecgII;
    }

    public void setEcgIII(int[] ecgIII) {
        this.ecgIII = ecgIII;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPower(int[] power) {
        this.power = power;
    }

    public void setWaveformsInfo(EcgWaveformsInfo waveformsInfo) {
        this.waveformsInfo = waveformsInfo;
    }

    @Override
    public String toString() {
        // Each array is shown only by its length or null, so a frame with 250 samples per lead
        // prints ecgI=250. offset prints by value and waveformsInfo through its own toString.
        return "MultiEcgWaveBaseInfo{" +
                "offset=" + offset +
                ", ecgI=" + (ecgI == null ? "null" : ecgI.length) +
                ", ecgII=" + (ecgII == null ? "null" : ecgII.length) +
                ", ecgIII=" + (ecgIII == null ? "null" : ecgIII.length) +
                ", ecgAVR=" + (ecgAVR == null ? "null" : ecgAVR.length) +
                ", ecgAVL=" + (ecgAVL == null ? "null" : ecgAVL.length) +
                ", ecgAVF=" + (ecgAVF == null ? "null" : ecgAVF.length) +
                ", power=" + (power == null ? "null" : power.length) +
                ", waveformsInfo=" + waveformsInfo +
                '}';
    }
}
