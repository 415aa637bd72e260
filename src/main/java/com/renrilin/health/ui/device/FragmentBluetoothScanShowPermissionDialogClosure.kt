/*
 * Click handler that keeps tipsDialog and dismisses it on singleClick, taking no further action.
 */
package com.renrilin.health.ui.device

import android.view.View
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.widget.CommonDialog

class FragmentBluetoothScanShowPermissionDialogClosure(private val tipsDialog: CommonDialog) :
    OnClickEvent() {
    override fun singleClick(v: View) {
        tipsDialog.dismissDialog()
    }
}
