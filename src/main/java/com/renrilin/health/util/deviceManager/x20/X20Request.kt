/*
 * Holds fixed byte frames for X20 commands and their replies, and sorts incoming frames into
 * MessageType singletons. Call initResultList once to fill the lookup map. transformData then
 * matches a frame's second byte against each entry, stores the frame's payload on the matching
 * type, and returns that type. Because each type is a single shared object, its data is
 * overwritten every time a new frame of that kind arrives.
 */
package com.renrilin.health.util.deviceManager.x20

import com.renrilin.health.extend.b

object X20Request {

    /**
     * Stays null until initResultList runs. While it is null, transformData returns Unrecognizable
     * for every frame.
     */
    var maps:MutableMap<MessageType,ByteArray>? = null

    /**
     * Safe to call more than once, because entries are only added while the map is empty.
     * mutableMapOf keeps insertion order, so transformData checks the entries in the order written
     * here.
     */
    fun initResultList(){
        if(maps == null){
            maps = mutableMapOf()
        }
        maps?.let {
            if(it.isEmpty()){
                it[MessageType.Connect] = blueConnectRequest
                it[MessageType.DisConnect] = blueDisConnectRequest
                it[MessageType.CheckModel] = checkBlueModelRequest
                it[MessageType.CurrentModel] = blueModelRequest
                it[MessageType.CurrentPower] = currentPowerResult
                it[MessageType.Version] = versionResult
                it[MessageType.HelpSleepStatus] = helpSleepStatusChangeResult
                it[MessageType.SleepHelpSwitch] = isOpenSleepHelpResult
                it[MessageType.ShutDown] = shutDownResult
                it[MessageType.VolumeUp] = volumeUpResult
                it[MessageType.VolumeDown] = volumeDownResult
                it[MessageType.MusicStatus] = musicStatusResult
                it[MessageType.MusicPre] = musicPreResult
                it[MessageType.MusicNext] = musicNextResult
                it[MessageType.TfFunctionStatus] = tfFunctionStatusResult
                it[MessageType.TfChangeStatus] = tfChangeStatusResult
                it[MessageType.LedStatus] = ledStatusResult
            }
        }

    }

    /**
     * Only byte 1 is compared, and the first entry that matches wins. A frame must have at least
     * four bytes. With fewer than two, data[1] throws. With two or three, copyOfRange gets an end
     * index before its start and throws.
     */
    fun transformData(data:ByteArray):MessageType{
        maps?.forEach {
            if(data[1]==it.value[1]){
                // The payload drops the first three bytes and the last byte. For a 6-byte frame,
                // copyOfRange(3, 5) keeps bytes 3 and 4. For a 4-byte frame it keeps an empty
                // array.
                it.key.data = data.copyOfRange(3,data.size-1)
                return it.key
            }
        }
        // Reached when maps is null or no entry shares byte 1 with the frame. The data field is
        // left as it was.
        return MessageType.Unrecognizable
    }

    //关机
    val shutDownRequest = byteArrayOf(170.b,0x20.b,0x01.b,0x00.b)
    val shutDownResult = byteArrayOf(165.b,0x20.b,0x01.b,0x00.b)

    //蓝牙连接结果
    val blueConnectRequest = byteArrayOf(170.b,0x10.b,0x01.b,0x00.b)
    val blueConnectResult = byteArrayOf(165.b,0x10.b,0x01.b,0x00.b)

    //蓝牙失去通信
    val blueDisConnectRequest = byteArrayOf(170.b,0x11.b,0x01.b,0x00.b)
    val blueDisConnectResult = byteArrayOf(165.b,0x11.b,0x01.b,0x00.b)

    //查询蓝牙当前模式
    val checkBlueModelRequest = byteArrayOf(170.b,0x46.b,0x01.b,0x00.b)
    val checkBlueModelResult = byteArrayOf(165.b,0x46.b,0x01.b,0x00.b)

    //蓝牙模式
    val blueModelRequest = byteArrayOf(170.b,0x48.b,0x01.b,0x00.b)
    val blueModelResult = byteArrayOf(165.b,0x48.b,0x01.b,0x00.b)

    //当前功率请求
    val currentPowerRequest = byteArrayOf(170.b,0x28.b,0x01.b,0x00.b)
    val currentPowerResult = byteArrayOf(165.b,0x28.b,0x01.b,0x00.b)

    //恢复出厂预设
    val reset = byteArrayOf(170.b,0x30.b,0x01.b,0x00.b)

    //固件版本请求
    val versionRequest = byteArrayOf(170.b,0x66.b,0x01.b,0x00.b)
    /**
     * This is the only reply frame here whose third byte is not 0x01. transformData never reads
     * that byte, so it does not affect matching.
     */
    val versionResult = byteArrayOf(165.b,0x66.b,0x05.b,0x00.b)

    //是否开启了助眠
    val isOpenSleepHelpRequest = byteArrayOf(170.b,0x49.b,0x01.b,0x00.b)
    val isOpenSleepHelpResult = byteArrayOf(165.b,0x49.b,0x01.b,0x00.b)

    //助眠状态切换
    val helpSleepStatusChangeRequest = byteArrayOf(170.b,0x50.b,0x01.b,0x00.b)
    val helpSleepStatusChangeResult = byteArrayOf(165.b,0x50.b,0x01.b,0x00.b)

    //音量加
    val volumeUpRequest = byteArrayOf(170.b,0x02.b,0x01.b,0x00.b)
    val volumeUpResult = byteArrayOf(165.b,0x02.b,0x01.b,0x00.b)

    //音量减
    val volumeDownRequest = byteArrayOf(170.b,0x01.b,0x01.b,0x00.b)
    val volumeDownResult = byteArrayOf(165.b,0x01.b,0x01.b,0x00.b)

    //播放暂停音乐
    val musicStatusRequest = byteArrayOf(170.b,0x08.b,0x01.b,0x00.b)
    val musicStatusResult = byteArrayOf(165.b,0x08.b,0x01.b,0x00.b)

    //上首歌
    val musicPreRequest = byteArrayOf(170.b,0x09.b,0x01.b,0x00.b)
    val musicPreResult = byteArrayOf(165.b,0x09.b,0x01.b,0x00.b)

    //下首歌
    val musicNextRequest = byteArrayOf(170.b,0x0A.b,0x01.b,0x00.b)
    val musicNextResult = byteArrayOf(165.b,0x0A.b,0x01.b,0x00.b)

    //TF卡状态
    val tfFunctionStatusRequest = byteArrayOf(170.b,0x18.b,0x01.b,0x00.b)
    val tfFunctionStatusResult = byteArrayOf(165.b,0x18.b,0x01.b,0x00.b)

    //TF卡状态改变
    val tfChangeStatusRequest = byteArrayOf(170.b,0x19.b,0x01.b,0x00.b)
    val tfChangeStatusResult = byteArrayOf(165.b,0x19.b,0x01.b,0x00.b)

    //小夜灯状态改变
    val ledStatusRequest = byteArrayOf(170.b,0x78.b,0x01.b,0x00.b)
    val ledStatusResult = byteArrayOf(165.b,0x78.b,0x01.b,0x00.b)


    /**
     * Each subtype is an object, so the data field below is shared process-wide. A caller should
     * read it right after transformData returns, before another frame of the same type replaces
     * it.
     */
    sealed class MessageType{
        var data:ByteArray? = null

        object Connect:MessageType()
        object DisConnect:MessageType()
        object CheckModel:MessageType()
        object CurrentModel:MessageType()
        object CurrentPower:MessageType()
        object Version:MessageType()
        object HelpSleepStatus:MessageType()
        object SleepHelpSwitch:MessageType()
        object ShutDown:MessageType()
        object VolumeUp:MessageType()
        object VolumeDown:MessageType()
        object MusicStatus:MessageType()
        object MusicNext:MessageType()
        object MusicPre:MessageType()
        object TfFunctionStatus:MessageType()
        object TfChangeStatus:MessageType()
        object LedStatus:MessageType()
        // Not stored in the map, so transformData never sets its data field.
        object Unrecognizable:MessageType()
    }

}
