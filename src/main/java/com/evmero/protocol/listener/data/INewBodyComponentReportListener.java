/*
 * A notice with no arguments that a new body-component report exists.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

public interface INewBodyComponentReportListener extends IListener {
    void onNewBodyComponentReport();
}
