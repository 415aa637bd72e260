/*
 * Shows one fixed toast message each time it is called and keeps no state.
 */
package com.renrilin.health.ui.market

import com.renrilin.health.util.ToastUtils

internal object FragmentDialMarketInitViewClosure3x2 : () -> Unit {
    override fun invoke() {
        ToastUtils.show("表盘downloadUrl为空")
    }
}
