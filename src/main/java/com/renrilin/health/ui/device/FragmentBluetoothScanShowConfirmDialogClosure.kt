/*
 * Click handler that dismisses the CommonDialog it was built with whenever singleClick fires.
 */
package com.renrilin.health.ui.device

import android.view.View
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.widget.CommonDialog

class FragmentBluetoothScanShowConfirmDialogClosure(private val dialog: CommonDialog) :
    OnClickEvent() {
    override fun singleClick(v: View) {
        dialog.dismissDialog()
    }
}
