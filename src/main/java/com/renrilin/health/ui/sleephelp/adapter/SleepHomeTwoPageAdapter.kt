/*
 * Shows one looping video row per URL string in itemDataList. Each holder takes its
 * MultPlayerGSYVideoPlayer from the inflated layout and receives the adapter's type when created.
 * Each bind loads the URL into the player unless it is already playing, applies the same
 * fullscreen and touch settings, and starts playback. A callback keeps fullKey in step with
 * fullscreen entry and exit. itemDataList must be non-null before counts or binds are requested,
 * and setListData replaces it and redraws every row.
 */
package com.renrilin.health.ui.sleephelp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.renrilin.health.R
import com.renrilin.health.widget.MultPlayerGSYVideoPlayer
import kotlin.random.Random

class SleepHomeTwoPageAdapter(private var context: Context?, var itemDataList: MutableList<String>?, val type: Int) : RecyclerView.Adapter<SleepHomeTwoPageAdapter.RecyclerItemNormalHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemNormalHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_sleep_home_page, parent, false)
        // The context!! throws NullPointerException if the adapter was built or left with a null
        // context.
        return RecyclerItemNormalHolder(context!!, view, type)
    }

    override fun onBindViewHolder(holder: RecyclerItemNormalHolder, position: Int) {
        holder.recyclerBaseAdapter = this
        holder.onBind(position, itemDataList!![position])
    }

    override fun getItemCount(): Int {
        // The !! means a null list throws here instead of showing zero rows.
        return itemDataList!!.size
    }

    fun setListData(data: MutableList<String>?) {
        itemDataList = data
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same view type, so all holders come from one pool and can be
        // reused for any row.
        return 1
    }
    open class RecyclerItemNormalHolder(var context: Context, view: View,type:Int): RecyclerView.ViewHolder(view) {
        var gsyVideoPlayer:MultPlayerGSYVideoPlayer
        /**
         * Holds the literal string "null" while not fullscreen, and the player's key while
         * fullscreen.
         */
        private var fullKey: String = "null"
        var recyclerBaseAdapter: RecyclerView.Adapter<RecyclerItemNormalHolder>? = null

        companion object {
            val TAG = "ViewPage2List"
        }

        init {
            gsyVideoPlayer = view.findViewById(R.id.multi_video_player)
            gsyVideoPlayer.type = type
        }

        fun onBind(position: Int, videoModel:String?) {
            gsyVideoPlayer.setPlayTag(TAG)
            // Each bind draws a fresh random play position, so it does not follow the adapter
            // position.
            gsyVideoPlayer.setPlayPosition(Random.nextInt())
            // Skipping setUp while the player is in a playing state keeps a rebind from resetting
            // a running video; a null URL also skips it.
            if (!gsyVideoPlayer.currentPlayer.isInPlayingState && videoModel!=null) {
                gsyVideoPlayer.setUp(videoModel, true, null, null, "测试视频")
            }

            gsyVideoPlayer.isRotateViewAuto = true
            gsyVideoPlayer.isLockLand = true
            gsyVideoPlayer.isReleaseWhenLossAudio = false
            gsyVideoPlayer.isShowFullAnimation = true
            gsyVideoPlayer.setIsTouchWiget(false)
            gsyVideoPlayer.setNeedLockFull(true)
            gsyVideoPlayer.isLooping = true
            gsyVideoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    fullKey = "null"
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    fullKey = gsyVideoPlayer.key
                }

                override fun onAutoComplete(url: String?, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                }
            })
            // This runs on every bind, including when setUp was skipped above.
            gsyVideoPlayer.startPlayLogic()
        }
    }

}
