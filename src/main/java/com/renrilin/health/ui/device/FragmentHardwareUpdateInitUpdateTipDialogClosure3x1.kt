/*
 * Click handler for the update tip dialog. When OTA info is present, it closes the tip dialog,
 * starts downloading the update file through the device view model, then opens the progress dialog
 * for that same info.
 */
package com.renrilin.health.ui.device

import android.view.View
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.network.result.GetOTAInfoResult

class FragmentHardwareUpdateInitUpdateTipDialogClosure3x1 internal constructor(
    private val update: FragmentHardwareUpdate,
    private val getOTAInfoResult: GetOTAInfoResult?
) : OnClickEvent() {
    override fun singleClick(v: View) {
        // With null OTA info it returns early, so the tip dialog stays open and nothing is
        // downloaded.
        val getOTAInfoResult = getOTAInfoResult ?: return
        update.updateTipDialog?.dismissDialog()
        //下载更新文件
        println("downLoadUpdateFile")
        update.deviceViewModel.downLoadUpdateFile(getOTAInfoResult)
        update.initUpdateProgressDialog(getOTAInfoResult)
    }
}
