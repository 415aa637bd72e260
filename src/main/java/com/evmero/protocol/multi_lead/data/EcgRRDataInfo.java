/*
 * Pairs an offset with an array of RR values as a plain mutable holder. The array is stored and
 * returned by reference, with no copy.
 */
package com.evmero.protocol.multi_lead.data;

public class EcgRRDataInfo {
    /**
     * 偏移量
     */
    private int offsetTime;
    /**
     * RR原始数据
     */
    private int[] rrValues;

    public EcgRRDataInfo() {
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    public int[] getRrValues() {
        return rrValues;
    }

    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    public void setRrValues(int[] rrValues) {
        this.rrValues = rrValues;
    }

    @Override
    public String toString() {
        // Prints the array's length rather than its values, or null when no array was set.
        return "EcgRRDataInfo{" +
                "offsetTime=" + offsetTime +
                ", rrValues=" + (rrValues == null ? "null" : rrValues.length) +
                '}';
    }
}
