/*
 * Binds exercise entries into run rows. The bean goes to the data binding first, and then the
 * icon, name, calorie text and a description line are set directly on the holder. The description
 * shows either a duration or a count, depending on minutesUnit.
 */
package com.renrilin.health.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemRunBinding
import com.renrilin.health.network.result.ExerciseDataVoListDao
import com.renrilin.health.util.GlideUtil

class RunAdapter : BaseDidoQuickAdapter<ExerciseDataVoListDao, BaseDidoDataBindingHolder<ItemRunBinding>>(
    R.layout.item_run
) {

    override fun convert(holder: BaseDidoDataBindingHolder<ItemRunBinding>?, item: ExerciseDataVoListDao) {
        // The holder parameter is nullable here, so every holder access is guarded, and a null
        // holder binds nothing.
        if (holder != null) {
            (holder.dataBinding as ItemRunBinding).apply {
                myBean = item
                executePendingBindings()
            }
        }
        holder?.getView<AppCompatImageView>(R.id.iv_icon)?.let {
            GlideUtil.loadImg(
                it,
                item.iconUrl,
                it
            )
        }
        holder?.setText(R.id.txt_name,item.exerciseName)
        // Calories are turned into a string first, so kcal_string receives text; for example, 120
        // becomes "120".
        holder?.setText(R.id.txt_calorie,String.format(context.getString(R.string.kcal_string),item.caloriesBurned.toString()))
        item.minutesUnit.let {
            // A nonzero minutesUnit, such as 15, fills time_string with 15; zero falls back to
            // count_unit_string filled with countUnit.
            if(it!=0){
                holder?.setText(R.id.txt_des,String.format(context.getString(R.string.time_string),it))
            }else{
                holder?.setText(R.id.txt_des,String.format(context.getString(R.string.count_unit_string),item.countUnit))
            }
        }
    }


}
