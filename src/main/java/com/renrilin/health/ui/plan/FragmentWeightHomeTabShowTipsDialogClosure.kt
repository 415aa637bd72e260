/*
 * Click handler that closes the given tips dialog and then opens the goal dialog through
 * showDialogGoal on the owning FragmentWeightHomeTab.
 */
package com.renrilin.health.ui.plan

import android.view.View
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.widget.CommonDialog

class FragmentWeightHomeTabShowTipsDialogClosure(private val tipsDialog: CommonDialog, private val tab: FragmentWeightHomeTab) : OnClickEvent() {
    override fun singleClick(v: View) {
        tipsDialog.dismissDialog()
        tab.showDialogGoal()
    }
}
