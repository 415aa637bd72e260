/*
 * Shows the user's owned dials in a three-column grid, with two entries to the custom dial screen.
 * getLayout creates the binding and a fragment-scoped DialMarketViewModel with load-more off.
 * initView picks the item shape and wires the clicks. initData observes the owned-dial list and
 * requests it using the connected device's id.
 */
package com.renrilin.health.ui.market

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.renrilin.health.adapter.MyDialAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.FrgMyDialBinding
import com.renrilin.health.extend.i

/**
 * My dials: the dials the user owns for the connected watch (a tap opens its details) and the entry to the
 * custom photo dial.
 */
class FragmentMyDial : BaseFragment() {
    private lateinit var binding: FrgMyDialBinding
    private lateinit var viewModel: DialMarketViewModel
    private lateinit var adapter: MyDialAdapter

    override fun getLayout(): View {
        binding = FrgMyDialBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[DialMarketViewModel::class.java]
        // Load-more is disabled on this screen's own view model, which the layout binds as vm.
        viewModel.enableLoadMore.set(false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initView(view: View?) {
        val deviceViewModel = MyApplication.getDeviceViewModel()
        // Width and height come from the device attribute list by code, and a missing attribute
        // gives 0.
        val w = deviceViewModel.deviceAttrList.firstOrNull { it.code == "deviceWidth" }?.value?.i ?: 0
        val h = deviceViewModel.deviceAttrList.firstOrNull { it.code == "deviceHeight" }?.value?.i ?: 0
        // When both sizes are known, a screen taller than it is wide is rectangular, for example
        // 240 by 280. Otherwise a dial-info shape of 2 means rectangular.
        val isRectangle = if (w == 0 || h == 0) deviceViewModel.deviceDialInfoValue.shape == 2 else h > w
        adapter = MyDialAdapter(isRectangle).apply {
            // A tap opens the details of the dial at that position, using its id.
            setOnItemClickListener { _, _, position ->
                DialDetailsActivity.startDialDetailActivity(requireContext(), getItem(position).id)
            }
        }
        binding.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.adapter = adapter
        // The row and the image both open the custom dial screen.
        binding.rlCustom.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                CustomDialActivity.startCustomDialActivity(requireContext())
            }
        })
        binding.ivCustomDial.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                CustomDialActivity.startCustomDialActivity(requireContext())
            }
        })
    }

    override fun initData(context: Context?) {
        viewModel.userThemeList.observe(viewLifecycleOwner) {
            adapter.setList(it)
            // The empty view shows for a null or empty list and is hidden otherwise.
            binding.includeEmpty.root.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // The list is requested only when the connected device id parses as an integer. With no
        // device or a non-numeric id, nothing is fetched.
        MyApplication.getDeviceViewModel().lastConnectScanDeviceBean?.deviceListDTO?.deviceId?.toIntOrNull()?.let {
            viewModel.getUserThemeList(it, null, null)
        }
    }
}
