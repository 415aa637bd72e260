/*
 * Loads the recipe list into the shared paged list whenever a page is requested. pageCurrent is
 * not sent, so each call fetches the whole list again.
 */
package com.renrilin.health.ui.plan.view_model

import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.GetRecipeListResult

class RecipeListViewModel : BaseDidoViewModel() {

    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        getRecipeList()
    }

    /**
     * Public, so a caller can reload without going through getPageData.
     */
    fun getRecipeList() {
        RetrofitRequest.getRecipeList(
            GetRecipeListResult::class.java,
            object : RetrofitRequest.ResultHandler<GetRecipeListResult>() {
                override fun onResult(t: GetRecipeListResult?) {
                    t?.let {
                        if (it.code == Constant.NETWORK_RESULT_OK) {
                            setCommonList(it.data)
                        } else {
                            // Non-OK codes and transport failures both reach onDataFail; a null
                            // body leaves the list unchanged.
                            onDataFail()
                        }
                    }
                }

                override fun onBeforeResult() {}
                override fun onAfterFailure() {
                    onDataFail()
                }

            }
        )
    }
}
