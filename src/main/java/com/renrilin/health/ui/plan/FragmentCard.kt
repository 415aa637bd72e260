/*
 * Shows one recipe as a tappable image card. The recipe arrives as the Parcelable "data" argument.
 * initView reads that argument, loads its image URL with Glide, and on a tap opens
 * ActivityRecipeDetail with the same object. If the argument is missing, data stays null, and both
 * the image load and the detail intent get null.
 */
package com.renrilin.health.ui.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.FragmentCardBinding
import com.renrilin.health.network.result.GetRecipeListResult
import com.renrilin.health.util.GlideUtil

class FragmentCard : BaseFragment() {

    lateinit var binding: FragmentCardBinding
    var data: GetRecipeListResult.DataDTO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayout(): View {
        // binding is assigned here and read by initView, so this inflation has to happen before
        // initView runs.
        binding = FragmentCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(view: View) {
        data = arguments?.getParcelable("data")
        GlideUtil.loadImg(binding.ivImg, data?.imgUrl, binding.ivImg)
        // OnClickEvent routes taps through singleClick.
        binding.ivImg.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                startActivity(
                    Intent(
                        context,
                        ActivityRecipeDetail::class.java
                    ).putExtra("data", data)
                )
            }
        })
    }

    override fun initData(context: Context) {

    }
}
