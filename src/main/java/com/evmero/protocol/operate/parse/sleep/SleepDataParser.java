/*
 * Decodes multi-frame sleep records. Raw frames lose a 4-byte header and are packed into 16-byte
 * slots, the packed stream is cut into 0xA1-prefixed frames, and each frame is walked tag by tag
 * into a SleepPayload of raw sections. Those sections are decoded into a SleepPrecisionData (times
 * and scores, insomnia periods, a per-point sleep-state line), which goes to the listener once per
 * frame. The accurateMode field carries state between sections: an A3 section sets it, and it
 * changes how a later A5 length is read, so A3 must come before A5 for the 2-bit layout to apply.
 */
package com.evmero.protocol.operate.parse.sleep;

import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.model.datas.InsomniaTimeData;
import com.evmero.protocol.model.datas.SleepCrcData;
import com.evmero.protocol.model.datas.SleepPrecisionData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.util.VpBleByteUtil;
import com.evmero.protocol.util.ByteHexUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Exposes parseSleepData through SleepParser; expandBits and fillInsomniaV2 are also public, and
 * every other method is a private step of that pipeline.
 */
public class SleepDataParser implements SleepParser {
    /**
     * Receives one SleepPrecisionData per frame that parses, keyed by the day offset as a string.
     */
    ISleepDataListener listener;
    /**
     * 各数据段标签（0xA1~0xA7）的样例帧
     */
    final byte[] frameTags = new byte[]{
            (byte) 0xA1,
            0x18,
            0,

            (byte) 0xA2,
            0x08,
            1, 2, 3, 4, 5, 6, 7, 8,

            (byte) 0xA3,
            0x01,
            0x0b,

            (byte) 0xA4,
            0x02,
            0x0c,

            (byte) 0xCC,
            (byte) 0xA5,
            0x03,
            0x0d,

            (byte) 0xDD,
            (byte) 0xDD,

            (byte) 0xA6,
            0x02,
            0x01,
            (byte) 0xFF,

            (byte) 0xA7,
            0x02,
            0x01,
            (byte) 0xFF,
    };

    public SleepDataParser(ISleepDataListener listener) {
        this.listener = listener;
    }


    /**
     * Set while reading an A3 section whose last byte is 2, and then makes readSection treat an A5
     * length as a count of 2-bit points; as an instance field it carries over to later frames
     * until the next A3 section resets it.
     */
    private boolean accurateMode=false;

    /**
     * Raw section bytes of one frame; each array stays null when its tag is absent, a repeated tag
     * overwrites the earlier one, and last/next keep 0 and 1 unless an A6 section supplies them.
     */
    public static class SleepPayload {
        private byte[] insomniaBytes = null;
        private byte[] sleepBytes = null;
        private byte[] sleepCurveBytes = null;
        private byte[] extraBytes = null;
        private byte[] precisionBytes = null;
        private int last = 0;
        private int next = 1;

        public void setLast(int last) {
            this.last = last;
        }

        public void setSleepBytes(byte[] sleepBytes) {
            this.sleepBytes = sleepBytes;
        }

        public byte[] getSleepBytes() {
            return sleepBytes;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public void setInsomniaBytes(byte[] insomniaBytes) {
            this.insomniaBytes = insomniaBytes;
        }

        public byte[] getInsomniaBytes() {
            return insomniaBytes;
        }

        public void setSleepCurveBytes(byte[] sleepCurveBytes) {
            this.sleepCurveBytes = sleepCurveBytes;
        }

        public byte[] getSleepCurveBytes() {
            return sleepCurveBytes;
        }

        public void setExtraBytes(byte[] extraBytes) {
            this.extraBytes = extraBytes;
        }

        public byte[] getExtraBytes() {
            return extraBytes;
        }

        public int getLast() {
            return last;
        }

        public void setPrecisionBytes(byte[] precisionBytes) {
            this.precisionBytes = precisionBytes;
        }

        public int getNext() {
            return next;
        }

        public byte[] getPrecisionBytes() {
            return precisionBytes;
        }
    }

    /**
     * Order matters: the basics run first because they set accurateType, allSleepTime and
     * onePointDuration, which fillSleepLine and the expansion choice depend on. Only one insomnia
     * layout is used, the first array when non-null, otherwise the second.
     */
    private SleepPrecisionData buildPrecisionData(int day, byte[] sleepBytes, byte[] insomniaBytes, byte[] insomniaBytesNew, byte[] sleepCurveBytes) {

        SleepPrecisionData precisionData = new SleepPrecisionData();
        fillPrecisionBasics(day, precisionData, sleepBytes);
        if (insomniaBytes != null) {
            fillInsomnia(precisionData, insomniaBytes);
        } else if (insomniaBytesNew != null) {
            fillInsomniaV2(precisionData, insomniaBytesNew);
        }
        byte[] sleepLineArr = sleepCurveBytes;
        if (precisionData.getAccurateType() == 2) {
            sleepLineArr = expandBits(sleepCurveBytes);
        }

        fillSleepLine(precisionData, sleepLineArr);
        refreshSleepLine(precisionData);


        return precisionData;
    }


    /**
     * Scans byte by byte for the 0xA1 tag; any other byte is skipped, so the zero padding from
     * joinFrames between frames is passed over.
     */
    private List<byte[]> splitFrames(byte[] originFrameData) {
        List<byte[]> frameList = new ArrayList<>();
        int length = originFrameData.length;
        ByteBuffer buf = ByteBuffer.wrap(originFrameData).order(ByteOrder.LITTLE_ENDIAN);
        while (buf.position() < length) {
            byte tag = buf.get();
            if (tag == (byte) 0xA1) {
                if (buf.remaining() < 2) {
                    break;
                }
                byte h = buf.get();
                // 帧长度包含 0xA1 和两个长度字节
                int fixedLen = VpBleByteUtil.twoByteToUnsignedInt(buf.get(), h);

                int pos = buf.position();
                // For a fixedLen of 24, the 21 bytes after the length field form the frame and
                // scanning resumes 21 bytes later.
                int after = pos + fixedLen - 3;
                try {
                    byte[] frameData = copyBytes(originFrameData, fixedLen - 3, pos);
                    // Moved only after a successful copy; if fixedLen is below 3 or runs past the
                    // end, the exception is logged and scanning resumes right after the length
                    // field.
                    buf.position(after);

                    frameList.add(frameData);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return frameList;
    }

    /**
     * Needs at least 35 bytes, or the record keeps its defaults, including accurateType. Bytes 0-7
     * build the start and end times, bytes 8-16 are single-byte values, bytes 17-34 are nine
     * two-byte values and byte 35 is the optional accurate type.
     */
    private void fillPrecisionBasics(int day, SleepPrecisionData precisionData, byte[] A5Bytes) {
        if (A5Bytes == null || A5Bytes.length < 35) {
            return;
        }

        int[] intArr = VpBleByteUtil.byte2HexToIntArr(A5Bytes);
        String[] strArr = VpBleByteUtil.byte2HexToStrArr(A5Bytes);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -day);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        // The record carries no year, so it comes from today minus day days; if that date falls in
        // month 1 and the stored month is above 1 (say 12), the previous year is used, separately
        // for start and end.
        int startYear = year;
        if (month == 1 && intArr[0] > month) {
            startYear = year - 1;
        }

        int endYear = year;
        if (month == 1 && intArr[4] > month) {
            endYear = year - 1;
        }
        TimeData startTime = new TimeData(startYear, intArr[0], intArr[1], intArr[2], intArr[3]);
        TimeData endTime = new TimeData(endYear, intArr[4], intArr[5], intArr[6], intArr[7]);
        precisionData.setPresicionDate(startTime, endTime);
        precisionData.setSleepTag(intArr[8]);
//                    介于0和255之间
        precisionData.setGetUpScore(intArr[9]);

        precisionData.setDeepScore(intArr[10]);
        precisionData.setSleepEfficiencyScore(intArr[11]);
        precisionData.setFallAsleepScore(intArr[12]);

        precisionData.setSleepTimeScore(intArr[13]);
        precisionData.setExitSleepMode(intArr[14]);

        precisionData.setSleepQulity(intArr[15]);

        precisionData.setWakeCount(intArr[16]);

        // Each two-byte value puts the higher-index byte's hex first, so that byte forms the
        // high-order part of the number.
        precisionData.setDeepAndLightMode(VpBleByteUtil.hexStrToInt(strArr[18] + strArr[17]));

        precisionData.setDeepSleepTime(VpBleByteUtil.hexStrToInt(strArr[20] + strArr[19]));

        precisionData.setLowSleepTime(VpBleByteUtil.hexStrToInt(strArr[22] + strArr[21]));

        precisionData.setOtherDuration(VpBleByteUtil.hexStrToInt(strArr[24] + strArr[23]));

        precisionData.setAllSleepTime(VpBleByteUtil.hexStrToInt(strArr[26] + strArr[25]));

        precisionData.setFirstDeepDuration(VpBleByteUtil.hexStrToInt(strArr[28] + strArr[27]));

        precisionData.setGetUpDuration(VpBleByteUtil.hexStrToInt(strArr[30] + strArr[29]));

        precisionData.setGetUpToDeepAve(VpBleByteUtil.hexStrToInt(strArr[32] + strArr[31]));

        precisionData.setOnePointDuration(VpBleByteUtil.hexStrToInt(strArr[34] + strArr[33]));
        // 睡眠流数据是2bit的时 accurateType=2
        if (intArr.length > 35) {
            precisionData.setAccurateType(intArr[35]);
        }
    }

    /**
     * Stores the current sleep line back as it is, so the record ends with exactly the line
     * fillSleepLine produced.
     */
    private void refreshSleepLine(SleepPrecisionData precisionData) {
        List<InsomniaTimeData> insomniaBeanList = precisionData.getInsomniaBeanList();
        String sleepStr = precisionData.getSleepLine();
        // 睡眠流原样写回
        precisionData.setSleepLine(sleepStr);
    }

    /**
     * Needs 44 bytes: four single-byte values, then ten two-byte start values in bytes 4-23 and
     * ten end values in bytes 24-43. The list always gets exactly ten entries.
     */
    private void fillInsomnia(SleepPrecisionData precisionData, byte[] A2Bytes) {
        if (A2Bytes.length < 44) {
            return;
        }
        int[] insmoniaArr = VpBleByteUtil.byte2HexToIntArr(A2Bytes);
        String[] strInsmoniaArr = VpBleByteUtil.byte2HexToStrArr(A2Bytes);

        precisionData.setInsomniaTag(insmoniaArr[0]);
        precisionData.setInsomniaScore(insmoniaArr[1]);
        precisionData.setInsomniaTimes(insmoniaArr[2]);
        precisionData.setInsomniaLength(insmoniaArr[3]);
        List<InsomniaTimeData> list = new ArrayList<>();
        for (int k = 0; k < 10; k++) {

            int start = VpBleByteUtil.hexStrToInt(strInsmoniaArr[4 + k * 2 + 1] + strInsmoniaArr[4 + k * 2]);
            int end = VpBleByteUtil.hexStrToInt(strInsmoniaArr[24 + k * 2 + 1] + strInsmoniaArr[24 + k * 2]);
            // Each value is in minutes and is split into its quotient and remainder by 60; for
            // example 450 gives 7 and 30.
            TimeData startTime = new TimeData(start / 60, start % 60);
            TimeData endTime = new TimeData(end / 60, end % 60);
            InsomniaTimeData insomniaTimeData = new InsomniaTimeData(startTime, endTime);
            list.add(insomniaTimeData);
        }
        precisionData.setInsomniaBeanList(list);
    }

    /**
     * Reads the length after the tag (two bytes for A5, passing the later byte first, and one byte
     * otherwise), copies that many bytes and leaves the buffer just past them. Any exception is
     * logged and yields an empty array.
     */
    private byte[] readSection(ByteBuffer buffer, String tag, byte[] originFrameData) {
        int fixedLen;
        byte[] sleepBytes = new byte[0];
        ByteHexUtil.printBytes(originFrameData);
        try {
            byte second = buffer.get();
            if(tag.equals("0xA5")){
                fixedLen = VpBleByteUtil.twoByteToUnsignedInt(buffer.get(),second);
            }else{
                fixedLen =second & 0xFF;
            }

            int position = buffer.position();

            // 2bit 睡眠流时，一个字节存4个点
            if(tag.equals("0xA5")&&accurateMode){
                // Rounds the point count up to whole bytes at four points per byte; for example 10
                // points give 2 + 1 = 3 bytes.
                fixedLen=   (fixedLen/4)+(fixedLen % 4 == 0 ? 0 : 1);
            }

            // If the length runs past the end, this throws before the copy, so the buffer stays
            // just after the length field and the caller goes on reading section data as tags.
            buffer.position(position + fixedLen);

            sleepBytes = copyBytes(originFrameData, fixedLen, position);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sleepBytes;
    }

    /**
     * Each frame fills its own 16-byte slot at i*16 with up to 16 bytes after its first 4. A
     * 12-byte frame fills 8 bytes and leaves 8 zeros, and a null frame or one under 4 bytes leaves
     * its whole slot zero; 3 frames always give 48 bytes.
     */
    private byte[] joinFrames(List<byte[]> originFrameDataArr) {
        if (originFrameDataArr.isEmpty()) {
            return new byte[0];
        }
        byte[] newFrameData = new byte[originFrameDataArr.size() * 16];
        //去除每帧头部的4个字节

        for (int i = 0; i < originFrameDataArr.size(); i++) {
            byte[] originFrameData = originFrameDataArr.get(i);
            if (originFrameData != null && originFrameData.length - 4 >= 0) {
                System.arraycopy(originFrameData, 4, newFrameData, i * 16, Math.min(originFrameData.length - 4, 16));
            }
        }
        return newFrameData;
    }

    /**
     * Throws for a negative length or a range outside the source; every caller catches this.
     */
    private byte[] copyBytes(byte[] originFrameData, int len, int positon) {
        byte[] bs = new byte[len];
        System.arraycopy(originFrameData, positon, bs, 0, len);
        return bs;
    }

    /**
     * Dispatches on each tag byte and lets readSection consume that section; unknown bytes are
     * skipped one at a time, so sections can appear in any order, but A3 must precede A5 for
     * accurateMode to apply.
     */
    private SleepPayload parseFrame(byte[] originFrameData) {
        SleepPayload out = new SleepPayload();
        int length = originFrameData.length;

        ByteBuffer buf = ByteBuffer.wrap(originFrameData).order(ByteOrder.LITTLE_ENDIAN);

        while (buf.position() < length) {
            byte tag = buf.get();

            switch (tag) {
                case (byte) 0xA2:
                    out.setInsomniaBytes(readSection(buf, "0xA2", originFrameData));
                    break;
                case (byte) 0xA3:
                    // Cleared before reading, so an empty A3 section leaves accurateMode off.
                    accurateMode=false;
                    byte[] sleepBytes = readSection(buf, "0xA3", originFrameData);
                    out.setSleepBytes(sleepBytes);
                    if (sleepBytes.length > 0) {
                        if (sleepBytes[sleepBytes.length - 1] == 2) {
                            accurateMode=true;
                        } else {
                            accurateMode=false;
                        }
                    }
                    break;
                case (byte) 0xA4:

                    out.setSleepCurveBytes(readSection(buf, "0xA4", originFrameData));

                    break;
                case (byte) 0xA5:

                    out.setPrecisionBytes(readSection(buf, "0xA5", originFrameData));

                    break;
                case (byte) 0xA6:


                    // The first byte becomes last and the second next; a shorter section keeps the
                    // defaults for the missing ones.
                    int[] intArr = VpBleByteUtil.byte2HexToIntArr(readSection(buf, "0xA6", originFrameData));
                    if (intArr != null) {
                        if (intArr.length >= 1) {
                            out.setLast(intArr[0]);
                        }
                        if (intArr.length >= 2) {
                            out.setNext(intArr[1]);
                        }
                    }
                    break;
                case (byte) 0xA7:

                    out.setExtraBytes(readSection(buf, "0xA7", originFrameData));

                    break;
                default:
                    break;
            }

        }
        return out;
    }
    /**
     * Reads four two-byte values from bytes 0-7, higher-index byte first; under 8 bytes or null
     * returns a SleepCrcData with nothing set.
     */
    private SleepCrcData parseCrc (byte[] insomniaBytes) {
        SleepCrcData crcData = new SleepCrcData();
        if (insomniaBytes == null || insomniaBytes.length < 8) {
            return crcData;
        }

        String[] strArr = VpBleByteUtil.byte2HexToStrArr(insomniaBytes);

        crcData.setBaseSleepCrc(VpBleByteUtil.hexStrToInt(strArr[1] + strArr[0]));
        crcData.setInsomniaCrc(VpBleByteUtil.hexStrToInt(strArr[3] + strArr[2]));
        crcData.setSleepCurveCrc(VpBleByteUtil.hexStrToInt(strArr[5] + strArr[4]));
        crcData.setAllSleepCrc(VpBleByteUtil.hexStrToInt(strArr[7] + strArr[6]));

        return crcData;
    }
    /**
     * Builds two strings: the hex of every byte as the source string, and one state digit per
     * two-byte point as the sleep line. For type 1, an odd length returns before either is set;
     * for other types an odd trailing byte appears only in the source string.
     */
    private void fillSleepLine(SleepPrecisionData precisionData, byte[] A4DataBytes) {

        int type = precisionData.getAccurateType();
        if (A4DataBytes == null) {
            return;
        }
        int len = A4DataBytes.length;
        if (type == 1) {
            if (len % 2 != 0) {
                return;
            }
        }

        String[] sleepArr = VpBleByteUtil.byte2HexToStrArr(A4DataBytes);
        StringBuilder sbSportGroup = new StringBuilder();
        StringBuilder sbMin = new StringBuilder();

        int insomniaCount = 0;
        // 每个点两个字节，高3位为睡眠状态
        for (int i = 0; i < len / 2; i++) {
            // The first byte of each pair is the high byte and the top 3 bits give a state from 0
            // to 7. Type 2 turns 3 into 4, anything above 4 is capped at 4, and only the remaining
            // 3s count as insomnia points.
            int mode = (VpBleByteUtil.hexStrToInt(sleepArr[i * 2] + sleepArr[i * 2 + 1]) & 0xE000) >> 13;

            if (precisionData.getAccurateType() == 2) {
                if (mode == 3) {
                    mode = 4;
                }
            }
            if (mode > 4) {
                mode = 4;
            }
            if (mode == 3) {
                insomniaCount += 1;
            }

            sbSportGroup.append(mode);
        }
        for (String item : sleepArr) {
            sbMin.append(item);
        }
        precisionData.setSleepSourceStr(sbMin.toString());

        String sleepStr;
        try {
            // Trims the line to allSleepTime points; if that exceeds the line length or is
            // negative, the exception is logged and the full line is kept.
            sleepStr = sbSportGroup.substring(0, precisionData.getAllSleepTime());
        } catch (Exception e) {
            e.printStackTrace();
            sleepStr = sbSportGroup.toString();
        }
        precisionData.setSleepLine(sleepStr);

        // Integer arithmetic, so with 12 insomnia points and onePointDuration 300 the result is
        // 3600 / 60 = 60.
        precisionData.setInsomniaDuration(insomniaCount * precisionData.getOnePointDuration() / 60);

    }

    /**
     * Turns every input byte into four points, bit pairs 7-6 down to 1-0, each taking two output
     * bytes from intToBytes, so n bytes give 8n bytes; null or empty input is returned as given.
     */
    public static byte[] expandBits(byte[] data) {
        ByteHexUtil.printHexBytes(data);
        if (data == null || data.length == 0) {
            return data;
        }
        // 每个2bit状态展开成两个字节，状态放在高3位
        byte[] result = new byte[data.length * 8];

        String[] strByte = ByteHexUtil.bytesToHexStrArr(data);
        for (int i = 0; i < data.length; i++) {
            int b = ByteHexUtil.hexStrToInt(strByte[i]);
            // Moves the 2-bit value into bits 13-14, so values 0 to 3 become 0, 8192, 16384 or
            // 24576, which the top-3-bit mask in fillSleepLine reads back as that value.
            byte[] bits76 = ByteHexUtil.intToBytes((b & 0x00c0) >> 6 << 13);
            byte[] bits54 = ByteHexUtil.intToBytes((b & 0x0030) >> 4 << 13);
            byte[] bits32 = ByteHexUtil.intToBytes((b & 0x000c) >> 2 << 13);
            byte[] bits10 = ByteHexUtil.intToBytes((b & 0x0003) << 13);

            result[i * 8 + 0] = bits76[0];
            result[i * 8 + 1] = bits76[1];
            result[i * 8 + 2] = bits54[0];
            result[i * 8 + 3] = bits54[1];
            result[i * 8 + 4] = bits32[0];
            result[i * 8 + 5] = bits32[1];
            result[i * 8 + 6] = bits10[0];
            result[i * 8 + 7] = bits10[1];
        }

        ByteHexUtil.printHexBytes(result);
        return result;
    }

    /**
     * day sets the year inference and the listener key. A frame whose parseFrame throws is logged
     * and skipped, and every other frame produces one listener call in frame order.
     */
    @Override
    public void parseSleepData(int day, List<byte[]> originFrameDataArr) {
        //先拼接帧数据，进行必要的处理
        byte[] joinData = joinFrames(originFrameDataArr);
        ByteHexUtil.printBytes(joinData);
        //将拼接的数据，拆分成具体的一个帧数据
        List<byte[]> frameList = splitFrames(joinData);
        //对每个单帧数据进行必要的解析
        for (int i = 0; i < frameList.size(); i++) {
            byte[] frame = frameList.get(i);

            //得到具体的帧数据之后，按照帧的定义，解析每个数据段

            SleepPayload sleepPayload;
            try {
                sleepPayload = parseFrame(frame);
            } catch (Exception e) {
                e.printStackTrace();
                ByteHexUtil.printBytes(frame);
                continue;
            }

            byte[] sleepBytes = sleepPayload.getSleepBytes();
            byte[] sleepCurveBytes = sleepPayload.getSleepCurveBytes();
            byte[] extraBytes = sleepPayload.getExtraBytes();
            byte[] precisionBytes = sleepPayload.getPrecisionBytes();

            // Sections are passed to buildPrecisionData by position: A3 fills its basics
            // parameter, A4 the first insomnia layout, A7 the second and A5 the curve, while the
            // CRC values come from A2.
            byte[] insomniaBytes = sleepPayload.getInsomniaBytes();
            SleepCrcData crcData = parseCrc(insomniaBytes);

            // 封装睡眠数据
            SleepPrecisionData precisionData = buildPrecisionData(day, sleepBytes, sleepCurveBytes, extraBytes, precisionBytes);

            precisionData.setLaster(sleepPayload.getLast());
            precisionData.setNext(sleepPayload.getNext());
            listener.onSleepDataChange(String.valueOf(day), precisionData);
        }
    }


    /**
     * Same layout as fillInsomnia, except that the insomnia length takes two bytes (3-4), which
     * shifts the starts to bytes 5-24 and the ends to bytes 25-44, so 45 bytes are needed.
     */
    public void fillInsomniaV2(SleepPrecisionData sleepPrecisionData, byte[] insomniaBytes) {
        if (insomniaBytes.length < 45) {
            return;
        }
        int[] insmoniaArr = VpBleByteUtil.byte2HexToIntArr(insomniaBytes);
        String[] strInsmoniaArr = VpBleByteUtil.byte2HexToStrArr(insomniaBytes);

        sleepPrecisionData.setInsomniaTag(insmoniaArr[0]);
        sleepPrecisionData.setInsomniaScore(insmoniaArr[1]);
        sleepPrecisionData.setInsomniaTimes(insmoniaArr[2]);
        // short
        sleepPrecisionData.setInsomniaLength(VpBleByteUtil.hexStrToInt(strInsmoniaArr[4] + strInsmoniaArr[3]));

        List<InsomniaTimeData> list = new ArrayList<>();
        for (int k = 0; k < 10; k++) {

            int start = VpBleByteUtil.hexStrToInt(strInsmoniaArr[5 + k * 2 + 1] + strInsmoniaArr[5 + k * 2]);
            int end = VpBleByteUtil.hexStrToInt(strInsmoniaArr[25 + k * 2 + 1] + strInsmoniaArr[25 + k * 2]);
            TimeData startTime = new TimeData(start / 60, start % 60);
            TimeData endTime = new TimeData(end / 60, end % 60);
            InsomniaTimeData insomniaTimeData = new InsomniaTimeData(startTime, endTime);
            list.add(insomniaTimeData);
        }
        sleepPrecisionData.setInsomniaBeanList(list);
    }
}
