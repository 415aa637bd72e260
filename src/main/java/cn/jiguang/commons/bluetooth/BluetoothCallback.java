package cn.jiguang.commons.bluetooth;

import cn.jiguang.commons.bean.BleInfo;

/**
 * 蓝牙信息回调接口
 */
public interface BluetoothCallback {

    /**
     * 蓝牙信息回调
     *
     * @param bleInfo 蓝牙信息对象
     */
    void onBleInfo(BleInfo bleInfo);

    /**
     * 消息回调
     *
     * @param message 消息内容
     */
    void onMessage(String message);
}
