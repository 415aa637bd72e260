/*
 * Reads the device's stored HRV records one day at a time, and reports progress, records, a score
 * for each day and completion to the listener. startRead keeps the connection, arms a 35-second
 * timer for the day and sends a 4-byte read command. Each 20-byte reply goes through handler,
 * which reports it, collects the day's records and, when the packet numbers show the day has
 * ended, scores the day. finishDay, reached from there or from the timer, clears the records and
 * either requests the next day through startRead or reports completion. handler, restartTimeout
 * and the timer task share this object's lock.
 */
package com.evmero.protocol.operate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IHRVOriginDataListener;
import com.evmero.protocol.model.datas.HRVOriginData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.util.DateCheckUtil;
import com.evmero.protocol.util.HrvScoreUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HrvOriginOperate extends BaseOperate {
    /**
     * 只读取一天
     */
    private boolean readOneDay = false;
    /**
     * 手表存储天数，由读取设置传入
     */
    private static int watchDays = 3;
    private final byte reserved = 0;
    IHRVOriginDataListener originListener;
    /**
     * client, writeResponse and address are saved by startRead so that later days can be requested
     * without the caller.
     */
    BluetoothClient client;
    BleWriteResponse writeResponse;
    String address;
    private float progress = 0;
    // Timeout Timer to Check the communication Timeout.
    Timer timeoutTimer;
    // The task last scheduled on timeoutTimer; a task that is no longer this one does nothing.
    TimeoutTask timeoutTask;

    /**
     * 读取hrv原始数据当天通讯超时时间
     */
    final int timeoutMillis = 35000;
    List<HRVOriginData> hrvDataList = new ArrayList<HRVOriginData>();
    /**
     * Ends its day when no reply has finished that day within timeoutMillis. run holds the same
     * lock as handler, so it cannot cut into a packet that is being handled.
     */
    class TimeoutTask extends TimerTask {
        int day;

        public TimeoutTask(int day) {
            this.day = day;
        }

        @Override
        public void run() {
            synchronized (HrvOriginOperate.this) {
                // Timer.cancel does not stop a run that is already under way, so a task can get
                // here after handler has finished the day and cleared or replaced timeoutTask.
                // Returning keeps the day from being finished twice.
                if (timeoutTask != this) return;
                finishDay(day);
            }
        }
    }

    /**
     * 计算进度分配：
     *  - readOneDay 模式：0% → 100%
     *  - 按天模式：按天等分，每天内部按包进度累积
     */
    private float calculateProgress(int currentDay, float currentPackNum, int totalPackNum) {
        // Example for watchDays = 3, day 1, packet 5 of 10: each day weighs 1/3, day 1 starts at
        // 1/3, and the result is 1/3 + 0.5 × 1/3 = 0.5. A zero packet count counts the day as
        // fully read, which in one-day mode means 1.
        if (readOneDay) {
            // 只读当天：进度 = 当前包 / 总包
            if (totalPackNum == 0 || currentPackNum == 0) return 1;
            return currentPackNum / totalPackNum;
        } else {
            // 按天读取：每天等分进度，天内按包累积
            float perDayWeight = 1.0f / watchDays;
            float currentDayBase = perDayWeight * currentDay;
            if (totalPackNum != 0 && currentPackNum != 0) {
                return currentDayBase + (currentPackNum / totalPackNum) * perDayWeight;
            }
            return currentDayBase + perDayWeight;
        }
    }

    /**
     * 上报读取完成
     */
    private void notifyReadComplete() {
        if (originListener != null) {
            originListener.onReadOriginProgress(1);
            originListener.onReadOriginComplete();
        }
    }

    /**
     * 取消当天通讯超时定时器
     */
    private void cancelTimeout(int currentDay) {
        // A cancelled Timer ends its thread and takes no more tasks, which is why restartTimeout
        // creates a new one. Clearing timeoutTask makes a task that is already running return at
        // its check.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        timeoutTask = null;
    }

    /**
     * 上报当天 HRV 评分
     */
    private void reportDayScore(int day, HRVOriginData hrvOriginData) {
        HrvScoreUtil hrvScoreUtil = new HrvScoreUtil();
        List<HRVOriginData> tmpDataList = new ArrayList<>();
        // The score is taken from a copy of the day's records, which includes the current packet
        // when it had a time. The date comes from the packet that ended the day.
        tmpDataList.addAll(hrvDataList);
        final int socre = hrvScoreUtil.getSocre(tmpDataList);
        originListener.onDayHrvScore(day, hrvOriginData.getDate(), socre);
    }

    /**
     * 完成当天读取后的收尾工作
     */
    private void finishDay(int day) {
        // The records are cleared before the next request, so the next day's packets are scored on
        // their own.
        cancelTimeout(day);
        hrvDataList.clear();
        readNextOrComplete(day + 1);
    }

    /**
     * 决定下一步是读下一天还是完成所有读取
     */
    private void readNextOrComplete(int nextDay) {
        // With watchDays = 3, days 0, 1 and 2 are requested and nextDay = 3 completes; in one-day
        // mode the first finished day completes.
        if (nextDay <= watchDays - 1 && !readOneDay) {
            sendReadRequest(nextDay);
        } else {
            notifyReadComplete();
        }
    }

    /**
     * 发送读取请求到设备
     */
    private void sendReadRequest(int nextDay) {
        // Going through startRead re-arms the timer for nextDay and keeps the current readOneDay
        // and watchDays.
        startRead(client, address, writeResponse, new ReadOriginSetting(nextDay, 1, readOneDay, watchDays));
    }

    @Override
    public synchronized void handler(byte[] value) {
        super.handler(value);
        // Short packets are dropped without touching the timer. The timer is armed once per day
        // and no packet restarts it, so a day still running after timeoutMillis is ended by the
        // timer.
        if (value.length < 20) return;

        int[] values = VpBleByteUtil.byte2HexToIntArr(value);
        // Byte 5 is the day offset from today; it serves as the progress day here and as the date
        // offset in parseOriginData.
        int currentDay = values[5];

        // 解析当前包数据
        HRVOriginData hrvOriginData = parseOriginData(value);

        // 计算进度
        final int allCurrentPackNumber = hrvOriginData.getAllCurrentPackNumber();
        final int currentPackNumber = hrvOriginData.getCurrentPackNumber();
        progress = calculateProgress(currentDay, currentPackNumber, allCurrentPackNumber);

        // 上报进度和数据
        originListener.onReadOriginProgressDetail(currentDay, hrvOriginData.getDate(), allCurrentPackNumber, currentPackNumber);
        // A progress of exactly 1 is not reported here, so the final 1 comes from
        // notifyReadComplete.
        if (progress != 1) {
            originListener.onReadOriginProgress(progress);
        }
        if (hrvOriginData.getmTime() != null) {
            originListener.onHRVOriginListener(hrvOriginData);
            hrvDataList.add(hrvOriginData);
        }

        // 检测当天是否结束
        checkDayEnd(value, currentDay, hrvOriginData);
    }

    /**
     * 检测当天数据是否读完
     */
    private void checkDayEnd(byte[] value, int currentDay, HRVOriginData hrvOriginData) {
        // Bytes 1 and 2 hold the current packet number and bytes 3 and 4 the total. The day ends
        // when the two match, or when either is zero; for example, bytes 1 to 4 of 05 00 05 00 end
        // the day at packet 5 of 5.
        boolean dayEnd = (value[1] == value[3] && value[2] == value[4])
                || (value[3] == value[4] && value[3] == 0)
                || (value[1] == value[2] && value[1] == 0);
        if (dayEnd) {
            reportDayScore(currentDay, hrvOriginData);
            finishDay(currentDay);
        }
    }

    /**
     * 解析原始数据包
     */
    private HRVOriginData parseOriginData(byte[] value) {
        int[] values = VpBleByteUtil.byte2HexToIntArr(value);
        String[] valueStr = VpBleByteUtil.byte2HexToStrArr(value);

        // The two bytes are joined as hex text with the higher byte first, so byte 1 = 2C and byte
        // 2 = 01 give "012C", which is packet 300.
        final int dataPackNumber = Integer.valueOf(valueStr[2] + valueStr[1], 16);
        final int allDataPackNumber = Integer.valueOf(valueStr[4] + valueStr[3], 16);
        final int dayBefore = values[5];
        final int hour = values[6];
        final int minute = values[7];
        final int second = values[8];
        final int[] dataBytes = new int[]{values[9], values[10], values[11], values[12], values[13],
                values[14], values[15], values[16], values[17], values[18]};
        final String resultStr = VpBleByteUtil.intArrtoString(dataBytes);
        final int PressureIndex = values[19];
        // The date is dayBefore days before today. Hour and minute go into the TimeData, while the
        // second and byte 19 are passed to HRVOriginData on their own.
        final String date = DateCheckUtil.dateFromDayOffset(-dayBefore);
        TimeData tempTime = DateCheckUtil.toTimeData(date);
        tempTime.setHour(hour);
        tempTime.setMinute(minute);

        return new HRVOriginData(date, tempTime, allDataPackNumber, dataPackNumber, resultStr, second, PressureIndex);
    }
    /***************************通讯超时定时器*********************************************/
    private void scheduleTimeout(int day) {
        restartTimeout(day);
    }

    /**
     * 重启超时定时器
     * 当 finishDay 在通讯中触发后，需要重启定时器继续读下一天
     */
    private synchronized void restartTimeout(int day) {
        // The old Timer is cancelled first so that only one timer stays pending; a cancelled Timer
        // cannot schedule again, so a new one is made.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        timeoutTimer = new Timer();
        timeoutTask = new TimeoutTask(day);
        timeoutTimer.schedule(timeoutTask, timeoutMillis);
    }

    public void startRead(BluetoothClient client, String address, BleWriteResponse writeResponse, ReadOriginSetting hrvOriginSetting) {
        this.client = client;
        this.address = address;
        progress = 0;
        this.writeResponse = writeResponse;

        int readDay = hrvOriginSetting.getDay();
        readOneDay = hrvOriginSetting.isReadOneDay();
        // watchDays is static, so this value is shared by every instance.
        watchDays = hrvOriginSetting.getWatchday();

        // 启动通讯超时定时器
        scheduleTimeout(readDay);

        // The timer is armed before the command goes out, so a reply that ends the day at once
        // cancels this timer rather than being followed by it.
        super.send(this.buildReadCommand(hrvOriginSetting), client, address, writeResponse);
    }

    @Override
    public void handleWithListener(byte[] value, IListener listenner) {
        this.originListener = (IHRVOriginDataListener) listenner;
        handler(value);
    }

    public byte[] buildReadCommand(ReadOriginSetting hrvOriginSetting) {

        // The command is 4 bytes: 0xD9, then the position split by VpBleByteUtil.loUint16 and
        // hiUint16 into bytes 1 and 2, then the day through loUint16 in byte 3.
        byte[] dataBytes = new byte[]{(byte) 0xD9, VpBleByteUtil.loUint16((short) hrvOriginSetting.getPosition())
                , VpBleByteUtil.hiUint16((short) hrvOriginSetting.getPosition())
                , VpBleByteUtil.loUint16((short) hrvOriginSetting.getDay())
        };
        return dataBytes;
    }
}
