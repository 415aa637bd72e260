/*
 * Reads the watch's stored five-minute history over BLE, one day at a time. startRead sends a read
 * command and arms a 35-second timeout. Each frame passed through dispatchData reaches handler,
 * which parses it in either the sport layout or the standard layout, reports progress and each
 * dated record, and collects the records. When a frame marks the day complete, or the timeout
 * fires, onPackageReceived turns the collected records into half-hour summaries, and readNextDay
 * either requests the next day or finishes. The client, address, write response, day count and
 * read-one-day flag stay in fields, so each follow-up request reuses them.
 */
package com.evmero.protocol.operate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.data.IOriginDataListener;
import com.evmero.protocol.listener.data.IOriginProgressListener;
import com.evmero.protocol.model.datas.HalfHourBpData;
import com.evmero.protocol.model.datas.HalfHourRateData;
import com.evmero.protocol.model.datas.HalfHourSportData;
import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.DateCheckUtil;
import com.evmero.protocol.util.OriginDataConverter;
import com.evmero.protocol.util.SportUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OriginDataReader extends BaseOperate {

    /**
     * Static, so it is shared by every instance. Each startRead overwrites it with the watch day
     * count, which bounds readNextDay and divides progress.
     */
    private static int dayCount = 3;
    private final byte headerByte = (byte) 0x00;
    List<OriginData> originDataList = new ArrayList<OriginData>();
    private boolean parseSportModel = false;
    private boolean readOneDay = false;
    private float progress = 0.0f;
    IOriginDataListener dataListener;
    BluetoothClient client;
    String address;
    BleWriteResponse writeResponse;
    Timer timeoutTimer;
    /**
     * If no completing frame arrives within 35 seconds, TimeoutTask treats the current day as
     * finished.
     */
    final int timeoutMillis = 35000;

    /**
     * Parses one frame, reports detailed and fractional progress, stores records that carry a
     * time, then checks whether the day's last frame has arrived.
     */
    @Override
    public void handler(byte[] datas) {

        super.handler(datas);

        // Frames under 20 bytes and frames with no listener stop here, after the base handling.
        if (datas.length < 20) return;
        if (dataListener == null) {
            return;
        }
        // Byte 5 is the day index. In the sport layout it packs day*32+hour, so toDay extracts the
        // day: 0x41 (65) gives day 2.
        int header = VpBleByteUtil.byte2HexToIntArr(datas)[5];
        if (parseSportModel == true) header = toDay(header);
        OriginData data;
        if (parseSportModel) {
            data = parseSportOriginData(datas);
        } else {
            data = parseOriginData(datas);
        }

        int allPackage = data.getAllPackage();
        int currentPosition = data.getPackageNumber();
        progress = calcProgress(header, currentPosition, allPackage);
        dataListener.onReadOriginProgressDetail(header, data.getDate(), allPackage, currentPosition);
        // A progress of exactly 1.0 is not reported here; finishRead sends it.
        if (dataListener != null && progress != 1.0f) {
            dataListener.onReadOriginProgress(progress);
        }

        // Records with a null time, from a day-of-month mismatch in parseOriginData, still count
        // toward progress but are not stored or reported.
        if (data.getmTime() != null) {
            originDataList.add(data);
            dataListener.onOringinFiveMinuteDataChange(data);
        }

        checkPackageIntegrity(datas, header);
    }

    /**
     * Because && binds tighter than ||, there are three alternatives: packet number equals total
     * (bytes 1-2 match bytes 3-4), bytes 3 and 4 are both zero, or bytes 1 and 2 are both zero.
     * Packet 5 of 5, for example, arrives as 05 00 05 00.
     */
    private void checkPackageIntegrity(byte[] datas, int header) {
        //判别的全包的条件 位置相等（没有数据） 或者 全包位为0（发送有误）当天包
        if ((datas[1] == datas[3]) && (datas[2] == datas[4])
                || (datas[4] == datas[3]) &&
                (datas[4] == 0)
                || (datas[1] == datas[2] && datas[1] == 0)) {
            onPackageReceived(header);
        }
    }

    /**
     * 计算进度： 第一包（赋值 0 d (0 /1)）
     * 记录包
     * 全包
     */
    private float calcProgress(int header, float currentPosition, int allPackage) {
        // In one-day mode progress is current/all, or 1 when either is zero. Otherwise each day
        // gets a 1/dayCount slice: with dayCount 3, header 1 and packet 4 of 8, the result is 1/3
        // + 0.5/3 = 0.5. A zero count fills the whole slice, giving 2/3.
        float progress = 1;
        if (readOneDay) {
            if (allPackage == 0) return progress;
            if (currentPosition == 0) return progress;
            progress = (float) currentPosition / (float) allPackage;
        } else {
            float unit = 1f / (float) dayCount;
            progress = unit * header;
            if ((allPackage != 0) && (currentPosition != 0)) {
                progress += (float) currentPosition / (float) allPackage * unit;
            } else {
                progress += unit;
            }
        }
        return progress;
    }

    /**
     * Entry point for the first day; sendReadRequest calls it again for each later day.
     */
    public void startRead(BluetoothClient client, String address, BleWriteResponse bleWriteResponse, ReadOriginSetting readOriginSetting) {
        this.client = client;
        this.address = address;
        this.progress = 0.0f;
        this.writeResponse = bleWriteResponse;

        int day = readOriginSetting.getDay();
        this.readOneDay = readOriginSetting.isReadOneDay();

        dayCount = readOriginSetting.getWatchday();
        parseSportModel = VpSpGetUtil.getVpSpVariInstance(mContext).isParseSportModel();
        // The timeout is armed and earlier records are dropped before the command goes out, so
        // each day's half-hour conversion only sees that day's records.
        resetReading(day);
        byte[] readDataCmd = buildReadCommand(readOriginSetting);
        super.send(readDataCmd, client, address, bleWriteResponse);
    }

    private void resetReading(int header) {
        scheduleTimeout(header);
        if (!originDataList.isEmpty()) originDataList.clear();
    }

    /**
     * Only IOriginDataListener instances are handled; any other listener type drops the frame.
     */
    public void dispatchData(byte[] datas, IOriginProgressListener bleDataResponseExtra) {
        if (bleDataResponseExtra instanceof IOriginDataListener) {
            IOriginDataListener listener = (IOriginDataListener) bleDataResponseExtra;
            this.dataListener = listener;
            this.handler(datas);
        }
    }

    /**
     * Builds a four-byte command: opcode -47 (0xD1), the bytes at indices 3 and 2 of
     * intToBytes(position), and the day as the low byte.
     */
    public byte[] buildReadCommand(ReadOriginSetting setting) {
        byte[] position = VpBleByteUtil.intToBytes(setting.getPosition());
        byte[] command = new byte[]{-47, position[3], position[2],
                VpBleByteUtil.loUint16((short) setting.getDay())};
        return command;
    }

    /**
     * Sport layout. The packet counters are little-endian, while steps, distance and heart fields
     * put the lower-index byte first. Bytes 6 and 7 become calories divided by 10: 0x01F4 (500)
     * gives 50.0. Bytes 8 and 9 become distance divided by 1000: 0x04D2 gives 1.234.
     */
    private OriginData parseSportOriginData(byte[] data) {
        int[] originDataInt = VpBleByteUtil.byte2HexToIntArr(data);
        String[] originDataStr = VpBleByteUtil.byte2HexToStrArr(data);

        int header = originDataInt[5];
        int fiveMinuteNum = toDay(header);
        int day = fiveMinuteNum;
        int hour = toHour(header);
        int allStep2byte = Integer.valueOf(originDataStr[6] + originDataStr[7], 16);
        double disInt = (double) Integer.valueOf(originDataStr[8] + originDataStr[9], 16) / (double) 1000;
        double disValue = SportUtil.getPositionDouble(disInt, 3);
        double calValue = SportUtil.getPositionDouble((double) allStep2byte / (double) 10, 1);
        int reserve1 = originDataInt[14];
        int reserve2 = originDataInt[15];
        int hour5MinCalStep = originDataInt[16];

        int packageNumber = Integer.valueOf(originDataStr[2] + originDataStr[1], 16);
        int allPackage = Integer.valueOf(originDataStr[4] + originDataStr[3], 16);

        int allStep = Integer.valueOf(originDataStr[10] + originDataStr[11], 16);

        int avgHeartRate = Integer.valueOf(originDataStr[12] + originDataStr[13], 16);

        int minute;
        int heartRate;
        int bloodHigh;
        if (data.length >= 20) {
            heartRate = originDataInt[17];
            bloodHigh = originDataInt[18];
            minute = originDataInt[19];
        } else {
            minute = 0;
            heartRate = -1;
            bloodHigh = -1;
        }


        // The expression evaluates to -day, the day offset passed to getDateStringByOffset.
        String datetime = DateCheckUtil.getDateStringByOffset(day - day - day);
        TimeData timeData = DateCheckUtil.parseDate(datetime);
        timeData.setHour(hour);
        timeData.setMinute(minute);
        String date = timeData.toDatabaseDateString();
        OriginData originData = new OriginData(date, allPackage, packageNumber, timeData, reserve1, avgHeartRate, allStep, reserve2, hour5MinCalStep, heartRate, bloodHigh, -1, disValue, calValue);
        originData.setCalcType(2);
        return originData;

    }

    /**
     * Standard layout: byte 5 is days back (0 to 2), byte 7 the day of month, byte 8 the hour and
     * byte 9 the minute; steps are at bytes 10-11 and 12-13, with the lower-index byte first.
     */
    private OriginData parseOriginData(byte[] data) {
        int[] originDataInt = VpBleByteUtil.byte2HexToIntArr(data);
        String[] originDataStr = VpBleByteUtil.byte2HexToStrArr(data);

        int packageNumber = Integer.valueOf(originDataStr[2] + originDataStr[1], 16);
        int allPackage = Integer.valueOf(originDataStr[4] + originDataStr[3], 16);
        int header = originDataInt[5];
        int dd = originDataInt[7];
        int hour = originDataInt[8];
        int minute = originDataInt[9];
        int reserve1 = originDataInt[14];
        int reserve2 = originDataInt[15];
        int hour5MinCalStep = originDataInt[16];
        int step = Integer.valueOf(originDataStr[10] + originDataStr[11], 16);
        int step2 = Integer.valueOf(originDataStr[12] + originDataStr[13], 16);


        String datetime = DateCheckUtil.getToday();

        // A header outside 0 to 2 keeps today's date.
        switch (header) {
            case 0:
                datetime = DateCheckUtil.getToday();
                break;
            case 1:
                datetime = DateCheckUtil.getYesterday();
                break;
            case 2:
                datetime = DateCheckUtil.getDayBeforeYesterday();
                break;
        }

        TimeData timeData = DateCheckUtil.parseDate(datetime);
        // A day-of-month mismatch returns a record holding only the packet counters, so progress
        // still advances but the record has no time and is not stored.
        if (dd != timeData.getDay()) {
            OriginData data0 = new OriginData();
            data0.setAllPackage(allPackage);
            data0.setPackageNumber(packageNumber);
            return data0;
        }
        TimeData time = new TimeData(timeData.getYear(), timeData.getMonth(), dd, hour, minute);


        OriginData originData = new OriginData(datetime, allPackage, packageNumber, time, reserve1, step2, step, reserve2, hour5MinCalStep);
        // Calories and distance are derived from steps and the stored height. The new-step setting
        // chooses the calorie formula and is recorded as calc type 1 or 0.
        int personHeight = VpSpGetUtil.getVpSpVariInstance(mContext).getPersonHeight();
        boolean calStepNew = VpSpGetUtil.getVpSpVariInstance(mContext).isSupportCalcStepNew();
        double height = personHeight;
        originData.setCalValue(SportUtil.getKcal1(step, height, calStepNew));
        originData.setDisValue(SportUtil.getDistance3(step, height));
        //卡路里计算方式
        if (calStepNew) {
            originData.setCalcType(1);
        } else {
            originData.setCalcType(0);
        }

        return originData;

    }


    /**
     * Runs on the Timer's background thread, so a timeout's half-hour, progress and completion
     * callbacks arrive on that thread.
     */
    class TimeoutTask extends TimerTask {

        int day;

        public TimeoutTask(int day) {
            this.day = day;
        }

        @Override
        public void run() {
            onPackageReceived(day);
        }
    }

    /**
     * Stops the timeout, then reports full progress followed by completion.
     */
    private void finishRead() {
        if (timeoutTimer != null) timeoutTimer.cancel();
        if (dataListener == null) {
            return;
        }
        dataListener.onReadOriginProgress(1.0F);
        dataListener.onReadOriginComplete();

    }

    /**
     * A cancelled Timer cannot be reused, so a new one is created for each day's timeout.
     */
    private void scheduleTimeout(int day) {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimeoutTask(day), timeoutMillis);
    }


    private void cancelTimer(int day) {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }

    /**
     * Ends a day: stops its timeout, emits that day's half-hour summaries, then moves to the next
     * day.
     */
    private void onPackageReceived(int header) {
        cancelTimer(header);
        notifyHalfHourData(originDataList, header);
        readNextDay(header + 1);
    }

    /**
     * An empty record list produces no half-hour callback.
     */
    private void notifyHalfHourData(List<OriginData> originDataList, int header) {
        if (originDataList == null || originDataList.isEmpty()) return;
        OriginDataConverter converter = new OriginDataConverter();
        List<HalfHourRateData> halfHourRateData = converter.getRateData(originDataList, header);
        List<HalfHourSportData> halfHourSportData = converter.getSportData(originDataList, header);
        List<HalfHourBpData> halfHourBpData = converter.getBpData(originDataList);
        int halfHourCount = converter.getHalfHourCount(originDataList);
        OriginHalfHourData originHalfHourData = new OriginHalfHourData(halfHourRateData, halfHourSportData, halfHourBpData, halfHourCount);
        dataListener.onOringinHalfHourDataChange(originHalfHourData);
    }

    private int toDay(int header) {
        return header / 32;
    }

    private int toHour(int header) {
        return header % 32;
    }

    /**
     * 读下一天
     */
    private void readNextDay(int nextDay) {
        // Reading stops once the next day reaches dayCount: dayCount 3 reads days 0, 1 and 2. In
        // one-day mode it stops after the first day.
        if (nextDay > dayCount - 1) {
            finishRead();
            return;
        } else if (readOneDay) {
            finishRead();
            return;
        }

        this.sendReadRequest(nextDay);
    }

    /**
     * 发送下一天的读取请求
     */
    private void sendReadRequest(int nextDay) {
        // The setting is rebuilt from the stored flag and day count with nextDay as the day.
        // startRead then re-arms the timeout and clears the record list for that day.
        ReadOriginSetting readOriginSetting = new ReadOriginSetting(nextDay, 1, readOneDay, dayCount);
        this.startRead(client, address, writeResponse, readOriginSetting);
    }
}
