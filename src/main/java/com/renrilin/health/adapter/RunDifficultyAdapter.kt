/*
 * Lists difficulty levels as plain text rows and marks one chosen row as selected by its index.
 */
package com.renrilin.health.adapter

import android.view.View
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoViewHolder

class RunDifficultyAdapter:BaseDidoQuickAdapter<String, BaseDidoViewHolder>(
    R.layout.item_run_difficulty, createData(3)
) {
    /**
     * Index of the selected row, where the starting -1 selects none. After it changes, rows must
     * be bound again for the mark to move.
     */
    var selectPosition = -1
    override fun onBindViewHolder(holder: BaseDidoViewHolder?, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set after the base bind, so the selected state lands on the row's current view.
        holder?.getView<View>(R.id.tv_level)?.isSelected=selectPosition==position
    }

    override fun convert(holder: BaseDidoViewHolder?, item: String?) {
        holder?.setText(R.id.tv_level, item)
    }

    companion object{
        /**
         * Builds labels from L1 up to num, so 3 gives L1, L2 and L3, and zero or a negative num
         * gives an empty list.
         */
        fun createData(num:Int):List<String>{
            return ArrayList<String>().apply {
                 for (i in 1..num){
                     add("L$i")
                 }
            }
        }
    }
}
