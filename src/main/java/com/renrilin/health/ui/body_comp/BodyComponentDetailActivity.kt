/*
 * Builds the detail screen for one body composition record handed over in the intent's "data"
 * extra. rows turns the record into ten fixed rows, and a footer holds the health card fed from
 * the healthLevel extras. The card then gets VIP and free-trial flags from MainViewModel and
 * question tags from HealthViewModel, whose load starts at the end of onCreate.
 */
package com.renrilin.health.ui.body_comp

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrilin.health.R
import com.renrilin.health.adapter.BodyCompDetailListAdapter
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.bean.BodyCompDetailItemBean
import com.renrilin.health.databinding.ActivityBodyComponentDetailBinding
import com.renrilin.health.databinding.ItemBodyComponentDetailFooterBinding
import com.renrilin.health.network.result.BaseCardData
import com.renrilin.health.network.result.GetBodyDataListResult
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.ai_health.HealthViewModel

/**
 * One body composition measurement in detail: a row per component (share, mass, level) in the day's colour, and
 * the day's AI health card below.
 */
class BodyComponentDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityBodyComponentDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBodyComponentDetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        mBinding = binding
        setContentView(binding.root)
        initImmersionBar(0, ContextCompat.getColor(this, R.color.app_bg))
        binding.includeTitle.tvTitle.text = "身体成分详情"
        binding.includeTitle.ivBack.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                finish()
            }
        })
        // Without the record the screen stops here, keeping only the title and back button, with
        // no list, card or loads.
        val data = intent.getParcelableExtra<GetBodyDataListResult.DataDao.RespVOSDao>("data") ?: return
        // A missing or empty colour extra falls back to #333333. The same colour tints every row
        // and the card.
        val color = intent.getStringExtra("color").takeUnless { it.isNullOrEmpty() } ?: "#333333"
        binding.tvDate.text = data.detectionDateTime
        val adapter = BodyCompDetailListAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter.setList(rows(data, color))

        val footer = ItemBodyComponentDetailFooterBinding.inflate(layoutInflater)
        adapter.addFooterView(footer.root)
        val card = BaseCardData().apply {
            // The card takes its level and texts from extras, not from the record. A missing
            // healthLevel reads as 0.
            healthLevel = intent.getIntExtra("healthLevel", 0)
            healthLevelResult = intent.getStringExtra("healthLevelResult")
            healthLevelDesc = intent.getStringExtra("healthLevelDesc")
            this.color = color
        }
        footer.includeCard.setMode(HealthViewModel.MODE_BODY_COMP)
        // The record's own time goes to the card before refreshData runs.
        footer.includeCard.setQueryDate(data.detectionDateTime)
        footer.includeCard.refreshData(card)
        // Both view models are scoped to this activity, so they are fresh instances here, not the
        // ones of the screen that opened it.
        val mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        mainViewModel.isVipLD.observe(this) { footer.includeCard.setVip(it) }
        mainViewModel.isFreeTrialLD.observe(this) { footer.includeCard.setFreeTrial(it) }
        val healthViewModel = ViewModelProvider(this)[HealthViewModel::class.java]
        // Tags arrive through qustionListResultLD once getList below answers.
        healthViewModel.qustionListResultLD.observe(this) { footer.includeCard.refreshTag(it) }
        healthViewModel.getList(HealthViewModel.MODE_BODY_COMP)
    }

    private fun rows(d: GetBodyDataListResult.DataDao.RespVOSDao, color: String): List<BodyCompDetailItemBean> {
        // One decimal for every number, e.g. 22.46 becomes "22.5".
        fun f(v: Float) = String.format("%.1f", v)
        // Rows appear in this fixed order. BMI, 去脂体重 and 基础代谢 pass an empty second field, and a
        // null description becomes empty. Units are kg, except the unitless BMI and kcal for 基础代谢.
        return listOf(
            BodyCompDetailItemBean("BMI", "", f(d.bmi), d.bmiDesc.orEmpty(), "", color),
            BodyCompDetailItemBean("体脂", f(d.bodyFatRate), f(d.fatRate), d.bodyFatRateDesc.orEmpty(), "kg", color),
            BodyCompDetailItemBean("去脂体重", "", f(d.ffm), d.ffmDesc.orEmpty(), "kg", color),
            BodyCompDetailItemBean("肌肉", f(d.muscleRate), f(d.muscleMass), d.muscleRateDesc.orEmpty(), "kg", color),
            BodyCompDetailItemBean("皮下脂肪", f(d.subcutaneousFat), f(d.subcutaneous), d.subcutaneousFatDesc.orEmpty(), "kg", color),
            BodyCompDetailItemBean("水分", f(d.waterContent), f(d.bodyWater), d.bodyWaterDesc.orEmpty(), "kg", color),
            BodyCompDetailItemBean("骨骼肌", f(d.skeletalMuscleRate), f(d.skeletalMuscle), d.skeletalMuscleRateDesc.orEmpty(), "kg", color),
            BodyCompDetailItemBean("骨量", f(d.boneRate), f(d.boneMass), d.boneMassDesc.orEmpty(), "kg", color),
            BodyCompDetailItemBean("蛋白质", f(d.proteinProportion), f(d.proteinMass), d.proteinProportionDesc.orEmpty(), "kg", color),
            BodyCompDetailItemBean("基础代谢", "", f(d.basalMetabolicRate), d.basalMetabolicRateDesc.orEmpty(), "kcal", color)
        )
    }
}
