package com.renrilin.health.ui.sleephelp

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.databinding.FragmentMusicCollectBinding
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.sleephelp.adapter.MusicCollectPagerAdapter

/**
 * 音频-我的收藏
 */
class FragmentMusicCollect : BaseFragment() {
    /**
     * View binding created in getLayout; every later access to tabLayout and viewPage2 goes
     * through it, so it must be assigned before initView runs.
     */
    private lateinit var binding: FragmentMusicCollectBinding
    private lateinit var mainViewModel: MainViewModel
    private val listFragment: ArrayList<Fragment> = ArrayList()
    private lateinit var mediator: TabLayoutMediator

    override fun getLayout(): View {
        binding = FragmentMusicCollectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so this is the same MainViewModel instance that other
        // fragments of that activity get.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    override fun initView(view: View) {
        tvTitle.text = "我的收藏"
        // Tab index 0 is series lessons and index 1 is single lessons; the pager pages below use
        // the same order.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("系列课"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("单节课"))
        binding.tabLayout.getTabAt(0)?.select()
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Maps the selected tab index directly onto the pager page with a smooth scroll;
                // positions other than 0 and 1 are ignored.
                when (tab.position) {
                    0 -> {
                        binding.viewPage2.setCurrentItem(0, true)
                    }
                    1 -> {
                        binding.viewPage2.setCurrentItem(1, true)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The argument given to newInstance is the collection type, and the list order decides
        // which page each fragment occupies.
        listFragment.add(FragmentMusicCollectType.newInstance(0))
        listFragment.add(FragmentMusicCollectType.newInstance(1))
        binding.viewPage2.adapter = MusicCollectPagerAdapter(requireActivity(), listFragment)

        // For each position, the strategy builds a centred 18sp grey text view and sets it as the
        // tab's custom view, which is where onPageSelected later finds it.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPage2,
            TabConfigurationStrategy { tab, position ->
                val textView = AppCompatTextView(requireContext())
                textView.gravity = Gravity.CENTER_HORIZONTAL
                when (position) {
                    0 -> textView.text = "系列课"
                    1 -> textView.text = "章节课"
                }
                textView.textSize = 18F
                textView.setTextColor(Color.parseColor("#999999"))
                tab.customView = textView
            })
        // Attaching makes TabLayoutMediator fill the tab layout from the pager adapter and keep
        // tab selection and page position in step.
        mediator.attach()
        binding.viewPage2.registerOnPageChangeCallback(changeCallback)
    }

    override fun initData(context: Context) {

    }

    /**
     * Highlights the tab that matches the shown page. For example, when the page is 1, tab 1 turns
     * dark grey (#333333) and tab 0 turns light grey (#999999); all tabs stay at 18sp.
     */
    private val changeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val count = binding.tabLayout.tabCount
            for (i in 0 until count) {
                val tab = binding.tabLayout.getTabAt(i)
                // Safe cast to a nullable type, so a tab without a custom view gives null and is
                // skipped by the safe calls.
                val tabText = tab?.customView as AppCompatTextView?
                if (tab?.position == position) {
                    tabText?.textSize = 18F
                    tabText?.setTextColor(Color.parseColor("#333333"))
                } else {
                    tabText?.textSize = 18F
                    tabText?.setTextColor(Color.parseColor("#999999"))
                }
            }
        }
    }


    override fun onDestroy() {
        // Detaches the mediator and removes the page callback set up in initView, so neither keeps
        // acting on the views after the fragment is destroyed.
        mediator.detach()
        binding.viewPage2.unregisterOnPageChangeCallback(changeCallback)
        super.onDestroy()
    }

}
