/*
 * Holds a shared command-sending delay; writes through modifyMsgDelayTime run one at a time under
 * the mutex.
 */
package com.renrilin.health.ui.device.msg_delay_time

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

val mutex = Mutex()

//命令延时发送时间
var msgDelayTime = 500L

//修改延时发送时间
suspend fun modifyMsgDelayTime(value: Long) {
    mutex.withLock {
        msgDelayTime = value
    }
}
