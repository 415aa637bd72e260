/*
 * Reads a day's stored RR interval records from the device in numbered blocks, each block split
 * over one or more 20-byte packets, and reassembles them into RRIntervalData lists kept per day.
 * readRRInterval clears that day's list and sends a 0x70 request starting at a given block.
 * receiveData stores the listener and passes each packet to handler. A sub-packet with index 0
 * creates and stores a block with its date and length, and later sub-packets are appended after
 * lastDataIndex. After a block's last sub-packet the listener gets progress, and when the block
 * number reaches the total it gets the day's full list. Packets must arrive in order, because
 * lastDataIndex and currentDayState carry over between calls.
 */
package com.evmero.protocol.operate;

import android.util.SparseArray;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IRRIntervalProgressListener;
import com.evmero.protocol.model.DayState;
import com.evmero.protocol.model.datas.RRIntervalData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.List;

public class RRIntervalOperate extends BaseOperate {
    BluetoothClient client;
    String address;
    BleWriteResponse writeResponse;

    private IRRIntervalProgressListener rrProgressListener;
    /**
     * baseIndex is the start block of the current read and serves as the zero point for progress.
     */
    private int baseIndex;
    private boolean isReading = false;
    int currentDayState = -1;
    int totalBlocks = 1;
    /**
     * lastDataIndex is the last interval position written. It is shared between fillData calls so
     * the next packet continues at lastDataIndex + 1.
     */
    int lastDataIndex = 0;

    private List<RRIntervalData> dataList = new ArrayList<>();
    private SparseArray<List<RRIntervalData>> dataByDay = new SparseArray<>();

    public RRIntervalOperate() {
        // Lists exist only for TODAY, YESTERDAY and BEFORE_YESTERDAY. storeData, findBlock and
        // readRRInterval fetch these lists and never create one.
        dataByDay = new SparseArray<>();
        dataByDay.put(DayState.TODAY.getState(), new ArrayList<RRIntervalData>());
        dataByDay.put(DayState.YESTERDAY.getState(), new ArrayList<RRIntervalData>());
        dataByDay.put(DayState.BEFORE_YESTERDAY.getState(), new ArrayList<RRIntervalData>());
    }

    private float calcProgress(int currentBlock, int totalBlocks) {
        // Progress is measured from baseIndex: starting at block 1 of 5, block 3 gives 2 / 4 = 0.5
        // and block 5 gives 1.0. A zero span returns 0 instead of the Infinity or NaN a float
        // division by zero would give.
        int currentPos = currentBlock - baseIndex;
        int totalPos = totalBlocks - baseIndex;
        if (totalPos == 0) {
            return 0.0F;
        } else {
            return currentPos / (totalPos * 1.0F);
        }
    }

    private RRIntervalData fillData(RRIntervalData rrIntervalData, int startIndex, int firstIndex, int[] intArr) {
        int dataSize = intArr.length;
        int[] intervals = rrIntervalData.getData();
        int intervalsSize = intervals.length;

        // Copies intArr[i], for i from firstIndex to the end, into position startIndex + (i −
        // firstIndex), but only while both i and that position are below the interval array
        // length. With a long enough array, a header packet (firstIndex 16, start 0) fills
        // positions 0 to 3, and a following packet (firstIndex 7, start 4) fills positions 4 to
        // 16, which is 13 values.
        for (int i = firstIndex; i < dataSize; ++i) {
            int index = startIndex + i - firstIndex;
            if (i < intervalsSize && index < intervalsSize) {
                intervals[index] = intArr[i];
                lastDataIndex = index;
            }
        }

        rrIntervalData.setData(intervals);
        return rrIntervalData;
    }

    private void storeData(int dayState, RRIntervalData rrIntervalData) {
        DayState st = DayState.getDayState(dayState);
        List<RRIntervalData> rrIntervals = this.dataByDay.get(st.getState());
        rrIntervals.add(rrIntervalData);
    }

    /**
     * 蓝牙字节流转码成APP
     */
    @Override
    public void handler(byte[] value) {
        super.handler(value);
        if (value.length < 20) {
            return;
        }

        // The block number comes from bytes 1 and 2, with value[2] passed first. Block 0 is
        // ignored.
        int currentBlock = VpBleByteUtil.twoByteToUnsignedInt(value[2], value[1]);
        if (currentBlock == 0) {
            return;
        }
        //总分包数
        totalBlocks = VpBleByteUtil.twoByteToUnsignedInt(value[4], value[3]);
        // Bytes 5 and 6 are this packet's sub-index within the block and the block's last
        // sub-index. They are compared as signed bytes.
        byte index = value[5];
        byte totalIndex = value[6];

        int[] intArr = VpBleByteUtil.byte2HexToIntArr(value);
        RRIntervalData rrIntervalData = null;

        // Sub-packet 0 is the block header: the day state, a date whose year is offset by 2000,
        // and a two-byte interval count that sizes the data array. The first interval values
        // follow from byte 16.
        if (index == 0) {
            //dayState(7) year(8)month(9)day(10)hour(11)minute(12)second(13)dataLen(14,15)data(16,17,18,19)
            int dayState = intArr[7];
            currentDayState = dayState;
            int year = intArr[8] + 2000;
            int month = intArr[9];
            int day = intArr[10];
            int hour = intArr[11];
            int minute = intArr[12];
            int second = intArr[13];
            int dataLen = VpBleByteUtil.twoByteToUnsignedInt(value[15], value[14]);
            rrIntervalData = new RRIntervalData();
            rrIntervalData.setBlockNumber(currentBlock);
            TimeData date = new TimeData();
            date.setYear(year);
            date.setMonth(month);
            date.setDay(day);
            date.setHour(hour);
            date.setMinute(minute);
            date.setSecond(second);
            rrIntervalData.setDate(date);
            rrIntervalData.setDayState(dayState);
            rrIntervalData.setTotalBlock(totalBlocks);
            rrIntervalData.setData(new int[dataLen]);

            // Resetting here makes continuation packets of this block count on from the values the
            // header wrote.
            lastDataIndex = 0;
            fillData(rrIntervalData, 0, 16, intArr);
            storeData(dayState, rrIntervalData);
        } else {
            int lastPacketOfDay = currentBlock;
            // A continuation packet is matched by block number to a block stored for the current
            // day. If no such block exists, its values are dropped.
            rrIntervalData = findBlock(currentDayState, lastPacketOfDay);
            if (rrIntervalData != null) {
                fillData(rrIntervalData, lastDataIndex + 1, 7, intArr);
            }
        }
        // A block that fits in one packet passes through both the header branch and this branch.
        if (index == totalIndex) {
            rrIntervalData = this.findBlock(currentDayState, currentBlock);
            if (rrIntervalData != null) {
                rrIntervalData.toString();
                if (rrProgressListener != null) {
                    float progress = calcProgress(currentBlock, totalBlocks);
                    rrProgressListener.onReadRRIntervalProgressChanged(progress, rrIntervalData);
                }
            }
            // Completion fires only when the block number equals the total from the latest packet.
            // It hands over the whole list for the current day.
            if ((currentBlock == totalBlocks) && (rrProgressListener != null)) {
                int dayState = currentDayState;
                DayState state = DayState.getDayState(dayState);
                List<RRIntervalData> listRRIntervalData = dataByDay.get(currentDayState);
                rrProgressListener.onReadRRIntervalComplete(state, listRRIntervalData);
            }
        }
    }

    /**
     * 发送数据到蓝牙
     */
    public void readRRInterval(BluetoothClient mClient, String mac, BleWriteResponse response, DayState dayState, int startIndex) {
        client = mClient;
        address = mac;
        baseIndex = startIndex;
        currentDayState = dayState.getState();
        writeResponse = response;
        lastDataIndex = 0;
        // Clearing the day's list drops any earlier read, so findBlock only sees blocks from this
        // request.
        List<RRIntervalData> dataList = dataByDay.get(dayState.getState());
        dataList.clear();
        byte[] data = buildRequestPacket(dayState, startIndex);
        send(data, mClient, mac, response);
    }

    int[] fieldLengths = {1, 2, 4, 4, 4, 6};
    int[] fieldFlags = {0, 0, 0, 0, 0, 0, 1};

    @Override
    public void receiveData(byte[] value, IListener iListener) {
        rrProgressListener = (IRRIntervalProgressListener) iListener;
        handler(value);
    }

    public byte[] buildRequestPacket(DayState dayState, int startIndex) {
        int state = dayState.getState();

        byte[] data = new byte[20];
        // The request is 0x70, then the day state in byte 1, then the start block in bytes 2 and 3
        // in loUint16-then-hiUint16 order. All other bytes are zero.
        data[0] = (byte) 0x70;
        data[1] = VpBleByteUtil.loUint16((short) state);
        data[2] = VpBleByteUtil.loUint16((short) startIndex);
        data[3] = VpBleByteUtil.hiUint16((short) startIndex);

        return data;
    }

    public RRIntervalData findBlock(int dayState, int currentBlock) {
        DayState st = DayState.getDayState(dayState);
        List<RRIntervalData> rrIntervals = this.dataByDay.get(st.getState());

        // A linear search by block number that returns null when no block matches.
        for (RRIntervalData block : rrIntervals) {
            if (block.getBlockNumber() == currentBlock) {
                return block;
            }
        }

        return null;
    }
}
