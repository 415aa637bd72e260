/*
 * Shows market dial themes in item_dial rows with a change button. The name goes to tv_name, Glide
 * loads the thumbnail with 20 px rounded corners, and taps on tv_change reach the child click
 * listener.
 */
package com.renrilin.health.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemDialBinding
import com.renrilin.health.network.result.GetDeviceDialThemeItem

/**
 *  desc   : 表盘市场适配器
 */
class MarketDialAdapter :
    BaseDidoQuickAdapter<GetDeviceDialThemeItem.ThemeVO, BaseDidoDataBindingHolder<ItemDialBinding>>(
        R.layout.item_dial
    ) {
    init {
        // Registering tv_change lets the listener learn the tapped row's position and so which
        // theme was picked.
        addChildClickViewIds(R.id.tv_change)
    }

    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemDialBinding>,
        item: GetDeviceDialThemeItem.ThemeVO?
    ) {
        // A null item sets empty text, and the null Glide model counts as a failed load, so the
        // row does not keep the old picture.
        holder.getView<TextView>(R.id.tv_name).text = item?.name
        //设置图片圆角角度
        val roundedCornersTransformation = RoundedCorners(20)
        val options =
            RequestOptions.bitmapTransform(roundedCornersTransformation)
        // The rounded-corner options are rebuilt on every bind; the radius is the same each time.
        Glide.with(context).load(item?.thumbnail).apply(options)
            .into(holder.getView<ImageView>(R.id.iv_image));
    }

}
