/*
 * Fetches blood test records for a date and publishes them through LiveData. The whole network
 * result is posted first. Its records are then grouped into half-hour slots by groupAndFilterData,
 * sorted with the latest slot first, and posted as node lists. A second node list is copied from
 * the same slots. Both formatters are shared across all calls.
 */
package com.renrilin.health.ui.blood_comp

import androidx.lifecycle.MutableLiveData
import com.renrilin.health.base.MyApplication
import com.renrilin.health.bean.BloodCompItemBean
import com.renrilin.health.bean.BloodNodeBean
import com.renrilin.health.common.BaseDidoViewModel
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.result.GetBloodDataListResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BloodComponentViewModel : BaseDidoViewModel() {

    val bodyComponentLD: MutableLiveData<GetBloodDataListResult.DataDao> = MutableLiveData()

    val bodyfatNodeListLD: MutableLiveData<List<BloodNodeBean>> = MutableLiveData()
    val acidNodeListLD: MutableLiveData<List<BloodNodeBean>> = MutableLiveData()

    /**
     * This parses detectionTime strings such as 14:47:12. The second formatter renders slot bounds
     * and item times without seconds.
     */
    val timeFormatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val timeFormatter2 = SimpleDateFormat("HH:mm", Locale.getDefault())

    fun getBloodDataList(queryDate: String?){
        RetrofitRequest.getBloodDataList(queryDate,
            GetBloodDataListResult::class.java,object :
                RetrofitRequest.ResultHandler<GetBloodDataListResult>(MyApplication.getInstance()) {
            override fun onResult(result: GetBloodDataListResult?) {
                result?.apply {
                    // A null result, or any code other than OK, leaves every LiveData untouched.
                    if (this.code == Constant.NETWORK_RESULT_OK) {
                        bodyComponentLD.value = data
                        // When there are no records, only bodyComponentLD changes, and both node
                        // lists keep their earlier values.
                        if(!data.bloodComponentDataVOS.isNullOrEmpty()){
                            val bodyfatList = groupAndFilterData(data.bloodComponentDataVOS).sortedByDescending { it.recordTime }
                            bodyfatNodeListLD.value = bodyfatList
                            // Each slot is rebuilt as a new node with the same time and child
                            // records, so the two lists hold separate node objects.
                            acidNodeListLD.value = bodyfatList.map{
                                BloodNodeBean(it.recordTime,
                                    it.oriChildNode)
                            }
                        }
                    }
                }
            }

            override fun onBeforeResult() {

            }

            override fun onAfterFailure() {

            }

        })
    }

    fun groupAndFilterData(data: List<GetBloodDataListResult.DataDao.BloodComponentDataVOSDao>): List<BloodNodeBean> {
        // This insertion-ordered map goes from slot key to that slot's records; the caller sets
        // the final slot order.
        val resultMap = mutableMapOf<String, MutableList<BloodCompItemBean>>()
        for (info in data) {
            val time = info.detectionTime ?: continue
            val uricAcid = info.uricAcid
            val totalCholesterol = info.tCho
            val triglycerides = info.tAg
            val highDensity = info.hDl
            val lowDensity  = info.lDl

            // 解析时间
            val date = timeFormatter.parse(time) ?: continue

            // 获取30分钟为单位的key
            val calendar = Calendar.getInstance().apply {
                this.time = date
            }
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            // Rounds the minutes down to the slot start, so 14:47:12 becomes 14:30:00.
            calendar.set(Calendar.MINUTE, (calendar.get(Calendar.MINUTE) / 30) * 30)
            calendar.set(Calendar.SECOND, 0)
            val startTime = timeFormatter2.format(calendar.time)
            calendar.add(Calendar.MINUTE, 30)
            val endTime = timeFormatter2.format(calendar.time)
            // A record at 14:47:12 gets the key 14:30-15:00, and one at 23:45 gets 23:30-00:00
            // because the hour wraps.
            val key = "$startTime-$endTime"

            // 添加到对应的组
            val item = BloodCompItemBean(timeFormatter2.format(date), uricAcid, totalCholesterol, triglycerides, highDensity, lowDensity)
            // Records in the same slot share one list, and the sort below sets their order within
            // it.
            resultMap.computeIfAbsent(key) { mutableListOf() }.add(item)
        }

        // 转换为节点列表
        return resultMap.map { (key, itemList) ->
            BloodNodeBean(
                key,
                itemList.map {
                    // Copies each item back into a record with an empty first field and its HH:mm
                    // time; the list is then sorted by that string, latest first.
                    GetBloodDataListResult.DataDao.BloodComponentDataVOSDao(
                        "",
                        it.time,
                        it.uricAcid,
                        it.tCho,
                        it.tAg,
                        it.hDl,
                        it .lDl,
                    )
                }.sortedByDescending { it.detectionTime }
            )
        }
    }
}
