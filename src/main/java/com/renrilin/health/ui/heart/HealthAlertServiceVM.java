/*
 * Holds the state of the "hrp_fast" heart-alert service screen: the switch, a VIP flag set by
 * callers, and two counters. A MediatorLiveData joins the switch and the VIP flag into one pair.
 * It yields (switch, false) for a VIP and (false, true) for anyone else, and is recomputed
 * whenever either source changes. switchService saves the switch to the server and, on code 200,
 * mirrors it into switchLiveData and DidoUserManager. getAlarmSwitchToUser reads the switch back
 * the same way, and getServiceSwitchStatus loads count and days into number1 and number2.
 */
package com.renrilin.health.ui.heart;

import android.util.Pair;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.BaseViewModel;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.SaveHealthAlertSwitchRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetHrpSwithListResult;
import com.renrilin.health.network.result.GetHrpUseCountDaysResult;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class HealthAlertServiceVM extends BaseViewModel {

    /**
     * Item key sent in the save and read requests, and matched against each entry of the report
     * list in getServiceSwitchStatus.
     */
    private static final String HRP_FAST = "hrp_fast";

    /**
     * Null until the first read or save succeeds. Both mediator callbacks treat null as off.
     */
    public MutableLiveData<Boolean> switchLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> isVip = new MutableLiveData<>();
    /**
     * Both counters start at 0 and keep that value until a report entry for HRP_FAST arrives.
     */
    public MutableLiveData<Integer> number1 = new MutableLiveData<>(0);
    public MutableLiveData<Integer> number2 = new MutableLiveData<>(0);

    /**
     * In the pair, first is the switch state, passed through only for a VIP, and second is true
     * exactly when the user is not a VIP.
     */
    private MediatorLiveData<Pair<Boolean, Boolean>> status;

    //由VIP状态和开关状态组合得出的告警服务状态
    public MutableLiveData<Pair<Boolean, Boolean>> getStatus() {
        return status;
    }

    public HealthAlertServiceVM() {
        status = new MediatorLiveData<>();
        // Each callback reads the other source's current value, with null counted as false.
        // Example: the switch turns on while isVip is still null, so calculateState(false, true)
        // runs and yields (false, true). A MediatorLiveData only follows its sources while it has
        // an active observer.
        status.addSource(switchLiveData, t -> {
            boolean t2 = isVip.getValue() != null && isVip.getValue();
            calculateState(t2, t);
        });
        status.addSource(isVip, t -> {
            boolean t2 = switchLiveData.getValue() != null && switchLiveData.getValue();
            calculateState(t, t2);
        });
    }

    private void calculateState(Boolean vip, Boolean open) {
        // Boolean.TRUE.equals lets a null vip count as non-VIP without unboxing.
        boolean isVip = Boolean.TRUE.equals(vip);
        if (isVip) {
            // Example: a VIP with the switch off gets (false, false), and with it on gets (true,
            // false).
            status.setValue(Pair.create(open, false));
        } else {
            status.setValue(Pair.create(false, true));
        }
    }

    public void switchService(boolean isOpen, boolean isToast) {
        if (isToast) {
            // The event is posted before the request with the requested state, whatever the server
            // later answers.
            EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_SET_HEART_WARINING, isOpen));
        }
        // The switch is sent as an int: 1 for on, 0 for off.
        SaveHealthAlertSwitchRequestBody body = new SaveHealthAlertSwitchRequestBody(HRP_FAST, isOpen ? 1 : 0);
        RetrofitRequest.saveAlarmSwitchToUser(body, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult t) {
                // Local state changes only after the server answers 200. Any other code leaves
                // switchLiveData as it was and toasts the server message if isToast is set. The
                // failure callbacks are empty, so a network error changes nothing.
                if (t.getCode().equals(200)) {
                    switchLiveData.setValue(isOpen);
                    DidoUserManager.getInstance().savaWarningHeartState(isOpen);
                    if (isToast)
                        ToastUtils.show(isOpen ? "开启成功" : "关闭成功");
                } else {
                    if (isToast)
                        ToastUtils.show(t.getMsg());
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    public void getAlarmSwitchToUser() {
        Map<String, String> map = new HashMap<>(1);
        map.put("item", HRP_FAST);
        RetrofitRequest.getAlarmSwitchToUser(map, GetHrpSwithListResult.class, new RetrofitRequest.ResultHandler<GetHrpSwithListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetHrpSwithListResult t) {
                if (t.getCode().equals(200)) {
                    List<GetHrpSwithListResult.DataDao.RowsDao> list = t.getData().getRows();
                    // Having no rows is treated as the switch being off, and that is also stored
                    // through DidoUserManager.
                    if (null == list || list.size() == 0) {
                        switchLiveData.setValue(false);
                        DidoUserManager.getInstance().savaWarningHeartState(false);
                        return;
                    }
                    // Only the first row is read. An itemSwitch of 1 means on, and any other value
                    // means off.
                    boolean flag = list.get(0).getItemSwitch() == 1;
                    switchLiveData.setValue(flag);
                    DidoUserManager.getInstance().savaWarningHeartState(flag);
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    public void getServiceSwitchStatus() {
        RetrofitRequest.getHealthAlarmReportItem(GetHrpUseCountDaysResult.class, new RetrofitRequest.ResultHandler<GetHrpUseCountDaysResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetHrpUseCountDaysResult t) {
                if (t.getCode().equals(200)) {
                    // Keeps only the report entries whose item is HRP_FAST and uses the first one.
                    // If none match, the counters keep their earlier values.
                    List<GetHrpUseCountDaysResult.DataDao> listAll = t.getData().stream().filter(item -> HRP_FAST.equals(item.getItem())).collect(Collectors.toList());
                    if (listAll.size() > 0) {
                        GetHrpUseCountDaysResult.DataDao dataDao = listAll.get(0);
                        number1.setValue(dataDao.getCount());
                        number2.setValue(dataDao.getDays());
                    }
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }
}
