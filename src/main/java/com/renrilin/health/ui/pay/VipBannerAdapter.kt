/*
 * Feeds a banner carousel with local images. Each list element is a drawable resource id, and
 * every page inflates ItemVipPicBinding and shows that drawable in ivPic.
 */
package com.renrilin.health.ui.pay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrilin.health.databinding.ItemVipPicBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * The membership benefit cards, one drawable each.
 */
class VipBannerAdapter(list: List<Int>) : BannerAdapter<Int, VipBannerAdapter.PicHolder>(list) {

    class PicHolder(val binding: ItemVipPicBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the holder's view itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PicHolder =
        PicHolder(ItemVipPicBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindView(holder: PicHolder, data: Int, position: Int, size: Int) {
        holder.binding.ivPic.setImageResource(data)
    }
}
