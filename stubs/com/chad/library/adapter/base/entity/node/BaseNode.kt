// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library), not served: tree nodes for BaseNodeAdapter.
package com.chad.library.adapter.base.entity.node

abstract class BaseNode {
    /** Children shown below this node when it is expanded; null for a leaf. */
    abstract val childNode: MutableList<BaseNode>?
}

/** A node whose children can be shown or hidden; expanded until told otherwise. */
abstract class BaseExpandNode : BaseNode() {
    var isExpanded: Boolean = true
}
