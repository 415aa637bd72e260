/*
 * Reads a BMI and a body fat percentage from the intent extras and shows each as a number, a level
 * word and a marker position on a four-part scale. level counts how many of the three limits a
 * value reaches, and that count picks the word. scalePercent maps the value to 0..1, so the three
 * limits sit at a quarter, a half and three quarters.
 */
package com.renrilin.health.ui.plan

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.renrilin.health.R
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.ActivityBmiDetailBinding
import com.renrilin.health.util.DidoUserManager

/**
 * BMI and body fat of the user: each value, its level (偏瘦/正常/偏胖/肥胖 or 偏低/正常/偏高/过高) and its place on a
 * four-part scale between the level limits.
 */
class ActivityBmiDetail : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBmiDetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        mBinding = binding
        setContentView(binding.root)
        initImmersionBar(0, ContextCompat.getColor(this, R.color.app_bg))
        binding.onClick = object : OnClickEvent() {
            override fun singleClick(v: View?) {
                finish()
            }
        }
        binding.tvTitle.text = "BMI与体脂率"
        // A missing or non-numeric extra becomes 0.0, which lands at the lowest level and at 0 on
        // the scale.
        val bmi = (intent.extras?.get("bmi") as? Number)?.toDouble() ?: 0.0
        val bodyFat = (intent.extras?.get("body_fat") as? Number)?.toDouble() ?: 0.0
        val male = DidoUserManager.getInstance().user?.sex == 1
        val bmiLimits = doubleArrayOf(18.5, 24.0, 28.0)
        // Only sex 1 gets the first set of body fat limits. Any other value, or no user at all,
        // gets the second set.
        val fatLimits = if (male) doubleArrayOf(10.0, 20.0, 25.0) else doubleArrayOf(20.0, 30.0, 35.0)

        binding.bmi = String.format("%.1f", bmi)
        binding.bmip = scalePercent(bmi, bmiLimits)
        binding.includeSeekbarBmi.one = "18.5"
        binding.includeSeekbarBmi.two = "24.0"
        binding.includeSeekbarBmi.three = "28.0"
        binding.tvBmiTag.text = arrayOf("偏瘦", "正常", "偏胖", "肥胖")[level(bmi, bmiLimits)]

        binding.bodyfat = String.format("%.1f%%", bodyFat)
        binding.bodyfatp = scalePercent(bodyFat, fatLimits)
        binding.includeSeekbarBodyFat.one = "${fatLimits[0].toInt()}%"
        binding.includeSeekbarBodyFat.two = "${fatLimits[1].toInt()}%"
        binding.includeSeekbarBodyFat.three = "${fatLimits[2].toInt()}%"
        binding.tvBodyFatTag.text = arrayOf("偏低", "正常", "偏高", "过高")[level(bodyFat, fatLimits)]
    }

    /**
     * A value equal to a limit counts as reaching it. BMI 24.0 reaches both 18.5 and 24.0, giving
     * 2, which picks the third word.
     */
    private fun level(value: Double, limits: DoubleArray) = limits.count { value >= it }

    /** Position 0..1 on a scale of four equal parts split at the three limits. */
    private fun scalePercent(value: Double, limits: DoubleArray): Float {
        val low = limits[0] - (limits[1] - limits[0])
        val high = limits[2] + (limits[2] - limits[1])
        val bounds = doubleArrayOf(low, limits[0], limits[1], limits[2], high)
        val v = value.coerceIn(low, high)
        // For BMI the bounds are 13, 18.5, 24, 28 and 32. A BMI of 22 falls in part 1 and gives (1
        // + 3.5 / 5.5) / 4, about 0.41. Anything above 32 is clamped and gives 1.
        val part = (0 until 4).first { v <= bounds[it + 1] || it == 3 }
        return ((part + (v - bounds[part]) / (bounds[part + 1] - bounds[part])) / 4).toFloat()
    }
}
