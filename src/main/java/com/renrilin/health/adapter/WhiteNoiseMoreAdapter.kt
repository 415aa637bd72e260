/*
 * Fills the extended white-noise list. Each media entry is data-bound, its small image is loaded
 * into the background view, and a playing animation is started or stopped according to the entry's
 * showAnim flag.
 */
package com.renrilin.health.adapter

import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder
import com.renrilin.health.databinding.ItemWhiteNoiseMoreBinding
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.util.GlideUtil

class WhiteNoiseMoreAdapter :
    BaseDidoQuickAdapter<MediaInfoVO, BaseDidoDataBindingHolder<ItemWhiteNoiseMoreBinding>>(R.layout.item_white_noise_more) {

    /**
     * Registers the use button and the card as clickable children, so taps on either are reported
     * through the base adapter's child click listener instead of the row click.
     */
    init {
        addChildClickViewIds(R.id.txt_use)
        addChildClickViewIds(R.id.card_view)
    }

    override fun convert(
        holder: BaseDidoDataBindingHolder<ItemWhiteNoiseMoreBinding>,
        item: MediaInfoVO
    ) {
        val binding = holder.dataBinding
        binding.data = item
        binding.executePendingBindings()
        GlideUtil.loadImg(context, item.smallImgUrl, holder.getView<ImageView>(R.id.iv_bg))
        val ivPlay = holder.getView<LottieAnimationView>(R.id.iv_playing)
        // Because rows are recycled, the animation is cancelled explicitly when showAnim is false.
        // Without that, a reused row would keep playing the previous item's animation.
        if (item.showAnim) {
            ivPlay.playAnimation()
        } else {
            ivPlay.cancelAnimation()
        }
    }

}
