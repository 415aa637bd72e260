/*
 * Sets a private blood-pressure pair with two scroll pickers: systolic from 80 to 209 and
 * diastolic from 46 to 179, held in highV and lowV. When the view model's privateBpLiveData emits,
 * the observer copies the packet's values into the fields and rebuilds both pickers. Each picker
 * then scrolls to its current value once layout completes. Saving checks the gap between the two
 * values, sends the pair through the view model, posts it back to the LiveData and asks for the
 * back stack to be removed.
 */
package com.renrilin.health.ui.device

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentSetPrivateBpBinding
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.EasyPickerView
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerPrivateBpPacket

class FragmentPrivateBpSetting : BaseFragment() {

    private lateinit var binding: FragmentSetPrivateBpBinding
    private lateinit var deviceViewModel: DeviceViewModel

    /**
     * These defaults apply until privateBpLiveData emits, and a finished picker scroll overwrites
     * them.
     */
    var highV = 120
    var lowV = 80

    override fun getLayout(): View {
        binding = FragmentSetPrivateBpBinding.inflate(layoutInflater)
        this.deviceViewModel = MyApplication.getDeviceViewModel()
        return binding.root
    }

    override fun initView(view: View) {

        binding.commonTitle.tvTitle.text = "血压评估私人模式"

        binding.btnSave.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {

                // The gap must lie within 20..60: 120 and 80 give 40 and pass, while 130 and 120
                // give 10 and are rejected.
                val i = highV - lowV

                if (i < 20) {
                    ToastUtils.show("收缩压和舒张压的压差不能小于20")
                    return
                }

                if (i > 60) {
                    ToastUtils.show("收缩压和舒张压的压差不能大于60")
                    return
                }
                deviceViewModel.setPrivateBp(true, highV, lowV)
                // Posting the new packet also fires the observer in initData, which reloads both
                // pickers with the saved values.
                deviceViewModel.privateBpLiveData.value =
                    ApplicationLayerPrivateBpPacket(true, highV, lowV)
                ToastUtils.show("保存成功")
                this@FragmentPrivateBpSetting.publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
            }
        })
    }

    override fun initData(context: Context) {


        // Each emission sets the picker lists and adds the layout listeners again, so the pickers
        // scroll to the latest values.
        deviceViewModel.privateBpLiveData.observe(this) { result ->
            LogUtil.d("result = ${result.isOpen}")
            LogUtil.d("result = $highV,$lowV")
            this.highV = result.highValue
            this.lowV = result.lowValue

            setHighDatas()
            setLowDatas()
        }
    }

    @SuppressLint("NewApi")
    private fun setHighDatas() {
        val list = ArrayList<String>()
        for (i in 80..209) {
            list.add(i.toString())
        }
        binding.pickerView1.setDataList(list)
        binding.pickerView1.viewTreeObserver.addOnGlobalLayoutListener(onHighGlobalLayoutListener)
        binding.pickerView1.setOnScrollChangedListener(object :
            EasyPickerView.OnScrollChangedListener {
            override fun onScrollChanged(curIndex: Int) {
            }

            override fun onScrollFinished(curIndex: Int) {
                // The index maps back through the same list, so index 40 yields 120.
                this@FragmentPrivateBpSetting.highV = list[curIndex].toInt()
            }
        })
    }

    @SuppressLint("NewApi")
    private fun setLowDatas() {
        val list = ArrayList<String>()
        for (i in 46..179) {
            list.add(i.toString())
        }
        binding.pickerView2.setDataList(list)
        binding.pickerView2.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        binding.pickerView2.setOnScrollChangedListener(object :
            EasyPickerView.OnScrollChangedListener {
            override fun onScrollChanged(curIndex: Int) {
            }

            override fun onScrollFinished(selectItem: Int) {
                // The list starts at 46, so index 34 yields 80.
                this@FragmentPrivateBpSetting.lowV = list[selectItem].toInt()
            }
        })
    }

    /**
     * 布局完成后延迟滚动到当前舒张压值，并移除自身监听
     */
    val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {

        binding.pickerView2.postDelayed(Runnable {
            // The index is offset by the list's first value, 46, so a lowV of 80 moves to index
            // 34.
            binding.pickerView2.moveTo(lowV - 46)
        }, 200)

        // Removing the listener after its first call keeps later layouts from scrolling the picker
        // again.
        removeOnGlobalLayoutListener()
    }

    @SuppressLint("NewApi")
    private fun removeOnGlobalLayoutListener() {
        binding.pickerView2.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    val onHighGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        binding.pickerView1.postDelayed(Runnable {
            // The offset is 80, the first systolic value, so a highV of 120 moves to index 40.
            binding.pickerView1.moveTo(highV - 80)
        }, 200)
        removeOnGlobalLayoutListener1()
    }

    @SuppressLint("NewApi")
    private fun removeOnGlobalLayoutListener1() {
        binding.pickerView1.viewTreeObserver.removeOnGlobalLayoutListener(
            onHighGlobalLayoutListener
        )
    }
}
