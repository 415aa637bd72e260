/*
 * Fills layout_music_exclusive_xin cells with a MediaInfoVO name and small image, and shifts the
 * name right by a margin. The margin is worked out once from the screen width when the adapter is
 * built, and every bind reapplies that same margin to the name view's FrameLayout params.
 */
package com.renrilin.health.ui.sleephelp.adapter

import android.content.Context
import android.graphics.Paint
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.LayoutMusicExclusiveXinBinding
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.GlideUtil

class SleepExclusiveMusicAdapter(context: Context) :
    BaseDidoQuickAdapter<MediaInfoVO,BaseDidoDataBindingHolder<LayoutMusicExclusiveXinBinding>>(
        R.layout.layout_music_exclusive_xin
    ) {
    var leftMargin: Int = 0
    init {
        Paint().setTextSize(AppUtil.dp2px(context,13).toFloat())
        val screenWidth = AppUtil.getScreenWidth(context)
        // In integer math this takes a third of the screen width less 60dp, subtracts 70dp and
        // halves the result. For example, a width of 1080 with 60dp and 70dp at 180 and 210 px
        // gives (900/3 - 210) / 2 = 45.
        leftMargin =
            ((screenWidth - AppUtil.dp2px(context, 60)) / 3 - AppUtil.dp2px(context, 70)) / 2
    }

    override fun convert(holder: BaseDidoDataBindingHolder<LayoutMusicExclusiveXinBinding>, item: MediaInfoVO?) {
        holder.setText(R.id.tv_name, item?.name)
        GlideUtil.loadImg(context,item?.smallImgUrl, holder.getView<ImageView>(R.id.iv_pic))
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
        // The cast needs tv_name to sit directly inside a FrameLayout; any other parent type
        // throws ClassCastException.
        val param = tvName.layoutParams as FrameLayout.LayoutParams
        param.leftMargin = leftMargin
        tvName.layoutParams = param
    }


    private fun formatDuration(duration: Int): String {
        // Splits seconds into whole minutes and the remainder, so 125 gives 2分5秒.
        val min = duration / 60
        val sec = duration % 60
        return min.toString() + "分" + sec.toString() + "秒"
    }

    fun dpToPx(dp: Float): Float {
        // Scales dp by display density, so 15 at density 3 gives 45.
        return dp * context.resources.displayMetrics.density
    }

}
