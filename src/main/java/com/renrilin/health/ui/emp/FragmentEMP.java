/*
 * Runs a pulse therapy screen for a connected wristband. It has a start/stop button, a level from
 * 1 to 7, a minute picker, a countdown, a looping background video, a rotating image and a list of
 * type-2 alarms kept in step with the server and the device. Starting a pulse on non-Veeppo
 * devices first registers a one-shot WristbandManagerCallback and reads health data on a worker
 * thread. It then checks the busy status, the battery and low-power mode before calling
 * setClickPulse on the UI thread. setClickPulse, setBackPulse and setPulse share isOpen,
 * isCanPulse, myHandler and countDownTimer, and each on/off command locks further commands for 3
 * seconds.
 */
package com.renrilin.health.ui.emp;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.renrilin.health.R;
import com.renrilin.health.adapter.EmpAlarmAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.databinding.FragmentEmpBinding;
import com.renrilin.health.network.result.GetAlarmListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.device.AlarmViewModel;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.device.FragmentAlarm;
import com.renrilin.health.ui.guide.CustomVideoView;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.DevicePowerUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.util.Utils;
import com.renrilin.health.widget.CommonDialog;
import com.renrilin.health.widget.EasyPickerView;
import com.renrilin.ukprotocollibary.WristbandManager;
import com.renrilin.ukprotocollibary.WristbandManagerCallback;
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerReadHealthPacket;

import java.util.ArrayList;
import java.util.List;

public class FragmentEMP extends BaseFragment {
    /**
     * Created anew on each start by startCountDownTimer; its ticks rewrite tvTime with the
     * remaining time and its finish calls setPulse to stop the pulse.
     */
    private CountDownTimer countDownTimer;

    private FragmentEmpBinding binding;
    /**
     * True while a pulse session runs; it picks the play icon, the animator state and whether
     * setClickPulse starts or stops.
     */
    private boolean isOpen = false;
    /**
     * Minutes of pulse; initView calls initParam, which resets it to 1 before the first render.
     */
    private int duration = 2;//脉冲时长
    /**
     * Kept within 1..7 by changeLevel and sent to the device with each setPulse command.
     */
    private int level = 3;//等级
    private DeviceViewModel deviceViewModel;
    private AlarmViewModel alarmViewModel;
    private EmpAlarmAdapter alarmListAdapter;
    /**
     * Replaced by the list from each alarm-list result, after clearing the old one, and handed to
     * the adapter.
     */
    private List<GetAlarmListResult.DataDTO> beans = new ArrayList<>();
    /**
     * The alarm last toggled in the list, kept so the update-result observer can refresh that row.
     */
    private GetAlarmListResult.DataDTO alarmRequestBody = null;
    /**
     * Adapter position of the last toggled alarm; -1 until the first toggle.
     */
    private int setAlarmSwitchUpdatePosition = -1;
    private MainViewModel mainViewModel;
    private OnClickEvent onClickEvent = new OnClickEvent() {
        @Override
        public void singleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_emp_back:
                    //返回键
                    finishPage();
                    break;
                case R.id.iv_play:
                    //播放键
                    clickIvPlay();
                    break;
                case R.id.iv_add:
                    //增加等级
                    changeLevel(true);
                    break;
                case R.id.iv_sub:
                    //减少等级
                    changeLevel(false);
                    break;
                case R.id.ll_add_alarm:
                    //提醒
                    if (deviceViewModel.isConnect()) {
                        // Only an explicit false blocks; a null sync state lets the user through.
                        if (Boolean.FALSE.equals(deviceViewModel.isSyncDataEndLiveData().getValue())) {
                            ToastUtils.show("同步设备数据中,请稍候");
                            return;
                        }
                        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_ALARM);
                        // Type 2 is the same alarm type this screen loads with getAlarmList(2).
                        FragmentAlarm.type = 2;
                    } else {
                        ToastUtils.show("设备未连接");
                    }
                    break;
                case R.id.tv_time:
                    //选择时间
                    showTimeDialog();
                    break;

            }
        }
    };
    /**
     * One-shot listener for the health read; each exit path inside it unregisters it, and
     * onDestroyView does the same if the screen closes first.
     */
    private WristbandManagerCallback mCallback;
    /**
     * Volatile because the callback thread clears it while click handling on the UI thread reads
     * it.
     */
    private volatile boolean isChecking = false;

    /**
     * Returns silently when disconnected and refuses during a pulse. For example, level 7 plus one
     * becomes 8, so it shows a toast, resets to 7 and returns without updateUI, since the text
     * still shows 7.
     */
    private void changeLevel(boolean isAdd) {
        if (!deviceViewModel.isConnect()) return;
        if (isOpen) {
            ToastUtils.show("正在脉冲中...");
            return;
        }
        if (isAdd) {
            level++;
        } else {
            level--;
        }
        if(level>7){
            ToastUtils.show("已经是最大值");
            level = 7;
            return;
        }
        if(level<1){
            ToastUtils.show("已经是最小值");
            level = 1;
            return;
        }
        updateUI();
    }

    /**
     * Checks run in order: connection, pulse support, a pending check, then stop or Veeppo, both
     * of which toggle straight away. Only a non-Veeppo start goes through the health, battery and
     * power checks.
     */
    private void clickIvPlay() {
        if (!deviceViewModel.isConnect()) {
            ToastUtils.show(getContext(), "设备未连接");
            return;
        }
        if (Boolean.FALSE.equals(deviceViewModel.isSupportPulse().getValue())) {
            ToastUtils.show("设备不支持");
            return;
        }
        // isChecking is set before the health request is sent, so a second tap while the check
        // is pending is refused here.
        if (isChecking) {
            ToastUtils.show("设备正忙");
            return;
        }
        if (isOpen) {
            setClickPulse();
            return;
        }
        if (deviceViewModel.isVeeppoDevice()) {
            setClickPulse();
            return;
        }
        mCallback = new WristbandManagerCallback() {
            @Override
            public void onReadHealthDataPacket(ApplicationLayerReadHealthPacket packet) {
                super.onReadHealthDataPacket(packet);
                isChecking = false;
                // A true result means the device is busy with something else, so the start is
                // dropped.
                if (Utils.checkHealthStatus(packet)) {
                    WristbandManager.getInstance().unRegisterCallback(mCallback);
                    ToastUtils.show("当前设备正忙，请返回手环首页后重试。");
                    return;
                }
                // An unknown (null) battery value does not block; 5% or less does.
                Integer battery = deviceViewModel.getBatteryValueDate().getValue();
                if (battery != null && battery <= 5) {
                    WristbandManager.getInstance().unRegisterCallback(mCallback);
                    ToastUtils.show("电量过低，请充电到5%以上再试");
                    return;
                }
                // The power check completes on a thread the callback does not choose, so the UI
                // work below is moved to the UI thread.
                DevicePowerUtil.checkPowerStatusPairAsync().whenComplete((isLowPowerMode, throwable) -> {
                    if (throwable != null) {
                        WristbandManager.getInstance().unRegisterCallback(mCallback);
                        // 异常处理
                        throwable.printStackTrace();
                    } else {
                        System.out.println("Is Low Power Mode: " + isLowPowerMode + ",thread = " + Thread.currentThread().getName());
                        if (isLowPowerMode) {
                            //进入了省电模式
                            WristbandManager.getInstance().unRegisterCallback(mCallback);
                            ToastUtils.show("设备端电量已开启省电模式，请在设备端关闭省电模式再进行测试");
                            return;
                        }
                        requireActivity().runOnUiThread(() -> {
                            // setClickPulse touches views, the timer and myHandler, so it runs on
                            // the UI thread after the listener is removed.
                            WristbandManager.getInstance().unRegisterCallback(mCallback);
                            setClickPulse();
                        });
                    }
                });
            }
        };
        // The flag is set and the callback registered before readHealth is triggered, so the reply
        // cannot arrive before a listener exists.
        isChecking = true;
        WristbandManager.getInstance().registerCallback(mCallback);
        //先读取一次实时健康数据
        new Thread(() -> {
            WristbandManager.getInstance().readHealth();
        }).start();
    }

    /**
     * Cooldown gate: cleared for 3 seconds after each on/off command and set again by a delayed
     * runnable on myHandler.
     */
    private boolean isCanPulse = true;

    /**
     * Redraws from state. It always writes the full duration into tvTime, so while running the
     * countdown overwrites it on the next tick; for example, duration 2 gives 120 seconds. It also
     * shows a toast on every call while disconnected.
     */
    private void updateUI() {
        if (isOpen) {
            setAnimator(STATE_PLAYING);
            binding.ivPlay.setImageResource(R.drawable.ic_emp_unplay);
        } else {
            setAnimator(STATE_PAUSE);
            binding.ivPlay.setImageResource(R.drawable.ic_emp_play);
        }

        binding.tvLevel.setText(level + "");
        String str = DateUtil.mm_ss_FromSeconds(duration * 60);
        binding.tvTime.setText(str);
        if (!deviceViewModel.isConnect()) {
            ToastUtils.show("设备未连接");
        }

    }

    @Override
    protected View getLayout() {
        binding = FragmentEmpBinding.inflate(getLayoutInflater());
        deviceViewModel = MyApplication.getDeviceViewModel();
        alarmViewModel = new ViewModelProvider(requireActivity()).get(AlarmViewModel.class);
        // Marks the shared device model as being on this screen; onDestroyView clears the mark.
        deviceViewModel.setEmp(true);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //自定义状态栏颜色
        ImmersionBar.with(this).statusBarColorInt(Color.TRANSPARENT).navigationBarColorInt(Color.TRANSPARENT).statusBarDarkFont(false).init();

    }

    @Override
    protected boolean isSetStatusBarDarkFontFalse() {
        return false;
    }

    /**
     * Used only as a queue for the delayed cooldown runnables; it adds nothing to message
     * handling.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_STOP = 3;
    private ObjectAnimator mAnimator;
    /**
     * Last state passed to setAnimator, or STATE_STOP after initAnimator.
     */
    public int mState;
    private MyHandler myHandler;
    private CustomVideoView videoView;


    /**
     * Playback position saved in onPause and restored in onResume, so the video continues rather
     * than restarting.
     */
    private int mVideoCurrantPosition = 0;

    @Override
    public void onResume() {
        super.onResume();
        videoView.seekTo(mVideoCurrantPosition);
        videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoCurrantPosition = videoView.getCurrentPosition();
        videoView.pause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending cooldown runnables so none run after the fragment is gone.
        myHandler.removeCallbacksAndMessages(null);
        videoView.stopPlayback();
    }


    /**
     * Does nothing before initAnimator. STATE_PLAYING calls start, which restarts from 0°,
     * STATE_PAUSE freezes the rotation, and STATE_STOP calls resume.
     */
    protected void setAnimator(int state) {
        if (mAnimator == null) {
            return;
        }
        mState = state;
        if (state == STATE_STOP) {
            mAnimator.resume();
        } else if (state == STATE_PAUSE) {
            mAnimator.pause();
        } else if (state == STATE_PLAYING) {
            mAnimator.start();
        }
    }

    private void initAnimator(View wave) {
        if (mAnimator == null) {
            mState = STATE_STOP;
            // One full turn every 10 000 ms at constant speed, repeated forever from 0°.
            mAnimator = ObjectAnimator.ofFloat(wave, "rotation", 0f, 360f);
            mAnimator.setDuration(10000);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setRepeatMode(ValueAnimator.RESTART);
            mAnimator.setInterpolator(new LinearInterpolator());
        }
    }

    @Override
    protected void initView(View view) {
        videoView = binding.videoView;
        myHandler = new MyHandler();
        MediaController mediaController = new MediaController(requireActivity());
        mediaController.setVisibility(View.GONE);
        videoView.setMediaController(mediaController);

        // Builds an android.resource URI from the package name and the raw resource id.
        String uri = "android.resource://" + requireActivity().getPackageName() + "/" + R.raw.video_emp;
        videoView.setVideoURI(Uri.parse(uri)); //加载本地视频资源
        //设置视频准备完成监听器
        videoView.setOnPreparedListener(mp -> {
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            mp.setLooping(true); // 设置循环播放
        });
        // The video height is 1.666 times its width. The listener gets that height and makes
        // adapterView half of it; for example, width 600 gives a height of about 999 and
        // adapterView 499.
        videoView.setHeightRelativeWidth(1.666f);
        videoView.setOnCustomVideoViewListener(height -> {
            ViewGroup.LayoutParams layoutParams = binding.adapterView.getLayoutParams();
            layoutParams.height = height / 2;
            binding.adapterView.setLayoutParams(layoutParams);
        });
        binding.ivEmpBack.setOnClickListener(onClickEvent);
        binding.ivPlay.setOnClickListener(onClickEvent);
        binding.ivAdd.setOnClickListener(onClickEvent);
        binding.ivSub.setOnClickListener(onClickEvent);
        binding.llAddAlarm.setOnClickListener(onClickEvent);
        binding.tvTime.setOnClickListener(onClickEvent);

        initAnimator(binding.ivRunning);


        // initParam runs before updateUI so the first render shows level 3 and 1 minute.
        initParam();
        updateUI();
        if (deviceViewModel.isConnect()) {
            deviceViewModel.sendFunctionReq();
        }
        initRecycler();
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // The system back press goes through finishPage, so a running pulse is stopped before
        // leaving; the callback is bound to the view lifecycle.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishPage();
            }
        };
        onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), callback);
    }

    public void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyView.setLayoutManager(linearLayoutManager);
        alarmListAdapter = new EmpAlarmAdapter(beans, R.layout.item_emp_alarm);
        binding.recyView.setAdapter(alarmListAdapter);
        binding.recyView.setNestedScrollingEnabled(false);
        // Flips the toggle between 0 and 1 on the list item before the server answers, tags it
        // type 2 and remembers it for the result observer.
        alarmListAdapter.setOnItemSelectListener((view, position) -> {
            GetAlarmListResult.DataDTO dataDTO = (GetAlarmListResult.DataDTO) alarmListAdapter.getBeans().get(position);
            alarmRequestBody = dataDTO;
            int toggle = dataDTO.getToggle();
            toggle = toggle == 0 ? 1 : 0;
            dataDTO.setToggle(toggle);
            dataDTO.setType(2);
            setAlarmSwitchUpdatePosition = position;
            alarmViewModel.updateAlarm(alarmRequestBody);
        });
    }

    @Override
    protected void initData(Context context) {
        alarmViewModel.getAlarmList(2);
        alarmViewModel.getGetAlarmListResultLiveData().observe(getViewLifecycleOwner(), result -> {
            beans.clear();
            beans = result.getData();
            alarmListAdapter.setBeans(beans);
            // Sends the freshly loaded alarms to the wristband as well.
            deviceViewModel.setAlarmListToDevice(result.getData());
        });
        alarmViewModel.getInsertAlarmResultLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                // After a successful insert the whole list is reloaded, which in turn pushes it to
                // the device.
                alarmViewModel.getAlarmList(2);
            }
        });
        alarmViewModel.getUpdateAlarmResultLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                // Refreshes only the toggled row with the alarm as payload, then sends the
                // adapter's whole list to the device.
                alarmListAdapter.notifyItemChanged(setAlarmSwitchUpdatePosition, alarmRequestBody);
                deviceViewModel.setAlarmListToDevice(alarmListAdapter.getBeans());
            }
        });
        deviceViewModel.getOnMagneticTherapyCloseLD().observe(getViewLifecycleOwner(), pair -> {
            // A true first value means the device closed the pulse; local state is reset only if a
            // pulse was running, but the message in the second value is always shown.
            if (pair.getFirst()) {
                //脉冲关闭
                if (isOpen) {
                    isOpen = false;
                    deviceViewModel.setPulse(isOpen, duration, level);
                    myHandler.removeCallbacksAndMessages(null);
                    updateUI();
                    cancelTimer();
                    isCanPulse = true;
                }
                ToastUtils.show(pair.getSecond());
            }
        });
    }


    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void startCountDownTimer() {
        if (this.countDownTimer != null) {
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
        // Duration in minutes becomes milliseconds with a 1 s tick; for example, 3 minutes gives
        // 180 000 ms, and the first tick shows about 179 seconds.
        countDownTimer = new CountDownTimer(duration * 1000 * 60, 1000) {
            public void onTick(long millisUntilFinished) {
                String s = DateUtil.mm_ss_FromSeconds((int) (millisUntilFinished / 1000));
                binding.tvTime.setText(s);
                LogUtil.d(TAG + " 脉冲电击中..." + s);
            }

            public void onFinish() {
                // setPulse only stops if the 3 s cooldown has ended; otherwise it just shows a
                // toast.
                setPulse();
            }
        };
        countDownTimer.start();
    }

    /*
    1.脉冲中点击返回按钮则 退回父界面并结束脉冲
    2.没有脉冲则退回父界面
     */
    private void finishPage() {
        if (isOpen) {
            setBackPulse();
        } else {
            getParentFragmentManager().popBackStack();
        }
    }

    /**
     * Toggles the pulse. Starting runs the countdown; stopping cancels it. isOpen only becomes
     * true here, right after startCountDownTimer, so the timer exists when stopping. During the
     * cooldown it only shows a toast matching the current state.
     */
    private void setClickPulse() {
        if (!deviceViewModel.isConnect()) {
            ToastUtils.show("设备未连接");
        } else if (isCanPulse) {
            isOpen = !isOpen;
            isCanPulse = false;
            myHandler.removeCallbacksAndMessages(null);
            if (isOpen) {
                startCountDownTimer();
            } else {
                countDownTimer.cancel();
            }
            updateUI();
            LogUtil.d(">>>>setPulse>>>" + isOpen);
            deviceViewModel.setPulse(isOpen, duration, level);
            //3秒后允许再次操作脉冲
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isCanPulse = true;
                }
            }, 3000L);
        } else {
            if (isOpen) {
                ToastUtils.show(getContext(), getString(R.string.pulse_starting));
            } else {
                ToastUtils.show(getContext(), getString(R.string.pulse_stopping));
            }
        }
    }

    /**
     * When disconnected, resets local state and leaves without a command. Off cooldown, it sends
     * the stop command and leaves. During the cooldown it stays on the page with a toast.
     */
    private void setBackPulse() {
        if (!deviceViewModel.isConnect()) {
            ToastUtils.show("设备未连接");
            isOpen = false;
            cancelTimer();
            getParentFragmentManager().popBackStack();
        } else if (isCanPulse) {
            isOpen = false;
            isCanPulse = false;
            myHandler.removeCallbacksAndMessages(null);
            updateUI();
            cancelTimer();
            deviceViewModel.setPulse(isOpen, duration, level);
            getParentFragmentManager().popBackStack();
            //3秒后允许再次操作脉冲
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isCanPulse = true;
                }
            }, 3000L);
        } else {
            if (isOpen) {
                ToastUtils.show(getContext(), getString(R.string.pulse_starting));
            } else {
                ToastUtils.show(getContext(), getString(R.string.pulse_stopping));
            }
        }
    }

    /**
     * Stop-only variant used when the countdown ends; unlike setBackPulse it keeps the page open.
     */
    private void setPulse() {
        if (!deviceViewModel.isConnect()) {
            ToastUtils.show("设备未连接");
        } else if (isCanPulse) {
            isOpen = false;
            isCanPulse = false;
            myHandler.removeCallbacksAndMessages(null);
            updateUI();
            cancelTimer();
            deviceViewModel.setPulse(isOpen, duration, level);
            //3秒后允许再次操作脉冲
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isCanPulse = true;
                }
            }, 3000L);
        } else {
            if (isOpen) {
                ToastUtils.show(getContext(), getString(R.string.pulse_starting));
            } else {
                ToastUtils.show(getContext(), getString(R.string.pulse_stopping));
            }
        }
    }

    private void initParam() {
        isOpen = false;
        duration = 1;
        level = 3;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the screen mark, drops a pending health-check listener and resets isChecking, so
        // a later view can start a new check.
        deviceViewModel.setEmp(false);
        if (mCallback != null) {
            WristbandManager.getInstance().unRegisterCallback(mCallback);
            isChecking = false;
        }
    }

    private void showTimeDialog() {
        // Options run from index 0 to 13, for 1 to 14 minutes; index i means i + 1 minutes.
        List<String> mList = new ArrayList<>();
        for (int i = 1; i < 15; i++) {
            mList.add(i + "分钟");
        }
        View view = View.inflate(requireActivity(), R.layout.dialog_select_emp_time, null);
        CommonDialog dialog = new CommonDialog(requireActivity(), view);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.showDialog();
        EasyPickerView pickerView = view.findViewById(R.id.pickerView);
        pickerView.setDataList(mList);
        // Preselects the current duration; for example, 1 minute is index 0.
        moveCheck(pickerView, duration - 1);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dialog.dismissDialog();
            }
        });
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Index 4 becomes 5 minutes, which is 300 seconds written into tvTime.
                duration = pickerView.getCurIndex() + 1;
                String str = DateUtil.mm_ss_FromSeconds(duration * 60);
                binding.tvTime.setText(str);
                dialog.dismissDialog();
            }
        });
    }

    private void moveCheck(EasyPickerView pickerView, int pos) {
        // Waits 200 ms on a cached pool thread, then posts moveTo onto the picker's thread, so the
        // preselection is applied after the dialog has been shown; the result callbacks do
        // nothing.
        ThreadUtils.executeByCached(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                pickerView.post(new Runnable() {
                    @Override
                    public void run() {
                        pickerView.moveTo(pos);
                    }
                });
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void onCancel() {

            }
        });
    }
}
