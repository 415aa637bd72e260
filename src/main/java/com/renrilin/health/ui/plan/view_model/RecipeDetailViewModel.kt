/*
 * Holds one recipe's details. The caller sets data, and each page request then fetches that
 * recipe's content and groups it by day into dayMap; the common list is only ever filled empty.
 * VIP state is read from the stored user at creation. useRecipe applies the recipe and toasts the
 * outcome. On success it also refreshes the stored user from the server and broadcasts
 * ACTION_REFRESH_USER_MESSAGE.
 */
package com.renrilin.health.ui.plan.view_model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.UseRecipeRequestBody
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.network.result.GetRecipeContentList
import com.renrilin.health.network.result.GetRecipeListResult
import com.renrilin.health.network.result.UserLoginResult
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.EventBusUtil

class RecipeDetailViewModel : BaseDidoViewModel() {
    var toastMsg: MutableResult<String> = MutableResult()
    var useReuslt: MutableLiveData<BaseCommonResult> = MutableLiveData()
    var data: MutableLiveData<GetRecipeListResult.DataDTO> = MutableLiveData()
    var title: ObservableField<String> = ObservableField()
    /**
     * Maps a day number to that day's content entries, in the order the days first appear in the
     * response.
     */
    var dayMap: MutableLiveData<LinkedHashMap<Int, List<GetRecipeContentList.DataDTO>>> = MutableLiveData()
    /**
     * Starts false and stays false when no user is stored.
     */
    val isVipLD = MutableLiveData(false)

    init {
        loadUserInfo()
    }

    fun loadUserInfo() {
        // The stored user decides VIP status: isVip equal to 1 means VIP.
        val user = DidoUserManager.getInstance().user
        if (user != null) {
            isVipLD.value = user.isVip == 1
        } else {
            // With no stored user, a logout is posted in place of a VIP value, and isVipLD stays
            // false.
            EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_LOGOUT))
        }
    }

    override fun getPageData(pageCurrent: Int) {
        super.getPageData(pageCurrent)
        // Nothing is requested until data holds a recipe; its id selects the content.
        data.value?.let {
            getRecipeContentList(it.id)
        }
    }

    fun useRecipe(recipeId: Int) {
        RetrofitRequest.useRecipe(
            UseRecipeRequestBody(recipeId),
            BaseCommonResult::class.java,
            object : RetrofitRequest.ResultHandler<BaseCommonResult>() {
                override fun onResult(t: BaseCommonResult?) {
                    t?.let {
                        if (it.code == Constant.NETWORK_RESULT_OK) {
                            // The messages mean "replaced successfully" and "replacement failed";
                            // transport failures show neither.
                            toastMsg.value = "已更换成功"
                            useReuslt.value = it
                            // This refreshes only the stored user; isVipLD changes only when
                            // loadUserInfo runs again.
                            getUserInfo()
                            EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_REFRESH_USER_MESSAGE))
                        } else {
                            toastMsg.value = "更换失败"
                        }
                    }
                }

                override fun onBeforeResult() {}

                override fun onAfterFailure() {}

            }
        )
    }

    fun getUserInfo() {
        RetrofitRequest.getUserInfo(
            UserLoginResult::class.java,
            object :
                RetrofitRequest.ResultHandler<UserLoginResult>(MyApplication.getInstance()) {
                override fun onResult(result: UserLoginResult?) {
                    // A null result or a non-OK code leaves the stored user untouched.
                    if (result?.code == Constant.NETWORK_RESULT_OK) {
                        DidoUserManager.getInstance().saveUser(result?.data)
                    }
                }

                override fun onBeforeResult() {

                }

                override fun onAfterFailure() {

                }

            }
        )
    }


    private fun getRecipeContentList(recipeId: Int) {
        RetrofitRequest.getRecipeContentList(
            recipeId,
            GetRecipeContentList::class.java,
            object : RetrofitRequest.ResultHandler<GetRecipeContentList>() {
                override fun onResult(t: GetRecipeContentList?) {
                    t?.let {
                        if (it.code == Constant.NETWORK_RESULT_OK) {
                            // Groups entries by day, with keys converted by toInt, keeping
                            // first-seen order: days 2, 1, 2 give {2=[first, third], 1=[second]}.
                            // A null data list throws.
                            val map = it.data!!.groupBy { it.day }
                                .map { it.key.toInt() to it.value }
                                .toMap(LinkedHashMap())
                            dayMap.value = map
                            // Content reaches the view through dayMap; the common list is set
                            // empty.
                            setCommonList(arrayListOf<Any>())
                        } else {
                            // Non-OK codes and transport failures both end in onDataFail; a null
                            // body does nothing.
                            onDataFail()
                        }
                    }
                }

                override fun onBeforeResult() {
                }

                override fun onAfterFailure() {
                    onDataFail()
                }

            }
        )
    }
}
