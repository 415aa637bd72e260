/*
 * Lists Contact entries in item_contact_list rows with SOS and delete controls. showSOS is set
 * once at construction and decides for every row whether the SOS icon shows, and taps on either
 * control go to the child click listener.
 */
package com.renrilin.health.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evmero.protocol.model.datas.Contact
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemContactListBinding

class ContactListAdapter(private var showSOS: Boolean = true) :
    BaseQuickAdapter<Contact, BaseDidoDataBindingHolder<ItemContactListBinding>>(
        R.layout.item_contact_list
    ) {

    init {
        // Both ids are registered so the listener can tell by view id whether SOS or delete was
        // tapped.
        addChildClickViewIds(R.id.iv_sos)
        addChildClickViewIds(R.id.txt_delete)
    }

    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemContactListBinding>,
        item: Contact
    ) {
        holder.dataBinding.apply {
            if (showSOS)
                ivSos.visibility = View.VISIBLE
            else ivSos.visibility = View.GONE
            bean = item
            executePendingBindings()
        }
    }

}
