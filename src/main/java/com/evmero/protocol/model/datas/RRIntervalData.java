/*
 * Holds one block of RR interval values with its date, block number, total block count and day
 * state. All of them are filled through setters after the empty constructor. blockNumber and
 * totalBlock give this block's place in a series, for example block 2 of 5.
 */
package com.evmero.protocol.model.datas;

public class RRIntervalData {
    private int blockNumber;
    private int[] data;
    private TimeData date;
    private int dayState;
    private int totalBlock;

    public RRIntervalData() {
    }

    public int getBlockNumber() {
        return blockNumber;
    }

    public void setBlockNumber(int blockNumber) {
        this.blockNumber = blockNumber;
    }

    public int[] getData() {
        return data;
    }

    /**
     * The array is stored and returned by reference, so changing it after setData also changes the
     * data held here.
     */
    public void setData(int[] data) {
        this.data = data;
    }

    public TimeData getDate() {
        return date;
    }

    public void setDate(TimeData date) {
        this.date = date;
    }

    public int getDayState() {
        return dayState;
    }

    public void setDayState(int dayState) {
        this.dayState = dayState;
    }

    public int getTotalBlock() {
        return totalBlock;
    }

    public void setTotalBlock(int totalBlock) {
        this.totalBlock = totalBlock;
    }

    @Override
    public String toString() {
        return "RRIntervalData{" + "blockNumber=" + blockNumber + ", " + "data=" + data + ", " + "date=" + date + ", " + "dayState=" + dayState + ", " + "totalBlock=" + totalBlock + "}";
    }
}
