/*
 * Shows BMI, body fat and muscle values in a three-column row, each column on a faint
 * top-to-bottom colour-to-white gradient. The constructor fixes horizontal orientation and a
 * weight sum of 3. initView then inflates the child layout into this view and looks up the blocks
 * and value fields. setHealthData only writes text into the fields found there.
 */
package com.renrilin.health.widget.itemView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.renrilin.health.R

class BodyComponentItemView : LinearLayout {
    private lateinit var leftBlock: LinearLayout
    private lateinit var middleBlock: LinearLayout
    private lateinit var rightBlock: LinearLayout
    private lateinit var tvBmiV:TextView
    private lateinit var tvBodyFatV:TextView
    private lateinit var tvMuscleV:TextView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = HORIZONTAL
        weightSum = 3f
        initView(context)
    }

    private fun initView(context: Context) {
        // attachToRoot true adds the inflated views directly under this layout, which is why
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_item_body_component, this, true)
        leftBlock = findViewById(R.id.left_block)
        middleBlock = findViewById(R.id.middle_block)
        rightBlock = findViewById(R.id.right_block)
        tvBmiV = findViewById(R.id.tv_bmi_v)
        tvBodyFatV = findViewById(R.id.tv_body_fat_v)
        tvMuscleV = findViewById(R.id.tv_muscle_v)

        val leftDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor("#FFA184D9"),
                Color.parseColor("#FFFFFFFF")
            )
        )
        // Alpha 50 of 255 leaves each gradient at roughly a fifth opacity.
        leftDrawable.alpha = 50
        val middleDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor("#FFF4B959"),
                Color.parseColor("#FFFFFFFF")
            )
        )
        middleDrawable.alpha = 50
        val rightDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#FF84D9C3"), Color.parseColor("#FFFFFFFF"))
        )
        rightDrawable.alpha = 50


        leftBlock.background = leftDrawable
        middleBlock.background = middleDrawable
        rightBlock.background = rightDrawable

    }

    /**
     * Strings are shown as given, with no formatting or unit added.
     */
    fun setHealthData(bmi: String, bodyFat: String, muscle: String) {
        tvBmiV.text = bmi
        tvBodyFatV.text = bodyFat
        tvMuscleV.text = muscle
    }
}
