/*
 * Android fragment that lets the user list, add, edit, switch on or off, and delete alarms. It
 * swaps five panels (list, add, change, repeat days, tag editor) through updateUI, and records the
 * shown panel in alarmUI so that the back icon and the back key can step back one panel. Alarms
 * are held as GetAlarmListResult.DataDTO objects. When the OEM code equals
 * OemCode.EVMERO.INSTANCE, saves and deletes are converted to TextAlarm2Setting and sent to the
 * DeviceViewModel; otherwise they go to AlarmViewModel. initData chooses which results to observe
 * by deviceViewModel.isVeeppoDevice(). The fields setAlarmSwitchUpdatePosition and removePos carry
 * a pending row from the click that starts a request to the observer that handles its result.
 */
package com.renrilin.health.ui.device;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evmero.protocol.model.settings.TextAlarm2Setting;
import com.renrilin.health.R;
import com.renrilin.health.adapter.AlarmListAdapter;
import com.renrilin.health.adapter.AlarmWeekAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.base.OnItemRemoveListener;
import com.renrilin.health.base.OnItemSelectListener;
import com.renrilin.health.bean.AlarmWeekSelectBean;
import com.renrilin.health.common.Constant;
import com.renrilin.health.databinding.FragmentAlarmBinding;
import com.renrilin.health.network.result.GetAlarmListResult;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.device.seal.OemCode;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.CommonDialog;
import com.renrilin.health.widget.EasyPickerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class FragmentAlarm extends BaseFragment {
    /**
     * Static, so every instance shares it; it is passed to setType on saved, toggled and deleted
     * alarms, and to getAlarmList when reading from the server.
     */
    public static int type = 1;
    private FragmentAlarmBinding binding;
    private AlarmViewModel alarmViewModel;
    private DeviceViewModel deviceViewModel;
    /**
     * The alarm being edited or created. On a row click it is the adapter's own object, so edits
     * change the listed item in place. resetAlarm sets it to null.
     */
    private GetAlarmListResult.DataDTO alarmRequestBody = null;
    private Integer toggle = 1;
    /**
     * timeHour and timeMinute hold two-digit strings taken from hourList and minuteList. On save
     * they are joined into "HH:mm:00".
     */
    private String timeHour = "00";
    private String timeMinute = "00";
    private String label;
    /**
     * The same list object is handed to alarmListAdapter in initView. Observers clear and refill
     * it, and its size enforces the seven-alarm limit.
     */
    private List<GetAlarmListResult.DataDTO> beans = new ArrayList<>();
    AlarmListAdapter alarmListAdapter;
    AlarmWeekAdapter alarmWeekAdapter;
    /**
     * -1 means no toggle request is pending; otherwise it is the adapter row whose toggle was
     * already flipped and must be refreshed or reverted when the result arrives.
     */
    private int setAlarmSwitchUpdatePosition = -1;
    /**
     * -1 means no delete is pending; otherwise it is the row chosen in the confirm dialog, removed
     * only once a successful result arrives.
     */
    private int removePos = -1;
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();
    private int hourSelectPos = -1;
    private int minuteSelectPos = -1;
    /**
     * Always rebuilt as seven entries. Index 0 is Monday and index 6 is Sunday, and the save loop
     * and alarmRequestBody2AlarmWeekSelectBeans rely on that position-to-day mapping.
     */
    private List<AlarmWeekSelectBean> alarmWeekSelectBeans = new ArrayList<>();
    /**
     * One click handler shared by the six views wired at the end of initView.
     */
    private OnClickEvent onClickEvent = new OnClickEvent() {
        @Override
        public void singleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_back_alarm:
                    // Same back steps as onBackPressed, so the back icon and the system back key
                    // behave alike.
                    switch (alarmUI) {
                        case AlarmList:
                            ((MainFragmentActivity) requireActivity()).setSelectedFragment(null);
                            requireActivity().onBackPressed();
                            break;
                        case AddAlarm:
                        case ChangeAlarm:
                            updateUI(AlarmUI.AlarmList);
                            break;
                        case Repetition:
                            updateUI(AlarmUI.AddAlarm);
                            break;
                        case SetTag:
                            // The tag editor's text is kept only by leaving the SetTag panel this
                            // way; it is trimmed and copied to both label and tvSetTag.
                            label = binding.etInputTag.getText().toString().trim();
                            binding.tvSetTag.setText(binding.etInputTag.getText().toString().trim());
                            updateUI(AlarmUI.AddAlarm);
                            break;
                    }
                    break;
                case R.id.ll_add:
                    // Checks the local list, not the device: with seven alarms listed, the add
                    // panel is refused and a toast is shown.
                    if (beans.size() < 7) {
                        // resetAlarm nulls alarmRequestBody, and a fresh DTO replaces it. The save
                        // branch treats an id of -1 as a new alarm.
                        resetAlarm();

                        alarmRequestBody = new GetAlarmListResult.DataDTO();
                        updateUI(AlarmUI.AddAlarm);

                        binding.tvRepetition.setText("从不");
                        binding.tvSetTag.setText("闹钟");
                        // Clears every day tick for the new alarm, then passes the same list
                        // object to the week adapter.
                        alarmWeekSelectBeans.clear();
                        alarmWeekSelectBeans.add(new AlarmWeekSelectBean("周一", false));
                        alarmWeekSelectBeans.add(new AlarmWeekSelectBean("周二", false));
                        alarmWeekSelectBeans.add(new AlarmWeekSelectBean("周三", false));
                        alarmWeekSelectBeans.add(new AlarmWeekSelectBean("周四", false));
                        alarmWeekSelectBeans.add(new AlarmWeekSelectBean("周五", false));
                        alarmWeekSelectBeans.add(new AlarmWeekSelectBean("周六", false));
                        alarmWeekSelectBeans.add(new AlarmWeekSelectBean("周日", false));
                        alarmWeekAdapter.setBeans(alarmWeekSelectBeans);
                        binding.tvTitleRight2.setText("保存");
                    } else {
                        ToastUtils.show("设备最多支持创建七个闹钟");
                    }
                    break;
                case R.id.ll_repetition:
                    updateUI(AlarmUI.Repetition);
                    break;
                case R.id.ll_set_tag:
                    updateUI(AlarmUI.SetTag);
                    break;
                case R.id.tv_title_right_2:
                    // The label comes from tvSetTag, not the editor. It must be 1 to 20 characters
                    // after trimming, or the save stops with a toast.
                    label = binding.tvSetTag.getText().toString().trim();
                    if (label.isEmpty()) {
                        ToastUtils.show("标签设置为空");
                        break;
                    } else if (label.length() > 20) {
                        ToastUtils.show("标签不超过20个字");
                        break;
                    }

                    // label was read above, so changing the tag view here does not change the
                    // label that is saved.
                    if (!isSelectedWeek()) {
                        binding.tvSetTag.setText("单次闹钟");
                    }

                    // Guards against resetAlarm having left the body null, so the setters below
                    // always have an object.
                    if (alarmRequestBody == null) {
                        alarmRequestBody = new GetAlarmListResult.DataDTO();
                    }
                    // Maps each week entry by index to one repeat field: a checked entry gives 1,
                    // an unchecked one gives 0. For example, with only indexes 0 and 4 checked,
                    // Monday and Friday become 1 and the other five become 0.
                    for (int i = 0; i < alarmWeekSelectBeans.size(); i++) {
                        AlarmWeekSelectBean alarmWeekSelectBean = alarmWeekSelectBeans.get(i);
                        switch (i) {
                            case 0:
                                if (alarmWeekSelectBean.isChecked()) {
                                    alarmRequestBody.setRepeatMonday(1);
                                } else {
                                    alarmRequestBody.setRepeatMonday(0);
                                }
                                break;
                            case 1:
                                if (alarmWeekSelectBean.isChecked()) {
                                    alarmRequestBody.setRepeatTuesday(1);
                                } else {
                                    alarmRequestBody.setRepeatTuesday(0);
                                }
                                break;
                            case 2:
                                if (alarmWeekSelectBean.isChecked()) {
                                    alarmRequestBody.setRepeatWednesday(1);
                                } else {
                                    alarmRequestBody.setRepeatWednesday(0);
                                }
                                break;
                            case 3:
                                if (alarmWeekSelectBean.isChecked()) {
                                    alarmRequestBody.setRepeatThursday(1);
                                } else {
                                    alarmRequestBody.setRepeatThursday(0);
                                }
                                break;
                            case 4:
                                if (alarmWeekSelectBean.isChecked()) {
                                    alarmRequestBody.setRepeatFriday(1);
                                } else {
                                    alarmRequestBody.setRepeatFriday(0);
                                }
                                break;
                            case 5:
                                if (alarmWeekSelectBean.isChecked()) {
                                    alarmRequestBody.setRepeatSaturday(1);
                                } else {
                                    alarmRequestBody.setRepeatSaturday(0);
                                }
                                break;
                            case 6:
                                if (alarmWeekSelectBean.isChecked()) {
                                    alarmRequestBody.setRepeatSunday(1);
                                } else {
                                    alarmRequestBody.setRepeatSunday(0);
                                }
                                break;
                        }
                    }
                    // Seconds are always zero. Hour "07" and minute "30" give "07:30:00", the form
                    // that updateUI later slices by position.
                    alarmRequestBody.setTime(timeHour + ":" + timeMinute + ":" + "00");
                    alarmRequestBody.setLabel(label);
                    // Every save switches the alarm on, including when an alarm that was off is
                    // edited.
                    alarmRequestBody.setToggle(1);
                    alarmRequestBody.setType(type);

                    if (alarmRequestBody.getId() != -1) {
                        updateAlarm(alarmRequestBody);
                    } else {
                        // A new id is the smallest positive id not held by a listed alarm, so with
                        // ids 1, 2 and 4 listed the new one gets id 3.
                        alarmRequestBody.setId(nextFreeAlarmId());
                        addAlarm(alarmRequestBody);
                    }

                    break;
                case R.id.iv_clean:
                    binding.etInputTag.setText("");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Clears edit state and restores the default time, label and repeat text. It runs before a new
     * alarm is created and after successful saves, so alarmRequestBody is null afterwards.
     */
    private void resetAlarm() {
        alarmRequestBody = null;
        toggle = 1;
        timeHour = "00";
        timeMinute = "00";
        label = "闹钟";
        binding.tvRepetition.setText("从不");
        binding.tvSetTag.setText("闹钟");
        binding.etInputTag.setText("闹钟");
    }

    /**
     * Each pass scans all beans for the candidate id. A match bumps the id and starts a new pass,
     * and the loop ends when a full pass finds no match. An empty list gives 1. Objects.equals
     * compares the DTO's id with the int without unboxing it.
     */
    private int nextFreeAlarmId() {
        int id = 1;
        boolean used = true;
        while (used) {
            used = false;
            for (GetAlarmListResult.DataDTO bean : beans) {
                if (Objects.equals(bean.getId(), id)) {
                    used = true;
                    id++;
                    break;
                }
            }
        }
        return id;
    }

    /**
     * Converts a DTO into the device setting. The time must parse as "HH:mm:ss"; a ParseException
     * is rethrown as a RuntimeException, so bad input ends in a crash rather than a null result.
     */
    private TextAlarm2Setting parseDataDTO(GetAlarmListResult.DataDTO alarm) {
        try {
            Date date = DateUtil.getStringToDate(alarm.getTime(), "HH:mm:ss");
            // The repeat string runs Sunday first and Monday last. Only Monday gives "0000001",
            // and Monday plus Sunday gives "1000001".
            List<Integer> repeat2List = Arrays.asList(
                    alarm.getRepeatSunday(),
                    alarm.getRepeatSaturday(),
                    alarm.getRepeatFriday(),
                    alarm.getRepeatThursday(),
                    alarm.getRepeatWednesday(),
                    alarm.getRepeatTuesday(),
                    alarm.getRepeatMonday()
            );
            StringBuilder sb = new StringBuilder();
            for (int repeat : repeat2List)
                sb.append(repeat == 1 ? "1" : "0");
            String repeat = sb.toString();
            // Repeating alarms keep this placeholder; only an all-zero repeat string gets a real
            // date below.
            String unRepeatDate = "0000-00-00";
            if ("0000000".equals(repeat)) {
                Date currentDate = new Date();
                long currentTime = currentDate.getTime();
                // True when the current hour and minute are past the alarm's. At 08:15 with a
                // 07:30 alarm it is true; at exactly 07:30 it is false, because an equal minute
                // does not count.
                boolean isEarlier = currentDate.getHours() > date.getHours() || (currentDate.getHours() == date.getHours() && currentDate.getMinutes() > date.getMinutes());
                LogUtil.d("isEarlier = " + isEarlier);
                // An enabled one-off alarm whose time has already passed today is dated tomorrow.
                // Disabled alarms, and alarms still ahead today, get today's date.
                if (alarm.getToggle() != 0 && isEarlier) {
                    // 24 * 60 * 60 * 1000L is 86,400,000 ms, one day added to the current instant
                    // before it is formatted as yyyy-MM-dd.
                    unRepeatDate = DateUtil.getDateToString(currentTime + 24 * 60 * 60 * 1000L, "yyyy-MM-dd");
                } else
                    unRepeatDate = DateUtil.getDateToString(currentTime, "yyyy-MM-dd");
            }
            LogUtil.d("unRepeatDate = " + unRepeatDate);
            TextAlarm2Setting alarmSetting = new TextAlarm2Setting();
            alarmSetting.setAlarmId(alarm.getId());
            alarmSetting.setAlarmHour(date.getHours());
            alarmSetting.setAlarmMinute(date.getMinutes());
            alarmSetting.setRepeatStatus(repeat);
            // The scene is always 0, and open is true only when toggle is exactly 1.
            alarmSetting.setScene(0);
            alarmSetting.setUnRepeatDate(unRepeatDate);
            alarmSetting.setOpen(alarm.getToggle() == 1);
            alarmSetting.setContent(alarm.getLabel());
            LogUtil.d("alarmSetting>>" + alarmSetting);
            return alarmSetting;
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts a device setting back into a DTO. The time is rebuilt as "HH:mm:00", an empty
     * content becomes the default label, and isOpen maps to toggle 1 or 0.
     */
    private GetAlarmListResult.DataDTO parseAlarmSetting(TextAlarm2Setting alarmSetting) {
        String repeat = alarmSetting.repeatStatus;
        int[] repeatDay = new int[]{0, 0, 0, 0, 0, 0, 0};
        // Days are read unless both the date and the repeat string are the all-zero defaults; in
        // that case all days stay 0. When read, repeat needs at least seven characters, or
        // substring throws StringIndexOutOfBoundsException.
        if (!"0000-00-00".equals(alarmSetting.unRepeatDate) || !"0000000".equals(repeat)) {
            repeatDay[0] = "1".equals(repeat.substring(0, 1)) ? 1 : 0;
            repeatDay[1] = "1".equals(repeat.substring(1, 2)) ? 1 : 0;
            repeatDay[2] = "1".equals(repeat.substring(2, 3)) ? 1 : 0;
            repeatDay[3] = "1".equals(repeat.substring(3, 4)) ? 1 : 0;
            repeatDay[4] = "1".equals(repeat.substring(4, 5)) ? 1 : 0;
            repeatDay[5] = "1".equals(repeat.substring(5, 6)) ? 1 : 0;
            repeatDay[6] = "1".equals(repeat.substring(6)) ? 1 : 0;
        }

        int second = 0;
        // Zero-padding keeps two digits each: hour 7 and minute 5 give "07:05:00", which
        // updateUI's fixed substring offsets depend on.
        String time = String.format("%02d:%02d:%02d", alarmSetting.getAlarmHour(), alarmSetting.getAlarmMinute(), second);
        String label = TextUtils.isEmpty(alarmSetting.getContent()) ? "闹钟" : alarmSetting.getContent();
        int toggle = alarmSetting.isOpen ? 1 : 0;

        // repeatDay is passed last-first, so character 6 of repeatStatus is the first day argument
        // and character 0 is the seventh.
        return new GetAlarmListResult.DataDTO(
                alarmSetting.alarmId,
                time,
                label,
                repeatDay[6],
                repeatDay[5],
                repeatDay[4],
                repeatDay[3],
                repeatDay[2],
                repeatDay[1],
                repeatDay[0],
                toggle,
                null,
                "",
                1
        );
    }

    @Override
    protected View getLayout() {
        // AlarmViewModel is scoped to the activity, so other fragments of that activity share the
        // same instance. The device model is obtained from MyApplication.
        binding = FragmentAlarmBinding.inflate(getLayoutInflater());
        alarmViewModel = new ViewModelProvider(requireActivity()).get(AlarmViewModel.class);
        deviceViewModel = MyApplication.getDeviceViewModel();
        return binding.getRoot();
    }

    @Override
    protected void initView(View rootView) {
        tvTitle.setText("添加闹钟");
        ((MainFragmentActivity) requireActivity()).setSelectedFragment(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyAlarm.setLayoutManager(layoutManager);
        alarmListAdapter = new AlarmListAdapter(beans, R.layout.item_alarm);
        binding.recyAlarm.setAdapter(alarmListAdapter);
        binding.recyAlarm.setNestedScrollingEnabled(false);
        alarmListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The clicked row's object becomes the edit target directly, not a copy.
                alarmRequestBody = alarmListAdapter.getBeans().get(pos);
                // Alarms carrying either of these two labels cannot be edited here; only a toast
                // is shown.
                if ("就寝时间".equals(alarmRequestBody.getLabel()) || "起床时间".equals(alarmRequestBody.getLabel())) {
                    ToastUtils.show("起床和就寝时间，请前往体重计划页编辑");
                } else {
                    updateUI(AlarmUI.ChangeAlarm);
                    binding.tvTitleRight2.setText("修改");
                }
            }

            @Override
            public void onItemLongClick(View v, int pos) {
            }
        });

        alarmListAdapter.setOnItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onItemAddClick(View v, int pos) {
                alarmRequestBody = alarmListAdapter.getBeans().get(pos);
                // 这个接口是更新闹钟，toggle = 1 表示开启闹钟，0为关闭
                alarmRequestBody.setToggle(alarmRequestBody.getToggle() == 0 ? 1 : 0);
                alarmRequestBody.setType(type);
                setAlarmSwitchUpdatePosition = pos;//设置修改的position，在修改成功的回调中修改对应的值
                updateAlarm(alarmRequestBody);
            }
        });

        alarmListAdapter.setOnItemRemoveListener(new OnItemRemoveListener() {
            @Override
            public void onItemRemoveClick(View v, int pos) {
                // The row is stored before the dialog opens, because the confirm button and the
                // delete observers read removePos later.
                removePos = pos;
                showConfirmDialog("确认删除该闹钟？");
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(requireActivity());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recySelectDay.setLayoutManager(layoutManager2);
        alarmWeekAdapter = new AlarmWeekAdapter(alarmWeekSelectBeans, R.layout.item_select_alarm_day);
        binding.recySelectDay.setAdapter(alarmWeekAdapter);
        alarmWeekAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                AlarmWeekSelectBean alarmWeekSelectBean = alarmWeekAdapter.getBeans().get(pos);
                // Flips the day's tick, redraws that row, and rebuilds the repeat summary from the
                // adapter's list.
                alarmWeekSelectBean.setChecked(!alarmWeekSelectBean.isChecked());
                alarmWeekAdapter.notifyItemChanged(pos, alarmWeekSelectBean);
                binding.tvRepetition.setText(getAlarmTimes());
            }

            @Override
            public void onItemLongClick(View v, int pos) {
            }
        });
        binding.tvTitleRight2.setOnClickListener(onClickEvent);
        binding.llAdd.setOnClickListener(onClickEvent);
        binding.ivBackAlarm.setOnClickListener(onClickEvent);
        binding.llRepetition.setOnClickListener(onClickEvent);
        binding.llSetTag.setOnClickListener(onClickEvent);
        binding.ivClean.setOnClickListener(onClickEvent);
        binding.pickerViewLeft.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curPos) {
            }

            @Override
            public void onScrollFinished(int curPos) {
                // Only a finished scroll updates the time. The position indexes hourList directly,
                // so position 7 gives "07".
                hourSelectPos = curPos;
                timeHour = hourList.get(curPos);
            }
        });
        binding.pickerViewRight.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curPos) {
            }

            @Override
            public void onScrollFinished(int curPos) {
                // Position indexes minuteList in the same way, so position 30 gives "30".
                minuteSelectPos = curPos;
                timeMinute = minuteList.get(curPos);
            }
        });
    }

    @Override
    protected void initData(Context context) {
        hourList.clear();
        minuteList.clear();
        // The entries are "00" to "23" in order, so a list position equals the hour it shows.
        // updateUI's ChangeAlarm case relies on that by passing the parsed number to moveTo.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add(i + "");
            }
        }
        // Builds "00" to "59" the same way, so a minute's position equals its value.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minuteList.add("0" + i);
            } else {
                minuteList.add(i + "");
            }
        }

        // Seeds the seven unticked days (Monday first) before any alarm is opened.
        alarmWeekSelectBeans.clear();
        alarmWeekSelectBeans.add(new AlarmWeekSelectBean("周一", false));
        alarmWeekSelectBeans.add(new AlarmWeekSelectBean("周二", false));
        alarmWeekSelectBeans.add(new AlarmWeekSelectBean("周三", false));
        alarmWeekSelectBeans.add(new AlarmWeekSelectBean("周四", false));
        alarmWeekSelectBeans.add(new AlarmWeekSelectBean("周五", false));
        alarmWeekSelectBeans.add(new AlarmWeekSelectBean("周六", false));
        alarmWeekSelectBeans.add(new AlarmWeekSelectBean("周日", false));
        alarmWeekAdapter.setBeans(alarmWeekSelectBeans);

        binding.pickerViewLeft.setDataList(hourList);
        binding.pickerViewRight.setDataList(minuteList);

        // Device path: alarms are read from and written to the device, and each setting is
        // converted to a DTO for display.
        if (deviceViewModel.isVeeppoDevice()) {
            deviceViewModel.getAlarmList().observe(getViewLifecycleOwner(), alarms -> {
                beans.clear();
                // A null or empty device list leaves beans empty, and the list panel is still
                // shown.
                if (alarms != null && !alarms.isEmpty()) {
                    alarms.forEach(alarm -> beans.add(parseAlarmSetting(alarm)));
                }
                LogUtil.d("deviceViewModel.getAlarmList()>>" + beans);
                alarmListAdapter.setBeans(beans);
                // Each new list, including one sent after a save, switches back to the list panel.
                updateUI(AlarmUI.AlarmList);
            });

            deviceViewModel.getAddAlarmState().observe(getViewLifecycleOwner(), isAddSuccess -> {
                if (isAddSuccess) {
                    // A successful add is followed by a fresh read of the whole list rather than
                    // inserting the row locally.
                    deviceViewModel.requestAlarms();
                } else {
                    ToastUtils.show("添加失败");
                }
            });

            deviceViewModel.getUpdateAlarmState().observe(getViewLifecycleOwner(), isUpdateSuccess -> {
                if (isUpdateSuccess) {
                    // -1 means a full edit was saved, so the list is read again; otherwise only
                    // the toggled row is redrawn.
                    if (setAlarmSwitchUpdatePosition == -1) {
                        deviceViewModel.requestAlarms();
                    } else {//开关闹钟的修改
                        alarmListAdapter.notifyItemChanged(setAlarmSwitchUpdatePosition, alarmRequestBody);
                        setAlarmSwitchUpdatePosition = -1;
                    }
                    // Runs after both success branches and clears alarmRequestBody.
                    resetAlarm();
                } else {
                    ToastUtils.show("修改失败");
                    // On failure, a pending toggle is flipped back to restore the row's earlier
                    // state.
                    if (setAlarmSwitchUpdatePosition != -1) {
                        GetAlarmListResult.DataDTO bean = alarmListAdapter.getBeans().get(setAlarmSwitchUpdatePosition);
                        bean.setToggle(bean.getToggle() == 0 ? 1 : 0);
                        alarmListAdapter.notifyItemChanged(setAlarmSwitchUpdatePosition, bean);
                        setAlarmSwitchUpdatePosition = -1;
                    }
                }
            });

            deviceViewModel.getDeleteAlarmState().observe(getViewLifecycleOwner(), isDeleteSuccess -> {
                if (isDeleteSuccess) {
                    // The row is removed locally only on success and only if a delete was pending.
                    if (removePos != -1) {
                        alarmListAdapter.getBeans().remove(removePos);
                        alarmListAdapter.notifyItemRemoved(removePos);
                        removePos = -1;
                    }
                } else
                    ToastUtils.show("删除失败");
            });
            // The first read of alarms once the observers are in place.
            deviceViewModel.requestAlarms();
        } else {
            // Server path: each list is shown and then pushed to the device through setAlarm.
            alarmViewModel.getGetAlarmListResultLiveData().observe(getViewLifecycleOwner(), getAlarmListResult -> {
                beans.clear();
                // Null or empty data leaves beans empty, so an empty list is both shown and
                // pushed.
                if (getAlarmListResult.getData() != null && !getAlarmListResult.getData().isEmpty())
                    beans.addAll(getAlarmListResult.getData());
                alarmListAdapter.setBeans(beans);
                updateUI(AlarmUI.AlarmList);
                deviceViewModel.setAlarm(beans);
            });

            alarmViewModel.getInsertAlarmResultLiveData().observe(getViewLifecycleOwner(), baseResult -> {
                // A failed insert shows nothing and leaves the add panel as it is.
                if (baseResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    resetAlarm();
                    alarmViewModel.getAlarmList(type);
                }
            });

            // On this path a delete is sent as an update carrying state 1, so this observer checks
            // for a pending delete first and returns after removing the row and syncing the
            // device.
            alarmViewModel.getUpdateAlarmResultLiveData().observe(getViewLifecycleOwner(), baseResult -> {
                if (baseResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    if (removePos != -1) {
                        alarmListAdapter.getBeans().remove(removePos);
                        alarmListAdapter.notifyItemRemoved(removePos);
                        removePos = -1;
                        deviceViewModel.setAlarm(alarmListAdapter.getBeans());
                        return;
                    }

                    // -1 marks a full edit, so the list is read again; otherwise the toggled row
                    // is redrawn and the whole list is pushed to the device.
                    if (setAlarmSwitchUpdatePosition == -1) {
                        resetAlarm();
                        alarmViewModel.getAlarmList(type);
                    } else {//开关闹钟的修改
                        alarmListAdapter.notifyItemChanged(setAlarmSwitchUpdatePosition, alarmRequestBody);
                        setAlarmSwitchUpdatePosition = -1;
                        resetAlarm();
                        deviceViewModel.setAlarm(alarmListAdapter.getBeans());
                    }
                } else if (setAlarmSwitchUpdatePosition != -1) {
                    GetAlarmListResult.DataDTO bean = alarmListAdapter.getBeans().get(setAlarmSwitchUpdatePosition);
                    bean.setToggle(bean.getToggle() == 0 ? 1 : 0);
                    alarmListAdapter.notifyItemChanged(setAlarmSwitchUpdatePosition, bean);
                    setAlarmSwitchUpdatePosition = -1;
                }
            });
            alarmViewModel.getAlarmList(type);
        }
    }

    /**
     * Edits go to the device as a TextAlarm2Setting when the OEM code equals EVMERO's instance;
     * otherwise the DTO goes to the server view model.
     */
    private void updateAlarm(GetAlarmListResult.DataDTO alarmRequestBody) {
        if (Objects.equals(deviceViewModel.getOemCodeLiveData().getValue(), OemCode.EVMERO.INSTANCE)) {
            deviceViewModel.modifyTextAlarm(parseDataDTO(alarmRequestBody));
        } else
            alarmViewModel.updateAlarm(alarmRequestBody);
    }

    /**
     * Same routing as updateAlarm, but for a new alarm whose id was already chosen by
     * nextFreeAlarmId.
     */
    private void addAlarm(GetAlarmListResult.DataDTO alarmRequestBody) {
        if (Objects.equals(deviceViewModel.getOemCodeLiveData().getValue(), OemCode.EVMERO.INSTANCE)) {
            deviceViewModel.addTextAlarm(parseDataDTO(alarmRequestBody));
        } else
            alarmViewModel.insertAlarm(alarmRequestBody);
    }

    /**
     * The five panels updateUI can show; only one is visible at a time.
     */
    public enum AlarmUI {
        AlarmList, AddAlarm, ChangeAlarm, Repetition, SetTag
    }

    /**
     * The panel last passed to updateUI, read by both back handlers.
     */
    private AlarmUI alarmUI = AlarmUI.AlarmList;
    /**
     * Set when the Repetition or SetTag panel opens, so returning to AddAlarm keeps the picker
     * positions. Every AddAlarm entry consumes it by resetting it to false.
     */
    private boolean isModify = false;

    /**
     * Hides the keyboard and all panels, including the save button, and then shows only the
     * requested panel before recording it.
     */
    private void updateUI(AlarmUI ui) {
        AppUtil.hideKeyboard(binding.getRoot());
        binding.tvTitleRight2.setVisibility(View.GONE);
        binding.scrollAlarmList.setVisibility(View.GONE);
        binding.frAddAlarm.setVisibility(View.GONE);
        binding.frSelectAlarmDay.setVisibility(View.GONE);
        binding.frAddTag.setVisibility(View.GONE);
        switch (ui) {
            case AlarmList:
                binding.scrollAlarmList.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("闹钟");
                break;
            case AddAlarm:
                binding.tvTitleRight2.setVisibility(View.VISIBLE);
                binding.frAddAlarm.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("添加闹钟");
                // A fresh AddAlarm entry from the add button moves both pickers to 00. Coming back
                // from Repetition or SetTag skips that move, so a chosen time survives.
                if (!isModify) {
                    binding.pickerViewLeft.moveTo(0);
                    binding.pickerViewRight.moveTo(0);
                }
                isModify = false;
                break;
            case Repetition:
                binding.frSelectAlarmDay.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("重复");
                isModify = true;
                break;
            case SetTag:
                // Loads the current label into the editor; the back handling copies the edited
                // text back.
                binding.etInputTag.setText(label);
                binding.frAddTag.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("标签");
                isModify = true;

                break;
            case ChangeAlarm:
                binding.tvTitleRight2.setVisibility(View.VISIBLE);
                binding.frAddAlarm.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("修改闹钟");
                // alarmRequestBody must be set and its time must start "HH:mm". "07:30:00" gives
                // "07" and "30", and the pickers then move to positions 7 and 30.
                timeHour = alarmRequestBody.getTime().substring(0, 2);
                timeMinute = alarmRequestBody.getTime().substring(3, 5);
                label = alarmRequestBody.getLabel();

                // These locals hide the fields; they hold the numeric picker positions parsed from
                // the strings just stored.
                int timeHour = Integer.parseInt(this.timeHour);
                int timeMinute = Integer.parseInt(this.timeMinute);
                // Overwrites the shared week list's ticks with the alarm's repeat days before the
                // summary is rebuilt.
                alarmWeekAdapter.setBeans(alarmRequestBody2AlarmWeekSelectBeans());
                binding.tvRepetition.setText(getAlarmTimes());
                binding.pickerViewLeft.moveTo(timeHour);
                binding.pickerViewRight.moveTo(timeMinute);
                binding.tvSetTag.setText(label);
                break;
            default:
                break;
        }
        alarmUI = ui;
    }

    /**
     * True as soon as any day is ticked; an empty list gives false.
     */
    private boolean isSelectedWeek() {
        boolean isSelected = false;
        for (int i = 0; i < alarmWeekSelectBeans.size(); i++) {
            if (alarmWeekSelectBeans.get(i).isChecked())
                return true;
        }
        return isSelected;
    }

    /**
     * Changes the shared seven-entry list in place and returns it. Index 0 is Monday, matching the
     * save loop, and the list must already hold seven entries.
     */
    private List<AlarmWeekSelectBean> alarmRequestBody2AlarmWeekSelectBeans() {
        if (alarmRequestBody.getRepeatMonday() == 1) alarmWeekSelectBeans.get(0).setChecked(true);
        else alarmWeekSelectBeans.get(0).setChecked(false);
        if (alarmRequestBody.getRepeatTuesday() == 1) alarmWeekSelectBeans.get(1).setChecked(true);
        else alarmWeekSelectBeans.get(1).setChecked(false);
        if (alarmRequestBody.getRepeatWednesday() == 1) alarmWeekSelectBeans.get(2).setChecked(true);
        else alarmWeekSelectBeans.get(2).setChecked(false);
        if (alarmRequestBody.getRepeatThursday() == 1) alarmWeekSelectBeans.get(3).setChecked(true);
        else alarmWeekSelectBeans.get(3).setChecked(false);
        if (alarmRequestBody.getRepeatFriday() == 1) alarmWeekSelectBeans.get(4).setChecked(true);
        else alarmWeekSelectBeans.get(4).setChecked(false);
        if (alarmRequestBody.getRepeatSaturday() == 1) alarmWeekSelectBeans.get(5).setChecked(true);
        else alarmWeekSelectBeans.get(5).setChecked(false);
        if (alarmRequestBody.getRepeatSunday() == 1) alarmWeekSelectBeans.get(6).setChecked(true);
        else alarmWeekSelectBeans.get(6).setChecked(false);
        return alarmWeekSelectBeans;
    }

    /**
     * Lists ticked days Monday to Sunday, each followed by a space. Monday and Wednesday give "周一
     * 周三 " with a trailing space; no ticks give "从不".
     */
    private String getAlarmTimes() {
        String alarmTimes = "";
        for (int i = 0; i < alarmWeekAdapter.getBeans().size(); i++) {
            AlarmWeekSelectBean bean = alarmWeekAdapter.getBeans().get(i);
            if (i == 0 && bean.isChecked())
                alarmTimes += "周一 ";
            if (i == 1 && bean.isChecked())
                alarmTimes += "周二 ";
            if (i == 2 && bean.isChecked())
                alarmTimes += "周三 ";
            if (i == 3 && bean.isChecked())
                alarmTimes += "周四 ";
            if (i == 4 && bean.isChecked())
                alarmTimes += "周五 ";
            if (i == 5 && bean.isChecked())
                alarmTimes += "周六 ";
            if (i == 6 && bean.isChecked())
                alarmTimes += "周日 ";
        }
        if (alarmTimes.isEmpty())
            alarmTimes = "从不";
        return alarmTimes;
    }

    /**
     * Builds the delete confirmation dialog. Confirm sends the delete for removePos, and the row
     * is removed later by a result observer; cancel clears removePos.
     */
    private void showConfirmDialog(String str) {
        View view = View.inflate(requireActivity(), R.layout.dialog_confirm, null);
        CommonDialog commonDialog = new CommonDialog(requireActivity(), view);
        commonDialog.setGravity(Gravity.CENTER);
        commonDialog.showDialog();
        TextView tvMessage = view.findViewById(R.id.tv_message);
        tvMessage.setText(str);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_cancer = view.findViewById(R.id.tv_cancer);
        tv_confirm.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (removePos != -1) {
                    GetAlarmListResult.DataDTO alarm = alarmListAdapter.getBeans().get(removePos);
                    // Marks the listed object with state 1 before sending. On the EVMERO path it
                    // goes to the device as a delete; otherwise it is sent as an update, which the
                    // update observer treats as a delete.
                    alarm.setState(1);
                    alarm.setType(type);
                    if (Objects.equals(deviceViewModel.getOemCodeLiveData().getValue(), OemCode.EVMERO.INSTANCE)) {
                        deviceViewModel.deleteTextAlarm(parseDataDTO(alarm));
                    } else {
                        alarmViewModel.updateAlarm(alarm);
                    }
                }
                commonDialog.dismissDialog();
            }
        });
        tv_cancer.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                commonDialog.dismissDialog();
                removePos = -1;
            }
        });
    }

    /**
     * Always returns true, so the caller treats the key as handled. The activity's own back step
     * is taken only from the list panel.
     */
    @Override
    public boolean onBackPressed() {
        switch (alarmUI) {
            case AlarmList:
                ((MainFragmentActivity) requireActivity()).setSelectedFragment(null);
                requireActivity().onBackPressed();
                break;
            case AddAlarm:
            case ChangeAlarm:
                updateUI(AlarmUI.AlarmList);
                break;
            case Repetition:
                updateUI(AlarmUI.AddAlarm);
                break;
            case SetTag:
                label = binding.etInputTag.getText().toString().trim();
                binding.tvSetTag.setText(binding.etInputTag.getText().toString().trim());
                updateUI(AlarmUI.AddAlarm);
                break;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        ((MainFragmentActivity) requireActivity()).setSelectedFragment(null);
        super.onDestroy();
    }
}
