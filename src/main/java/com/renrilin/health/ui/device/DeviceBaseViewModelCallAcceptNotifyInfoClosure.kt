/*
 * Suspend block that reports the user's answer to an incoming call to the wristband through the
 * shared WristbandManager instance; the passed scope is ignored.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager

import kotlinx.coroutines.CoroutineScope

internal class DeviceBaseViewModelCallAcceptNotifyInfoClosure(
    private val isAccept: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // True sends the accept notice and false sends the reject notice, so each call sends
        // exactly one of them.
        if (isAccept) {
            WristbandManager.getInstance(MyApplication.getInstance()).sendCallAcceptNotifyInfo()
        } else {
            WristbandManager.getInstance(MyApplication.getInstance()).sendCallRejectNotifyInfo()
        }
    }
}
