/*
 * A single callback that carries a WeatherStatusData model when it changes.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.WeatherStatusData;

public interface IWeatherStatusDataListener extends IListener {
    void onWeatherDataChange(WeatherStatusData data);
}
