/*
 * Sets up the order list screen through data binding. The view model is bound both as vm and as
 * the refresh and load-more listener, and OrderAdapter renders each OrderBean into one row. The
 * first page is requested at the end of onCreate.
 */
package com.renrilin.health.ui.pay

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.ActivityOrderListBinding
import com.renrilin.health.databinding.ItemMyOrderBinding
import com.renrilin.health.util.ToastUtils

/**
 * My orders: the purchases, newest first, with pull-to-refresh and load more; an order number can be copied.
 */
class OrderListActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderListBinding
    private lateinit var viewModel: OrderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderListBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        mBinding = binding
        viewModel = ViewModelProvider(this)[OrderViewModel::class.java]
        binding.vm = viewModel
        // The view model itself answers pull-to-refresh and load-more, so the paging state stays
        // with it across configuration changes.
        binding.onRefreshLoadMoreListener = viewModel
        binding.layoutManager = LinearLayoutManager(this)
        binding.adapter = OrderAdapter()
        binding.onClick = object : OnClickEvent() {
            override fun singleClick(v: View?) {
                // Only the back button is acted on by this shared listener; a click on any other
                // view bound to it is ignored.
                if (v?.id == R.id.iv_back) finish()
            }
        }
        setContentView(binding.root)
        initImmersionBar(0, ContextCompat.getColor(this, R.color.app_bg))
        binding.tvTitle.text = "我的订单"
        // The list loads once here; later pages and refreshes come through the bound listener.
        viewModel.loadData(false)
    }

    class OrderAdapter :
        BaseDidoQuickAdapter<OrderBean, BaseDidoDataBindingHolder<ItemMyOrderBinding>>(R.layout.item_my_order) {

        override fun convert(holder: BaseDidoDataBindingHolder<ItemMyOrderBinding>, item: OrderBean) {
            val binding = holder.dataBinding
            binding.tvNum.text = "订单号：${item.orderId}"
            binding.tvName.text = item.productName
            binding.tvDate.text = item.createTime
            binding.tvRealPay.text = "实付款"
            // The price is shown with two decimals in the default locale, so 9.9 becomes ¥9.90.
            binding.tvPayNum.text = String.format("¥%.2f", item.price)
            // Status 1 means paid and 2 cancelled; every other value, including 0, shows as
            // awaiting payment.
            binding.tvStatus.text = when (item.status) {
                1 -> "已支付"
                2 -> "已取消"
                else -> "待支付"
            }
            // The listener is set again on each bind, so a recycled row copies the number of the
            // order it shows now.
            binding.ivCopy.setOnClickListener {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The order id is copied as plain text labelled orderId, so an id of 1024 copies
                // as the text 1024.
                clipboard.setPrimaryClip(ClipData.newPlainText("orderId", item.orderId.toString()))
                ToastUtils.show("已复制")
            }
        }
    }
}
