/*
 * Second step of the period setup flow: the user picks a whole number from 2 to 15, which is held
 * in currentV (default 7). Confirming writes it to saveGapDays in the parent-scoped
 * PeriodViewModel and navigates to step three, which reads it when saving the record. The picker
 * is filled with zero-padded strings, and a one-shot global layout listener scrolls it to currentV
 * once it is laid out. Back pops the navigation stack and falls back to the activity when nothing
 * is left to pop.
 */
package com.renrilin.health.ui.period

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.FragmentSetPeriodTwoBinding
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.widget.EasyPickerView

/**
 * 设置周期2
 *
 */
class FragmentSetPeridTwo : BaseFragment() {

    private lateinit var binding: FragmentSetPeriodTwoBinding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var periodViewModel: PeriodViewModel

    private var maxV = 15
    private var minV = 2

    /**
     * Stays 7 until a picker scroll finishes.
     */
    internal var currentV = 7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // This is the same parent-scoped instance that step three reads, so saveGapDays set here
        // carries over to it.
        periodViewModel = ViewModelProvider(requireParentFragment()).get(PeriodViewModel::class.java)
    }


    override fun getLayout(): View {
        binding = FragmentSetPeriodTwoBinding.inflate(layoutInflater)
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
                // Nothing is persisted here; the value is only held for step three to save.
                periodViewModel.saveGapDays.value = currentV
                findNavController().navigate(R.id.act_two2Three)
            }
        })

        requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Hands back to the activity only when the stack is empty, after disabling
                        // this callback so it is not called again.
                        if (!findNavController().popBackStack()){
                            isEnabled = false
                            requireActivity().onBackPressed()
                        }
                    }
                })

    }

    override fun initData(context: Context) {

        setDatas()

    }

    private fun setDatas() {
        val list: MutableList<String> = ArrayList()
        for (i in minV..maxV) {
            // Values 2 to 9 become "02" to "09". The list has 14 entries, and index i holds minV +
            // i.
            list.add(if (i < 10) "0$i" else "" + i)
        }
        binding.pickerView1.setDataList(list)
        binding.pickerView1.viewTreeObserver.addOnGlobalLayoutListener(onHighGlobalLayoutListener)
        binding.pickerView1.setOnScrollChangedListener(object : EasyPickerView.OnScrollChangedListener {
            override fun onScrollFinished(curIndex: Int) {
                // toInt drops the padding, for example "07" becomes 7.
                currentV = list[curIndex].toInt()
            }

            override fun onScrollChanged(curIndex: Int) {
            }
        })
    }

    /**
     * Kept as a property so the added instance can remove itself.
     */
    val onHighGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // The default 7 maps to index 7 - 2 = 5, which is the entry "07".
        binding.pickerView1.postDelayed({ binding.pickerView1.moveTo(currentV - minV, 800) }, 100L)
        //移除监听，否则会一直回调
        removeOnGlobalLayoutListener()
    }

    //移除 监听
    private fun removeOnGlobalLayoutListener() {
        binding.pickerView1.getViewTreeObserver().removeOnGlobalLayoutListener(onHighGlobalLayoutListener)
    }

}
