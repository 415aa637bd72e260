/*
 * Base of the origin-read listeners: overall float progress, package counts for each day, and a
 * completion call.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

public interface IOriginProgressListener extends IListener {
    void onReadOriginProgress(float progress);

    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);

    void onReadOriginComplete();
}
