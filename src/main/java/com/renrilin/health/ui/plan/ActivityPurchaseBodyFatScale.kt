/*
 * A screen that only inflates its layout binding and shows it; initView and initData are called
 * after setContentView but have empty bodies.
 */
package com.renrilin.health.ui.plan

import android.os.Bundle
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.databinding.ActivityPurchaseBodyFatScaleBinding

/**
 * 购买智能体脂称
 */
class ActivityPurchaseBodyFatScale : BaseActivity() {

    private lateinit var binding: ActivityPurchaseBodyFatScaleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initBinding must run first because binding is lateinit and binding.root is read next.
        initBinding()
        setContentView(binding.root)
        initView()
        initData()
    }

    private fun initBinding() {
        binding = ActivityPurchaseBodyFatScaleBinding.inflate(layoutInflater)
    }

    private fun initView() {

    }

    private fun initData() {

    }
}
