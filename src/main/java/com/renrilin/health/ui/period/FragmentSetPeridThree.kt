/*
 * Third step of the period setup flow: the user picks a whole number from 15 to 90 on a picker,
 * and confirming saves or updates the period record with it. The picker is filled with strings
 * built from minV..maxV, and currentV holds the chosen number, which a one-shot layout listener
 * uses to scroll the picker into place. On confirm, it reads the start date and gap days that
 * earlier steps left in the parent-scoped PeriodViewModel. When saveResultLD reports success, it
 * clears the first-entry flag, publishes a device-change message and navigates home.
 */
package com.renrilin.health.ui.period

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentSetPeriodThreeBinding
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.EasyPickerView

/**
 * 设置月经周期3
 *
 */
class FragmentSetPeridThree : BaseFragment() {

    private lateinit var binding: FragmentSetPeriodThreeBinding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var periodViewModel: PeriodViewModel

    private var maxV = 90
    private var minV = 15

    /**
     * Stays 30 until the picker finishes a scroll. It is read both to place the picker initially
     * and as the value sent on confirm.
     */
    internal var currentV = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Scoped to the parent fragment so the same PeriodViewModel instance, with the date and
        // gap days set by earlier steps, is shared here. requireParentFragment throws if this
        // fragment has no parent.
        periodViewModel = ViewModelProvider(requireParentFragment()).get(PeriodViewModel::class.java)
    }


    override fun getLayout(): View {
        binding = FragmentSetPeriodThreeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(view: View) {
        binding.includeTitle.tvTitle.text = "生理周期"
        binding.includeTitle.ivBack.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                findNavController().popBackStack()
            }
        })

        binding.tvConfirm.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                val date = periodViewModel.saveStartDate.value
                val recordId = periodViewModel.periodId.value?:-1L
                if (!TextUtils.isEmpty(date)) {
                    // A null periodId maps to -1, so a new record is created on first entry or
                    // when no record id exists; otherwise the stored record is updated. Gap days
                    // fall back to 0 if step two never set them.
                    if (mainViewModel.isFirstEnterPeriod.value == true || recordId == -1L) {
                        periodViewModel.savePeriodRecord(date!!,periodViewModel.saveGapDays.value?:0,currentV)
                    }else{
                        periodViewModel.updatePeriodRecord(recordId,date!!,periodViewModel.saveGapDays.value?:0,currentV)
                    }
                }else{
                    ToastUtils.show("选中日期为空")
                }
            }
        })

        requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Only when there is nothing left to pop does this hand back to the
                        // activity. The callback is disabled first so that onBackPressed does not
                        // re-enter it.
                        if (!findNavController().popBackStack()){
                            isEnabled = false
                            requireActivity().onBackPressed()
                        }
                    }
                })

    }

    override fun initData(context: Context) {

        setDatas()

        // Only a true result acts; a false result leaves the user on this step.
        periodViewModel.saveResultLD.observe(viewLifecycleOwner) {
            if (it) {
                mainViewModel.isFirstEnterPeriod.value = false
                publishMessage(MessageWrap.ACTION_DEVICE_CHANGE)
                // Popping up to step one inclusively removes the whole setup flow, so back from
                // home does not return into it. The answer can come after back has already left
                // this step (its view lives until the pop runs): then there is no step to leave.
                if (findNavController().currentDestination?.id == R.id.navigation_set_perid_three) {
                    findNavController().navigate(
                        R.id.act_three2Home,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.navigation_set_perid_one, true).build()
                    )
                }
            }
        }

    }

    private fun setDatas() {
        val list: MutableList<String> = ArrayList()
        // For 15..90 the list has 76 entries, and index i holds minV + i, so index 15 is "30".
        for (i in minV..maxV) {
            list.add(if (i < 10) "0$i" else "" + i)
        }
        binding.pickerView1.setDataList(list)
        binding.pickerView1.viewTreeObserver.addOnGlobalLayoutListener(onHighGlobalLayoutListener)
        binding.pickerView1.setOnScrollChangedListener(object : EasyPickerView.OnScrollChangedListener {
            override fun onScrollFinished(curIndex: Int) {
                // Parsing the text back gives the number, for example "30" becomes 30.
                currentV = list[curIndex].toInt()
            }

            override fun onScrollChanged(curIndex: Int) {
            }
        })
    }

    /**
     * Kept as a property so the very instance that was added can be removed from inside its own
     * callback.
     */
    val onHighGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Index is currentV - minV, so the default 30 scrolls to index 15, the entry "30".
        binding.pickerView1.postDelayed({ binding.pickerView1.moveTo(currentV - minV, 800) }, 100L)
        //移除监听，否则会一直回调
        removeOnGlobalLayoutListener()
    }

    //移除 监听
    private fun removeOnGlobalLayoutListener() {
        binding.pickerView1.getViewTreeObserver().removeOnGlobalLayoutListener(onHighGlobalLayoutListener)
    }

}
