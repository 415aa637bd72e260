/*
 * Shows survey option cards bound from sleep tab results. It then overrides each card's background
 * image and description according to its position in the list. The base bind runs data binding
 * first, and the position-based picture and text are applied after it, so they replace anything
 * the layout binds to those two views.
 */
package com.renrilin.health.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemSurveyOneBinding
import com.renrilin.health.network.result.SleepTabResult

class SurveyOneAdapter :
    BaseDidoQuickAdapter<SleepTabResult, BaseDidoDataBindingHolder<ItemSurveyOneBinding>>(R.layout.item_survey_one) {


    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemSurveyOneBinding>,
        item: SleepTabResult
    ) {
        val binding = holder.dataBinding
        binding.data = item
        binding.executePendingBindings()
    }

    override fun onBindViewHolder(holder: BaseDidoDataBindingHolder<ItemSurveyOneBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val mImgBg = holder.getView<AppCompatImageView>(R.id.iv_bg)
        val txtDes = holder.getView<AppCompatTextView>(R.id.txt_des)

        // Positions 0 and 1 get their own artwork and text. Position 2 and every later one share
        // the third set, so a list of five would show the third card three times.
        when(position){
            0 -> {
                mImgBg.setImageResource(R.drawable.ic_survey_quick_sleep_one)
                txtDes.setText("放松身心，让入睡成为一种轻松愉快的体验")
            }
            1 -> {
                mImgBg.setImageResource(R.drawable.ic_improve_sleep_two)
                txtDes.setText("迈向深度休息，享受焕发活力的新生活")
            }
            else -> {
                mImgBg.setImageResource(R.drawable.ic_health_sleep_three)
                txtDes.setText("建立健康的睡眠习惯，拥抱充沛的精力和活力")
            }
        }

    }
}
