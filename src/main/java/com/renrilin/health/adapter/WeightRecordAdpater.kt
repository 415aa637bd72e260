/*
 * Lists recorded weight numbers, with the last row turned into a delete control. That row hides
 * its number and shows the delete icon, while every other row does the reverse.
 */
package com.renrilin.health.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoViewHolder
import com.renrilin.health.bean.RecordWeightBean

class WeightRecordAdpater :
    BaseDidoQuickAdapter<RecordWeightBean, BaseDidoViewHolder>(R.layout.item_weight_record) {


    override fun convert(
        holder: BaseDidoViewHolder?,
        item: RecordWeightBean?
    ) {
        holder?.setText(R.id.txt_num, item?.num)
    }

    override fun onBindViewHolder(holder: BaseDidoViewHolder?, position: Int) {
        super.onBindViewHolder(holder, position)
        // For four records, positions 0 to 2 show their numbers and position 3 shows only the
        // delete icon, so the last record's own value is not displayed.
        if (position == itemCount-1){
            holder?.setGone(R.id.txt_num,true)
            holder?.setGone(R.id.iv_delete,false)
        }else {
            holder?.setGone(R.id.txt_num,false)
            holder?.setGone(R.id.iv_delete,true)
        }
    }
}
