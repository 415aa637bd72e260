/*
 * Handles a single click on the card dialog by first dismissing the dialog, then opening
 * VipActivity from the given activity with true.
 */
package com.renrilin.health.base

import android.view.View
import com.renrilin.health.ui.pay.VipActivity
import com.renrilin.health.widget.CommonDialog

class BaseMainActivityShowCardDialogClosure(private val updateDialog:CommonDialog, private val activity: BaseMainActivity):OnClickEvent() {
    override fun singleClick(v: View) {
        updateDialog.dismissDialog()
        VipActivity.startVipActivity(activity,true)

    }


}
