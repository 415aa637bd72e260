/*
 * Drives a two-step read of stored ECG records: readECGData asks for the id list, and handler then
 * requests each id in turn and assembles its frames into an EcgDetectResult. The ids list acts as
 * a queue whose head is the record being read; finishing a record removes the head and requests
 * the next. When the queue runs dry, readNext delivers every collected record once, then clears
 * the listener so that stray frames are ignored until the next read starts.
 */
package com.evmero.protocol.operate;

import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.data.IECGReadDataListener;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDiagnosis;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * ECG measurements kept on the watch. Request [96, 00]; reply [96, count, id...]. Then for each id
 * request [97, id]; reply frames [97, id, index (from 1), count, ...]: frame 1 is [.., year - 2000,
 * month, day, hour, minute, second, duration (s), heart rate, breath rate, HRV, QT (16-bit, low byte
 * first), lead sign], the further frames four beats each from byte 4 (heart rate, QT 16-bit, HRV; a
 * zero heart rate ends the beats). Watches with multi-diagnoses hand the records over as
 * diagnoses, the others as results.
 */
public class EcgDataReader extends BaseOperate {
    /**
     * Client, mac and response are kept so that handler can send the follow-up requests.
     */
    private BluetoothClient client;
    private String mac;
    private BleWriteResponse response;
    private IECGReadDataListener listener;
    private final List<Integer> ids = new ArrayList<>();
    private final List<EcgDetectResult> results = new ArrayList<>();
    /**
     * Per-beat values of the current record, gathered across its frames and reset by each first
     * frame.
     */
    private final List<Integer> heart = new ArrayList<>(), qt = new ArrayList<>(), hrv = new ArrayList<>();
    private EcgDetectResult current;

    public void readECGData(BluetoothClient client, String mac, BleWriteResponse response, IECGReadDataListener listener) {
        this.client = client;
        this.mac = mac;
        this.response = response;
        this.listener = listener;
        ids.clear();
        results.clear();
        send(new byte[]{(byte) 0x96, 0}, client, mac, response);
    }

    @Override
    public void handler(byte[] d) {
        // A null listener means no read is in progress, so every frame is ignored.
        if (listener == null) return;
        if (d[0] == (byte) 0x96) {
            // Takes at most the announced count of ids, and never reads past the frame; a count of
            // 0 goes straight to delivering an empty result.
            for (int i = 0; i < (d[1] & 0xFF) && 2 + i < d.length; i++) ids.add(d[2 + i] & 0xFF);
            readNext();
        } else if (d.length >= 20 && !ids.isEmpty() && (d[1] & 0xFF) == ids.get(0)) {
            int index = d[2] & 0xFF, count = d[3] & 0xFF;
            if (index == 1) {
                current = new EcgDetectResult();
                current.setId(d[1] & 0xFF);
                // Time parts are read as signed bytes, and the year is 2000 plus byte 4.
                TimeData time = new TimeData(2000 + d[4], d[5], d[6], d[7], d[8]);
                time.setSecond(d[9]);
                current.setTimeBean(time);
                current.setDuration(d[10] & 0xFF);
                current.setAveHeart(d[11] & 0xFF);
                current.setAveResRate(d[12] & 0xFF);
                current.setAveHrv(d[13] & 0xFF);
                // Low byte first: bytes 0x90, 0x01 give 0x190, that is 400.
                current.setAveQT((d[14] & 0xFF) | (d[15] & 0xFF) << 8);
                current.setLeadSign(d[16] & 0xFF);
                current.setSuccess(true);
                heart.clear();
                qt.clear();
                hrv.clear();
            } else {
                // Beats start at offsets 4, 8, 12 and 16, so a frame holds at most four, and a
                // zero heart rate ends the frame early.
                for (int p = 4; p + 3 < 20 && d[p] != 0; p += 4) {
                    heart.add(d[p] & 0xFF);
                    qt.add((d[p + 1] & 0xFF) | (d[p + 2] & 0xFF) << 8);
                    hrv.add(d[p + 3] & 0xFF);
                }
            }
            // A record completes only on its last frame and only if its first frame was seen,
            // because current is null otherwise.
            if (index == count && current != null) {
                current.setDetectHeart(toArray(heart));
                current.setDetectQT(toArray(qt));
                current.setDetectHrv(toArray(hrv));
                results.add(current);
                current = null;
                // The finished id leaves the queue before the next request, so the new head is the
                // one asked for.
                ids.remove(0);
                readNext();
            }
        }
    }

    private static int[] toArray(List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) array[i] = list.get(i);
        return array;
    }

    private void readNext() {
        if (!ids.isEmpty()) {
            send(new byte[]{(byte) 0x97, (byte) (int) ids.get(0)}, client, mac, response);
            return;
        }
        // The listener is cleared before the callback, so frames arriving later are ignored, and a
        // callback that starts a new read keeps its own listener.
        IECGReadDataListener done = listener;
        listener = null;
        // The saved multi-diagnoses flag alone decides whether records are delivered as results or
        // converted into diagnoses.
        if (!VpSpGetUtil.getVpSpVariInstance(mContext).isSupportEcgMultiDiagnoses()) {
            done.readDataFinish(new ArrayList<>(results));
            return;
        }
        List<EcgDiagnosis> diagnoses = new ArrayList<>();
        for (EcgDetectResult r : results) {
            // Copies every measured field except the id and the lead sign, which EcgDiagnosis is
            // not given here.
            EcgDiagnosis diagnosis = new EcgDiagnosis();
            diagnosis.setTimeBean(r.getTimeBean());
            diagnosis.setDuration(r.getDuration());
            diagnosis.setHeartRate(r.getAveHeart());
            diagnosis.setRespRate(r.getAveResRate());
            diagnosis.setHrv(r.getAveHrv());
            diagnosis.setQtTime(r.getAveQT());
            diagnosis.setDetectHeart(r.getDetectHeart());
            diagnosis.setDetectQT(r.getDetectQT());
            diagnosis.setDetectHrv(r.getDetectHrv());
            diagnosis.setSuccess(r.isSuccess());
            diagnoses.add(diagnosis);
        }
        done.readDiagnosisDataFinish(diagnoses);
    }
}
