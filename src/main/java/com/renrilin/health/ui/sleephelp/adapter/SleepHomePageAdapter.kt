/*
 * Feeds a list of SleepMusicEffectItem into full-page rows, each holding a
 * MultPlayerGSYVideoPlayer set up with the adapter's type. Binding stores the adapter in the
 * holder and then calls onBind. onBind tags the player, loads the item's first video if the player
 * is idle, applies looping and fullscreen options, registers callbacks and starts playback.
 * setListData swaps the list and rebinds every row, and fullKey tracks the player key while it is
 * fullscreen.
 */
package com.renrilin.health.ui.sleephelp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.renrilin.health.R
import com.renrilin.health.network.result.SleepMusicEffectItem
import com.renrilin.health.widget.MultPlayerGSYVideoPlayer
import kotlin.random.Random

class SleepHomePageAdapter(private var context: Context?, private var itemDataList: List<SleepMusicEffectItem>?, val type:Int) :
    RecyclerView.Adapter<SleepHomePageAdapter.RecyclerItemNormalHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemNormalHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.fragment_sleep_home_page, parent, false)
        // context must be non-null here; the holder keeps it and passes type to the player once,
        // when the holder is created.
        return RecyclerItemNormalHolder(context!!,view,type)
    }

    override fun onBindViewHolder(holder: RecyclerItemNormalHolder, position: Int) {
        holder.recyclerBaseAdapter = this
        // itemDataList must be non-null, and the item at position is passed on to the holder
        // unchanged.
        holder.onBind(position,itemDataList!![position])
    }

    override fun getItemCount(): Int {
        return itemDataList!!.size
    }

    fun setListData(data:List<SleepMusicEffectItem>?) {
        itemDataList = data
        // A null list is accepted here, but the next getItemCount call then throws.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    open class RecyclerItemNormalHolder(var context: Context,view: View,type: Int) : RecyclerView.ViewHolder(view) {

        companion object {
            val TAG = "ViewPage2List"
        }

        var gsyVideoPlayer: MultPlayerGSYVideoPlayer = view.findViewById(R.id.multi_video_player)

        var recyclerBaseAdapter: RecyclerView.Adapter<RecyclerItemNormalHolder>? = null

        private var fullKey: String = "null"

        init {
            // The type is fixed when the holder is built, and a reused holder keeps it.
            gsyVideoPlayer.setType(type)
        }

        fun onBind(position: Int, videoModel: SleepMusicEffectItem?) {
            gsyVideoPlayer.setPlayTag(TAG)
            // Every bind assigns a new random play position.
            gsyVideoPlayer.setPlayPosition(Random.nextInt())
            // Only load a new source while the player isn't already playing
            if (!gsyVideoPlayer.getCurrentPlayer().isInPlayingState()  && videoModel != null) {
                // Only the first entry of mediaInfoVOList is used; an empty list throws
                // IndexOutOfBoundsException.
                gsyVideoPlayer.setUp(videoModel.mediaInfoVOList[0].videoUrl, true, null,null, "测试视频")
            }
            gsyVideoPlayer.setRotateViewAuto(true)
            gsyVideoPlayer.setLockLand(true)
            gsyVideoPlayer.setReleaseWhenLossAudio(false)
            gsyVideoPlayer.setShowFullAnimation(true)
            gsyVideoPlayer.setIsTouchWiget(false)
            gsyVideoPlayer.setNeedLockFull(true)
            gsyVideoPlayer.setLooping(true)
            // Every bind sets a new callback object on the player.
            gsyVideoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    // The string "null" marks that no fullscreen key is held.
                    fullKey = "null"
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    fullKey = gsyVideoPlayer.getKey()
                }

                override fun onAutoComplete(url: String?, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                }
            })
            // Called last so that playback starts with all the options above already applied.
            gsyVideoPlayer.startPlayLogic()
        }
    }
}
