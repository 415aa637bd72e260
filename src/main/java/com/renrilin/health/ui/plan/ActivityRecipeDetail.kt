/*
 * Shows one recipe plan's details from a record passed in the intent extra "data", with one tab
 * per day built from the view model's dayMap. LiveData observers drive the screen: a successful
 * use result closes it, and VIP status decides whether the use button or the start-VIP row is
 * shown and whether non-VIP users are held on the first day's tab. The use button applies the
 * recipe directly when the user has no current recipeId. For an unused recipe it otherwise asks
 * for confirmation through a reused dialog. onCreate must build the binding and view model before
 * initView reads the extra, and user info is reloaded 500 ms after every resume.
 */
package com.renrilin.health.ui.plan

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renrilin.health.R
import com.renrilin.health.adapter.viewpager_adapter.RecipePagerAdapter
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.base.OnConfirmOrCancelListener
import com.renrilin.health.common.Constant
import com.renrilin.health.databinding.ActivityRecipeDetailBinding
import com.renrilin.health.network.result.GetRecipeContentList
import com.renrilin.health.network.result.GetRecipeListResult
import com.renrilin.health.ui.pay.VipActivity
import com.renrilin.health.ui.plan.view_model.RecipeDetailViewModel
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.dialog.DidoCommonDialog
import eightbitlab.com.blurview.RenderScriptBlur

class ActivityRecipeDetail : BaseActivity() {

    private lateinit var binding: ActivityRecipeDetailBinding
    private lateinit var viewModel: RecipeDetailViewModel
    private var mediator: TabLayoutMediator? = null

    private var tabs = arrayListOf<String>()
    /**
     * Parallel to tabs: both are filled in the map's iteration order, so index i of each refers to
     * the same day, and the adapter receives these same list instances.
     */
    private var mDays = arrayListOf<Int>()
    private lateinit var viewPagerAdapter: RecipePagerAdapter
    /**
     * Read from the intent in initView; later code dereferences it with !!, so the screen needs
     * the extra to be present.
     */
    var data: GetRecipeListResult.DataDTO? = null

    /**
     * Created on the first showChangeDialog call and reused afterwards; each call installs a fresh
     * confirm listener on it.
     */
    var didoCommonDialog: DidoCommonDialog ?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        setContentView(binding.root)
        initView()
        initData()
        observe()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the main thread after a delay, so isVipLD can refresh after the user comes back
        // from another screen, such as VipActivity.
        binding.root.postDelayed(
            {
                viewModel.loadUserInfo()
            }, 500
        )
    }

    private fun observe() {
        viewModel.dayMap.observe(this) {
            initTabLayout(it)
        }

        viewModel.toastMsg.observe(this) {
            ToastUtils.show(this, it)
        }

        // Only a code equal to Constant.NETWORK_RESULT_OK closes the screen; any other result
        // leaves it open.
        viewModel.useReuslt.observe(this) {
            if (it?.code == Constant.NETWORK_RESULT_OK) {
                this.finish()
            }
        }

        // VIP users get the use button and free tab switching; non-VIP users get the start-VIP row
        // plus the listener that sends them back to day one.
        viewModel.isVipLD.observe(this) {
            if (it) {
                binding.btnUse.visibility = View.VISIBLE
                binding.llStartVip.visibility = View.GONE
                binding.tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
            } else {
                binding.btnUse.visibility = View.GONE
                binding.llStartVip.visibility = View.VISIBLE
                binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)

            }
        }

    }

    private fun initBinding() {
        binding = ActivityRecipeDetailBinding.inflate(layoutInflater)
        // Scoping the view model to this activity keeps its LiveData across configuration changes.
        viewModel = ViewModelProvider(this).get(RecipeDetailViewModel::class.java)
        viewModel.run {
            binding.vm = this
            loadingBgColor.set(ContextCompat.getColor(this@ActivityRecipeDetail, R.color.app_bg))
            noNetworkBgColor.set(ContextCompat.getColor(this@ActivityRecipeDetail, R.color.app_bg))
            enableLoadMore.set(false)
            binding.onRefreshLoadMoreListener = viewModel
        }
        binding.lifecycleOwner = this
        binding.onClick = MyOnClickEvent()
        mBinding = binding
    }

    private fun initView() {
        data = intent.extras?.getParcelable("data")
        viewModel.run {
            this.data.value = this@ActivityRecipeDetail.data
            title.set("食谱详情")
        }
        initImmersionBar(0, getColor(R.color.app_bg))
        binding.titleBar.setOnBackClickListener {
            this.finish()
        }
        initBlurView()
        initViewPager()

        // usageStatus 1 disables the button as already used; any other value, such as 0, leaves it
        // enabled.
        if (data!!.usageStatus == 1) {
            binding.btnUse.isEnabled = false
            binding.btnUse.text = "已使用"
        } else {
            binding.btnUse.isEnabled = true
            binding.btnUse.text = "使用此套餐"
        }
    }

    private fun initViewPager() {

    }

    private fun initTabLayout(t: LinkedHashMap<Int, List<GetRecipeContentList.DataDTO>>) {
        // An empty map leaves any previously built tabs untouched.
        if (t.size==0){
            return
        }
        tabs.clear()
        mDays.clear()
        // LinkedHashMap keeps insertion order, so keys 1, 2, 3 give tabs 第1天, 第2天, 第3天 and mDays
        // [1, 2, 3].
        t.forEach { (it1, _) ->
            tabs.add("第${it1}天")
            mDays.add(it1)
        }

        viewPagerAdapter = RecipePagerAdapter(this)

        // The mediator is attached only after the adapter has its data and notifyDataSetChanged
        // has run, so tabs are generated from a filled adapter.
        Handler(Looper.getMainLooper()).post {
            binding.viewPage2.adapter = viewPagerAdapter
            // Swiping is off, so pages change only through tab selection or setCurrentItem.
            binding.viewPage2.viewPager2.isUserInputEnabled = false
            viewPagerAdapter.mData = tabs
            viewPagerAdapter.mDay = mDays
            viewPagerAdapter.mDayData = t
            viewPagerAdapter.notifyDataSetChanged()

            mediator = TabLayoutMediator(
                binding.tabLayout, binding.viewPage2.viewPager2,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        tab.text = tabs[position]
                    }
                })
            mediator!!.attach()
        }

    }

    private fun initBlurView() {
        val radius = 20f
        val decorView: ViewGroup = window.decorView.findViewById(android.R.id.content)
        //Activity的根布局,以获取其background背景
        val windowBackground: Drawable = window.decorView.background
        // The blur samples the content view, clears each frame with the window background, and
        // uses radius 20.
        binding.blurView.setupWith(decorView, RenderScriptBlur(this))
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(radius)
    }


    private fun initData() {
        viewModel.loadData(false)
    }

    inner class MyOnClickEvent : OnClickEvent() {
        override fun singleClick(v: View) {
            when (v.id) {
                R.id.btn_use -> {
                    // With no current recipeId there is nothing to replace, so the recipe is
                    // applied at once. Otherwise only an unused recipe (usageStatus 0) asks first,
                    // and usageStatus 1 does nothing.
                    if (DidoUserManager.getInstance().user.recipeId == null) {
                        viewModel.useRecipe(data!!.id)
                    } else {
                        if (data!!.usageStatus == 0) {
                            showChangeDialog()
                        }
                    }


                }
                R.id.ll_start_vip -> {
                    VipActivity.startVipActivity(this@ActivityRecipeDetail, 5)
                }
            }
        }

    }

     fun showChangeDialog(){
         if (didoCommonDialog == null) {
             didoCommonDialog = DidoCommonDialog(this)
         }

         didoCommonDialog?.let {
             it.setOnConfirmListener(object : OnConfirmOrCancelListener {
                 override fun onConfirm() {
                     // data is read when the user confirms, not when the dialog is built.
                     data?.let { recipe ->
                         viewModel.useRecipe(recipe.id)
                     }
                 }

                 override fun onCancel() {

                 }

             })
             it.showDialog()
             it.setTitle(
                 "您有其他正在进行中的计划，确定放弃它并开启新的计划吗？开启新计划，已打卡内容会自动清空。")

             it.setContentVisibility(false)

             it.setConfirmTxt("开启计划")
             it.setCancelTxt("再想想")
         }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the tab listener that observe may have added for non-VIP users.
        binding.tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
    }


    /**
     * Property initializers run during construction, so this is set before observe can add or
     * remove it.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // For a non-VIP user, picking day two or later shows the unlock toast and jumps the
            // pager back to index 0 without animation.
            if (tab.position > 0) {
               ToastUtils.show("解锁VIP查看全部计划")
                binding.viewPage2.viewPager2.setCurrentItem(0,false)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Reselecting a later tab only repeats the toast, because the pager has already been
            // sent back to index 0.
            if (tab.position > 0) {
                ToastUtils.show("解锁VIP查看全部计划")
            }
        }

    }

}
