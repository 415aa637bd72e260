/*
 * Single lazily built instance that stores a device address and forwards status and data values to
 * the base-class listeners by posting each dispatch to the main looper; clear empties both lists
 * and resets the address.
 */
package com.renrilin.health.service.manager

import android.os.Handler
import android.os.Looper
import com.renrilin.health.util.LogUtil

class BleDataManager : BaseDataManager() {

    var address: String? = null

    // Listeners are notified on the main thread
    private val mMainHandler = Handler(Looper.getMainLooper())

    fun initData(address: String?) {
        this.address = address
    }

    override fun setStatueChangedMessage(info: Int) {
        // Listeners run later on the main thread, and the list is read when the post runs, not
        // when this method is called.
        mMainHandler.post {
            for (listener in mStatusChangedListener) {
                listener.invoke(info)
            }
        }
    }

    override fun setDataChangedMessage(info: ByteArray) {
        mMainHandler.post {
            for (listener in mDataChangedListeners) {
                listener.invoke(info)
            }
        }
    }

    fun clearData() {
        LogUtil.i("BluetoothLeServiceClearData:$address")
        address = null
    }

    override fun clear() {
        super.clear()
        clearData()
    }

    companion object {

        /**
         * 单例对象
         */
        @Volatile
        private var instance: BleDataManager? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: BleDataManager().also { instance = it }
            }
    }
}
