/*
 * Labels a yyyy-MM-dd date: 今天 for today, 昨天 for yesterday, otherwise substring(5) drops the year,
 * leaving MM-dd.
 */
package com.renrilin.health.ui.plan.view_model

import com.renrilin.health.util.DateUtil

internal object ActivityPlanViewModelSelectDateTitleClosure : (String?) -> String {
    override fun invoke(date: String?): String {
        return if (DateUtil.isToday(date, "yyyy-MM-dd")) "今天"
        else if (DateUtil.isYesterday(date, "yyyy-MM-dd")) "昨天"
        else date!!.substring(5)
    }
}
