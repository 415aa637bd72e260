/*
 * Asks the device to turn on its call Bluetooth and waits for confirmation. A tap sends
 * setBtStatus(true), disables the button and starts a 60-second timer. If isBTOpen is still false
 * when the timer fires, the button is restored and a dialog points the user to the system
 * Bluetooth settings. Separately, initData reads the Bluetooth state and observes isBTOpen; a true
 * value shows a toast and publishes a back-stack removal. Each timer is added to
 * mCompositeDisposable, which onDestroyView clears so no timer fires against a destroyed view.
 */
package com.renrilin.health.ui.device

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentOpenBtBinding
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.CommonDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 通话蓝牙
 */
class FragmentOpenBT : BaseFragment() {
    lateinit var binding: FragmentOpenBtBinding
    lateinit var deviceViewModel: DeviceViewModel
    /**
     * Holds the most recent timer so a new tap can cancel the pending one.
     */
    private var disposable: Disposable? = null
    private val mCompositeDisposable = CompositeDisposable()

    override fun getLayout(): View {
        binding = FragmentOpenBtBinding.inflate(layoutInflater)
        deviceViewModel = MyApplication.getDeviceViewModel()
        return binding.root
    }

    override fun initView(view: View) {
        tvTitle.setText("通话蓝牙")
        binding.tvOpen.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                deviceViewModel.setBtStatus(true)
                binding.tvOpen.setText("开启中...")
                // The button is disabled until the timer restores it, which blocks repeat requests
                // while one is pending.
                binding.tvOpen.setEnabled(false)
                binding.tvOpen.setAlpha(0.8f)
                // Disposing the earlier timer leaves only one pending timeout, so a restart counts
                // the full 60 seconds from the latest tap.
                disposable?.let {
                    if (!it.isDisposed) {
                        disposable?.dispose()
                    }
                }
                // 60秒后仍未开启，恢复按钮并提示手动连接
                disposable = Observable.timer(60, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Long> {
                        @Throws(Throwable::class)
                        override fun accept(aLong: Long) {
                            // The check is == false rather than a negation, so a null value (state
                            // not yet read) neither restores the button nor shows the dialog.
                            if (deviceViewModel.isBTOpen.value == false) {
                                binding.tvOpen.setText("开启")
                                binding.tvOpen.setEnabled(true)
                                binding.tvOpen.setAlpha(1f)
                                showConfirmDialog()
                            }
                        }
                    })
                // Earlier disposed timers stay in the composite until clear; only the live one
                // matters for cancellation.
                disposable?.let { mCompositeDisposable.add(it) }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing keeps the composite usable, so a timer started after the view is recreated
        // is still tracked.
        mCompositeDisposable.clear()
    }

    override fun initData(context: Context) {
        deviceViewModel.readBTInfo()
        deviceViewModel.isBTOpen.observe(this) {
            // The !! assertion requires a non-null value on every emission.
            if (it!!) {
                ToastUtils.show("通话蓝牙已开启")
                // ACTION_REMOVE_BACKSTACK is published on each true emission, including a value
                // already held when observing starts.
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
            }
        }

    }

    /**
     * 打开弹窗
     */
    fun showConfirmDialog() {
        var dialogView = View.inflate(activity as Context?, R.layout.dialog_auto_connect_failed, null)
        // The activity is cast to a nullable Context, so the dialog is built even if the fragment
        // is detached at this point.
        var dialog = CommonDialog(activity as Context?, dialogView)
        dialog.setGravity(Gravity.CENTER)
        // The dialog width is the screen width minus the pixel value of 54 dp, truncated to an
        // Int.
        dialog.setWidth(AppUtil.getScreenWidth(requireContext()) - dpToPx(54f).toInt())
        dialog.showDialog()
        var iv_cancel = dialogView.findViewById<ImageView>(R.id.iv_cancel)
        var tv_msg = dialogView.findViewById<TextView>(R.id.tv_msg)
        // Falls back to the literal placeholder when no connected device or name is available.
        tv_msg.setText(
            "请前往系统设置 > 蓝牙手动连接蓝\n牙“${
                deviceViewModel.connectDevice?.name ?: "xxxx"
            }” "
        )
        iv_cancel.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                dialog.dismissDialog()
            }
        })
        val tv_go = dialogView.findViewById<TextView>(R.id.tv_go)
        tv_go.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                // The dialog can outlive its fragment. startActivity on an unattached fragment
                // throws, so the tap does nothing then and the dialog stays open.
                if (!isAdded) return
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                dialog.dismissDialog()
            }
        })
    }
}
