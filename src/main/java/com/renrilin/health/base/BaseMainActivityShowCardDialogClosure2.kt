/*
 * Handles a single click by only dismissing the given dialog, with nothing else opened.
 */
package com.renrilin.health.base

import android.view.View
import com.renrilin.health.widget.CommonDialog

class BaseMainActivityShowCardDialogClosure2(private val updateDialog:CommonDialog):OnClickEvent() {
    override fun singleClick(v: View) {
        updateDialog.dismissDialog()
    }


}
