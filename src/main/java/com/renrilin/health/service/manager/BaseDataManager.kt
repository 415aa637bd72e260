/*
 * Keeps two lists of callbacks, one for integer status values and one for byte-array data, which
 * callers fill through the add and remove methods, while subclasses decide how the two set methods
 * deliver a value to them.
 */
package com.renrilin.health.service.manager

/**
 * 定义发送接受数据方法
 */
abstract class BaseDataManager {
    val TAG = "BaseDataManager"

    var mStatusChangedListener: MutableList<(info: Int) -> Unit> = mutableListOf()
    var mDataChangedListeners: MutableList<(info: ByteArray) -> Unit> = mutableListOf()

    abstract fun setStatueChangedMessage(info: Int)
    abstract fun setDataChangedMessage(info: ByteArray)

    fun addStatusChangedListener(l: (info: Int) -> Unit) {
        this.mStatusChangedListener.add(l)
    }

    fun removeStatueChangedListener(l: (info: Int) -> Unit) {
        // Only the first entry equal to the given lambda is removed, so the same function
        // reference that was added must be passed.
        this.mStatusChangedListener.remove(l)
    }

    fun addDataChangedListener(l: (info: ByteArray) -> Unit) {
        this.mDataChangedListeners.add(l)
    }

    fun removeDataChangedListener(l: (info: ByteArray) -> Unit) {
        this.mDataChangedListeners.remove(l)
    }

    open fun clear() {
        this.mStatusChangedListener.clear();
        this.mDataChangedListeners.clear();
    }
}
