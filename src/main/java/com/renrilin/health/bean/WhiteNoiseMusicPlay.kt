/*
 * Carries a media item with a type string and two separate flags, playOrPause and pause, all
 * mutable.
 */
package com.renrilin.health.bean

import com.renrilin.health.network.result.MediaInfoVO

class WhiteNoiseMusicPlay(mediaInfoVO: MediaInfoVO, playOrPause:Boolean, type:String, pause: Boolean) {
    var mediaInfoVO:MediaInfoVO = mediaInfoVO
    var playOrPause:Boolean = playOrPause
    var type:String = type
    var pause:Boolean = pause
}
