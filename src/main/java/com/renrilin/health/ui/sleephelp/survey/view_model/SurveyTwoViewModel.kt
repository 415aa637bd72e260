/*
 * Supplies a fixed list of five SurveyBean options, all unselected, with refresh and load more
 * both off.
 */
package com.renrilin.health.ui.sleephelp.survey.view_model

import com.renrilin.health.bean.SurveyBean
import com.renrilin.health.common.BaseDidoViewModel

class SurveyTwoViewModel : BaseDidoViewModel() {

    init {
        enableLoadMore.set(false)
        enableRefresh.set(false)
    }

    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        // A fresh list is built on each call, so any selections toggled earlier are replaced.
        val data = ArrayList<SurveyBean>()
        data.add(SurveyBean("平静放空：平静下来，放空大脑，放下想法，获得宁静", false))
        data.add(SurveyBean("身体健康：体能好，免疫力强，头不疼，拯救发际线", false))
        data.add(SurveyBean("精力充沛：有活力，有精神，不会累，状态好", false))
        data.add(SurveyBean("认知力提升：改善记忆力，更专注，工作/学习效率高", false))
        data.add(SurveyBean("情绪积极：缓解焦虑，释放压力，较少内耗，控制情绪", false))
        setCommonList(data)
    }
}
