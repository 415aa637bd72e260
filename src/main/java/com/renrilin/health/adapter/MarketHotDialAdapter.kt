/*
 * Shows market themes in item_my_dial rows sized by dial shape. mIsRectangle is fixed at
 * construction and makes every image 94 by 156 dp, or 94 by 94 dp when false. GlideUtil loads the
 * thumbnail, and a theme whose vipFree is 1 gets a VIP badge and a start-aligned name.
 */
package com.renrilin.health.adapter

import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemMyDialBinding
import com.renrilin.health.network.result.GetMarketThemeListResult
import com.renrilin.health.util.GlideUtil

/**
 *  desc   : 精品界面适配器
 */
class MarketHotDialAdapter(private var mIsRectangle: Boolean) :
    BaseDidoQuickAdapter<GetMarketThemeListResult.DataDao.RowsDao, BaseDidoDataBindingHolder<ItemMyDialBinding>>(
        R.layout.item_my_dial
    ) {
    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemMyDialBinding>,
        item: GetMarketThemeListResult.DataDao.RowsDao?
    ) {
        holder.getView<TextView>(R.id.tv_name).text = item?.name

        val model = holder.getView<AppCompatImageView>(R.id.iv_image)
        // The params are changed in place, then assigned back so the view requests a new layout;
        // only width and height change.
        val layoutParams = model.layoutParams
        if (mIsRectangle) {
            layoutParams.width = SizeUtils.dp2px(94f)
            layoutParams.height = SizeUtils.dp2px(156f)
        } else {
            layoutParams.width = SizeUtils.dp2px(94f)
            layoutParams.height = SizeUtils.dp2px(94f)
        }
        model.layoutParams = layoutParams
        // Skips the image load when the item or its thumbnail is null, leaving the view as it was.
        if (item?.thumbnail != null) {
            GlideUtil.loadRoundedImg(
                context,
                item.isLoadGif,
                item.thumbnail!!,
                model
            )
        }
        // Elvis binds tighter than ==, so this reads (vipFree ?: 0) == 1: a null item or vipFree
        // gives 0 and false, and 2 also gives false; only 1 gives true.
        val isShowTip = item?.vipFree ?: 0 == 1
        if (isShowTip) {
            holder.getView<TextView>(R.id.tv_name).gravity = Gravity.START
        } else {
            holder.getView<TextView>(R.id.tv_name).gravity = Gravity.CENTER
        }
        // setGone hides on true, so the badge shows only when vipFree is 1, matching the
        // start-aligned name.
        holder.setGone(R.id.iv_vip, !isShowTip)
    }

}
