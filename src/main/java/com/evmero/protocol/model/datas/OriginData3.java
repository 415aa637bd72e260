/*
 * Copies an OriginData record into an OriginData3. The fourteen-argument constructor takes the
 * shared fields, and setters then add calcType and temperature, which no constructor takes.
 */
package com.evmero.protocol.model.datas;

/**
 * A five-minute record as handed to IOriginData3Listener, which takes the records in lists.
 */
public class OriginData3 extends OriginData {

    public OriginData3(OriginData data) {
        super(data.getDate(), data.getAllPackage(), data.getPackageNumber(), data.getmTime(), data.getReserve1(),
                data.getSportValue(), data.getStepValue(), data.getReserve2(), data.getHour5MinCalStep(), data.getRateValue(),
                data.getHighValue(), data.getLowValue(), data.getDisValue(), data.getCalValue());
        setCalcType(data.getCalcType());
        setTemperature(data.getTemperature());
    }
}
