/*
 * Binds music plan items into sleep plan rows, each with a background image loaded through the
 * application context, a name, a subtitle and a badge driven by the adapter-wide isVip flag. The
 * adapter also keeps the hosting activity, which the blur setup needs both for its window and for
 * RenderScript.
 */
package com.renrilin.health.adapter

import android.view.ViewGroup
import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoViewHolder
import com.renrilin.health.network.result.MusicPlanResultItem
import com.renrilin.health.util.GlideUtil
import androidx.fragment.app.FragmentActivity
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

class SleepPlanAdapter(mContext: FragmentActivity) :
    BaseDidoQuickAdapter<MusicPlanResultItem, BaseDidoViewHolder>(
        R.layout.item_sleep_plan
    ) {
    /**
     * Applies to every row, and a change affects rows only when they are bound again.
     */
    var isVip=false
    var mContext: FragmentActivity = mContext

    override fun convert(holder: BaseDidoViewHolder, data: MusicPlanResultItem) {
        GlideUtil.loadImg(
            mContext.applicationContext,
            data.limgUrl,
            holder.getView(R.id.iv_bg)
        )
        holder.setText(R.id.txt_name,data.name)
        holder.setText(R.id.txt_des,data.subName)
        // The badge is hidden when isVip is true and shown when it is false.
        holder.setGone(R.id.iv_is_vip,isVip)
    }

    /**
     * Blurs what lies behind blurView, using the activity's content view as the source with a
     * radius of 20. The window background is used as the frame clear drawable, so a root layout
     * without its own background still has one under the blur.
     */
    private fun initBlurView(blurView:BlurView ) {

        val radius = 20f

        //Activity's root View
        val decorView = mContext.window.findViewById<ViewGroup>(android.R.id.content)

        //set background, if your root layout doesn't have one
        val windowBackground = mContext.window.decorView.background

        blurView.setupWith(decorView, RenderScriptBlur(mContext))
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(radius)


    }


}
