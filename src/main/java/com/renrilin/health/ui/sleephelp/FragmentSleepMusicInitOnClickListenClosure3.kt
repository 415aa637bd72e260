/*
 * Click handler whose single-click callback only shows one fixed toast message and does nothing
 * else.
 */
package com.renrilin.health.ui.sleephelp

import android.view.View

import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.util.ToastUtils

class FragmentSleepMusicInitOnClickListenClosure3 : OnClickEvent() {
    override fun singleClick(v: View) {
        ToastUtils.show("设备未连接，暂时无法使用")
    }
}
