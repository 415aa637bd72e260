/*
 * Handles dial install progress as a percentage: each value updates the label and bar, and 100
 * completes the install, possibly ordering a free dial, showing a disabled confirm button, hiding
 * the progress views and clearing isUpgrading.
 */
package com.renrilin.health.ui.market

import android.view.View
import com.renrilin.health.util.ToastUtils

internal class DialDetailsActivityInitDataClosure3x1(private val dialDetailsActivity: DialDetailsActivity) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        with(dialDetailsActivity.binding) {
            tvProgress.text = "$integer%"
            progress.progress = integer!!

            if (integer == 100) {
                // A free dial that is not owned yet gets a free order once installed
                dialDetailsActivity.mMarketViewModel.detailDialBean.value?.let {
                    // Uses an exact float compare: a price of 0.0 with isHave false places the
                    // order, while 0.0 with isHave true, or a price of 9.9, does not.
                    if (0.0f == it.price && !it.isHave) {
                        dialDetailsActivity.mMarketViewModel.createDialFreeOrder(
                            dialDetailsActivity.mThemeId,
                            dialDetailsActivity.deviceId
                        )
                    }
                }

                tvConfirm.text = "安装成功"
                tvConfirm.isEnabled = false
                tvConfirm.visibility = View.VISIBLE
                progress.visibility = View.GONE
                tvProgress.visibility = View.GONE
                ToastUtils.show("更换表盘成功")
                // Reset only at 100; lower values leave the flag as it was.
                dialDetailsActivity.isUpgrading = false
            }
        }
    }
}
