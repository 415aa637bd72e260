/*
 * Models a two-level node tree for the adapter library: a list of head nodes, each exposing its
 * body nodes as children, while body nodes report no children.
 */
package com.renrilin.health.bean

import com.chad.library.adapter.base.entity.node.BaseNode

class TestBaseNode(heads: ArrayList<HeadBaseNode>) {
    var heads: ArrayList<HeadBaseNode> = arrayListOf()
    init {
        this.heads = heads
    }

    data class HeadBaseNode(var body: ArrayList<BodyBaseNode>) : BaseNode() {

        /**
         * Copies body into a new list on each read, so edits to the returned list never reach
         * body.
         */
        override val childNode: MutableList<BaseNode>?
            get() {
                val arrayList = ArrayList<BaseNode>()
                for (node in body) {
                    arrayList.add(node)
                }
                return arrayList
            }

        class BodyBaseNode : BaseNode() {
            override val childNode: MutableList<BaseNode>?
                get() = null
        }
    }

}
