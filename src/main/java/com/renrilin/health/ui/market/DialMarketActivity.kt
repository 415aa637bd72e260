/*
 * Builds the dial market screen in onCreate. It wires a back button, a two-page pager whose tabs
 * take their titles from their position, and a banner fed by DialMarketViewModel. The banner
 * starts with an empty list. It is filled or hidden once the view model publishes the list fetched
 * for the last connected device.
 */
package com.renrilin.health.ui.market

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.ActDialMarketBinding

/**
 * Watch-face market: the market's banner over two pages, the market (FragmentDialMarketNew) and my dials
 * (FragmentMyDial).
 */
class DialMarketActivity : BaseActivity() {

    companion object {
        /**
         * JvmStatic lets Java callers start the screen as
         * DialMarketActivity.startDialMarketActivity(context).
         */
        @JvmStatic
        fun startDialMarketActivity(context: Context) {
            context.startActivity(Intent(context, DialMarketActivity::class.java))
        }
    }

    private lateinit var binding: ActDialMarketBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActDialMarketBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTransparentBar()
        binding.ivBack.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View?) {
                finish()
            }
        })
        binding.viewPager.adapter = DialPagerAdapter(this)
        // Position 0 is titled as the market and every other position as the user's dials, so
        // DialPagerAdapter's page order must match.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "表盘市场" else "我的表盘"
        }.attach()

        val bannerAdapter = DialBannerAdapter(ArrayList(), this)
        binding.banner.setAdapter(bannerAdapter)
        binding.banner.addBannerLifecycleObserver(this)
        val viewModel = ViewModelProvider(this)[DialMarketViewModel::class.java]
        viewModel.marketBannerList.observe(this) {
            bannerAdapter.setDatas(it ?: emptyList())
            // A null or empty list hides the banner rather than leaving an empty carousel on
            // screen.
            binding.banner.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // With no last connected device the id is null, and the banner is still requested with it.
        viewModel.getDialBanner(MyApplication.getDeviceViewModel().lastConnectScanDeviceBean?.deviceListDTO?.deviceId)
    }
}
