/*
 * Screen for custom watch dials: callers open it through the static starter, and onCreate inflates
 * the view binding, sets it as the content, then runs the view and data setup steps, which are
 * empty.
 */
package com.renrilin.health.ui.market

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.databinding.ActCustomDialBinding

class CustomDialActivity : BaseActivity() {

    companion object{
        @JvmStatic
        fun startCustomDialActivity(context: Context){
            var i = Intent(context,CustomDialActivity::class.java)
            context.startActivity(i)
        }
    }

    /**
     * Assigned in onCreate; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: ActCustomDialBinding


    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActCustomDialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    private fun initView(){

    }

    private fun initData(){

    }
}
