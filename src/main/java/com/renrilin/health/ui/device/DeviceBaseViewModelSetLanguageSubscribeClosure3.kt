/*
 * RxJava error consumer that shows a toast of 设置失败 followed by the throwable's string form.
 */
package com.renrilin.health.ui.device

import com.renrilin.health.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

internal object DeviceBaseViewModelSetLanguageSubscribeClosure3 : Consumer<Throwable> {

    override fun accept(result: Throwable) {
        ToastUtils.show("设置失败$result")
    }
}
