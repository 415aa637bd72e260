/*
 * Wraps a list of recipe content entries as one expandable tree node, with a title, image resource
 * id, time and calorie text for the group row.
 */
package com.renrilin.health.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.renrilin.health.network.result.GetRecipeContentList

import java.util.ArrayList

class FoodBaseNode(
    var body: ArrayList<GetRecipeContentList.DataDTO>,
    var title: String,
    var img: Int,
    var time: String,
    var calories: String
) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() {
            // A new list is built on each read, so changes to it leave body untouched; an empty
            // body gives an empty, non-null list.
            val list: MutableList<BaseNode> = ArrayList()
            for (dataDTO in body) {
                list.add(dataDTO)
            }
            return list
        }
}
