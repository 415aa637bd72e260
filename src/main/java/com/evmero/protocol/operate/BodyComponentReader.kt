/*
 * Reads body-component records one id at a time and assembles each record from several reply
 * frames. readBodyComponentData stores the connection arguments and the id list, resets the
 * position and requests the first id. Each frame given to handler is buffered until its frame
 * number equals the frame total. The buffer is then parsed, the record is kept if valid, and
 * readNextComponent either requests the next id or hands the collected list to the listener. The
 * next request goes out only after the current record's last frame arrives, so ids are read
 * strictly in order.
 */
package com.evmero.protocol.operate

import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.BaseOperate
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener
import com.evmero.protocol.model.datas.BodyComponent
import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.util.ConvertHelper
import com.evmero.protocol.util.VpBleByteUtil

class BodyComponentReader : BaseOperate() {

    companion object

    /**
     * Results of the current sequence, passed as they are to the listener when the sequence
     * finishes.
     */
    private var components: MutableList<BodyComponent> = ArrayList()
    private val dataBuffer: MutableList<ByteArray> = ArrayList()
    /**
     * Position in ids of the record being read. parseBodyComponent takes the record id from it.
     */
    private var index = 0
    private var readDataListener: IBodyComponentReadDataListener? = null
    private var ids: IntArray = intArrayOf()
    private var dataCount = 0
    private var client: BluetoothClient? = null
    private var mac: String? = null
    private var bleWriteResponse: BleWriteResponse? = null


    /**
     * Byte 2 is a type, byte 3 is this frame's number (counting from 1) and byte 4 is the frame
     * total. The local index here shadows the field.
     */
    override fun handler(data: ByteArray?) {
        super.handler(data)
        if (data == null) {
            return
        }
        val type = data[2]
        val index = data[3]
        val sum = data[4]
        if (index.toInt() == 0x01) {
            dataBuffer.clear()
        }
        dataBuffer.add(data)
        // If the frame whose number equals the total never arrives, no next request is sent and
        // the listener is never called.
        if (index == sum) {
            val bodyComponent = parseBodyComponent(dataBuffer)
            if (bodyComponent != null) {
                // Overwrites the idType of 1 set in parseBodyComponent with the type from byte 2
                // of the last frame.
                bodyComponent.idType = type.toInt()
                components.add(bodyComponent)
            }
            // Advances even when parsing returned null, so a bad record is skipped rather than
            // retried.
            readNextComponent()
        }
    }

    private fun readNextComponent() {
        index += 1
        // dataCount is ids.size. With 3 ids, requests go to positions 0, 1 and 2, and the fourth
        // call finishes the sequence.
        if (index < dataCount) {
            sendIdRequest(ids[index])
        } else {
            readDataListener?.readBodyComponentDataFinish(components)
        }
    }

    private fun parseBodyComponent(dataArray: List<ByteArray>): BodyComponent? {
        if (dataArray.isEmpty()) {
            return null
        }
        // Each frame adds its bytes from 5 onward, 15 per frame. Fields from 30 to 38 need at
        // least three frames, and are left unread when those frames are absent.
        val myData = ByteArray(dataArray.size * 15)
        var index = 0
        for (bytes in dataArray) {
            var i = 0
            bytes.forEach { byte ->
                if (i >= 5) {
                    // Byte i of frame k lands at k * 15 + i - 5. For example, byte 7 of the second
                    // frame (k = 1) goes to offset 17.
                    myData[index * 15 + i - 5] = byte
                }
                i++
            }
            index++
        }
        // A record whose first payload byte is not 0xA0 gives null. Offsets 2 to 29 hold fourteen
        // two-byte values, so a valid record needs at least two frames.
        if (myData[0] == 0xA0.toByte()) {
            val data = myData
            val hasTime = data.size > 38 && data[30] == 0xA1.toByte() && data[31] == 0x07.toByte()
            val year = data.getOrElse(32) { 0.toByte() }
            val month = data.getOrElse(33) { 0.toByte() }
            val day = data.getOrElse(34) { 0.toByte() }
            val hour = data.getOrElse(35) { 0.toByte() }
            val minute = data.getOrElse(36) { 0.toByte() }
            val second = data.getOrElse(37) { 0.toByte() }
            val moisture = ConvertHelper.twoBytesToInt(myData[3], myData[2])
            val fat = ConvertHelper.twoBytesToInt(myData[5], myData[4])
            val bone = ConvertHelper.twoBytesToInt(myData[7], myData[6])
            val muscle = ConvertHelper.twoBytesToInt(myData[9], myData[8])
            val protein = ConvertHelper.twoBytesToInt(myData[11], myData[10])
            val skeletal = ConvertHelper.twoBytesToInt(myData[13], myData[12])
            val bmi = ConvertHelper.twoBytesToInt(myData[15], myData[14])
            val visfat = ConvertHelper.twoBytesToInt(myData[17], myData[16])
            val bmr = ConvertHelper.twoBytesToInt(myData[19], myData[18])
            val obesity = ConvertHelper.twoBytesToInt(myData[21], myData[20])
            val pulse = ConvertHelper.twoBytesToInt(myData[23], myData[22])
            val metabolic = ConvertHelper.twoBytesToInt(myData[25], myData[24])
            val mineral = ConvertHelper.twoBytesToInt(myData[27], myData[26])
            val vassage = ConvertHelper.twoBytesToInt(myData[29], myData[28])
            val bodyComponent = BodyComponent(moisture, fat, bone, muscle,
                    protein, skeletal, bmi, visfat, bmr, obesity,
                    pulse, metabolic, mineral, vassage)
            bodyComponent.id = ids[this.index]
            bodyComponent.idType = 1
            if (hasTime) {
                val timeData = TimeData()
                // The year byte is an offset from 2000.
                timeData.year = year + 2000
                timeData.month = month.toInt()
                timeData.day = day.toInt()
                timeData.hour = hour.toInt()
                timeData.minute = minute.toInt()
                timeData.second = second.toInt()
                // A time block with zero year, month and day makes the whole record null, which
                // leaves it out of the results.
                if (year.toInt() == 0 && month.toInt() == 0 && day.toInt() == 0) {
                    return null
                }
                bodyComponent.timeBean = timeData
                // hasTime guarantees that offset 38 exists.
                bodyComponent.duration = myData[38].toInt()
            }
            return bodyComponent
        }
        return null
    }

    /**
     * 根据检测ID，获取对应数据
     * @param client
     * @param mac
     * @param bleWriteResponse
     * @param ids  查询的是boduconponetID
     */
    public fun readBodyComponentData(client: BluetoothClient?, mac: String?, bleWriteResponse: BleWriteResponse?, ids: IntArray, onReadDataFinishCallBack: IBodyComponentReadDataListener?) {
        // Stored because sendIdRequest, called later from handler, reuses them. This must run
        // before any frame arrives.
        this.client = client
        this.mac = mac
        this.bleWriteResponse = bleWriteResponse
        this.ids = ids
        this.readDataListener = onReadDataFinishCallBack
        if (ids.size == 0) {
            onReadDataFinishCallBack?.readBodyComponentDataFinish(ArrayList())
            return
        }
        index = 0
        dataCount = ids.size
        // A non-empty previous list is replaced rather than cleared, so a list already handed to a
        // listener keeps its contents.
        if (!components.isEmpty()) {
            components = ArrayList()
        }
        val id = ids[index]
        sendIdRequest(id)
    }

    private fun sendIdRequest(id: Int) {
        val value = buildIdRequest(id)
        VpBleByteUtil.byte2HexForShow(value)
        this.send(value, client, mac, bleWriteResponse)
    }

    /**
     * id.toShort keeps the low 16 bits, so 70000 becomes 4464. VpBleByteUtil places the two bytes
     * of that value at offsets 3 and 4.
     */
    private fun buildIdRequest(id: Int): ByteArray {
        val value = ByteArray(20)
        value[0] = 0x93.toByte()
        value[1] = 0x06
        value[2] = 0x01
        value[3] = VpBleByteUtil.loUint16(id.toShort())
        value[4] = VpBleByteUtil.hiUint16(id.toShort())
        return value
    }
}
