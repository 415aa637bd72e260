/*
 * Binds RunDataBean items through data binding and shows a status label only on the row whose
 * index equals selectPosition.
 */
package com.renrilin.health.adapter

import android.view.View
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemRunListBinding
import com.renrilin.health.ui.plan.view_model.RunDataBean

class RunListAdapter :BaseDidoQuickAdapter<RunDataBean, BaseDidoDataBindingHolder<ItemRunListBinding>>(
    R.layout.item_run_list
) {
     /**
      * Starts at -1, so no row shows the label. Setting it alone changes nothing on screen until
      * the affected rows are bound again.
      */
     var selectPosition = -1
    override fun onBindViewHolder(holder: BaseDidoDataBindingHolder<ItemRunListBinding>?, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every bind sets the visibility both ways, so a recycled row that once showed the label
        // hides it again.
        holder?.getView<View>(R.id.txt_use_status)?.visibility=if(selectPosition==position) View.VISIBLE else View.GONE
    }
    override fun convert(holder: BaseDidoDataBindingHolder<ItemRunListBinding>?, item: RunDataBean?) {
        if (holder != null) {
            (holder.dataBinding as ItemRunListBinding).apply {
                data=item
                executePendingBindings()
            }
        }

    }

}
