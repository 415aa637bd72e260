// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library), not served: an item that names its view type.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
