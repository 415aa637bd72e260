/*
 * Sport-mode origin callbacks on top of progress: two header types, one for GPS watches and one
 * plain, and item records delivered as lists.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.SportModelGPSWatchOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginItemData;

import java.util.List;

public interface ISportModelOriginListener extends IOriginProgressListener {
    void onGPSWatchSportModeHeadChange(SportModelGPSWatchOriginHeadData data);

    void onHeadChangeListListener(SportModelOriginHeadData data);

    void onItemChangeListListener(List<SportModelOriginItemData> items);
}
