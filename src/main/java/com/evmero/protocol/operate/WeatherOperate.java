/*
 * Encodes weather commands as 20-byte packets with first byte 0xC8 and decodes the device's status
 * replies. A read request carries 0x02 in byte 1. A setting packet carries 0x03 in byte 1,
 * followed by an on/off flag and a mode value. Content goes out in one of two ways: a WeatherData
 * is split into packets by WeatherDataParser and written from a background thread with 50 ms gaps,
 * or a WeatherData2 list is encoded one packet per item and written in a loop. onResponse decodes
 * any reply of at least 20 bytes into WeatherStatusData, and parseOperateStatus maps reply bytes
 * 1–2 to an operation result.
 */
package com.evmero.protocol.operate;

import android.os.SystemClock;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IWeatherStatusDataListener;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.WeatherData2;
import com.evmero.protocol.model.datas.WeatherStatusData;
import com.evmero.protocol.model.datas.weather.WeatherData;
import com.evmero.protocol.model.datas.weather.WeatherEvery3Hour;
import com.evmero.protocol.model.datas.weather.WeatherEveryDay;
import com.evmero.protocol.model.enums.EWeatherOprateStatus;
import com.evmero.protocol.model.enums.EWeatherType;
import com.evmero.protocol.model.settings.WeatherStatusSetting;
import com.evmero.protocol.operate.parse.weather.WeatherDataParser;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.List;

public class WeatherOperate extends BaseOperate {
    /**
     * Function codes that reply parsing treats as content results; 0x01 is also the byte 1 value
     * of each buildWeatherPacket packet.
     */
    byte contentTypeFirst=0x01;
    byte contentTypeSecond=0x04;
    byte readCommand=0x02;
    byte settingCommand=0x03;

    private WeatherDataParser weatherParser;
    IWeatherStatusDataListener weatherListener;
    /**
     * Written by the worker thread after each packet: true after any packet but the last, false
     * after the last. sendWeatherData returns early while it is true.
     */
    private boolean sending;

    public WeatherOperate() {
        weatherParser=new WeatherDataParser();
        sending=false;
    }

    private List<byte[]> buildPackets(List<WeatherData2> weatherDate2List) {
        List<byte[]> weatherList = new ArrayList<>();
        if (weatherDate2List == null || weatherDate2List.isEmpty()) return weatherList;
        int total=weatherDate2List.size();
        // Packet positions are 1-based; a list of 3 items yields total/index pairs (3,1), (3,2),
        // (3,3) in bytes 2 and 3.
        int i = 1;
        for (WeatherData2 dearWeatherData : weatherDate2List) {
            byte[] weatherPkt = buildWeatherPacket(dearWeatherData, i, total);
            weatherList.add(weatherPkt);
            i++;
        }
        return weatherList;
    }

    private WeatherStatusData parseWeatherStatus(byte[] value) {
        WeatherStatusData weatherStatusData=new WeatherStatusData();
        EWeatherOprateStatus opr=parseOperateStatus(value);
        String[]valueHex= VpBleByteUtil.byte2HexToStrArr(value);
        //获取crc
        int crc=Integer.valueOf(valueHex[4]+valueHex[3],16);//校验
        boolean isOpen=value[5]!=0;
        // Any nonzero byte 6 collapses to 1 before the EWeatherType lookup, so only two types can
        // result.
        int statusCode=value[6]==0?0:1;
        EWeatherType eWeatherType=EWeatherType.getWeatherTypeByValue(statusCode);
        weatherStatusData.setOprate(opr);
        weatherStatusData.setCrc(crc);
        weatherStatusData.setOpen(isOpen);
        weatherStatusData.setWeatherType(eWeatherType);
        return weatherStatusData;

    }


    /**
     * 发送较长的数据
     * @param weatherData    可能超过20个字节
     */
    @Override
    public void sendWeatherData(BluetoothClient client, String mDeviceAddress, BleWriteResponse response, WeatherData weatherData) {
        super.sendWeatherData(client, mDeviceAddress, response, weatherData);
        // Runs even when a transfer is in progress, calling toDes on every daily and every 3-hour
        // entry. A null time bean or a null list throws NullPointerException here.
        formatWeatherData(weatherData);
        // A second call is dropped while an earlier transfer is still flagged as sending.
        if (sending) return;
        List<byte[]> packetList = weatherParser.toPackets(weatherData);
        if (packetList == null || packetList.isEmpty()) return;
        // Writing on a new thread keeps the caller from blocking through the pauses; n packets
        // take roughly n × 50 ms.
        Thread thread=new Thread(() -> {
            for (int i = 0; i < packetList.size(); i++) {
                byte[] weatherStatus = packetList.get(i);
                send(weatherStatus, client, mDeviceAddress, response);
                sending=i!=packetList.size()-1;
                SystemClock.sleep(50);

            }
        });
        thread.start();
    }

    private void formatWeatherData(WeatherData weatherData) {
        String cityName=weatherData.getCityName();
        String  currentDay=weatherData.getTimeBean().toFullDateTimeString();
        //每天的
        List<WeatherEveryDay> weatherEveryDays = weatherData.getWeatherEverdayList();
        for (WeatherEveryDay weatherEveryDay : weatherEveryDays) {
          weatherEveryDay.toDes();
        }
        //每3小时
        List<WeatherEvery3Hour> weatherEvery3Hours = weatherData.getWeatherEvery3HourList();
        for (WeatherEvery3Hour weatherEvery3Hour : weatherEvery3Hours) {
            weatherEvery3Hour.toDes();

        }
    }

    /**
     * 发送天气设置
     */
    @Override
    public void sendWeatherSetting(BluetoothClient client, String mDeviceAddress, BleWriteResponse response, WeatherStatusSetting weatherStatusSetting) {
        super.sendWeatherSetting(client, mDeviceAddress, response, weatherStatusSetting);
        byte[] settingPkt = buildSettingPacket(weatherStatusSetting);
        super.send(settingPkt, client, mDeviceAddress, response);
    }

    @Override
    public void onResponse(byte[] value, IListener iListener) {
        super.onResponse(value, iListener);
        weatherListener = (IWeatherStatusDataListener) iListener;
        WeatherStatusData data = null;
        // A null reply or one shorter than 20 bytes is still reported, with null data.
        if (value!=null&&value.length>=20){
            data=parseWeatherStatus(value);
        }
        weatherListener.onWeatherDataChange(data);

    }

    /**
     * 构建读天气的请求
     */
    public byte[] buildReadRequest() {
        byte[] command = new byte[20];
        command[0] = (byte) 0xC8;
        command[1] = readCommand;
        return command;
    }

    /**
     * 构建单个天气的数据包
     * @param index 第几条，从1开始
     * @param total 总共多少条
     */
    public byte[] buildWeatherPacket(WeatherData2 dearWeatherData,  int index, int total) {
        byte[] command = new byte[20];
        command[0] = (byte) 0xC8;
        // Null data or a null time returns a packet holding only the 0xC8 header, with byte 1 left
        // at 0.
        if (dearWeatherData==null) return command;
        TimeData timeBean = dearWeatherData.getTimeBean();
        if (timeBean==null) return command;
        int year=timeBean.getYear();
         command[1] = 0x01;
        // 1字节  总共多少条
        command[2] = VpBleByteUtil.loUint16((short)total);
        // 1字节  第几条
        command[3] = VpBleByteUtil.loUint16((short)index);
        // 1字节  年
        if (year > 1999 && year < 2255) {
            int y = year - 2000;
            command[4] = VpBleByteUtil.loUint16((short)y);
        }

        int month = timeBean.getMonth();
        int day = timeBean.getDay();
        int hour = timeBean.getHour();
        int minute = timeBean.getMinute();

        command[5] = VpBleByteUtil.loUint16((short)month);
        command[6] = VpBleByteUtil.loUint16((short)day);
        command[7] = VpBleByteUtil.loUint16((short)hour);
        command[8] = VpBleByteUtil.loUint16((short)minute);
        int tempF = dearWeatherData.getTempF();
        // Sign flag: 1 only for positive values, 0 for zero or negative, with the magnitude in the
        // next byte. For example, -5 gives flag 0 and value 5. The same scheme is used for Celsius
        // at bytes 13–14.
        if (tempF>0){
            command[9] = (byte) 0x01;
        }else {
            command[9] = (byte) 0x00;
        }
        command[10] = VpBleByteUtil.loUint16((short)Math.abs(tempF));
        int weathStatus = dearWeatherData.getWeathStatus();
        command[11] =VpBleByteUtil.loUint16((short) weathStatus);
        command[12] = VpBleByteUtil.loUint16((short)dearWeatherData.getUvintensityYellow());
        int tempC = dearWeatherData.getTempC();
        if (tempC>0){
            command[13] = (byte) 0x01;
        }else {
            command[13] = (byte) 0x00;
        }
        command[14] = VpBleByteUtil.loUint16((short)Math.abs(tempC));
        //最后两个字节是包数据的crc
        command[18] = VpBleByteUtil.loUint16((short)dearWeatherData.getCrc());
        command[19] = VpBleByteUtil.hiUint16((short)dearWeatherData.getCrc());

        return command;

    }

    /**
     * 构建天气设置的数据包
     */
    public byte[] buildSettingPacket(WeatherStatusSetting weatherStatusSetting) {
        byte[] command = new byte[20];
        // A null setting returns all zeros, without even the 0xC8 header. A null geteWeather()
        // throws NullPointerException on the next line.
        if (weatherStatusSetting==null) return command;
        int weatherType = weatherStatusSetting.geteWeather().getValue();
        int isopen = weatherStatusSetting.isOpen()?1:0;
        command[0] = (byte) 0xC8;
        //第二个字节
        command[1] = (byte) this.settingCommand;
        // 1字节  0:关闭 1：打开
        command[2] = (byte) isopen;
        // 1字节  天气模式
        command[3] =VpBleByteUtil.loUint16((short) weatherType);
        return command;

    }

    /**
     * 发送读取天气请求
     */
    @Override
    public void sendWeatherReadRequest(BluetoothClient client, String mDeviceAddress, BleWriteResponse response) {
        super.sendWeatherReadRequest(client, mDeviceAddress, response);
        super.send(buildReadRequest(), client, mDeviceAddress, response);
    }



    //解析天气操作结果
    public EWeatherOprateStatus parseOperateStatus(byte[]value){
        EWeatherOprateStatus eWeatherOprateStatus= EWeatherOprateStatus.UNKONW;
        // Reads indexes 1 and 2, which onResponse guarantees by its 20-byte check. For each known
        // function code, a result of 0 is failure and any other value is success. An unknown
        // function code leaves UNKONW.
        byte funCode=value[1];
        byte resultCode=value[2];
        if(funCode==readCommand){
            if (resultCode==0){
                eWeatherOprateStatus=EWeatherOprateStatus.READ_FAIL;
            }else {
                eWeatherOprateStatus=EWeatherOprateStatus.READ_SUCCESS;
            }
        }else if (funCode==settingCommand){
            if (resultCode==0){
                eWeatherOprateStatus=EWeatherOprateStatus.SETTING_STATUS_FAIL;
            }else{
                eWeatherOprateStatus=EWeatherOprateStatus.SETTING_STATUS_SUCCESS;
            }
        }else if (funCode==contentTypeFirst||funCode==contentTypeSecond){
            if (resultCode==0){
                eWeatherOprateStatus=EWeatherOprateStatus.SETTING_CONTENT_FAIL;
            }else{
                eWeatherOprateStatus=EWeatherOprateStatus.SETTING_CONTENT_SUCCESS;
            }
        }
        return eWeatherOprateStatus;
    }

    /**
     * 发送天气list
     */
    @Override
    public void sendWeatherList(BluetoothClient client, String mDeviceAddress, BleWriteResponse response, List<WeatherData2> weatherDate) {
        super.sendWeatherList(client, mDeviceAddress, response, weatherDate);
        List<byte[]> packets = buildPackets(weatherDate);
        // Unlike sendWeatherData, these packets are written back to back on the calling thread,
        // with no delay and no check of the sending flag.
        if (packets == null || packets.isEmpty()) return;
        for (byte[] weatherPkt : packets) {
            super.send(weatherPkt, client, mDeviceAddress, response);
        }
    }
}
