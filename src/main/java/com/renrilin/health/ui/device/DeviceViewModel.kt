/*
 * Holds the Bluetooth device state for the UI: the server's device catalogue, the connected
 * device's feature set, dial layout, dynamic attributes and last dial theme, and it uploads health
 * measurements that the device managers pass in. On construction it registers itself with the UK,
 * VP and common BLE managers so they can call back into it. Scanned advertising names are matched
 * against the catalogue in deviceListResultMutableLiveData, so that list must be loaded before
 * scan matching or name lookup can return anything. Most upload methods keep only records whose
 * surveyDate lies in the past, return early when none remain, and pass the full input list to a
 * result closure.
 */
package com.renrilin.health.ui.device

import android.bluetooth.BluetoothDevice
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife

import com.drake.net.Get
import com.renrilin.health.base.MyApplication
import com.renrilin.health.bean.DeviceDialInfo
import com.renrilin.health.bean.ScanDeviceBean
import com.renrilin.health.bean.TodayStepBean
import com.renrilin.health.bean.UserDeviceInfo
import com.renrilin.health.common.Constant
import com.renrilin.health.network.RetrofitRequest
import com.renrilin.health.network.request.InsertBloodDataRequest
import com.renrilin.health.network.request.InsertBodyDataRequest
import com.renrilin.health.network.request.InsertBpDataBatchRequest
import com.renrilin.health.network.request.InsertGLUDataBatchRequest
import com.renrilin.health.network.request.InsertHrpDataBatchRequest
import com.renrilin.health.network.request.InsertHrvDataBatchRequest
import com.renrilin.health.network.request.InsertOxygenDataBatchRequest
import com.renrilin.health.network.request.InsertSleepDataBatchRequest
import com.renrilin.health.network.request.InsertSleepDataInfoBatchRequest
import com.renrilin.health.network.request.InsertSportDataBatchRequest
import com.renrilin.health.network.request.InsertStepDataBatchRequestBody
import com.renrilin.health.network.request.InsertTemperatureDataBatchRequest
import com.renrilin.health.network.request.WarningHeartReportRequestBody
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.network.result.CommonAttr
import com.renrilin.health.network.result.GetDeviceDialThemeItem
import com.renrilin.health.network.result.DeviceFunctionResult
import com.renrilin.health.network.result.DeviceInfoResult
import com.renrilin.health.network.result.GetDeviceListResult
import com.renrilin.health.network.result.GetDeviceListResult.DataDTO.DeviceListDTO
import com.renrilin.health.network.result.QueryUserDeviceInfoResult
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.SharePreferenceUtils
import com.renrilin.health.util.TimeUtil
import com.renrilin.health.util.deviceManager.CommonBleManager
import com.renrilin.health.util.deviceManager.UKManager
import com.renrilin.health.util.deviceManager.VPManager
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerEcgToDevicePacket

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

import kotlinx.coroutines.Dispatchers

class DeviceViewModel : DeviceBaseViewModel() {


    /**
     * 服务器返回的设备列表
     */
    @JvmField
    val deviceListResultMutableLiveData =
        MutableLiveData<List<GetDeviceListResult.DataDTO>?>()

    @JvmField
    val todayStepBeanLiveData = MutableLiveData<TodayStepBean>()

    @JvmField
    var ecgInsertResultLiveData = MutableLiveData<BaseCommonResult>()

    /**
     * Each new instance overwrites the UKManager and CommonBleManager references, so managers call
     * back into whichever DeviceViewModel was constructed last.
     */
    init {
        LogUtil.e(tag + "DeviceViewModel()执行中。。。")
        UKManager.deviceViewModel = this
        VPManager.setDeviceViewModel(this)
        CommonBleManager.deviceViewModel = this
    }

    /**
     * 根据设备名或别名查找对应的设备配置
     */
    fun getDidoProduceByDeviceName(deviceName: String?): DeviceListDTO? {
        // Returns null when the name is null, when the catalogue has not been loaded, or when
        // nothing matches; the first match wins.
        if (deviceName == null) {
            return null
        }
        if (deviceListResultMutableLiveData.value == null) {
            return null
        }
        val deviceListResult = deviceListResultMutableLiveData.value!!

        if (!deviceListResult.isEmpty()) {
            // Groups and their devices are checked in list order, and within each device the exact
            // name is tried before its alias list, so a name that is an alias of an earlier device
            // resolves to that earlier device.
            for (dataDTO in deviceListResult) {
                for (deviceListDTO in dataDTO.deviceList) {
                    if (deviceListDTO.deviceName == deviceName) {
                        return deviceListDTO
                    } else if (deviceListDTO.deviceAliases.contains(deviceName)) {
                        return deviceListDTO
                    }
                }
            }
        }
        return null
    }

    //从本地取设备功能点///////////////////////////////////////////////////
    /**
     * 用本地保存的设备编号和版本号请求设备功能点
     */
    fun getDeviceFunctionFromLocal(bluetoothDevice: BluetoothDevice?) {
        //获取连接的设备的设备名
        val currentDeServer = lastConnectScanDeviceBean
        // The name comes from the catalogue entry of the last connected scan result, not from the
        // BluetoothDevice; with no such entry it stays empty and no request is made.
        var deviceName = ""
        deviceName = if (currentDeServer?.deviceListDTO?.deviceName == null) {
            ""
        } else {
            currentDeServer.deviceListDTO?.deviceName ?: ""
        }
        LogUtil.d("》》》根据设备名$deviceName")
        // The BluetoothDevice is only checked for null; its other contents are not used here.
        if (bluetoothDevice != null && deviceName.isNotEmpty()) {
            // Reads the stored device number, using -1 as the default when nothing has been saved.
            val deviceNumber = SharePreferenceUtils.get(
                MyApplication.getInstance().applicationContext,
                "sp_device_Number",
                -1
            ) as Int?

            getDeviceFunction(
                deviceName, deviceNumber?.toString(),
                SharePreferenceUtils.get(
                    MyApplication.getInstance().applicationContext,
                    "sp_device_version",
                    ""
                ) as String?
            )
        }
    }


    //从远端取设备功能点///////////////////////////////////////////////////
    /**
     * 从服务器上读取用户最新保存的设备信息
     */
    fun getUserDeviceInfoFromRemote() {
        // The result is handed to a closure that receives both this view model and the application
        // instance.
        RetrofitRequest.queryUserDeviceInfo(
            QueryUserDeviceInfoResult::class.java,
            DeviceViewModelGetUserDeviceInfoFromRemoteClosure(this@DeviceViewModel, MyApplication.getInstance())
        )
    }

    /**
     * 请求服务器上设备配置的功能
     */
    fun getDeviceFunction(
        deviceName: String, deviceNumber: String?,
        deviceVersion: String?
    ) {
        LogUtil.d("》》》根据设备名获取功能列表 $deviceName-$deviceNumber-$deviceVersion")
        val param: MutableMap<String, String> = LinkedHashMap()
        // The -1 default of the stored device number is treated as absent: a stored -1 becomes
        // "-1" and is left out, so the request then carries only versionName, or no query
        // parameters at all.
        if (!deviceNumber.isNullOrEmpty() && deviceNumber != "-1") {
            param["deviceSn"] = deviceNumber
        }
        if (!deviceVersion.isNullOrEmpty()) {
            param["versionName"] = deviceVersion
        }
        RetrofitRequest.getDeviceFunctionByName(deviceName, param, DeviceFunctionResult::class.java,
            object : RetrofitRequest.ResultHandler<DeviceFunctionResult?>() {
                override fun onResult(result: DeviceFunctionResult?) {
                    if (result != null) {
                        // Only a non-null result with the OK code updates state; any other result
                        // leaves the previous feature set and blood sugar flag untouched.
                        if (result.code == Constant.NETWORK_RESULT_OK) {
                            // The blood sugar display flag is true only when gluDataView equals 1;
                            // any other value hides it.
                            isShowBloodSugarValue.value = result.data.gluDataView == 1
                            deviceFunctionResult.value = result.data
                        }
                    }
                }

                override fun onBeforeResult() {}
                override fun onAfterFailure() {}
            })
    }


    //dial////////////////////////////////////////////////////////////////////
    /**
     * 请求服务器表盘/盘式信息
     * @param  deviceName "设备名称"
     */
    override fun getDeviceInfo(deviceName: String) {
        // Only the first returned row is used, so this method reads a single dial layout per
        // device name.
        RetrofitRequest.getDeviceByPage(
            deviceName,
            "1",
            "1",
            DeviceInfoResult::class.java,
            object : RetrofitRequest.ResultHandler<DeviceInfoResult?>() {
                override fun onResult(result: DeviceInfoResult?) {
                    if (result != null) {
                        if (result.code == Constant.NETWORK_RESULT_OK) {
                            val rows = result.data.rows
                            if (!rows.isNullOrEmpty()) {
                                // An empty or null row list, or a null first row, keeps the
                                // previous deviceDialInfoValue.
                                val deviceInfo = rows[0]
                                if (deviceInfo != null) {
                                    // Copies the size, preview size, preview corner radius, border
                                    // width and shape of the row into a new DeviceDialInfo,
                                    // replacing the previous value.
                                    deviceDialInfoValue =
                                        DeviceDialInfo(
                                            deviceInfo.width,
                                            deviceInfo.hight,
                                            deviceInfo.preWidth,
                                            deviceInfo.preHeight,
                                            deviceInfo.preRadius,
                                            deviceInfo.preBorderWidth,
                                            deviceInfo.shape
                                        )
                                }
                            }
                        }
                    }
                }

                override fun onBeforeResult() {}
                override fun onAfterFailure() {}
            })
    }


    //保存用户设备信息////////////////////////////////////////////////////////
    /**
     * 保存设备信息到服务器
     */
    fun saveUserDeviceInfo(bluetoothDevice: BluetoothDevice?) {
        //获取连接的设备的设备名
        val currentDeServer = lastConnectScanDeviceBean
        var deviceName = ""
        deviceName = if (currentDeServer?.deviceListDTO?.deviceName == null) {
            ""
        } else {
            currentDeServer.deviceListDTO?.deviceName ?: ""
        }
        LogUtil.d("》》》保存用户设备名$deviceName")
        // Same guard as getDeviceFunctionFromLocal: nothing is saved unless a catalogue name is
        // known for the last connected device.
        if (bluetoothDevice != null && deviceName.isNotEmpty()) {
            // Unlike getDeviceFunction, the -1 default is not filtered here, so with no stored
            // number the string "-1" is sent; only a null read turns into an empty string.
            val deviceNumber = SharePreferenceUtils.get(
                MyApplication.getInstance().applicationContext,
                "sp_device_Number",
                -1
            ) as Int?

            RetrofitRequest.saveUserDeviceInfo(
                UserDeviceInfo(
                    deviceName,
                    deviceNumber?.toString() ?: "",
                    SharePreferenceUtils.get(
                        MyApplication.getInstance().applicationContext,
                        "sp_device_version",
                        ""
                    ) as String? ?: "",
                    SharePreferenceUtils.get(
                        MyApplication.getInstance(),
                        "last_connected_device_mac",
                        ""
                    ) as String
                ),
                BaseCommonResult::class.java, DeviceViewModelSaveUserDeviceInfoClosure()
            )
        }
    }

    /**
     * 请求服务器获取设备列表
     */
    val deviceList: Unit
        get() {
            // Reading this property sends a new GET request every time it is accessed; its value
            // is Unit, and the response goes to the closure, which receives this view model.
            val url = Constant.URL_BASE + "device/getDeviceList"
            RetrofitRequest.sendGetRequest(
                url,
                GetDeviceListResult::class.java,
                DeviceViewModelDeviceListClosure(this@DeviceViewModel, MyApplication.getInstance())
            )
        }

    /**
     * 根据扫描到的广播名，判断是否属于已配置的设备，并返回对应的ScanDeviceBean
     * @param  device "扫描到的设备的信息"
     * @return scan result entity
     */
    override fun inDidoProduct(device: BluetoothDevice): ScanDeviceBean? {
        val scanName = device.name
        // Devices that advertise no name can never match the catalogue, so they are rejected
        // straight away.
        if (scanName == null) {
            return null
        } else {
            val deviceListResult = deviceListResultMutableLiveData.value
            if (deviceListResult == null) {
                return null
            } else {
                // Flattens the device lists of all catalogue groups into one list so that a single
                // first-match search covers every group.
                val deviceList: MutableList<DeviceListDTO> = ArrayList()
                for (dataDTO in deviceListResult) {
                    deviceList.addAll(dataDTO.deviceList)
                }
                // A device matches when its name equals the scanned name or its alias list
                // contains it; a null alias list counts as no match.
                val deviceListDTO = deviceList.firstOrNull {
                    it.deviceName == scanName || (it.deviceAliases?.contains(scanName) ?: false)
                }

                return if (deviceListDTO == null) {
                    LogUtil.i(tag + "不属于Acme产品 scanName:" + scanName)
                    null
                } else {
                    LogUtil.i(tag + "属于Acme产品 scanName:" + scanName + " -> deviceName:" + deviceListDTO.deviceName)
                    ScanDeviceBean(device, deviceListDTO)
                }
            }
        }
    }


    //数据上传相关////////////////////////////////////////////////////////////
    /**
     * 同步心率数据--历史数据上传
     * @param hrpDataList  "设备的心率解析实体"
     */
    fun insertHrpDataBatch(hrpDataList: List<InsertHrpDataBatchRequest.HrpDataListDTO?>?) {
        // filterNotNull removes null entries, and only records whose surveyDate is in the past are
        // sent, so a batch holding only future-dated records is never uploaded.
        val safeRevertData = hrpDataList?.filterNotNull() ?: emptyList()
        val needRevertData =
            safeRevertData.filter { it != null && DateUtil.isPastTime(it.surveyDate) }
        if (needRevertData.isEmpty()) {
            return
        }
        val requestBody = InsertHrpDataBatchRequest(needRevertData)

        // The closure receives safeRevertData, the full non-null input, not just the past-dated
        // subset that was sent.
        RetrofitRequest.insertHrpDataBatch(
            requestBody,
            BaseCommonResult::class.java,
            DeviceViewModelInsertHrpDataBatchClosure(safeRevertData, MyApplication.getInstance())
        )
    }


    /**
     * 保存步数集合数据到服务器
     * @param stepDataList  "设备的步数列表解析实体"
     */
    fun insertStepDataBatch(stepDataList: List<InsertStepDataBatchRequestBody.StepDataListDTO?>?) {
        // toList keeps null entries here, and the filter below removes them; the closure still
        // receives the list with its nulls.
        val safeRevertData = stepDataList?.toList() ?: emptyList()
        val needRevertData =
            safeRevertData.filter { it != null && DateUtil.isPastTime(it.surveyDate) }
        if (needRevertData.isEmpty()) {
            return
        }

        val requestBody = InsertStepDataBatchRequestBody(needRevertData)
        RetrofitRequest.insertStepDataBatch(
            requestBody,
            BaseCommonResult::class.java,
            DeviceViewModelInsertStepDataBatchClosure(safeRevertData, MyApplication.getInstance())
        )

    }


    /**
     * 上传VP设备心电(只上传特征值)
     */
    fun insertVPHrvDataBatch(
        dateStr: String?,
        ecgDataList: List<InsertHrvDataBatchRequest.HrvDataListDTO>?
    ) {
        // A null or empty list sends nothing; dateStr is passed through unchanged, even when it is
        // null.
        if (ecgDataList.isNullOrEmpty()) {
            return
        }

        RetrofitRequest.insertHrvDataBatch(
            InsertHrvDataBatchRequest(dateStr, ecgDataList),
            BaseCommonResult::class.java, DeviceViewModelInsertVPHrvDataBatchClosure(
                this@DeviceViewModel, MyApplication.getInstance()
            )
        )
    }

    /**
     * 上传UK设备心电数据
     */
    fun insertHrvDataBatch(ecgPacketList: List<ApplicationLayerEcgToDevicePacket>) {
        // The batch is stamped with the current local time at minute precision, in the form
        // year-month-day hour:minute, not with a time taken from the packets.
        val date: Date = Date() // 创建一个 Date 对象，表示当前时间
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH,0)
        val measureTime = SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.time)

        val responseDataList = ArrayList<InsertHrvDataBatchRequest.HrvDataListDTO>()
        // Each packet maps to one DTO in the order bpm, QT, HRV, RRI, progress and test state, so
        // the DTO constructor must keep that argument order.
        for (applicationLayerEcgToDevicePacket in ecgPacketList) {
            val hrvDataListDTO = InsertHrvDataBatchRequest.HrvDataListDTO(
                applicationLayerEcgToDevicePacket.bpmNumber,
                applicationLayerEcgToDevicePacket.qtNumber,
                applicationLayerEcgToDevicePacket.hrvNumber,
                applicationLayerEcgToDevicePacket.rriNumber,
                applicationLayerEcgToDevicePacket.progress,
                applicationLayerEcgToDevicePacket.testState
            )
            responseDataList.add(hrvDataListDTO)
        }

        // An empty packet list is not filtered out: the request is still sent with an empty data
        // list.
        RetrofitRequest.insertHrvDataBatch(
            InsertHrvDataBatchRequest(measureTime, responseDataList),
            BaseCommonResult::class.java,
            DeviceViewModelInsertHrvDataBatchClosure(this@DeviceViewModel, MyApplication.getInstance())
        )
    }

    /**
     * 上传睡眠数据
     * @param requestBody 服务器同步数据
     */
    fun insertSleepDataBatch(requestBody: InsertSleepDataBatchRequest?) {
        // The request body goes out as given, with no null check or date filtering; the same body
        // is handed to the closure.
        RetrofitRequest.insertSleepDataBatch(
            requestBody,
            BaseCommonResult::class.java,
            DeviceViewModelInsertSleepDataBatchClosure(requestBody, MyApplication.getInstance())
        )
    }

    /**
     * 睡眠曲线数据
     * @param sleepDataInfoList 睡眠快照列表
     * @param sleepDataList 睡眠曲线数据
     */
    fun insertSleepDataInfoBatch(
        sleepDataInfoList: List<InsertSleepDataInfoBatchRequest.SleepDataInfoListDTO?>?,
        sleepDataList: List<InsertSleepDataInfoBatchRequest.SleepDataListDTO?>?
    ) {

        // Each curve entry is logged before upload; a null or empty curve list is still sent as
        // part of the body.
        if (!sleepDataList.isNullOrEmpty()) {
            for (i in sleepDataList.indices) {
                LogUtil.e("上传曲线数据" + sleepDataList[i].toString())
            }
        }

        val bodyData = InsertSleepDataInfoBatchRequest(sleepDataInfoList, sleepDataList)
        val lastDeviceName = SharePreferenceUtils.get(
            MyApplication.getInstance(),
            "last_device_name", ""
        ) as String
        // An empty stored name is sent as null rather than as an empty string.
        bodyData.deviceName = if (lastDeviceName.isEmpty()) null else lastDeviceName
        RetrofitRequest.insertSleepDataInfoBatch(
            bodyData,
            BaseCommonResult::class.java,
            DeviceViewModelInsertSleepDataInfoBatchClosure(sleepDataList, MyApplication.getInstance())
        )
    }

    /**
     * 保存体温数据集合数据到服务器
     * @param temperatureDataList 体温数据集合
     */
    fun insertTemperatureDataBatch(temperatureDataList: List<InsertTemperatureDataBatchRequest.TemperatureDataListDTO?>?) {
        // Same past-time filter as the other uploads; the closure gets the full list, nulls
        // included.
        val safeRevertData = temperatureDataList?.toList() ?: emptyList()
        val needRevertData =
            safeRevertData.filter { it != null && DateUtil.isPastTime(it.surveyDate) }
        if (needRevertData.isEmpty()) {
            return
        }
        val requestData = InsertTemperatureDataBatchRequest(needRevertData)
        RetrofitRequest.insertTemperatureDataBatch(
            requestData,
            BaseCommonResult::class.java,
            DeviceViewModelInsertTemperatureDataBatchClosure(safeRevertData, MyApplication.getInstance())
        )
    }

    /**
     * 同步运动数据--历史数据上传
     * @param sportDataList 运动相关数据
     */
    fun insertSportDataBatch(sportDataList: List<InsertSportDataBatchRequest.SportDataListDTO?>?) {
        // Only past-dated sport records are uploaded; when none exist the call ends without a
        // request.
        val safeRevertData = sportDataList?.toList() ?: emptyList()
        val needRevertData =
            safeRevertData.filter { it != null && DateUtil.isPastTime(it.surveyDate) }
        if (needRevertData.isEmpty()) {
            return
        }
        val requestData =
            InsertSportDataBatchRequest(needRevertData)
        RetrofitRequest.insertSportDataList(
            requestData,
            BaseCommonResult::class.java,
            DeviceViewModelInsertSportDataBatchClosure(safeRevertData, MyApplication.getInstance())
        )
    }

    /**
     * 同步血压数据--历史数据上传
     * @param bpDataList 血压数据集合
     */
    fun insertBpDataBatch(bpDataList: List<InsertBpDataBatchRequest.BpDataListDTO?>?) {
        // Null entries are dropped, then only past-dated records are kept; both the filtered and
        // the full lists go to the coroutine block, which runs on the main dispatcher.
        val safeRevertData = bpDataList?.filterNotNull() ?: emptyList()
        val needRevertData =
            safeRevertData.filter { it != null && DateUtil.isPastTime(it.surveyDate) }
        if (needRevertData.isEmpty()) {
            return
        }
        scopeNetLife(
            Dispatchers.Main,
            DeviceViewModelInsertBpDataBatchClosure(needRevertData, safeRevertData)
        )
    }

    /**
     * 更新血压数据
     * @param bpDataList 血压数据集合
     */
    fun insertBloodDataBatch(bpDataList: List<InsertBloodDataRequest?>?) {
        val safeBloodDataBatch = bpDataList?.filterNotNull() ?: emptyList()
        // No past-time filter here; any non-empty list (null entries dropped) is handed to the
        // coroutine.
        if (safeBloodDataBatch.isEmpty()) {
            return
        }

        // The upload runs as a network coroutine on the main dispatcher through the closure.
        scopeNetLife(
            Dispatchers.Main,
            DeviceViewModelInsertBloodDataBatchClosure(safeBloodDataBatch)
        )
    }

    /**
     * 上传体成分数据
     * 已记录上传时间时，只有存在不晚于该时间的数据才发起上传
     * @param bodyDataList 体成分数据集合
     */
    fun insertBodyDataBatch(bodyDataList: List<InsertBodyDataRequest>, isNew: Boolean) {
        // The stored upload date marks the earlier upload; an empty value means no date is
        // recorded and every record qualifies.
        val uploadBodyDate = DidoUserManager.getInstance().uploadBodyDate
        // With a stored date, a record qualifies when its detectionTime is at or before that date
        // in the year-month-day hour:minute:second format; for example, a record detected one
        // second after the stored time does not qualify.
        val needUploadData = if (!TextUtils.isEmpty(uploadBodyDate)) {
            bodyDataList.filter {
                DateUtil.isDateBeforeOrEqual(it.detectionTime, uploadBodyDate, "yyyy-MM-dd HH:mm:ss")
            }
        } else {
            bodyDataList
        }
        // If no record qualifies, no request is sent.
        if (needUploadData.isEmpty()) {
            return
        }
        RetrofitRequest.insertBodyComponentDataBatch(
            bodyDataList.toTypedArray(),
            BaseCommonResult::class.java,
            DeviceViewModelInsertBodyDataBatchClosure(bodyDataList, isNew, MyApplication.getInstance())
        )
    }

    /**
     * 上传设备血糖数据
     * 注意：只上传过去时间的数据
     */
    fun insertBsDataBatch(gluDataList: List<InsertGLUDataBatchRequest.GluDataListDTO?>?) {
        // Blood glucose uses the same rule: nulls and future-dated records are dropped before
        // sending, and the closure receives the unfiltered list.
        val safeRevertData = gluDataList?.toList() ?: emptyList()
        val needRevertData =
            safeRevertData.filter { it != null && DateUtil.isPastTime(it.surveyDate) }
        if (needRevertData.isEmpty()) {
            return
        }

        val data = InsertGLUDataBatchRequest(needRevertData)
        RetrofitRequest.insertGluDataBatch(
            data,
            BaseCommonResult::class.java,
            DeviceViewModelInsertBsDataBatchClosure(safeRevertData, MyApplication.getInstance())
        )
    }

    /**
     * 上传设备血氧数据
     * 注意：只上传过去时间的数据
     */
    fun insertSpo2DataBatch(spo2DataList: List<InsertOxygenDataBatchRequest.Spo2DataListDTO?>?) {
        // Blood oxygen uses the same past-time rule; an all-future or empty list results in no
        // request.
        val safeRevertData = spo2DataList?.toList() ?: emptyList()
        val needRevertData =
            safeRevertData.filter { it != null && DateUtil.isPastTime(it.surveyDate) }
        if (needRevertData.isEmpty()) {
            return
        }
        val requestBody = InsertOxygenDataBatchRequest(needRevertData)
        RetrofitRequest.insertSpo2DataBatch(
            requestBody,
            BaseCommonResult::class.java,
            DeviceViewModelInsertSpo2DataBatchClosure(safeRevertData, MyApplication.getInstance())
        )
    }


    //获取动态属性，目录应该是bizCode  例OSK2633传OSK2633
    override fun getDeviceAttrList(bizCode: String) {
        // The request runs in a Net coroutine scope on the IO dispatcher; the closure adds bizCode
        // to the request.
        scopeNetLife(Dispatchers.IO) {

            val drakeAttrList: MutableList<CommonAttr> =
                Get<MutableList<CommonAttr>>(
                    "bizAttr/list",
                    block = DeviceViewModelGetDeviceAttrListClosure1x1(bizCode)
                ).await()


            // deviceAttrList is assigned from the IO coroutine, after await returns the parsed
            // list.
            deviceAttrList = drakeAttrList
        }
    }

    //获取表盘信息/////////////////////////////////////////////////////
    fun getLastDialTheme(deviceId: String) {
        scopeNetLife(Dispatchers.IO) {
            // postValue is needed because this block runs on Dispatchers.IO, where
            // LiveData.setValue would throw; observers receive the list later on the main thread.
            lastThemeLast.postValue(
                Get<ArrayList<GetDeviceDialThemeItem.ThemeVO>>(
                    "theme/last",
                    block = DeviceViewModelGetLastDialThemeClosure1x1(deviceId)
                ).await()
            )
        }
    }


    /**
     * Holds the alarm time of the last heart rate warning allowed through; an empty value means
     * none has been reported yet in this view model's lifetime.
     */
    var needReportWarningHeartTimeTag: String = ""

    //检测是否需要上传
    fun checkNeedReportWarningHeart(reportRequestBody: WarningHeartReportRequestBody): Boolean {
        //是否是会员
        val isVip = (SharePreferenceUtils.get(
            MyApplication.getInstance(),
            "is_vip", false
        )) as Boolean
        // The VIP flag defaults to false when it has not been stored, so an unknown status blocks
        // reporting.
        if (!isVip) {
            LogUtil.d("不是会员")
            return false;
        }
        //是否是打开状态
        if (!DidoUserManager.getInstance().warningHeartState) {
            LogUtil.d("心率预警推送没打开")
            return false;
        }
        //默认执行
        if (needReportWarningHeartTimeTag.isEmpty()) {
            // The first alarm that passes the VIP and switch checks is always allowed, and its
            // time becomes the reference for throttling.
            needReportWarningHeartTimeTag = reportRequestBody.alarmTime;
            return true;
        }

        //alarmTime;时间差大于五分钟可以上报
        if (TimeUtil.calculateTimeDifferenceInSeconds(
                needReportWarningHeartTimeTag, reportRequestBody.alarmTime
            ) > 5 * 60
        ) {
            // Only a gap of more than 300 seconds passes: a difference of 240 returns false and
            // keeps the old reference, while 360 returns true and moves the reference to this
            // alarm.
            needReportWarningHeartTimeTag = reportRequestBody.alarmTime
            return true;
        }
        return false
    }

    //上报
    fun warningHeartReport(reportRequestBody: WarningHeartReportRequestBody) {
        //检查状态，可以上报是上报
        if (checkNeedReportWarningHeart(reportRequestBody)) {
            // checkNeedReportWarningHeart has a side effect, because an allowed alarm moves the
            // reference time; calling it again for the same alarm would then reject it.
            LogUtil.e(
                "warningHeartReport心率报警上报中" + reportRequestBody.alarmTime + " " + reportRequestBody
                    .itemValue
            )
            RetrofitRequest.warningHeartReport(
                reportRequestBody,
                BaseCommonResult::class.java,
                DeviceViewModelWarningHeartReportClosure(MyApplication.getInstance())
            )
        }
    }


}
