/*
 * Binds market theme rows into dial tiles, each showing the row's name and its thumbnail, loaded
 * rounded through GlideUtil and passed isLoadGif. The constructor flag fixes one tile shape for
 * the whole adapter, and that shape is applied to the image view on every bind.
 */
package com.renrilin.health.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemMyDialBinding
import com.renrilin.health.network.result.GetMarketThemeListResult
import com.renrilin.health.util.GlideUtil

class MyDialAdapter(private val mIsRectangle: Boolean) :
    BaseDidoQuickAdapter<GetMarketThemeListResult.DataDao.RowsDao, BaseDidoDataBindingHolder<ItemMyDialBinding>>(
        R.layout.item_my_dial
    ) {
    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemMyDialBinding>,
        item: GetMarketThemeListResult.DataDao.RowsDao?
    ) {
        val tvName:TextView = holder.getView(R.id.tv_name)
        tvName.text = item?.name
        val ivImage: AppCompatImageView =
            holder.getView(R.id.iv_image)
        val layoutParams = ivImage.layoutParams
        // Rectangular dials get a 94 by 156 dp image and others a 94 by 94 dp square, so only the
        // height differs.
        if (mIsRectangle) {
            layoutParams.width = SizeUtils.dp2px(94f)
            layoutParams.height = SizeUtils.dp2px(156f)
        } else {
            layoutParams.width = SizeUtils.dp2px(94f)
            layoutParams.height = SizeUtils.dp2px(94f)
        }
        // Assigning the params back makes the view request a new layout with the changed size.
        ivImage.layoutParams = layoutParams
        // With no thumbnail no load is started, and the image view keeps whatever it showed
        // before.
        item?.thumbnail?.let {
            GlideUtil.loadRoundedImg(
                context,
                item.isLoadGif,
                it,
                ivImage
            )
        }
    }
}
