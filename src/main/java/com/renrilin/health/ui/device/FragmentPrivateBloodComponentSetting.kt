/*
 * Lets the user enter and save five blood component values for a private mode. initData fills the
 * fields from the view model's live data. Each field is checked when it loses focus, which only
 * shows a toast, and all fields are checked again on save, where a failure stops the save. After a
 * successful save the values go to the shared view model as a BloodComponent and a message asks
 * for the back stack to be popped.
 */
package com.renrilin.health.ui.device

import android.content.Context
import android.os.Bundle
import android.view.View
import com.evmero.protocol.model.datas.BloodComponent
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragBloodComponentPrivatelBinding
import com.renrilin.health.util.ToastUtils
import kotlin.text.substringAfter

class FragmentPrivateBloodComponentSetting : BaseFragment() {

  private lateinit var binding: FragBloodComponentPrivatelBinding
  /**
   * Taken from MyApplication in onCreate, so both the save handler and the observer in initData
   * use the application's single device view model.
   */
  private lateinit var deviceViewModel: DeviceViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    deviceViewModel = MyApplication.getDeviceViewModel()
  }

  override fun getLayout(): View {
    binding = FragBloodComponentPrivatelBinding.inflate(layoutInflater)
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun initView(view: View) {
    binding.includeTitle.tvTitle.text = "血液评估私人模式"
    binding.tvSave.setOnClickListener(object : OnClickEvent() {
      override fun singleClick(v: View?) {
        val cidStr = binding.tvCidValue.text?.toString()
        val tchoStr = binding.tvTchoValue.text?.toString()
        val tagStr = binding.tvTagValue.text?.toString()
        val hdlStr = binding.tvHdlValue.text?.toString()
        val ldlStr = binding.tvLdlValue.text?.toString()
        // Blank fields are rejected here, before parsing, so the range checks below only ever see
        // text the user typed.
        if (cidStr.isNullOrEmpty() || tchoStr.isNullOrEmpty() || tagStr.isNullOrEmpty() || hdlStr.isNullOrEmpty() || ldlStr.isNullOrEmpty()) {
          ToastUtils.show("输入不能为空")
          return
        }
        // Text that does not parse becomes 0f, which then fails the range checks below, so "abc"
        // gets the same toast as an out-of-range value.
        val cidValue = cidStr.toFloatOrNull() ?: 0f
        val tchoValue = tchoStr.toFloatOrNull() ?: 0f
        val tagValue = tagStr.toFloatOrNull() ?: 0f
        val hdlValue = hdlStr.toFloatOrNull() ?: 0f
        val ldlValue = ldlStr.toFloatOrNull() ?: 0f
        // The decimal-place check runs on Float.toString: 120 becomes "120.0", leaving "0" (one
        // place), which passes; 123.45 leaves "45", which is rejected.
        if (cidValue < 90f || cidValue > 1000f || cidValue.toString()
            .substringAfter(".", missingDelimiterValue = "").length > 1
        ) {
          ToastUtils.show("请输入有效值和对应小数点")
          return
        }
        if (checkInValid(tchoValue) || checkInValid(tagValue) || checkInValid(
                hdlValue
            ) || checkInValid(ldlValue)
        ) {
          ToastUtils.show("请输入有效值和对应小数点")
          return
        }

        deviceViewModel.setPrivateBloodComponentDetect(
            true, BloodComponent(
                cidValue,
                tchoValue,
                tagValue,
                hdlValue,
                ldlValue
            )
        )
        ToastUtils.show("保存成功")
        // The back-stack pop follows a save only after every check has passed and the values
        // were sent to the view model.
        publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
      }
    })

    binding.tvCidValue.setOnFocusChangeListener { v, hasFocus ->
      if (!hasFocus) {
        // An empty field also parses to 0f here, so leaving it blank shows the toast, although the
        // text is kept.
        val cidValue = binding.tvCidValue.text?.toString()?.takeIf { it.isNotEmpty() }?.toFloatOrNull() ?: 0f
        if (cidValue < 90f || cidValue > 1000f || cidValue.toString()
                .substringAfter(".", missingDelimiterValue = "").length > 1
        ) {
          ToastUtils.show("请输入有效值和对应小数点")
        }
      }

    }

    listOf(binding.tvTagValue, binding.tvTchoValue, binding.tvHdlValue, binding.tvLdlValue).forEach {
      it.setOnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
          // Same warning-only check as the uric acid field, using the 0.01–20 range for each of
          // the four lipid fields.
          val value = it.text?.toString()?.takeIf { it.isNotEmpty() }?.toFloatOrNull() ?: 0f
          if (checkInValid(value)) {
            ToastUtils.show("请输入有效值和对应小数点")
          }
        }
      }

    }
  }

  // Valid values lie between 0.01 and 20 with at most two decimal places.
  private fun checkInValid(value: Float): Boolean {
    // Example: 5.25 prints as "5.25", leaving "25" (two places), which is allowed; 5.255 leaves
    // three places and is rejected.
    return value < 0.01 || value > 20f
        || value.toString().substringAfter(".", "").length > 2
  }

  override fun initData(context: Context) {
    deviceViewModel.privateBloodComponentDataLiveData.observe(this) {
      // A stored 0f is shown as an empty field, since the save checks never accept zero.
      binding.tvCidValue.setText(if (it.uricAcid == 0f) null else it.uricAcid.toString())
      binding.tvTchoValue.setText(if (it.tcho == 0f) null else it.tcho.toString())
      binding.tvTagValue.setText(if (it.tag == 0f) null else it.tag.toString())
      binding.tvHdlValue.setText(if (it.hdl == 0f) null else it.hdl.toString())
      binding.tvLdlValue.setText(if (it.ldl == 0f) null else it.ldl.toString())
    }
  }
}
