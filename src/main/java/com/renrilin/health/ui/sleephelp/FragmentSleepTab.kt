/*
 * Runs a sleep-help onboarding flow whose steps are driven by the state field. First-time users,
 * marked by the stored flag "0" or the string "null", pick one target; the save goes through
 * SleepTabVM, and when producePlan fires the flag becomes "1", SleepHomeVM loads the music plan
 * and the main screen switches to sleep home. Returning users pick a plan (state 1), then a
 * practice-history answer (state 2). The full choice is then saved while a ten-second circular
 * progress animation runs (state 3). If that animation ends without being cancelled, the plan
 * layout is shown and musicPlan is observed.
 */
package com.renrilin.health.ui.sleephelp

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renrilin.health.R
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.FragmentSleepTabBinding
import com.renrilin.health.extend.s
import com.renrilin.health.network.result.SleepTabResult
import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.sleephelp.adapter.SleepTabAdapter
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM
import com.renrilin.health.ui.sleephelp.vm.SleepTabVM
import com.renrilin.health.util.SharePreferenceUtils

class FragmentSleepTab(val enterType: Int) : BaseFragment() {

    lateinit var mainViewModel: MainViewModel
    lateinit var sleepHomeVM: SleepHomeVM
    private lateinit var stepAdapter: SleepTabAdapter
    lateinit var binding: FragmentSleepTabBinding
    private lateinit var sleepTabVM: SleepTabVM
    /**
     * 0 is the first-time target choice, 1 the plan choice, 2 the history choice and 3 plan
     * generation; initView sets it before initData reads it.
     */
    private var state = 0
    /**
     * Set on cancel so the end callback, which also runs after a cancel, skips showing the plan.
     */
    private var isCancel = false
    /**
     * While true, onBackPressed consumes the back press.
     */
    private var generating = false
    /**
     * Holds just the plan item picked at step 1, because it is cleared before the add.
     */
    private val listSleepTab = mutableListOf<SleepTabResult>()
    var planCode = ""
    var historyCode = ""
    override fun getLayout(): View {
        binding = FragmentSleepTabBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MainViewModel and SleepHomeVM are scoped to the activity, so other fragments share them;
        // SleepTabVM belongs to this fragment alone.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        sleepTabVM = ViewModelProvider(this)[SleepTabVM::class.java]
        sleepHomeVM = ViewModelProvider(requireActivity())[SleepHomeVM::class.java]
    }

    override fun initView(view: View) {
        tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        // The stored value is read as a String, so both the default "0" and the text "null" count
        // as a first visit.
        val isFirstSleepMusic =
            SharePreferenceUtils.get(requireContext(), "is_first_sleep_music", "0") as String?

        state = if (isFirstSleepMusic == "null" || isFirstSleepMusic == "0") {
            0
        } else {
            1
        }
        (requireActivity() as MainFragmentActivity).setSelectedFragment(this)
        if (state == 0) {
            sleepTabVM.getSleepTab("mindful_target")
            ivBack.visibility = View.GONE
            // Nothing in the first-time path resets this, so back stays blocked until the screen
            // is left through producePlan.
            generating = true
        } else {
            binding.tvStepTitle.text = "您希望通过该计划收获"
            sleepTabVM.getSleepTab("mindful_plan")
            ivBack.setImageResource(R.drawable.ic_back_white24)
        }
        tvTitle.text = "欢迎来到dido睡眠!"
    }

    override fun initData(context: Context) {
        if (state == 0) {
            stepAdapter = SleepTabAdapter()
            val layoutManager = LinearLayoutManager(requireActivity())
            binding.rvStep.layoutManager = layoutManager
            binding.rvStep.adapter = stepAdapter

            stepAdapter.setOnItemChildClickListener { adapter, view, position ->
                sleepTabVM.targetTabList.value?.get(position)?.let {
                    sleepTabVM.saveUserMediainfo(it.code)
                }
            }

            sleepTabVM.targetTabList.observe(viewLifecycleOwner) {
                stepAdapter.setList(it)
            }
        } else {
            stepAdapter = SleepTabAdapter()
            val layoutManager = LinearLayoutManager(requireActivity())
            binding.rvStep.layoutManager = layoutManager
            binding.rvStep.adapter = stepAdapter

            stepAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                when (state) {
                    1 -> {
                        state = 2
                        // The code is taken from the plan LiveData at the tapped position while
                        // the adapter still shows that list.
                        planCode = sleepTabVM.planTabList.value?.get(position)?.code.toString()
                        binding.tvStepTitle.text = "您是否有过助眠练习经历?"
                        listSleepTab.clear()
                        // Keeps the chosen plan item before the adapter's data is replaced on the
                        // next line.
                        listSleepTab.add(stepAdapter.data[position])
                        binding.rvStep.layoutManager = LinearLayoutManager(requireActivity())
                        // historyTabList is a plain list, not LiveData, so it is pushed into the
                        // adapter directly.
                        stepAdapter.setList(sleepTabVM.historyTabList)
                    }

                    2 -> {
                        state = 3
                        binding.tvStepTitle.text = "正在为您生成定制计划，请稍候"
                        // The adapter now shows historyTabList, so the same position indexes it.
                        historyCode = sleepTabVM.historyTabList[position].code
                        sleepTabVM.saveFullUserMediainfo(planCode, historyCode)

                        // The cast requires the title's parent to be a LinearLayoutCompat.
                        val layoutParams = binding.tvStepTitle.layoutParams as LinearLayoutCompat.LayoutParams
                        layoutParams.leftMargin = 0 // 设置左边距为0
                        layoutParams.gravity = Gravity.CENTER // 设置居中
                        binding.tvStepTitle.layoutParams = layoutParams
                        binding.tvStepTitle.invalidate()
                        binding.llData.visibility = View.GONE
                        binding.llProgress.visibility = View.VISIBLE
                        // Listeners are attached before start() so onAnimationStart resets
                        // isCancel for this run.
                        addAnimationListener()
                        addProgressListener()
                        generating = true
                        // 10 * 1000 ms gives a ten-second run.
                        binding.circleProgress.setDuration((10 * 1000).toLong())
                        binding.circleProgress.setUserAccelerateDecelerate(true) //起始慢，中间快，后面慢
                        binding.circleProgress.start()
                    }
                }
            }

            sleepTabVM.planTabList.observe(viewLifecycleOwner) {
                stepAdapter.setList(it)
            }
        }
        sleepTabVM.producePlan.observe(viewLifecycleOwner) {
            // State 0 means the first-time path finished: the flag is stored, the plan loads in
            // the shared SleepHomeVM, and the screen switches. Any other state loads the plan in
            // SleepTabVM, whose musicPlan is observed once the animation ends.
            if (state == 0) {
                SharePreferenceUtils.put(
                    MyApplication.getInstance(),
                    "is_first_sleep_music",
                    "1"
                )
                sleepHomeVM.getMusicPlan_2()
                // The back stack is cleared before the main type switches, so the onboarding
                // screens are not returned to.
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null)
                mainViewModel.fragmentMainTypeData.value = FragmentMainType.FRAGMENT_SLEEP_HOME
            } else {
                sleepTabVM.getMusicPlan_2()
            }
        }
    }

    private fun addProgressListener() {
        binding.circleProgress.setOnProgressListener { progress: Int ->
            binding.txtProgress.text = progress.s
        }
    }

    private fun addAnimationListener() {
        binding.circleProgress.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                isCancel = false
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                isCancel = true
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // An end that follows a cancel leaves the progress view in place and shows no
                // plan.
                if (!isCancel) {
                    generating = false
                    binding.tvStepTitle.text = "您的定制助眠计划已生成"
                    ivBack.visibility = View.GONE
                    binding.llProgress.visibility = View.GONE
                    binding.llPlan.visibility = View.VISIBLE
                    // The musicPlan observer is registered only after a completed animation, so
                    // plan data is rendered once the plan layout is visible.
                    sleepTabVM.musicPlan.observe(
                        viewLifecycleOwner,
                        FragmentSleepTabAddAnimationListenerOnAnimationEndClosure1x1(this@FragmentSleepTab)
                    )
                }
            }
        })
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press and keeps the user on the generating screen.
        return if (generating) true else super.onBackPressed()
    }

    override fun onDestroy() {
        (requireActivity() as MainFragmentActivity).setSelectedFragment(null)
        super.onDestroy()
        // Cancelling triggers onAnimationCancel, which sets isCancel, so the end callback that
        // follows skips the plan UI.
        binding.circleProgress.cancel()
    }
}
