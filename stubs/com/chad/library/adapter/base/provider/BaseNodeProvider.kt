// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library), not served: renders one view type of a BaseNodeAdapter and handles its clicks.
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

abstract class BaseNodeProvider {
    abstract val itemViewType: Int
    abstract val layoutId: Int

    private var adapterRef: WeakReference<BaseNodeAdapter>? = null
    /** Child view ids whose clicks go to onChildClick (read by BaseNodeAdapter). */
    val childClickViewIds = LinkedHashSet<Int>()

    /** Set by BaseNodeAdapter.addNodeProvider. */
    var adapter: BaseNodeAdapter?
        get() = adapterRef?.get()
        set(value) {
            adapterRef = value?.let { WeakReference(it) }
        }

    val context: Context
        get() = adapter!!.context

    fun addChildClickViewIds(vararg ids: Int) {
        ids.forEach { childClickViewIds.add(it) }
    }

    abstract fun convert(helper: BaseViewHolder, item: BaseNode)

    /** Partial rebind (notifyItemChanged with a payload): nothing by default. */
    open fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {}

    open fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {}

    open fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {}
}
