/*
 * Binds each survey entry into a row of the second survey list through data binding, flushing
 * pending bindings at once so a recycled row shows the new entry without stale values.
 */
package com.renrilin.health.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.bean.SurveyBean
import com.renrilin.health.databinding.ItemSurveyTwoBinding

class SurveyTwoAdapter :
    BaseDidoQuickAdapter<SurveyBean, BaseDidoDataBindingHolder<ItemSurveyTwoBinding>>(R.layout.item_survey_two) {


    override fun convert(holder: BaseDidoDataBindingHolder<ItemSurveyTwoBinding>, item: SurveyBean) {
        val binding = holder.dataBinding
        binding.data = item
        binding.executePendingBindings()
    }
}
