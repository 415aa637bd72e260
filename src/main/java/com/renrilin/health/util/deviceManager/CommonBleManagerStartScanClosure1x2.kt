/*
 * Runs on a ThreadUtils worker thread and, only if CommonBleManager.mBinder is set, stops that
 * binder adapter's LE scan registered with CommonBleManager.callback; the result hooks do nothing.
 */
package com.renrilin.health.util.deviceManager

import com.blankj.utilcode.util.ThreadUtils

class CommonBleManagerStartScanClosure1x2 : ThreadUtils.Task<Any>() {
    override fun doInBackground(): Any? {
        CommonBleManager.mBinder?.run {
            bleAdapter?.bluetoothLeScanner?.stopScan(CommonBleManager.callback)
        }
        return null
    }

    override fun onSuccess(result: Any?) {

    }

    override fun onCancel() {

    }

    override fun onFail(t: Throwable?) {
    }
}
