/*
 * Only writes a debug log when finding the product fails.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.util.LogUtil

/**
 * 产品查找失败日志记录器
 */
object BleViewModelReConnectClosure2 : () -> Unit {
    override fun invoke() {
        LogUtil.d("查找产品失败")
    }
}
