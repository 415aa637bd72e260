/*
 * Loads pages of run courses filtered by level and minute range, converts each record to a
 * RunDataBean, hands the list to the base class, and publishes the index of the selected course
 * through selectPos. getPageData marks a course as selected when its userState is 1.
 * getUserExerciseCourse fetches the user's course separately and matches its id against the loaded
 * commonList, so it depends on a page already being present. Both paths post -1 when nothing
 * matches.
 */
package com.renrilin.health.ui.plan.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.GetRunListResult
import com.renrilin.health.network.result.GetUserExerciseCourseResult
import com.renrilin.health.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class RunListViewModel : BaseDidoViewModel() {

    val selectLevel = MutableLiveData<Int>()
    val minMinute = MutableLiveData<Int>()
    val maxMinute = MutableLiveData<Int>()

    /**
     * Index into the current list, or -1 when no course is selected; postValue lets the callbacks
     * and the IO coroutine update it off the main thread.
     */
    val selectPos = MutableLiveData<Int>()

    override fun getPageData(currentPage: Int) {
        super.getPageData(currentPage)
        // The filter LiveData values are read at call time, so unset filters go to the request as
        // null.
        RetrofitRequest.getRunList(currentPage, pageSize, null, selectLevel.value, minMinute.value,
            maxMinute.value, GetRunListResult::class.java, object :
                RetrofitRequest.ResultHandler<GetRunListResult>(MyApplication.getInstance()) {
                override fun onBeforeResult() {

                }

                override fun onResult(result: GetRunListResult?) {
                    if (result != null && result.code == 200) {
                        var position = -1
                        // A missing data or records field becomes an empty list, so the loop finds
                        // nothing and selectPos receives -1.
                        if (result.data == null || result.data.records == null) {
                            val list = mutableListOf<RunDataBean>()
                            setCommonList(list)
                            //判断有没有选择的
                            for (mutableListOf in list.withIndex()) {
                                if (mutableListOf.value.userState == 1) {
                                    position = mutableListOf.index
                                    break
                                }
                            }
                            selectPos.postValue(position)

                            return
                        }
                        val list =
                            result.data.records.map {
                                RunDataBean(
                                    it.id, it.name, it.subName, it.imgUrl, it.useState
                                )
                            }
                        setCommonList(list)

                        // The first record with userState 1 wins; states [0, 1, 1] give position
                        // 1.
                        for (mutableListOf in list.withIndex()) {
                            if (mutableListOf.value.userState == 1) {
                                position = mutableListOf.index
                                break
                            }
                        }
                        selectPos.postValue(position)


                    } else {
                        // A null result or any code other than 200 goes to the same failure
                        // handling as a transport error.
                        onDataFail()
                    }
                }


                override fun onAfterFailure() {
                    onDataFail()
                }

            })
    }

    /**
     * 获取之前选择的
     */
    fun getUserExerciseCourse() {
        scopeNetLife(Dispatchers.IO) {
            try {
                delay(500)
                val result = Get<GetUserExerciseCourseResult>(
                    "user-exercise-course",
                    block = RunListViewModelGetUserExerciseCourseResultClosure1x1
                ).await()
                if (result != null && result.data != null) {
                    var position = -1
                    // This matches on the course id rather than userState and posts its own index.
                    // It replaces whatever getPageData posted, including -1 when the id is not in
                    // the loaded list.
                    for (mutableListOf in (commonList.value as List<RunDataBean>).withIndex()) {
                        if (mutableListOf.value.id== result.data.exerciseCourseId) {
                            position = mutableListOf.index
                            break
                        }
                    }
                    selectPos.postValue(position)
                }
            } catch (e: ResponseException) {
                // A ResponseException shows its own message. The other two handled exception types
                // show fixed text, and any other exception type is not caught here.
                scopeLife {
                    ToastUtils.show(e.message)
                }
            } catch (e: ServerResponseException) {
                scopeLife {
                    ToastUtils.show(MyApplication.getInstance(), "服务器异常")
                }
            } catch (e: ConvertException) {
                scopeLife {
                    ToastUtils.show(MyApplication.getInstance(), "数据转换异常")
                }
            }
        }

    }

}
