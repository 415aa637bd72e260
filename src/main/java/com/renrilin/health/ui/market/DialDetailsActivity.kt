/*
 * Shows one watch dial from the market and lets the user buy it or install it on the connected
 * device. Setup reads the device size to shape the preview, wires the buttons, and subscribes to
 * LiveData from DialMarketViewModel and the app-wide DeviceViewModel. Installing runs download,
 * then OTA transfer, with the volatile isUpgrading flag blocking back navigation and repeat taps
 * until a failure resets it. Buying creates an order, runs the Alipay PayTask on a worker thread,
 * passes the result back through mHandler, and then queries the order to refresh the dial details.
 */
package com.renrilin.health.ui.market

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SizeUtils
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.ActDialDetailBinding
import com.renrilin.health.extend.i
import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.ui.device.seal.ConnectState
import com.renrilin.health.ui.pay.PayResult
import com.renrilin.health.ui.pay.VipActivity
import com.renrilin.health.util.GlideUtil
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.SharePreferenceUtils
import com.renrilin.health.util.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * Must be started through startDialDetailActivity or with a Long "id" extra, otherwise mThemeId
 * stays -1 for every detail and order request.
 */
class DialDetailsActivity : BaseActivity() {
    lateinit var binding: ActDialDetailBinding
    private lateinit var deviceViewModel: DeviceViewModel
    /**
     * Recomputed on every detail update by comparing the dial's deviceId or displaySize with the
     * last connected device; install is refused while false.
     */
    private var isSupport = false

    /**
     * Set true when an install starts and back to false only on download failure or an OTA error
     * state; the back arrow, the back callback and the install button all read it.
     */
    @Volatile
    var isUpgrading = false

    lateinit var mMarketViewModel: DialMarketViewModel
    var mThemeId: Long = -1
    /**
     * Order id from the last successful createDialOrder, used by mHandler to query the payment
     * result.
     */
    private var mOrderId: Long = -1
    var deviceId: String = ""
    /**
     * deviceViewModel must be assigned before initView, which reads device attributes from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceViewModel = MyApplication.getDeviceViewModel()
        mMarketViewModel = ViewModelProvider(this).get(DialMarketViewModel::class.java)
        binding = ActDialDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    private fun initView() {
        // The size comes from the device attribute list and becomes 0 when the attribute is
        // missing, which triggers the fallback below.
        var width =
            deviceViewModel.deviceAttrList.firstOrNull { it.code == "deviceWidth" }?.value?.i
                ?: 0
        var height =
            deviceViewModel.deviceAttrList.firstOrNull { it.code == "deviceHeight" }?.value?.i
                ?: 0
        var isRectangle = false
        // If either size is unknown, the dial info supplies the size, and shape 2 marks a
        // rectangular screen.
        if (width == 0 || height == 0) {
            width = deviceViewModel.deviceDialInfoValue.deviceWidth
            height = deviceViewModel.deviceDialInfoValue.deviceHeight
            isRectangle = deviceViewModel.deviceDialInfoValue.shape == 2
        } else {
            isRectangle = height > width
        }
        val layoutParams = binding.ivDial.layoutParams
        val normalSize = SizeUtils.dp2px(163f)
        // Rectangular previews keep a 163dp height and scale the width by width/height, e.g.
        // 240x280 gives about 163*240/280 ≈ 140dp wide.
        if (isRectangle) {
            layoutParams.width = (163f / height * SizeUtils.dp2px(width.toFloat())).toInt()
            layoutParams.height = normalSize
        } else {
            layoutParams.width = normalSize
            layoutParams.height = normalSize
        }
        binding.ivDial.layoutParams = layoutParams
        onBackPressedDispatcher.addCallback(backPressCallback)
        binding.includeTitle.tvTitle.text = "表盘管理"
        binding.includeTitle.ivBack.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                if (isUpgrading) {
                    ToastUtils.show("传输表盘资源中，请稍等")
                } else {
                    finish()
                }
            }
        })
        binding.tvConfirm.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                // Checks run in order and the first failing one shows its toast and stops:
                // support, install in progress, connection, battery, then sync.
                if (!isSupport) {
                    ToastUtils.show("设备型号不支持")
                    return
                }
                if (isUpgrading) {
                    ToastUtils.show("正在安装，请稍候")
                    return
                }
                if (!deviceViewModel.isConnect()) {
                    ToastUtils.show("设备未连接，请连接后重试")
                    return
                }
                // Never null: 0 until the device reports, so the install is refused as low
                // battery until then, as it is at 20% or below.
                if (deviceViewModel.batteryValueDate.value!! <= 20) {
                    ToastUtils.show("电量不足，请保持电量20%以上")
                    return
                }

                // Only an explicit false blocks; a null sync state lets the install go ahead.
                if (deviceViewModel.isSyncDataEndLiveData.value == false) {
                    ToastUtils.show("同步设备数据中")
                    return
                }

                // Set before the download starts so that further taps are rejected while it runs.
                isUpgrading = true
                binding.tvConfirm.text = "下载中..."
                mMarketViewModel.detailDialBean.value?.let {
                    deviceViewModel.downLoadDialFile(it.downloadUrl)
                }
            }
        })

        binding.llVip.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                VipActivity.startVipActivity(this@DialDetailsActivity, 4)
            }
        })

        binding.tvBuyDial.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                // The buy button stays disabled until payResultLD reports an error or mHandler
                // receives the payment result.
                mMarketViewModel.createDialOrder(mThemeId)
                setPayingState()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the detail and re-runs the observer, so ownership
        // and the stored VIP flag are re-read after returning from VipActivity or a purchase.
        mMarketViewModel.getDialDetail(mThemeId)
    }

    private fun initData() {
        // Read here, before onResume issues the first getDialDetail request.
        mThemeId = intent.getLongExtra("id", -1)
        mMarketViewModel.detailDialBean.observe(this) {
            if (!it.thumbnail.isNullOrEmpty()) {
                GlideUtil.loadRoundedImg(
                    this@DialDetailsActivity, it.isLoadGif, it.thumbnail, binding.ivDial
                )
            }

            // With a dial-specific deviceId, only that exact device is supported; otherwise any
            // device whose displaySize equals the dial's is.
            isSupport = if (it.deviceId != null) {
                deviceViewModel.lastConnectScanDeviceBean?.deviceListDTO?.deviceId == it.deviceId.toString()
            } else {
                deviceViewModel.lastConnectScanDeviceBean?.deviceListDTO?.displaySize?.equals(it.displaySize) == true
            }

            binding.tvDialName.text = it.name
            binding.tvDialDes.text = it.themeDesc
            if (it.themeDesc.isNullOrEmpty()) {
                binding.groupDes.visibility = View.GONE
            }
            val isVip = SharePreferenceUtils.get(
                MyApplication.getInstance(),
                "is_vip",
                false
            ) as Boolean
            binding.ivDialVip.visibility =
                if (it.vipFree == 1 && it.price != 0f) View.VISIBLE else View.GONE
            // payType 0 shows install, 1 shows only buy, 2 shows buy and VIP; e.g. price 6, not
            // owned, vipFree 1 and no VIP gives 2, while free or owned dials give 0.
            var payType = 0
            if (it.price != 0f && !it.isHave) {
                payType = if (it.vipFree == 1) {
                    if (isVip) 0 else 2
                } else {
                    1
                }
            }
            when (payType) {
                0 -> {
                    binding.tvBuyDial.visibility = View.GONE
                    binding.llVip.visibility = View.GONE
                    binding.tvConfirm.visibility = View.VISIBLE
                }

                1 -> {
                    binding.tvBuyDial.visibility = View.VISIBLE
                    binding.llVip.visibility = View.GONE
                    binding.tvConfirm.visibility = View.GONE
                }

                2 -> {
                    binding.tvBuyDial.visibility = View.VISIBLE
                    binding.llVip.visibility = View.VISIBLE
                    binding.tvConfirm.visibility = View.GONE
                }
            }
            // Resets the install label on each detail update, including the refresh after a
            // purchase.
            binding.tvConfirm.text = "安装"
            binding.tvDialStatus.alpha = 1f
            if (it.price == 0f) {
                binding.tvDialStatus.text = "免费"
            } else {
                binding.tvBuyDial.text = "¥${it.price} 购买"
                binding.tvDialStatus.text = "¥${it.price}"
            }
        }

        // Copied once at setup from the last connected device, and only when that device has an
        // id.
        deviceViewModel.lastConnectScanDeviceBean?.deviceListDTO?.let {
            if (it.deviceId != null) {
                deviceId = it.deviceId!!
            }
        }

        // Only 0 (failure) and 100 (done) are acted on; values in between are ignored here.
        deviceViewModel.downUpdateDialFileProgress.observe(this) {
            if (it != null && it == 0) {
                ToastUtils.show("下载失败，请检查网络")
                binding.tvConfirm.text = "安装"
                isUpgrading = false
            }
            if (it != null && it == 100) {
                binding.tvConfirm.visibility = View.GONE
                binding.progress.visibility = View.VISIBLE
                binding.tvProgress.visibility = View.VISIBLE
                // Sends the downloaded file to the watch, and only then starts observing the OTA
                // progress, through DialDetailsActivityInitDataClosure3x1.
                deviceViewModel.otaUpdate(deviceViewModel.downUpdateDialFileName, false)
                deviceViewModel.otaUpdateDialProgress.observe(
                    this,
                    Observer(DialDetailsActivityInitDataClosure3x1(this@DialDetailsActivity))
                )
            }
        }

        // On disconnect, the observer removes itself so that navigation happens once, then clears
        // back to the existing MainFragmentActivity and closes this screen.
        deviceViewModel.connectStateMutableLiveData.observe(this) {
            if (it == ConnectState.DISCONNECTED) {
                deviceViewModel.connectStateMutableLiveData.removeObservers(this)
                val intent = Intent(this, MainFragmentActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            }
        }

        mMarketViewModel.updateMyDialResultLD.observe(
            this,
            Observer(DialDetailsActivityInitDataClosure5)
        )

        // A false state restores the install button under the "重新安装" label, hides the progress
        // views and zeroes the shared progress value so that a new attempt starts from 0.
        deviceViewModel.otaUpdateDialState.observe(this) { state ->
            if (!state) {
                ToastUtils.show(this, "ota表盘更新错误")
                binding.tvConfirm.text = "重新安装"
                deviceViewModel.otaUpdateDialProgress.value = 0
                binding.tvConfirm.visibility = View.VISIBLE
                binding.progress.visibility = View.GONE
                binding.tvProgress.visibility = View.GONE
                isUpgrading = false
            }
        }

        // The pair holds an order id and the order string; an id of 0 or less means failure, and
        // the string is then shown as the error message.
        mMarketViewModel.payResultLD.observe(this) {
            val first = it.first
            val second = it.second
            if (first > 0) {
                mOrderId = first
                payV2(second)
            } else {
                setToPayState()
                ToastUtils.show(second)
            }
        }

        // On success, the detail is reloaded so the dial shows as owned and the payment buttons
        // switch to install.
        mMarketViewModel.queryResultLD.observe(this) {
            val success = it.first
            val msg = it.second
            if (success) {
                ToastUtils.show("购买成功")
                mMarketViewModel.getDialDetail(mThemeId)
                // Posts the event so other subscribers can refresh after a purchase.
                EventBus.getDefault().post(MessageWrap(MessageWrap.ACTION_REFRESH_MY_DIAL_LIST, null))
            } else {
                ToastUtils.show(if (TextUtils.isEmpty(msg)) "购买失败" else msg)
            }
        }
    }

    /**
     * While an install runs, back presses are swallowed with a toast; otherwise the callback
     * disables itself and calls onBackPressed again, so the press reaches the default handling
     * instead of coming back here.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isUpgrading) {
                isEnabled = true
                ToastUtils.show("传输表盘资源中，请稍等")
            } else {
                isEnabled = false
                onBackPressed()
            }
        }
    }

    /**
     * Receives the payment result on the main thread from the worker thread started in payV2; what
     * 1 is the only message handled.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    setToPayState()
                    // The worker thread puts the map returned by payV2 in msg.obj, and PayResult
                    // reads resultStatus from it.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus = payResult.resultStatus
                    LogUtil.e("支付结果 : $payResult  resultStatus = $resultStatus")
                    // resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mMarketViewModel.queryAliOrder(mOrderId)
                    } else {
                        ToastUtils.show("已取消")
                    }
                }
            }
        }
    }

    /**
     * 点击调用支付
     */
    fun setPayingState() {
        binding.tvBuyDial.isEnabled = false
        binding.tvBuyDial.alpha = 0.5f
    }

    fun setToPayState() {
        binding.tvBuyDial.isEnabled = true
        binding.tvBuyDial.alpha = 1f
    }

    /**
     * Runs PayTask.payV2 on a new thread and sends its result to mHandler as a message with what
     * 1, so UI updates happen on the main thread.
     */
    fun payV2(orderInfo: String) {
        LogUtil.e("orderInfo>>${orderInfo}")
        val runnable = Runnable {
            val alipay = PayTask(this@DialDetailsActivity)
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(runnable)
        payThread.start()
    }

    companion object {
        /**
         * The "id" key here must match the one initData reads with getLongExtra.
         */
        @JvmStatic
        fun startDialDetailActivity(context: Context, id: Long) {
            val intent = Intent(context, DialDetailsActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
