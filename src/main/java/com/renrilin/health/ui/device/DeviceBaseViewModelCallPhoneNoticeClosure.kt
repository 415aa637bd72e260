/*
 * Suspend block that sends one incoming-call notice to the wristband twice: first as a generic
 * notification of type CALL, then as a dedicated call notification.
 */
package com.renrilin.health.ui.device

import android.text.TextUtils

import com.renrilin.health.base.MyApplication
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.model.enums.NotifyType

import kotlinx.coroutines.CoroutineScope

internal class DeviceBaseViewModelCallPhoneNoticeClosure(
    private val phone: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null or empty phone falls back to the same fixed label in both sends, so the two
        // messages always carry identical text.
        WristbandManager.getInstance(MyApplication.getInstance())
            .sendOtherNotifyInfo(NotifyType.CALL, if (TextUtils.isEmpty(phone)) "来电" else phone)
        WristbandManager.getInstance(MyApplication.getInstance())
            .sendCallNotifyInfo(if (!TextUtils.isEmpty(phone)) phone else "来电")
    }
}
