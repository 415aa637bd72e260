/*
 * Collects a body weight in kilograms through a twelve-key on-screen keypad laid out in a
 * three-column grid. Each key tap reaches onItemClick, which builds a candidate string in
 * changWeightNum from the last accepted string weightNum. It rejects the candidate if it exceeds
 * 229.9 and otherwise shows it. The confirm button parses the displayed text, refuses values under
 * 10 with a toast, and passes accepted values to onWeightListener before closing. showDialog
 * resets both strings so the next key press starts a new entry.
 */
package com.renrilin.health.ui.plan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renrilin.health.R
import com.renrilin.health.adapter.WeightRecordAdpater
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.bean.RecordWeightBean
import com.renrilin.health.databinding.DialogRecordWeightBinding
import com.renrilin.health.util.ToastUtils

class DialogRecordWeight(context: Context): Dialog(context), OnItemClickListener {

    private lateinit var binding: DialogRecordWeightBinding

    private lateinit var mAdapter:WeightRecordAdpater

    private var datas: ArrayList<RecordWeightBean> = ArrayList()

    var onWeightListener: OnWeightListener? = null

    /**
     * Last accepted entry, matching the text shown after key input.
     */
    var weightNum: String = "0"

    /**
     * Working copy changed by each key press; it is restored to weightNum when the result would
     * exceed the maximum.
     */
    var changWeightNum: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init();
    }


    private fun init(){
        binding = DialogRecordWeightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setClickListener()
        setDismiss()
        setAttributes()
    }

    private fun initView(){
        binding.recyclerView.layoutManager = GridLayoutManager(context,3)
        mAdapter = WeightRecordAdpater()
        binding.recyclerView.adapter = mAdapter
        createData()
        mAdapter.setOnItemClickListener(this)
        mAdapter.setList(datas)
    }

    /**
     * Key labels in grid order: three rows of digits, then dot, zero and a delete key that has an
     * empty label and an icon instead.
     */
    private fun createData(){
        datas = ArrayList()
        datas.add(RecordWeightBean("7", null))
        datas.add(RecordWeightBean("8", null))
        datas.add(RecordWeightBean("9", null))
        datas.add(RecordWeightBean("4", null))
        datas.add(RecordWeightBean("5", null))
        datas.add(RecordWeightBean("6", null))
        datas.add(RecordWeightBean("1", null))
        datas.add(RecordWeightBean("2", null))
        datas.add(RecordWeightBean("3", null))
        datas.add(RecordWeightBean(".", null))
        datas.add(RecordWeightBean("0", null))
        datas.add(RecordWeightBean("", R.drawable.ic_record_weight_delete))
    }

    private fun setClickListener() {
        val event = MyOnClickEvent()
        binding.ivDismiss.setOnClickListener(event)
        binding.ivGoShop.setOnClickListener(event)
        binding.btnConfirm.setOnClickListener(event)
    }

    private fun setDismiss(){
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun setAttributes(){
        val window = window!!
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
        window.setBackgroundDrawable(null)
        window.setWindowAnimations(R.style.BottomDialog_Animation) //修改动画
    }

    inner class MyOnClickEvent : OnClickEvent() {
        override fun singleClick(v: View?) {
            when (v?.id) {
                R.id.iv_dismiss ->dismissDialog()
                R.id.iv_go_shop ->dismissDialog()
                R.id.btn_confirm -> {
                    val weightValue = binding.txtWeightNum.text.toString().toDouble()
                    // Example: an entry of 9.5 shows the toast and keeps the dialog open, while 10
                    // is accepted.
                    if (weightValue < 10){
                        ToastUtils.show("Dido目前体重最轻10kg")
                        return
                    }
                    else{
                        onWeightListener?.onWeight(weightValue)
                        dismissDialog()
                    }
                }
            }
        }
    }

    interface OnWeightListener {
        fun onWeight(weight: Double)
    }

    fun showDialog(){
        if (!isShowing) {
            this.show()
        }
        weightNum = "0"
        changWeightNum = "0"
    }

    fun dismissDialog(){
        if (isShowing) {
            this.dismiss()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The delete key is found by being the last item, so it must stay last in createData.
        // Deleting from a one-character entry falls back to 0, so "7" becomes "0", while "72.5"
        // becomes "72.".
        if (position == mAdapter.data.size - 1){
            changWeightNum = if (changWeightNum.length > 1){
                changWeightNum.substring(0,changWeightNum.length -1)
            }
            else{
                "0"
            }
            weightNum = changWeightNum
            binding.txtWeightNum.text = weightNum
            return
        }
        val num = (mAdapter.data[position] as RecordWeightBean).num
        // A shown 0 is replaced rather than extended. A digit key gives that digit alone, the dot
        // gives "0.", and pressing 0 keeps "0".
        if (weightNum == "0"){
            if (num == "."){
                if (!weightNum.contains(".")){
                    changWeightNum = "0$num"
                }
            }
            else {
                changWeightNum = num
            }
        }
        else{
            // When a dot is already present, a key is appended only if there is no fractional
            // digit yet and the key is not another dot. For example, "72." plus 5 gives "72.5",
            // and later keys leave it unchanged.
            if (weightNum.contains(".")){

                val list = weightNum.split(".")
                if (list.size > 1){
                    // only one decimal point and one fractional digit allowed
                    if (list[1].isEmpty() && num != "."){
                        changWeightNum += num
                    }
                }
                else{
                    changWeightNum += num
                }

            }
            else{
                changWeightNum += num
            }
        }
        // Example: "22" plus 9 gives 229, which exceeds 229.9, so the candidate is rolled back to
        // "22" and the display stays as it was.
        val weightValue = changWeightNum.toFloat()
        println("weightValue = $weightValue")
        if (weightValue > 229.9){
            ToastUtils.show("Dido目前体重最大值为229.9kg")
            changWeightNum = weightNum
            return
        }
        weightNum = changWeightNum
        binding.txtWeightNum.text = weightNum
    }

    /**
     * Writes only the display, which is what confirm parses; weightNum and changWeightNum are not
     * touched. binding is created in onCreate, so this must be called after the dialog has been
     * shown once.
     */
    fun setWeight(weight: Double?){
        binding.txtWeightNum.text = weight?.toString() ?: "0"
    }
}
