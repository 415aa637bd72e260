/*
 * Hands over three separate models at once, one each for packages 3, 4 and 5, so an implementer
 * reads each function flag from the package that holds it.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.DeviceFunctionPackage3;
import com.evmero.protocol.model.datas.DeviceFunctionPackage4;
import com.evmero.protocol.model.datas.DeviceFunctionPackage5;

/**
 * Told once all packages of the 0xA7 device-function reply have come and their flags are stored.
 */
public interface IDeviceFunctionDataListener extends IListener {
    void onDeviceFunctionDataChange(DeviceFunctionPackage3 package3, DeviceFunctionPackage4 package4, DeviceFunctionPackage5 package5);
}
