/*
 * Starts and stops galvanic skin response detection on the device and decodes its notifications
 * into listener callbacks. startDetect keeps the listener that handler later uses, then sends the
 * start command, and stopDetect sends the stop command. Both commands are 20 bytes beginning 93
 * 0A, with byte 2 choosing start (01) or stop (02), and handler only reacts to frames whose byte 1
 * is 0A.
 */
package com.evmero.protocol.operate

import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.BaseOperate
import com.evmero.protocol.listener.data.IGsrDetectListener
import com.evmero.protocol.model.datas.GsrDetectResult
import com.evmero.protocol.model.enums.DepressionRisk
import com.evmero.protocol.model.enums.GsrDetectAck
import com.evmero.protocol.util.ByteHexUtil
import com.evmero.protocol.util.LogUtil2

/**
 * 皮电指令管理类
 */
class GsrDetectOperate:BaseOperate() {

    /**
     * Set by startDetect; handler skips callbacks while it is null.
     */
    private var listener:IGsrDetectListener? = null;

    override fun startDetect(mClient: BluetoothClient?, mac: String?, bleWriteResponse: BleWriteResponse?, mListener: IGsrDetectListener?) {
        super.startDetect(mClient, mac, bleWriteResponse, mListener);
        listener = mListener;

        //开始检测
        val cmd = ByteArray(20)
        cmd[0] = 0x93.toByte()
        cmd[1] = 0x0A.toByte()
        cmd[2] = 0x01.toByte()
        super.send(cmd,mClient,mac,bleWriteResponse);

    }



    override fun handler(data: ByteArray) {
        super.handler(data)
        LogUtil2.log("-皮电功能-","收到数据: ${ByteHexUtil.byteToHexString(data)}")
        if(data.get(1) == 0x0A.toByte()){
            when(data.get(2)){
                0x01.toByte() ->{
                    // Byte 3 is an unsigned status: 0 means detection is running or finished, any
                    // other value is a failure code.
                    var code:Int = data.get(3).toInt() and 0xff

                    if(code == 0){
                        //获取进度
                        val dec = data.get(4).toInt() and 0xff;

                        // Progress is reported on every status-0 frame, including the final 100
                        // before the result.
                        listener?.onGsrDetectProgress(dec);

                        if(dec ==100){
                            //控范围情况
                            val count = data.size;
                            // The result is parsed only from frames longer than 11 bytes, so a
                            // shorter frame at 100 gives progress but no success.
                            if(count>11){
                                val result = GsrDetectResult();
                                result.emotionLevel = data.get(5).toInt() and 0xff;
                                result.skinMoisture = data.get(6).toInt() and 0xff ;
                                result.depressionRisk = DepressionRisk.fromValue(data.get(7).toInt() and 0xff);
                                result.snsActivation = data.get(8).toInt() and 0xff;
                                // Little-endian: byte 9 = 0x2C and byte 10 = 0x01 give 0x012C =
                                // 300.
                                result.cortisolValue = ((data.get(10).toInt() and 0xff) shl 8 or (data.get(9).toInt() and 0xff))
                                listener?.onGsrDetectSuccess(result);
                            }
                        }

                    }else{
                        val ack_t = GsrDetectAck.fromValue(code)
                        listener?.onGsrDetectFailed(ack_t);
                    }

                }
                // 02 marks a stop, the same subcommand stopDetect sends.
                0x02.toByte() ->{
                    //强制停止
                    listener?.onGsrDetectStop();
                }
            }
        }

    }

    override fun stopDetect(mClient: BluetoothClient?, mac: String?, bleWriteResponse: BleWriteResponse?) {
        super.stopDetect(mClient, mac, bleWriteResponse)
        //关闭检测
        val cmd = ByteArray(20)
        cmd[0] = 0x93.toByte()
        cmd[1] = 0x0A.toByte()
        cmd[2] = 0x02.toByte()
        super.send(cmd,mClient,mac,bleWriteResponse);
    }

    companion object
}
