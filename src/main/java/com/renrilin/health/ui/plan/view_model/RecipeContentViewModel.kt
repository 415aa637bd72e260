/*
 * On each page request, builds a local tree of recipe head nodes, each holding its own list of
 * body nodes.
 */
package com.renrilin.health.ui.plan.view_model

import com.renrilin.health.bean.TestBaseNode
import com.renrilin.health.common.BaseDidoViewModel

class RecipeContentViewModel : BaseDidoViewModel() {
    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        val list = ArrayList<TestBaseNode.HeadBaseNode>()
        run {
            var i = 1
            // i runs 1 to 3 and j runs 1 to 4: three heads with four body nodes each, twelve in
            // all.
            while (i < 4) {
                val eatWays = ArrayList<TestBaseNode.HeadBaseNode.BodyBaseNode>()
                var j = 1
                while (j < 5) {
                    eatWays.add(TestBaseNode.HeadBaseNode.BodyBaseNode())
                    j++
                }
                list.add(TestBaseNode.HeadBaseNode(eatWays))
                i++
            }
        }
    }

}
