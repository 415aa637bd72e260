/*
 * Builds 20-byte packets with header 0x85 for reading and writing a women-status setting, and
 * decodes the device's replies. buildSettingPacket writes a status code and then, depending on the
 * status, a date, cycle values, and a baby birthday and sex. buildReadRequest carries 0x05 in byte
 * 1. onResponse first maps reply bytes 1–2 to an operation status, and only on READ_SUCCESS parses
 * the full setting. That parse chooses one of two byte layouts by a tag read from shared
 * preferences using the inherited context.
 */
package com.evmero.protocol.operate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IWomenDataListener;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.WomenData;
import com.evmero.protocol.model.enums.ESex;
import com.evmero.protocol.model.enums.EWomenOprateStatus;
import com.evmero.protocol.model.enums.EWomenStatus;
import com.evmero.protocol.model.settings.WomenSetting;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.DateCheckUtil;
import com.evmero.protocol.util.VpBleByteUtil;

public class WomenOperate extends BaseOperate {


    IWomenDataListener womenListener;

    // 将 ESex 枚举转为 byte 值
    private byte toSexCode(ESex sex) {
        // Unlisted values map to 0; a null sex throws NullPointerException, as any switch on a
        // null enum does.
        switch (sex) {
            case MAN:
                return 0x01;
            case WOMEN:
                return 0x02;
            default:
                return 0x00;
        }
    }

    private byte toStatusCode(EWomenStatus status) {
        // Codes 1–4 mirror fromStatusCode, and NONE or any other value gives 0.
        switch (status) {
            case MENES:
                return 0x01;
            case PREREADY:
                return 0x02;
            case PREING:
                return 0x03;
            case MAMAMI:
                return 0x04;
            case NONE:
            default:
                return 0x00;
        }
    }

    /**
     * 判断返回结果
     */
    private EWomenOprateStatus parseWomenOperateStatus(byte command, byte result) {
        EWomenOprateStatus eBCOldStatus = EWomenOprateStatus.UNKONW;
        // Byte 1 value 1 means success and 0 means failure. Result 5 marks a read, and results 0–4
        // mark a setting. For example, (1,5) gives READ_SUCCESS, (0,3) gives SETTING_FAIL, and
        // (1,9) or (2,5) gives UNKONW.
        if (command == 0x01 || command == 0x00) {
            // isValidStatusCode is true for results outside 0–5, so those results end as UNKONW.
            if (isValidStatusCode(result)) {
                eBCOldStatus = EWomenOprateStatus.UNKONW;
            } else {
                if (command == 0x01) {
                    if (result == 0x05) {// 读取成功
                        eBCOldStatus = EWomenOprateStatus.READ_SUCCESS;
                    } else {
                        eBCOldStatus = EWomenOprateStatus.SETTING_SUCCESS;
                    }
                } else {
                    if (result == 0x05) {
                        eBCOldStatus = EWomenOprateStatus.READ_FAIL;
                    } else {
                        eBCOldStatus = EWomenOprateStatus.SETTING_FAIL;
                    }
                }
            }
        } else {
            eBCOldStatus = EWomenOprateStatus.UNKONW;
        }
        return eBCOldStatus;
    }

    private EWomenStatus fromStatusCode(byte code) {
        EWomenStatus status = EWomenStatus.NONE;

        // Codes without a case, including 0 and anything above 4, leave NONE.
        switch (code) {
            case 0x01:
                status = EWomenStatus.MENES;
                break;
            case 0x02:
                status = EWomenStatus.PREREADY;
                break;
            case 0x03:
                status = EWomenStatus.PREING;
                break;
            case 0x04:
                status = EWomenStatus.MAMAMI;
                break;
        }
        return status;
    }

    /**
     * 构建读取女性设置的请求
     */
    private byte[] buildReadRequest() {
        byte[] command = new byte[20];
        // Byte 1 is 0x05, the same value that parseWomenOperateStatus reads back as a read result.
        command[0] = (byte) 0x85;
        command[1] = 0x05;
        return command;
    }

    /**
     * 转化为日期
     */
    private byte[] buildDateBytes(TimeData time) {
        // An invalid date throws IllegalArgumentException, which leaves sendWomenSetting before
        // its send call.
        if (!DateCheckUtil.isValidDate(time)) {
            throw new IllegalArgumentException("日期不合法！");
        }
        int year = time.getYear();
        int month = time.getMonth();
        int day = time.getDay();

        // The year becomes hex text with a leading zero, then is cut into two 2-character slices,
        // each converted by HexStringToBinary with its first byte kept. For example, 2024 gives
        // "07e8", which is cut into "07" for byte 0 and "e8" for byte 1.
        String hexYear = "0" + Integer.toHexString(year);

        byte[] dateTime = new byte[4];
        dateTime[0] = VpBleByteUtil.HexStringToBinary(hexYear.substring(0, 2))[0];
        dateTime[1] = VpBleByteUtil.HexStringToBinary(hexYear.substring(2, 4))[0];
        dateTime[2] = VpBleByteUtil.loUint16((short)(month));
        dateTime[3] = VpBleByteUtil.loUint16((short)(day));

        return dateTime;
    }


    private byte[] buildSettingPacket(WomenSetting womenSetting) {
        byte[] command = new byte[20];
        command[0] = (byte) 0x85;
        //要设置的状态：如果是孕期，经期（结束日/准备日/结束准备日），产后哺乳
        int circle = womenSetting.getMenesInterval();
        int duration = womenSetting.getMenseLength();
        TimeData menesLasterday = null;
        menesLasterday = womenSetting.getMenesLasterday();
        //孕期
        TimeData confinementDay = null;
        confinementDay = womenSetting.getConfinementDay();
        //生产
        TimeData baby_birthday = null;
        baby_birthday = womenSetting.getBabyBirthday();
        EWomenStatus womenStatus = womenSetting.getWomenStatus();
        ESex baby_sex = womenSetting.getBabySex();
        //设置状态位
        command[1] = toStatusCode(womenStatus);
        if (womenStatus == EWomenStatus.NONE) {
            return command;
        }
        // In pregnancy, the confinement day takes the place of the period date, so both go in
        // bytes 2–5.
        if (womenStatus == EWomenStatus.PREING) {//孕期
            menesLasterday = confinementDay;
        }
        // 日期
        if (menesLasterday == null ) {
            throw new NullPointerException("日期设置为空");
        }
        byte[] dates = buildDateBytes(menesLasterday);
         //时间
            command[2] = dates[0];
            command[3] = dates[1];
            command[4] = dates[2];
            command[5] = dates[3];
        //孕期结束，不需要下边的内容
        if (womenStatus == EWomenStatus.PREING) {
            return command;
        }
            // Cycle interval and period length go in bytes 6 and 7 for every status that reaches
            // this point.
            command[6] = VpBleByteUtil.loUint16((short)circle);
            // 1字节     经期 长度
            command[7] = VpBleByteUtil.loUint16((short)duration);
        //如果是经期（准备or结束），不需要下面内容
        if (womenStatus == EWomenStatus.MENES || womenStatus == EWomenStatus.PREREADY) {
            return command;
        }
        // Only statuses past the earlier returns, such as MAMAMI, reach here: the baby birthday
        // fills bytes 8–11 and the sex code fills byte 12.
        if (baby_birthday==null){
            throw new NullPointerException("baby日期设置为空");
        }
             //时间
            byte[] datebabys = buildDateBytes(baby_birthday);
            command[8] = datebabys[0];
            command[9] = datebabys[1];
            command[10] = datebabys[2];
            command[11] = datebabys[3];
            command[12] = toSexCode(baby_sex);
        return command;
    }

    /**
     * 解析womendata1
     */
    private WomenData parseWomenData(byte[] value) {
        WomenData womenData = new WomenData(EWomenOprateStatus.UNKONW);
        EWomenOprateStatus eBCOldStatus = EWomenOprateStatus.UNKONW;
        int len = value.length;
        // A null reply throws NullPointerException, and one under 19 bytes throws
        // IllegalArgumentException; only bytes 1 and 2 are read here.
        if (len < 19) {
            throw new IllegalArgumentException("返回的女性数据有误，不足20个字节 ");
        }
        eBCOldStatus = parseWomenOperateStatus(value[1], value[2]);
        womenData.setOprateStatus(eBCOldStatus);
        return womenData;
    }

    /**
     * 获取女性设置
     */
    private WomenSetting parseWomenSetting(byte[] valueHex) {
        WomenSetting womenSetting = null;
        // Tag 3 selects this layout: status at byte 4, period length at byte 10, year from bytes 5
        // and 3, sex at byte 15. The other branch uses status at byte 3, length at byte 9, year
        // from bytes 4 and 5, and sex at byte 14. The interval is at byte 8 in both.
        int tag = VpSpGetUtil.getVpSpVariInstance(context).getWomenTag();
        if (tag == 3) {
            womenSetting = new WomenSetting();
            //设置状态
            womenSetting.setWomenStatus(fromStatusCode(valueHex[4]));

            //经期
            int menes_period = valueHex[8] & 0xff;
            int menes_laster = valueHex[10] & 0xff;
            womenSetting.setMenesInterval(menes_period);
            womenSetting.setMenseLength(menes_laster);
            if (womenSetting.getWomenStatus() == EWomenStatus.MENES
                    || womenSetting.getWomenStatus() == EWomenStatus.PREREADY) {
                int y2 = VpBleByteUtil.twoByteToUnsignedInt(valueHex[5], valueHex[3]);
                int men2 = valueHex[6] & 0xff;
                int dd2 = valueHex[7] & 0xff;
                TimeData menesLasterday = new TimeData(y2, men2, dd2);
                womenSetting.setMenesLasterday(menesLasterday);
            } else if (womenSetting.getWomenStatus() == EWomenStatus.PREING) {//准备生产
                int y = VpBleByteUtil.twoByteToUnsignedInt(valueHex[5], valueHex[3]);
                int men = valueHex[6] & 0xff;
                int dd = valueHex[7] & 0xff;
                TimeData confinementDay = new TimeData(y, men, dd);
                womenSetting.setConfinementDay(confinementDay);
            } else if (womenSetting.getWomenStatus() == EWomenStatus.MAMAMI) {//哺乳，生产
                int y = VpBleByteUtil.twoByteToUnsignedInt(valueHex[5], valueHex[3]);
                int men = valueHex[6] & 0xff;
                int dd = valueHex[7] & 0xff;
                TimeData birthday = new TimeData(y, men, dd);
                womenSetting.setBabyBirthday(birthday);
                ESex baby_sex = ESex.WOMEN;
                // A sex byte of exactly 1 means MAN; any other value gives WOMEN.
                baby_sex = (int) (valueHex[15]) == 1 ? ESex.MAN : ESex.WOMEN;
                womenSetting.setBabySex(baby_sex);
            }
        } else {
            womenSetting = new WomenSetting();
            //设置状态
            womenSetting.setWomenStatus(fromStatusCode(valueHex[3]));
            //经期
            int menes_period = valueHex[8] & 0xff;
            int menes_laster = valueHex[9] & 0xff;
            womenSetting.setMenesInterval(menes_period);
            womenSetting.setMenseLength(menes_laster);
            if (womenSetting.getWomenStatus() == EWomenStatus.MENES
                    || womenSetting.getWomenStatus() == EWomenStatus.PREREADY) {
                int y2 = VpBleByteUtil.twoByteToUnsignedInt(valueHex[4], valueHex[5]);
                int men2 = valueHex[6] & 0xff;
                int dd2 = valueHex[7] & 0xff;
                TimeData menesLasterday = new TimeData(y2, men2, dd2);
                womenSetting.setMenesLasterday(menesLasterday);
            } else if (womenSetting.getWomenStatus() == EWomenStatus.PREING) {//准备生产
                int y = VpBleByteUtil.twoByteToUnsignedInt(valueHex[4], valueHex[5]);
                int men = valueHex[6] & 0xff;
                int dd = valueHex[7] & 0xff;
                TimeData confinementDay = new TimeData(y, men, dd);
                womenSetting.setConfinementDay(confinementDay);
            } else if (womenSetting.getWomenStatus() == EWomenStatus.MAMAMI) {//哺乳，生产
                int y = VpBleByteUtil.twoByteToUnsignedInt(valueHex[4], valueHex[5]);
                int men = valueHex[6] & 0xff;
                int dd = valueHex[7] & 0xff;
                TimeData birthday = new TimeData(y, men, dd);
                womenSetting.setBabyBirthday(birthday);
                ESex baby_sex = ESex.WOMEN;
                baby_sex = (int) (valueHex[14]) == 1 ? ESex.MAN : ESex.WOMEN;
                womenSetting.setBabySex(baby_sex);
            }
        }

        return womenSetting;
    }


    /**
     * 结果码不是0~5中的任何一个时返回true（5表示读取操作）
     */
    private boolean isValidStatusCode(byte command) {
        // True only for bytes outside 0–5, such as 6 or -1.
        return !(command == 0x00 ||
                command == 0x01 ||
                command == 0x03 ||
                command == 0x02 ||
                command == 0x04 ||
                command == 0x05);
    }


    @Override
    public void sendWomenSetting(BluetoothClient client, String mDeviceAddress, BleWriteResponse response, WomenSetting womenSetting) {
        super.sendWomenSetting(client, mDeviceAddress, response, womenSetting);
        // Exceptions from building the packet, for invalid or missing dates, propagate out before
        // this method's send call.
        byte[] serCommand = buildSettingPacket(womenSetting);
        super.send(serCommand, client, mDeviceAddress, response);
    }

    @Override
    public void onResponse(byte[] value, IListener iListener) {
        super.onResponse(value, iListener);
        womenListener = (IWomenDataListener) iListener;
       // A short reply throws inside parseWomenData, so in that case the listener is never called.
       WomenData womenData = parseWomenData(value);
        EWomenOprateStatus eWomenOprateStatus = womenData.getOprateStatus();
        // The setting is parsed only for a successful read; every other status reaches the
        // listener without one set here.
        if (eWomenOprateStatus == EWomenOprateStatus.READ_SUCCESS) {
            WomenSetting ws = parseWomenSetting(value);
            womenData.setWomenSetting(ws);
        }
        womenListener.onWomenDataChange(womenData);
    }

    @Override
    public void sendWomenReadRequest(BluetoothClient client, String mDeviceAddress, BleWriteResponse response) {
        super.sendWomenReadRequest(client, mDeviceAddress, response);
        byte[] serCommand = buildReadRequest();
        super.send(serCommand, client, mDeviceAddress, response);
    }
}
