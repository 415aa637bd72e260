/*
 * Lets the user pick an upper and a lower blood sugar limit on two scroll pickers and save them as
 * a private evaluation range. Both limits are kept as integer tenths, so 100 means 10.0. The
 * LiveData observer loads them, rebuilds both pickers and registers a one-shot layout listener
 * that scrolls each picker to its value. Finishing a scroll writes the picked entry back. Save
 * rejects an upper limit below the lower one, then passes the pair to the device view model and
 * its LiveData and asks for this screen to be popped.
 */
package com.renrilin.health.ui.device

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentSetPrivateBgBinding
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.EasyPickerView

class FragmentPrivateBloodSugurSetting : BaseFragment() {

    private lateinit var binding: FragmentSetPrivateBgBinding
    private lateinit var deviceViewModel: DeviceViewModel

    override fun getLayout(): View {
        binding = FragmentSetPrivateBgBinding.inflate(layoutInflater)
        deviceViewModel =  MyApplication.getDeviceViewModel()
        return binding.root
    }

    override fun initView(view: View?) {
        binding.commonTitle.tvTitle.text = "血糖评估私人模式"
        binding.btnSave.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                // Equal values pass; only an upper limit below the lower one stops the save.
                if (highV < lowV){
                    ToastUtils.show("餐前有效血糖值不能高于餐后有效血糖值")
                    return
                }

                deviceViewModel.setPrivateGlu(highV, lowV)
                // Setting the value also re-runs this fragment's own observer while it is active,
                // which rebuilds both pickers.
                deviceViewModel.privateBloodSugarLiveData.value = Pair(highV, lowV)

                ToastUtils.show("保存成功")
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
            }
        })
    }

    /**
     * Both values are in tenths, and these defaults stand until the LiveData first emits.
     */
    private var highV = 100
    private var lowV = 40

    override fun initData(context: Context?) {
        deviceViewModel.privateBloodSugarLiveData.observe(this, Observer {
            highV = it.first
            lowV = it.second

            LogUtil.d("highV = $highV")
            LogUtil.d("lowV = $lowV")

            setHighDatas()
            setLowDatas()

        })
    }

    val onGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        binding.pickerView2.postDelayed({
            // The index is the value minus the first tenth in the list: lowV 40 gives index 5,
            // which is entry "4.0".
            binding.pickerView2.moveTo(lowV - 35)
        }, 200)

        // The listener removes itself on the first layout, so the scroll runs once per
        // registration, and setLowDatas adds it again on each emission.
        removeOnGlobalLayoutListener()
    }

    val onHighGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        binding.pickerView1.postDelayed({
            binding.pickerView1.moveTo(highV - 75)
        }, 200)

        removeOnGlobalLayoutListener1()
    }

    private fun setHighDatas(){
        val list = ArrayList<String>()
        // This makes 76 entries, from 7.5 to 15.0, so index i-75 matches the offset used in
        // onHighGlobalLayoutListener.
        for (i in 75..150){
            list.add( (i / 10f).toString() )
        }

        binding.pickerView1.setDataList(list)

        // 布局完成后再滚动到当前值
        binding.pickerView1.viewTreeObserver.addOnGlobalLayoutListener(onHighGlobalLayoutListener)

        binding.pickerView1.setOnScrollChangedListener(object : EasyPickerView.OnScrollChangedListener{
            override fun onScrollFinished(curIndex: Int) {
                val s = list[curIndex]
                // The label is turned back into tenths: "12.5" gives 125.
                highV =  (s.toFloat() * 10).toInt()
            }

            override fun onScrollChanged(curIndex: Int) {
            }
        })
    }

    private fun setLowDatas(){
        val list = ArrayList<String>()
        // This makes 41 entries, from 3.5 to 7.5, and the 35 offset in onGlobalLayoutListener
        // depends on this start.
        for (i in 35..75){
            list.add( (i / 10f).toString() )
        }

        binding.pickerView2.setDataList(list)

        // 布局完成后再滚动到当前值
        binding.pickerView2.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        binding.pickerView2.setOnScrollChangedListener(object : EasyPickerView.OnScrollChangedListener{
            override fun onScrollFinished(curIndex: Int) {
                val s = list[curIndex]
                lowV =  (s.toFloat() * 10).toInt()
            }

            override fun onScrollChanged(curIndex: Int) {
            }
        })
    }

    private fun removeOnGlobalLayoutListener(){
        binding.pickerView2.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private fun removeOnGlobalLayoutListener1(){
        binding.pickerView1.viewTreeObserver.removeOnGlobalLayoutListener(onHighGlobalLayoutListener)
    }
}
