/*
 * Fills each sleep status row with a label and a coloured marker, chosen by two keys: the
 * adapter-wide sleepType, which the caller sets before binding, and the item's own level. In every
 * type, levels 1, 2 and 3 map to blue, orange and red backgrounds, while the label wording depends
 * on the type. The detail tip, count and percentage tip are copied from the item whatever the type
 * or level.
 */
package com.renrilin.health.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemSleepQualityBinding
import com.renrilin.health.ui.sleep.SleepStatusBean

/**
 * One instance describes one metric at a time, since sleepType is shared by all rows. Changing it
 * only affects rows bound after the change.
 */
class SleepStatisticsStatusAdapter :
    BaseDidoQuickAdapter<SleepStatusBean, BaseDidoDataBindingHolder<ItemSleepQualityBinding>>(R.layout.item_sleep_quality) {
    // 1：整体睡眠质量 2：入睡耗时  3： 入睡时间
    var sleepType = 0
    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemSleepQualityBinding>,
        item: SleepStatusBean
    ) {
        // sleepType starts at 0, which matches no branch, so until it is set to 1, 2 or 3 the
        // status text and marker are not written here. A recycled row then keeps whatever its
        // earlier binding left. The same happens for an item level outside 1 to 3.
        when (sleepType) {
            // Overall quality is graded good, average or poor, with the colour worsening from blue
            // to red.
            1 -> when (item.level) {
                1 -> {
                    holder.getView<TextView>(R.id.tv_status).text = "很好"
                    holder.getView<AppCompatImageView>(R.id.iv_item).background =
                        ContextCompat.getDrawable(context, R.drawable.ll_radius_bg_blue_shape)
                }

                2 -> {
                    holder.getView<TextView>(R.id.tv_status).text = "一般"
                    holder.getView<AppCompatImageView>(R.id.iv_item).background =
                        ContextCompat.getDrawable(context, R.drawable.ll_radius_bg_orange_shape)
                }

                3 -> {
                    holder.getView<TextView>(R.id.tv_status).text = "很差"
                    holder.getView<AppCompatImageView>(R.id.iv_item).background =
                        ContextCompat.getDrawable(context, R.drawable.ll_radius_bg_red_shape)
                }
            }

            // For time taken to fall asleep, only level 1 is normal. Level 2 means too short and
            // level 3 too long, so the colour follows the level number rather than the direction
            // of the deviation.
            2 -> when (item.level) {
                1 -> {
                    holder.getView<TextView>(R.id.tv_status).text = "正常"
                    holder.getView<AppCompatImageView>(R.id.iv_item).background =
                        ContextCompat.getDrawable(context, R.drawable.ll_radius_bg_blue_shape)
                }

                2 -> {
                    holder.getView<TextView>(R.id.tv_status).text = "较短"
                    holder.getView<AppCompatImageView>(R.id.iv_item).background =
                        ContextCompat.getDrawable(context, R.drawable.ll_radius_bg_orange_shape)
                }

                3 -> {
                    holder.getView<TextView>(R.id.tv_status).text = "较长"
                    holder.getView<AppCompatImageView>(R.id.iv_item).background =
                        ContextCompat.getDrawable(context, R.drawable.ll_radius_bg_red_shape)
                }
            }

            // For the time of falling asleep, level 2 means earlier than normal and level 3 later.
            3 -> when (item.level) {
                1 -> {
                    holder.getView<TextView>(R.id.tv_status).text = "正常"
                    holder.getView<AppCompatImageView>(R.id.iv_item).background =
                        ContextCompat.getDrawable(context, R.drawable.ll_radius_bg_blue_shape)
                }

                2 -> {
                    holder.getView<TextView>(R.id.tv_status).text = "较早"
                    holder.getView<AppCompatImageView>(R.id.iv_item).background =
                        ContextCompat.getDrawable(context, R.drawable.ll_radius_bg_orange_shape)
                }

                3 -> {
                    holder.getView<TextView>(R.id.tv_status).text = "较晚"
                    holder.getView<AppCompatImageView>(R.id.iv_item).background =
                        ContextCompat.getDrawable(context, R.drawable.ll_radius_bg_red_shape)
                }
            }
        }
        holder.getView<TextView>(R.id.tv_status_detail).text = item.statusTip
        // The count is shown in its plain string form, so 7 becomes "7", with no formatting or
        // unit added here.
        holder.getView<TextView>(R.id.tv_status_value).text = item.count.toString()
        holder.getView<TextView>(R.id.tv_status_detail_value).text = item.percentageTip
    }
}
