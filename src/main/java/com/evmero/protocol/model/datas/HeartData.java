/*
 * Pairs an integer reading with an EHeartStatus value, built empty and filled through setters.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EHeartStatus;

public class HeartData {
    private int data;
    private EHeartStatus heartStatus;

    /**
     * data starts at 0 and heartStatus at null until their setters run.
     */
    public HeartData() {
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public EHeartStatus getHeartStatus() {
        return heartStatus;
    }

    public void setHeartStatus(EHeartStatus heartStatus) {
        this.heartStatus = heartStatus;
    }

    @Override
    public String toString() {
        return "HeartData{" + "data=" + data + ", " + "heartStatus=" + heartStatus + "}";
    }
}
