/*
 * Encodes contact-list commands into fixed 20-byte packets headed by 0x72, sends them over
 * Bluetooth, and turns the device's replies into Contact objects and listener callbacks. Outgoing
 * contacts become records made of an A0 start tag and a two-byte length, followed by A1 id, A2
 * name, A3 phone and an optional A4 SOS flag. These records are joined and cut into 16-byte
 * slices, one slice per packet. Replies come in through handler, which dispatches on byte 1. A
 * multi-packet contact read is buffered in readPackets until its last packet arrives, then merged,
 * decoded and cached in contacts. Delete replies depend on deleteContact having stored
 * selectedContact first, and both listeners must be assigned before any reply is handled.
 */
package com.evmero.protocol.operate

import android.os.SystemClock
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.BaseOperate
import com.evmero.protocol.listener.data.IContactOptListener
import com.evmero.protocol.listener.data.ISOSCallTimesListener
import com.evmero.protocol.model.datas.Contact
import com.evmero.protocol.model.enums.EContactOpt
import com.evmero.protocol.shareprence.VpSpGetUtil
import com.evmero.protocol.util.ByteHexUtil
import com.evmero.protocol.util.ByteReader
import com.evmero.protocol.util.TlvEncoder
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedList

/**
 * The private constructor makes this a single shared instance, reached through instance, so the
 * cached contacts, buffered read packets and selected contact are shared by every caller.
 */
class ContactOperate private constructor() : BaseOperate() {

    companion object {
        /**
         * SingletonHolder is a Kotlin object, so the instance is created the first time this
         * getter is read.
         */
        val instance: ContactOperate
            get() = SingletonHolder.instance
    }

    /**
     * Set by deleteContact and consumed by the 0x04 success reply, which removes the matching
     * cached entry. clear resets it to null.
     */
    private var selectedContact:Contact ? = null

    /**
     * Receives setting, move, delete, SOS-setting and read results from handler. Being lateinit,
     * it must be assigned before the first such reply, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contactOptListener:IContactOptListener

    /**
     * Receives the 0x05 call-count replies and has the same lateinit requirement as
     * contactOptListener.
     */
    lateinit var sosCallTimeListener:ISOSCallTimesListener

    /**
     * Replaced wholesale after a complete read, shrunk by delete replies and emptied by clear.
     * getRemainingCapacity counts against it.
     */
    internal val contacts:MutableList<Contact> = ArrayList()

    /**
     * Holds the packets of the read in progress. It is emptied when packet 1 arrives and parsed
     * once a packet's index equals the total.
     */
    private val readPackets = ArrayList<ByteArray>()

    /**
     * decodeContacts scans merged read data byte by byte for this tag and skips any other byte,
     * including zero padding.
     */
    private val startTag: Byte = 0xA0.toByte()
    private val contactIdTag: Byte = 0xA1.toByte()
    private val nameTag: Byte = 0xA2.toByte()
    private val phoneTag: Byte = 0xA3.toByte()
    private val sosSettingTag: Byte = 0xA4.toByte()

    // 单条编码（设置 SOS 用）
    private fun buildContactPayload(contact: Contact): List<Byte> {
        // Produces the same record layout as encodeContact and is used for the SOS-setting
        // packets. Because the three addFirst calls run in reverse, the record starts with A0,
        // then the low length byte, then the high length byte. Example: fields totalling 50 bytes
        // give a length of 53, which counts the three header bytes.
        val payload = LinkedList<Byte>()
        val idField = TlvEncoder.encodeInt(contact.contactID, contactIdTag)
        val nameField = TlvEncoder.encodeBytes(ByteHexUtil.stringToBytes(contact.name, 20), nameTag)
        val phoneField = TlvEncoder.encodeBytes(ByteHexUtil.stringToBytes(contact.phoneNumber, 22), phoneTag)
        // 确认是否开始设置 SOS
        val sosField = encodeIntField(if (contact.isSettingSOS) 1 else 0, sosSettingTag)

        payload.addAll(idField)
        payload.addAll(nameField)
        payload.addAll(phoneField)

        if (contact.isSupportSOS){ // 如果支持 SOS 才添加
            payload.addAll(sosField)
        }

        // 计算总字节数并放入 A0->(Length) 字段
        val lengthInBytes = (payload.size + 3).toShort() // 包含 A0 和长度字段
        val highByte = ByteHexUtil.highByte(lengthInBytes)
        val lowByte = ByteHexUtil.lowByte(lengthInBytes)

        // 添加字段到最终数据包
        payload.addFirst(highByte)
        payload.addFirst(lowByte)
        payload.addFirst(startTag)
        return payload
    }

    /**
     * The packet count is the payload size divided by 16, rounded up. A 53-byte payload gives 3
     * remainder 5, so 4 packets, and the last one carries 5 content bytes. An empty contact list
     * gives 0, and the range 1..0 builds nothing.
     */
    private fun buildContactPackets(contacts: List<Contact>): List<ByteArray> {
        val packets = arrayListOf<ByteArray>()
        val payloads = encodeContacts(contacts)
        // 计算包的数量
        val sum = payloads.size
        val remainder = sum % 16
        var packageNum = sum / 16
        if (remainder != 0) {
            packageNum += 1
        }
        // 构建所有包
        for (i in 1..packageNum) {
            val packet = buildPacket(i, packageNum, payloads)
            packets.add(packet)
        }
        return packets
    }

    /**
     * Splits the payload the same way as buildContactPackets, but for one contact, and passes true
     * so every packet carries command 0x06.
     */
    private fun buildSettingSosPackets(contact: Contact): List<ByteArray> {
        val packets = arrayListOf<ByteArray>()
        val payloads = buildContactPayload(contact)
        // 计算包的数量
        val sum = payloads.size
        val remainder = sum % 16
        var packageNum = sum / 16
        if (remainder != 0) {
            packageNum += 1
        }
        // 构建所有包
        for (i in 1..packageNum) {
            val packet = buildPacket(i, packageNum, payloads,true)
            packets.add(packet)
        }
        return packets
    }

    // 构建单个包
    private fun buildPacket(currentPackage: Int, sumPackage: Int, contentByte: List<Byte>,isSOSSetting:Boolean = false): ByteArray {
        // Layout: 0x72, the command byte, the current index counted from 1, the total count, then
        // up to 16 content bytes at offsets 4 to 19. Only the low byte of each index is stored.
        // Packet 2 takes content bytes 16 to 31. When the content runs out the loop stops, and the
        // remaining bytes stay zero because a new ByteArray is zero-filled.
        val packet = ByteArray(20)
        packet[0] = 0x72.toByte()
        packet[1] = if (isSOSSetting) 0x06 else 0x01.toByte() // 0x06 修改 sos 设置

        packet[2] = ByteHexUtil.lowByte(currentPackage.toShort())
        packet[3] = ByteHexUtil.lowByte(sumPackage.toShort())

        // 填充数据
        for (i in 0 until 16) {
            val byteIndex = (currentPackage - 1) * 16 + i
            if (byteIndex < contentByte.size) {
                packet[4 + i] = contentByte[byteIndex]
            } else {
                break
            }
        }

        return packet
    }

    // 对多个 Contact 数据进行编码
    private fun encodeContacts(contacts: List<Contact>): List<Byte> {
        // Records are joined with no separator between them; each one carries its own A0 header
        // and length.
        val payload = ArrayList<Byte>()

        contacts.forEach { contact ->
            // 对每个 Contact 对象进行编码
            val contactBuffer = encodeContact(contact)
            payload.addAll(contactBuffer)
        }

        return payload
    }

    // 单条编码
    private fun encodeContact(contact: Contact): List<Byte> {
        // Used by the add path, which sends command 0x01. The A4 field is always encoded but is
        // appended only when isSupportSOS is true.
        val payload = LinkedList<Byte>()
        val idField = TlvEncoder.encodeInt(contact.contactID, contactIdTag)
        val nameField = TlvEncoder.encodeBytes(ByteHexUtil.stringToBytes(contact.name, 20), nameTag)
        val phoneField = TlvEncoder.encodeBytes(ByteHexUtil.stringToBytes(contact.phoneNumber, 22), phoneTag)
        val sosField = encodeIntField(if(contact.isSettingSOS) 1 else 0,sosSettingTag)// 确认是否开始设置 SOS

        payload.addAll(idField)
        payload.addAll(nameField)
        payload.addAll(phoneField)

        if (contact.isSupportSOS){ // 如果支持 SOS 才添加
            payload.addAll(sosField)
        }

        // 计算总字节数并放入 A0->(Length) 字段
        val lengthInBytes = (payload.size + 3).toShort() // 包含 A0 和长度字段
        val highByte = ByteHexUtil.highByte(lengthInBytes)
        val lowByte = ByteHexUtil.lowByte(lengthInBytes)

        // 添加字段到最终数据包
        payload.addFirst(highByte)
        payload.addFirst(lowByte)
        payload.addFirst(startTag)

        return payload
    }

    // 对整数字段进行编码：Type + 长度(1) + 值
    private fun encodeIntField(value: Int?, type: Byte): List<Byte> {
        // Always returns three bytes: tag, length 1, value. Only the low byte of the value is
        // kept, so the 1 and 0 passed here encode unchanged.
        return byteArrayOf(type, 1.toByte(), ByteHexUtil.lowByte(value!!.toShort())).toList()
    }


    // 处理数据返回
    override fun handler(byteArray: ByteArray?) {
        // Calls the base handler first, then dispatches a non-null reply on byte 1. For 0x01,
        // 0x03, 0x04 and 0x06, byte 2 equal to 0x01 means success, and bytes 3 and 4 form the CRC
        // given to the listener; any other value reports failure. Command bytes with no branch are
        // ignored.
        super.handler(byteArray)

        // Byte0触发字节：0X72
        // Byte1指令类型：0X01：设置；0X02：读取；0x03: 移动顺序；0x04 删除；0x05 SOS 呼叫次数；0x06 设置 SOS

        byteArray?.let {

            // Byte.toInt is signed, so a byte of 0x80 or above becomes negative and matches no
            // branch.
            val type = byteArray[1].toInt()

            when (type) {
                0x01 -> { // 设置
                    if (byteArray[2] == 0x01.toByte()){ //0x01：设置成功
                        val crc = ByteReader.bytePairToInt(it[3], it[4])
                        contactOptListener.onContactOptSuccess(EContactOpt.SETTING,crc)
                    }else{
                        contactOptListener.onContactOptFailed(EContactOpt.SETTING)
                    }
                }
                0x02 -> { // 读取
                    // These checks run in order. A byte 2 of zero means failure. Otherwise a byte
                    // 3 of zero marks a status reply: a nonzero byte 4 means the CRC is unchanged,
                    // and both zero means an empty list. Only a nonzero byte 3 marks a data
                    // packet.
                    if (byteArray[2] == 0x00.toByte()){ // 0X00：数据不存在；
                        contactOptListener.onContactReadFailed()
                        return
                    }

                    if (byteArray[3] == 0x00.toByte() && byteArray[4] != 0x00.toByte()){ // CRC一样
                        contactOptListener.onContactReadASSameCRC()
                        return
                    }

                    if (byteArray[3] == 0x00.toByte() && byteArray[4] == 0x00.toByte()){ //0X00：数据不存在；
                        contactOptListener.onContactReadSuccess(arrayListOf())
                        return
                    }

                    // Byte 3 is this packet's index and byte 4 is the total. Index 1 starts a new
                    // read and discards any unfinished earlier one.
                    val currentPackage = byteArray[3]// 当前包序号 1，2，3
                    if (currentPackage == 0x01.toByte()){ // 如果第一个包到了则清空缓存
                        readPackets.clear()
                    }
                    readPackets.add(byteArray)

                    // Completion is judged only by this packet's index: once it equals the total,
                    // whatever is buffered is merged and decoded.
                    if (byteArray[3] != byteArray[4]) return

                    val cbs = parseContactPackets(readPackets)
                    // The cache is replaced, not merged, and the listener receives the live cached
                    // list itself.
                    contacts.clear()
                    contacts.addAll(cbs)
                    contactOptListener.onContactReadSuccess(contacts)

                }

                0x03 -> {
                    if (byteArray[2] == 0x01.toByte()){ //0x01：设置成功
                        val crc = ByteReader.bytePairToInt(it[3], it[4])
                        contactOptListener.onContactOptSuccess(EContactOpt.MOVE,crc)
                    }else{
                        contactOptListener.onContactOptFailed(EContactOpt.MOVE)
                    }

                }

                0x04 -> { // 删除

                    if (byteArray[2] == 0x01.toByte()){ //0x01：设置成功
                        val crc = ByteReader.bytePairToInt(it[3], it[4])

                        // 从集合中清除选中的联系人信息
                        selectedContact?.let {
                            // Removes the entries that SameContactPredicate matches against the
                            // contact stored by the most recent deleteContact call.
                            contacts.removeIf(SameContactPredicate(it))
                        }

                        contactOptListener.onContactOptSuccess(EContactOpt.DELETE,crc)
                    }else{
                        contactOptListener.onContactOptFailed(EContactOpt.DELETE)
                    }

                }

                0x05 -> {
                    // Byte 2 separates a setting reply (0x01) from a read reply (0x02), and byte 3
                    // equal to 0x01 means success. Any other value of byte 2 is ignored.
                    if (byteArray[2] == 0x01.toByte()){
                        if (byteArray[3] == 0x01.toByte()){ // 设置成功
                            sosCallTimeListener.onSOSCallTimesSettingSuccess(byteArray[4])
                        }else{ // 设置失败
                            sosCallTimeListener.onSOSCallTimesSettingFailed()
                        }

                    }else if (byteArray[2] == 0x02.toByte()){
                        // 读取呼叫次数
                        if (byteArray[3] == 0x01.toByte()){
                            sosCallTimeListener.onSOSCallTimesReadSuccess(byteArray[4],byteArray[5],byteArray[6])
                        }else{
                            sosCallTimeListener.onSOSCallTimesReadFailed()
                        }
                    }
                }

                0x06 -> {
                    if (byteArray[2] == 0x01.toByte()){ //0x06：setting sos 设置成功
                        val crc = ByteReader.bytePairToInt(it[3], it[4])

                        contactOptListener.onContactOptSuccess(EContactOpt.SETTING_SOS,crc)
                    }else{
                        contactOptListener.onContactOptFailed(EContactOpt.SETTING_SOS)
                    }
                }


            }
        }

    }

    // 对多个 Contact 数据进行解码
    private fun decodeContacts(byteData: ByteArray): List<Contact> {
        // At each A0, reads the two length bytes, slices the record and decodes it; bytes other
        // than A0 are skipped one at a time. A length under 3, or one that runs past the end,
        // makes readField throw. The catch drops that contact, and scanning resumes right after
        // the two length bytes.
        val contacts = arrayListOf<Contact>()
        val totalLength = byteData.size

        val byteBuffer = ByteBuffer.wrap(byteData).order(ByteOrder.LITTLE_ENDIAN)

        while (byteBuffer.position() < totalLength) {
            // 读取类型标识符
            val type = byteBuffer.get()

            if (type == startTag) {
                // 读取联系人数据
                try {
                    // 读取长度
                    val length1 = byteBuffer.get()
                    val length2 = byteBuffer.get()
                    // The length read here counts the A0 tag and both length bytes, so the
                    // record's fields are the length less those three. The while loop then resumes
                    // scanning right after the record for the next A0.
                    val length = ByteReader.bytePairToInt(length1,length2)

                    val contactData = readField(length - 3,byteBuffer,"0xA0",byteData)

                    ByteHexUtil.logBytes(contactData)

                    // 解析单条联系人
                    val contact = decodeContact(contactData)
                    contacts.add(contact)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return contacts
    }

    /**
     * Starts from a placeholder with id -1, empty strings and both flags false, then overwrites
     * each field whose tag is found, so missing fields keep these defaults. Each field is a tag,
     * one length byte, then the value, and unrecognized bytes are skipped singly. isSupportSOS
     * comes from stored settings rather than the packet, and is set only when an A4 field is
     * present.
     */
    private fun decodeContact(byteData: ByteArray): Contact {

        var contact = Contact(-1,"","",false,false)

        // 创建 ByteBuffer 来解析字节数组
        val totalLength = byteData.size
        val byteBuffer = ByteBuffer.wrap(byteData).order(ByteOrder.LITTLE_ENDIAN)

        while (byteBuffer.position() < totalLength) {
            // 读取类型标识符
            val type = byteBuffer.get()

            when (type) {
                contactIdTag -> {
                    val length = byteBuffer.get().toInt()
                    val data = readField(length,byteBuffer,"0xA1",byteData)
                    val id = ByteReader.bytesToInt(data)
                    contact.contactID = id
                    ByteHexUtil.logBytes(data)
                }
                nameTag -> {
                    // 读取长度
                    val length = byteBuffer.get().toInt()
                    val data = readField(length,byteBuffer,"0xA2",byteData)
                    ByteHexUtil.logBytes(data)
                    // 转换为字符串
                    val name = ByteReader.bytesToString(data)
                    contact.name = name
                }
                phoneTag -> {
                    // 读取长度
                    val length = byteBuffer.get().toInt()
                    val data = readField(length,byteBuffer,"0xA3",byteData)
                    val number = ByteReader.bytesToString(data)
                    contact.phoneNumber = number
                    ByteHexUtil.logBytes(data)
                }
                sosSettingTag -> {
                    // 读取长度
                    val length = byteBuffer.get().toInt()
                    val data = readField(length,byteBuffer,"0xA4",byteData)
                    val isSOSSetting = ByteReader.bytesToInt(data) == 1

                    ByteHexUtil.logBytes(data)
                    contact.isSettingSOS = isSOSSetting

                    // 设备是否支持这个功能

                    val spVars =VpSpGetUtil.getVpSpVariInstance(mContext)
                    val support = spVars.isSupportSOSContactFunction
                    contact.isSupportSOS = support
                }

            }
        }

        return contact
    }

    /**
     * Returns length bytes starting at the buffer's position and advances the buffer past them.
     * The position is moved before slicing, so an out-of-range length throws from position() and
     * never reaches this catch. The catch, which returns an empty array, covers only the slice.
     */
    private fun readField(length: Int,byteBuffer: ByteBuffer,type:String,byteData:ByteArray):ByteArray{
        val startPos =  byteBuffer.position()
        (byteBuffer as Buffer).position(startPos + length)
        try {
            val valueByte = byteData.slice(startPos until startPos + length).toByteArray()
            return valueByte
        }catch (e:Exception){
            e.printStackTrace()
        }
        return arrayOf<Byte>().toByteArray()
    }

    // 合并所有包的数据内容
    private fun mergePacketContent(byteData: List<ByteArray>): ByteArray {

        // After ordering with PacketOrderComparator, appends bytes 5 to 19 of each packet, 15 per
        // packet, so three packets give 45 bytes. Zero padding from a final packet stays in the
        // result.
        val contactData = arrayListOf<Byte>()

        // 1.按照包序号进行排序（防止出现乱序）
        val sortedPackets = byteData.sortedWith(PacketOrderComparator())
        // 2.提取 Byte5 到 Byte19 的字节数据
        sortedPackets.forEach { packet ->
            val byte5To19 = packet.slice(5..19)
            byte5To19.forEach {
                contactData.add(it)
            }
        }

        // 3.到此所有单条的联系人信息已集齐
        return contactData.toByteArray()

    }

    /**
     * 解析数据包，返回联系人列表
     */
    private fun parseContactPackets(byteData: List<ByteArray>): List<Contact> {
        // Returns a new list holding the decoded contacts.
        val contacts = arrayListOf<Contact>()
        contacts.addAll(decodeContacts(mergePacketContent(byteData)))
        return contacts
    }

    // 从哪个挪动到哪个
    fun sendMoveContact(fromPosition: Int, toPosition: Int,client: BluetoothClient, mac: String, bleWriteResponse: BleWriteResponse?){
        // Sends one packet with command 0x03: byte 2 is the source and byte 3 the target, each cut
        // to its low byte. The reply reaches handler as MOVE.
        val packet = ByteArray(20)
        packet[0] = 0x72.toByte()
        packet[1] = 0x03.toByte()
        packet[2] = ByteHexUtil.lowByte(fromPosition.toShort())
        packet[3] = ByteHexUtil.lowByte(toPosition.toShort())

        send(packet,client,mac,bleWriteResponse)

    }

    override fun moveContact(
        from: Contact,
        to: Contact,
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse?
    ) {
        super.moveContact(from, to, client, mac, bleWriteResponse)
        // Passes the two contacts' ids as the positions.
        sendMoveContact(from.contactID, to.contactID, client, mac, bleWriteResponse)
    }

    override fun setCRC(
        crc: Int,
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse?
    ) {
        super.setCRC(crc, client, mac, bleWriteResponse)
        // Sends command 0x02 with the CRC's low byte in byte 2 and its high byte in byte 3, so
        // 0x1234 goes out as 0x34, 0x12. This starts a read, which handler answers with a
        // same-CRC, empty-list or multi-packet data reply.
        val packet = ByteArray(20)
        packet[0] = 0x72.toByte()
        packet[1] = 0x02.toByte()
        packet[2] = ByteHexUtil.lowByte(crc.toShort())
        packet[3] = ByteHexUtil.highByte(crc.toShort())

        send(packet,client,mac,bleWriteResponse)
    }

    override fun deleteContact(
        contact: Contact,
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse?
    ) {
        super.deleteContact(contact, client, mac, bleWriteResponse)

        // save to target
        selectedContact = contact

        val packet = ByteArray(20)
        packet[0] = 0x72.toByte()
        packet[1] = 0x04.toByte()
        // Only the low byte of the id is sent, so id 300 would go out as 44.
        packet[2] = ByteHexUtil.lowByte(contact.contactID.toShort())

        send(packet,client,mac,bleWriteResponse)
    }

    override fun addContact(
        contact: Contact,
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse?
    ) {
        super.addContact(contact, client, mac, bleWriteResponse)
        // Wraps the one contact in a list for the multi-contact encoder (command 0x01) and sends
        // the packets back to back, all with the same callback.
        val packets = buildContactPackets(arrayListOf(contact))
        packets.forEach {
            send(it,client,mac,bleWriteResponse)
        }
    }

    override fun addContacts(
        contacts: List<Contact>,
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse?
    ) {
        super.addContacts(contacts, client, mac, bleWriteResponse)
        // 逮个设置
        Thread {
            contacts.forEach {
                addContact(it,client,mac,bleWriteResponse)
                SystemClock.sleep(40)
            }
        }.start()
    }

    override fun deleteContacts(
        contacts: List<Contact>,
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse?
    ) {
        super.deleteContacts(contacts, client, mac, bleWriteResponse)
        // Follows the same pattern with a 100 ms pause. Each deleteContact call overwrites
        // selectedContact, so the stored contact is always the latest request sent.
        Thread {
            contacts.forEach {
                deleteContact(it,client,mac,bleWriteResponse)
                SystemClock.sleep(100)
            }
        }.start()
    }

    fun clear(){
        // Leaves readPackets untouched; only the cache and the delete target are reset.
        contacts.clear()
        selectedContact = null
    }

    fun getRemainingCapacity():Int{
        // Ten minus the cached count, so 7 cached gives 3. The result is negative if more than ten
        // contacts are cached.
        return 10 - contacts.size
    }

    private object SingletonHolder {
        val instance = ContactOperate()
    }

    override fun setSosCallTimes(callTimes: Int, client:BluetoothClient, mac:String, bleWriteResponse:BleWriteResponse?) {
        super.setSosCallTimes(callTimes, client, mac, bleWriteResponse)
        // Command 0x05 with sub-command 0x01 and the count in byte 3. toByte keeps only the low 8
        // bits, so 300 is sent as 44.
        val packet = ByteArray(20)
        packet[0] = 0x72.toByte()
        packet[1] = 0x05.toByte()
        packet[2] = 0x01 //0x01：设置

        // 呼叫次数
        packet[3] = callTimes.toByte()

        send(packet,client,mac,bleWriteResponse)
    }

    override fun setSosContact(
        isSettingSOS: Boolean,
        contact: Contact,
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse?
    ) {
        super.setSosContact(isSettingSOS, contact, client, mac, bleWriteResponse)

        // When SOS is unsupported, nothing is sent and no listener is called. Otherwise
        // isSettingSOS is stored on the contact before the packets are built.
        if (!contact.isSupportSOS){
            // 设备不支持这个功能
            return
        }

        contact.isSettingSOS = isSettingSOS
        // The packets include the A4 flag here, because isSupportSOS was checked above.
        val packets = buildSettingSosPackets(contact)

        packets.forEach {
            send(it,client,mac,bleWriteResponse)
        }
    }

    override fun readSosCallTimes(
        client: BluetoothClient,
        mac: String,
        bleWriteResponse: BleWriteResponse?
    ) {
        super.readSosCallTimes(client, mac, bleWriteResponse)

        // Command 0x05 with sub-command 0x02. When the reply's byte 3 is 0x01,
        // onSOSCallTimesReadSuccess receives bytes 4 to 6.
        val packet = ByteArray(20)
        packet[0] = 0x72.toByte()
        packet[1] = 0x05.toByte()
        packet[2] = 0x02 //0x02：读取

        send(packet,client,mac,bleWriteResponse)
    }


}
