/*
 * RxJava success consumer that shows a toast reading 设置成功 (set successfully) when the result is
 * true, and 设置失败 (setting failed) otherwise.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

internal object DeviceBaseViewModelSetLanguageSubscribeClosure2 : Consumer<Boolean> {

    override fun accept(result: Boolean) {
        if (result) {
            ToastUtils.show("设置成功")
        } else {
            ToastUtils.show("设置失败")
        }
    }

}
