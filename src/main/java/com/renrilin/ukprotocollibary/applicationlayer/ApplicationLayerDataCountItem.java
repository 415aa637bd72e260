/*
 * Pairs one record kind with its announced count; the begin packet's parser fills it, and it
 * prints as kind=count.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import com.renrilin.ukprotocollibary.model.enums.DeviceDataType;

/** How many records of one kind a sync will bring. */
public class ApplicationLayerDataCountItem {
    public DeviceDataType dataType;
    public int dataCount;

    @Override
    public String toString() {
        return dataType + "=" + dataCount;
    }
}
