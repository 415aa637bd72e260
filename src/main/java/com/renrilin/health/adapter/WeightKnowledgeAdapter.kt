/*
 * Shows string items in a weight knowledge list without binding any item content. Its only per-row
 * work is hiding the divider on the last row.
 */
package com.renrilin.health.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoViewHolder

class WeightKnowledgeAdapter :
    BaseDidoQuickAdapter<String, BaseDidoViewHolder>(R.layout.item_weight_knowledge) {


    override fun convert(
        holder: BaseDidoViewHolder?,
        item: String?
    ) {

    }

    override fun onBindViewHolder(holder: BaseDidoViewHolder?, position: Int) {
        super.onBindViewHolder(holder, position)
        // With three rows, positions 0 and 1 keep their divider and position 2 hides it.
        if (position == itemCount - 1) {
            holder?.setGone(R.id.v_divider,true)
        } else {
            holder?.setGone(R.id.v_divider,false)
        }
    }


}
