/*
 * Lists connection states, each paired with a fixed integer code from 1 to 5, covering connects
 * and reconnects before and after binding.
 */
package com.renrilin.health.bean

enum class BleConnectStatus(val status:Int) {
    /**
     * 绑定后连接成功
     */
    ConnectSuccess(1),

    /**
     * 断开连接
     */
    Disconnected(2),
    /**
     * 绑定后重连成功
     */
    ReConnectSuccess(3),
    /**
     * 绑定前连接成功
     */
    BindConnectSuccess(4),
    /**
     * 绑定前重连成功
     */
    BindReConnectSuccess(5)
}
