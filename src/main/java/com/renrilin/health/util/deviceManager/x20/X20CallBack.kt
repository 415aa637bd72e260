/*
 * Declares the callbacks that report X20 device events: firmware version, power, playback and
 * volume actions, shutdown, disconnect, TF card, sleep-help and LED states.
 */
package com.renrilin.health.util.deviceManager.x20

interface X20CallBack {
    fun onVersion(ver:String)
    fun onCurrentPower(power:Int)
    fun onMusicStatus(state:Boolean)
    fun onMusicPre(state: Boolean)
    fun onMusicNext(state: Boolean)
    fun onVolumeUp(state: Boolean)
    fun onVolumeDown(state: Boolean)
    fun onShutDown(state: Boolean)
    fun onDisconnect()
    fun onTfFunctionStatus(status:Boolean)
    fun onIsOpenHelpSleep(status:Boolean)
    fun onHelpSleepStatusChange(status:Int)
    fun onChangeTfStatus(status:Boolean)
    fun onLedStatus(status:Int)
    fun onPowerStatus(status:Boolean)
}
