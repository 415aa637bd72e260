/*
 * Handles a click in the number dialog: empty text shows a toast, and any other text hides the
 * keyboard and goes to the view model's doChange.
 */
package com.renrilin.health.ui.pay

import android.view.View
import android.widget.EditText
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.ToastUtils

class VipActivityShowRightCardDialogClosure internal constructor(private val edtNumber: EditText, private val activity: VipActivity) : OnClickEvent() {
    override fun singleClick(v: View) {
        // Trimming first means input of only spaces counts as empty.
        val text = edtNumber.text.toString().trim()
        if (text.isEmpty()) {
            ToastUtils.show("请输入兑换码")
            return
        }

        AppUtil.hideKeyboard(activity.updateDialog.view)
        activity.viewModel.doChange(text)
    }
}
