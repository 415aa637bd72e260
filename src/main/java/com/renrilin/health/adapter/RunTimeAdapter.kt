/*
 * Offers three fixed run duration ranges as text rows and marks the row at selectPosition as
 * selected.
 */
package com.renrilin.health.adapter

import android.view.View
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoViewHolder
import com.renrilin.health.ui.plan.view_model.RunDurationBean

class RunTimeAdapter : BaseDidoQuickAdapter<RunDurationBean, BaseDidoViewHolder>(
    R.layout.item_run_time,createData()
) {
    /**
     * A value of -1 means no range is chosen. After changing it, the caller must trigger a rebind
     * for the mark to show.
     */
    var selectPosition = -1

    override fun onBindViewHolder(holder: BaseDidoViewHolder?, position: Int) {
        super.onBindViewHolder(holder, position)
        holder?.getView<View>(R.id.tv_name)?.isSelected=selectPosition==position

    }
    companion object{
        /**
         * Each bean holds a label plus a lower and an upper bound, here 10 to 20, 20 to 30 and 30
         * to 60, and both numbers repeat the range written in its label.
         */
        fun createData():List<RunDurationBean>{
            return ArrayList<RunDurationBean>().apply {
                add(RunDurationBean("10-20分钟",10,20))
                add(RunDurationBean("20-30分钟",20,30))
                add(RunDurationBean("30-60分钟",30,60))
            }
        }
    }

    override fun convert(holder: BaseDidoViewHolder?, item: RunDurationBean?) {
       holder?.setText(R.id.tv_name,item?.name)

    }


}
