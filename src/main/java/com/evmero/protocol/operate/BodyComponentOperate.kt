/*
 * Drives a two-step body-component read and routes the device's replies. readBodyComponentData
 * first sends an id query. A 0x05 reply is either a new-data notice (byte 2 = 0xA1) or a list of
 * stored ids, which goes to the current id listener. The ids are then passed to one shared
 * BodyComponentReader, which requests each record and receives every 0x06 reply through handler.
 * The id listener and the reader's progress live in fields shared by every call on this instance.
 */
package com.evmero.protocol.operate

import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.BaseOperate
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener
import com.evmero.protocol.listener.data.IBodyComponentReadIdListener
import com.evmero.protocol.listener.data.INewBodyComponentReportListener
import com.evmero.protocol.util.ConvertHelper
import com.evmero.protocol.util.LogUtil2
import java.util.Arrays

class BodyComponentOperate : BaseOperate() {

    companion object

    private var readIdListener: IBodyComponentReadIdListener? = null
    private var readDataListener: IBodyComponentReadDataListener? = null
    private var newBodyComponentReportListener: INewBodyComponentReportListener? = null
    /**
     * One reader serves every read, so starting a new read resets its position and its result
     * list.
     */
    private val reader = BodyComponentReader()

    override fun handler(data: ByteArray?) {
        super.handler(data)
        if (data == null) {
            return
        }
        when (data[1].toInt()) {
            0x05 -> {
                //体脂成分测量,下发之后就会收到,用于查询id的,具体还要看readIdListener是否为空
                LogUtil2.log("-身体成分测量-", "收到数据: " + ConvertHelper.bytesToHexString(data));

                //收到返回先看是否为新数据上报(0xA1)
                val second = data[2]
                // The notice is checked first, so such a frame is never parsed as an id list.
                if (second == 0xA1.toByte()) {
                    //数据为最新数据
                    newBodyComponentReportListener?.onNewBodyComponentReport()
                    return
                }

                //id最多支持7个,个数超过7个时返回空列表
                val sum = data[4]
                val intArray = ArrayList<Int>()
                if (sum.toInt() <= 7) {//id一个最多7个
                    for (i in 0 until sum) {
                        // Ids are two bytes each, starting at byte 5: id i sits at 5 + 2i and 6 +
                        // 2i, so seven ids end at byte 18.
                        val dataStartIndex = 5 + i * 2
                        val id = ConvertHelper.twoBytesToInt(data[dataStartIndex + 1], data[dataStartIndex])
                        intArray.add(id)
                    }
                }
                LogUtil2.log("-身体成分测量数据处理-", "读取身体成分ID => id个数：" + sum.toInt() + " array :" + Arrays.toString(intArray.toArray()));
                // Called even with an empty list. The listener is whichever one
                // readBodyComponentId stored last.
                readIdListener?.readIdFinish(intArray)
            }
            0x06 -> {
                // Every 0x06 frame goes to the reader, which buffers the frames of one record
                // before requesting the next id.
                reader.handler(data)
            }
        }
    }

    /**
     * 读取所有身体成分数据
     *
     * @param client
     * @param mac
     * @param bleWriteResponse
     * @param bodyComponentReadDataListener
     */
    override fun readBodyComponentData(client: BluetoothClient?, mac: String?, bleWriteResponse: BleWriteResponse?, bodyComponentReadDataListener: IBodyComponentReadDataListener?) {
        super.readBodyComponentData(client, mac, bleWriteResponse, bodyComponentReadDataListener)
        //分两步
        //1.0x05 命令查询所有id
        //2.根据所有id读取相应的数据
        readDataListener = bodyComponentReadDataListener
        // The anonymous listener replaces readIdListener, so the next 0x05 reply continues this
        // read. An empty id list finishes at once with an empty result.
        readBodyComponentId(client, mac, bleWriteResponse, object : IBodyComponentReadIdListener {
            override fun readIdFinish(ids: ArrayList<Int>) {
                if (ids.isEmpty()) {
                    bodyComponentReadDataListener?.readBodyComponentDataFinish(ArrayList())
                } else {
                    reader.readBodyComponentData(client, mac, bleWriteResponse, ids.toIntArray(), bodyComponentReadDataListener)
                }
            }
        })
    }

    /**
     * 读取所有身体成份中id
     *
     * @param client
     * @param mac
     * @param bleWriteResponse
     * @param bodyComponentReadIdListener
     */
    override fun readBodyComponentId(client: BluetoothClient?, mac: String?, bleWriteResponse: BleWriteResponse?, bodyComponentReadIdListener: IBodyComponentReadIdListener?) {
        super.readBodyComponentId(client, mac, bleWriteResponse, bodyComponentReadIdListener)
        this.readIdListener = bodyComponentReadIdListener
        val value = ByteArray(20)
        value[0] = 0x93.toByte()
        value[1] = 0x05
        value[2] = 0x01
        send(value, client, mac, bleWriteResponse)
    }

    /**
     * 获取单组身体成分的数据
     *
     * @param client
     * @param mac
     * @param bleWriteResponse
     * @param ids
     * @param bodyComponentReadDataListener
     */
    override fun readBodyComponentData(client: BluetoothClient?, mac: String?, bleWriteResponse: BleWriteResponse?, ids: ArrayList<Int>?, bodyComponentReadDataListener: IBodyComponentReadDataListener?) {
        super.readBodyComponentData(client, mac, bleWriteResponse, ids, bodyComponentReadDataListener)
        // Null or empty ids finish immediately with an empty list, and nothing is sent.
        if (ids == null || ids.isEmpty()) {
            bodyComponentReadDataListener?.readBodyComponentDataFinish(ArrayList())
            return
        }
        reader.readBodyComponentData(client, mac, bleWriteResponse, ids.toIntArray(), bodyComponentReadDataListener)
    }

    /**
     * This is the only place the notice listener is set. While it is null, 0xA1 notices are
     * dropped.
     */
    fun setNewBodyComponentReportListener(iListener: INewBodyComponentReportListener?) {
        this.newBodyComponentReportListener = iListener
    }
}
