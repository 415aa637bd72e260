/*
 * Runs an outdoor exercise session. The start button runs a chain of runtime-permission and
 * GPS-enabled checks, and then a countdown starts location tracking, the step-counting service and
 * a one-second run-time tick on the handler. A location fix counts only while the pause button is
 * visible and it passes the speed and GPS-accuracy gate; it then adds distance and a track point.
 * The per-second tick uses the same gate to update pace, distance and calories on the draggable
 * data panel. A completed long-press on the progress ring ends the session: under 100 m it only
 * asks for confirmation, otherwise the smoothed track is uploaded through the view model and its
 * result drives the delayed finish.
 */
package com.renrilin.health.ui.exercise;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.ServiceUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnConfirmOrCancelListener;
import com.renrilin.health.base.OnDialogClickListener;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.common.PermissionPageManagement;
import com.renrilin.health.databinding.ActivityExerciseBinding;
import com.renrilin.health.network.request.InsertSportDataBatchRequest;
import com.renrilin.health.ui.exercise.dialog.DialogLongPressStop;
import com.renrilin.health.ui.exercise.step.UpdateUiCallBack;
import com.renrilin.health.ui.exercise.step.service.StepService;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.PathSmoothTool;
import com.renrilin.health.util.SportUtil;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.DragExerciseDataView;
import com.renrilin.health.widget.dialog.DidoCommonDialog;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The activity is its own listener for location fixes, touches on the continue and unlock icons,
 * panel drags and TTS initialisation. The visibility of the pause button is the shared running
 * flag: the tick and the location callback both read it, so pausing is done by hiding that button
 * rather than by a separate field.
 */
@RuntimePermissions
public class ExerciseActivity extends BaseActivity
        implements AMapLocationListener, View.OnTouchListener, DragExerciseDataView.OnDragListener, TextToSpeech.OnInitListener {


    /**
     * Exclusive lower speed bound, compared with the speed reported by each fix. Together with
     * maxSpeed it decides whether a fix or a tick counts as moving. For example, a speed of 1.0
     * fails because it is not greater than 1.036, while 3.5 passes.
     */
    public static final float RUN_K = 1.036f;
    private ActivityExerciseBinding binding;
    private MyOnClickListener onClickListener;
    //地图
    private AMap mAMap;
    private LatLng mLatLng;
    private LatLng mLastLatLng;
    private MarkerOptions mMarkerOption;
    private Polyline mPolyline;
    private PolylineOptions mPolylineOptions;
    private AMapLocationClient mLocationClient;
    private boolean isAddStartMarkFlag = false;
    private ArrayList<LatLng> mTrackPoints = new ArrayList<>();
    private Marker mStartMarker;

    //数据
    private long mEndTime;
    private long mStartTime;
    /**
     * Duration in milliseconds of every control slide animation. continueExercise also uses 3/5 of
     * it, which is 180 ms, as the delay before the running UI is restored.
     */
    private int mAnimContinueTime = 300;
    private MyHandler myHandler;
    /**
     * Message codes that MyHandler dispatches on. The first restores the running UI after a
     * continue, and the second advances the run timer by one second.
     */
    public final int START_CONTINUE_WHAT = 1;
    public final int RUN_TIME_WHAT = 2;
    /**
     * Seconds elapsed, counted by the tick, including time spent standing still. It is the divisor
     * for the average speed and is split into minutes and seconds for upload.
     */
    private int mRunTime = 0;
    /**
     * Metres summed from straight-line distances between consecutive accepted fixes. It is
     * truncated to whole metres on upload and checked against 100 when the session ends.
     */
    private double mDistance = 0;
    private float speed;
    /**
     * Latest cumulative step count pushed by the step service callback.
     */
    private int stepCount = 0;
    private double kcal;
    /**
     * Set only when the upload result arrives. goToExerciseStatistics reads it to decide whether
     * to ask the home screen to open statistics.
     */
    private boolean isGoExerciseStatistics = false;
    /**
     * Next whole-kilometre milestone to announce by voice. It starts at 1 and grows by one per
     * announcement.
     */
    private int mKilometersRun = 1;
    /**
     * Taken from the launching intent. When it is true and the upload succeeded, the statistics
     * screen is requested on exit.
     */
    private boolean isHome;
    private ExoPlayer player;
    /**
     * Becomes true when the countdown starts, after which onBackPressed ignores the back key.
     */
    public boolean isFragmentOnBackPressed = false;
    /**
     * Distinguishes a released long-press from a completed one, because the end callback also runs
     * after a cancel.
     */
    private boolean isCancel = false;
    //控制
    private float mDownX;
    private float mUpX;
    private float mUnLockWidth;
    //动画
    private ObjectAnimator mAnimatorStartLlContinue;
    private ObjectAnimator mAnimatorEndIvContinue;
    private ObjectAnimator mAnimatorEndIvOver;
    private ObjectAnimator mAnimatorEndIvLock;
    private ObjectAnimator mAnimatorEndIvVoice;
    private ObjectAnimator mAnimatorStartIvContinue;
    private ObjectAnimator mAnimatorStartIvOver;
    private ObjectAnimator mAnimatorStartIvLock;
    private ObjectAnimator mAnimatorStartIvVoice;
    private ObjectAnimator mAnimatorStartIvUnLock;
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String dateString;
    Date date;
    Calendar calendar = Calendar.getInstance();
    private TextToSpeech mTextToSpeech;
    private String mSpeed;
    CountDownTimer countDownTimer;
    private boolean isExit = false;
    private SportViewModel sportViewModel;
    /**
     * Guard against uploading the same session twice. It is set when an upload starts and cleared
     * only when the view model reports failure.
     */
    private boolean insertSport = false;
    DialogOverExercise dialogOverExercise;
    /**
     * True only after onInit found usable Chinese voice data. Until then speakVoice drops every
     * announcement.
     */
    private boolean initTextToSpeech = false;
    /**
     * Result of the latest GPS quality check in dealGpsStatus. Both the distance accumulation and
     * the per-second stats require it.
     */
    private boolean isGpsGood = false;
    private PathSmoothTool pathSmoothTool;
    private LocationManager mLocationManager;

    public float minSpeed = 0.080f;
    /**
     * Exclusive upper speed bound for the moving gate. A fix reporting 12 or more is ignored for
     * distance, and a tick at that speed is ignored for stats.
     */
    public float maxSpeed = 12f;
    /**
     * Seconds during which the moving gate passed. It is the duration fed to the calorie formula,
     * while mRunTime counts every second.
     */
    private int mRealTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExerciseBinding.inflate(getLayoutInflater());
        sportViewModel = new ViewModelProvider(this).get(SportViewModel.class);
        mBinding = binding;
        binding.setLifecycleOwner(this);
        binding.setOnTouchListener(this);
        setContentView(binding.getRoot());
        initView();
        binding.map.onCreate(savedInstanceState);
        pathSmoothTool = new PathSmoothTool();
        //设置平滑度
        pathSmoothTool.setIntensity(4);
        setUpMap();
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    protected boolean isUserDefaultImmersionBar() {
        return true;
    }

    /**
     * Wires the click handlers, the handler, the animations, TTS, the view-model observers and the
     * audio player. The two view-model values are reset before observe() registers, because
     * LiveData replays the current value to a new observer; this way the observers start from
     * false and null instead of acting at once on a leftover value.
     */
    protected void initView() {
        onClickListener = new MyOnClickListener(this);
        binding.btnStartExercise.setOnClickListener(onClickListener);
        binding.ivPause.setOnClickListener(onClickListener);
        binding.ivLock.setOnClickListener(onClickListener);
        binding.ivUnlock.setOnClickListener(onClickListener);
        binding.ivVoice.setOnClickListener(onClickListener);
        binding.dragExerciseDataView.addOnDragListener(this);
        myHandler = new MyHandler(new WeakReference<>(this));
        initAnim();
        // TTS initialises asynchronously and reports to onInit. speakVoice stays silent until that
        // callback sets initTextToSpeech.
        mTextToSpeech = new TextToSpeech(this, this);
        sportViewModel.getInsertSportSuccess().setValue(false);
        sportViewModel.getInsertSportDataBatchResultData().setValue(null);
        isHome = getIntent().getBooleanExtra("isHome", false);
        observe();
        addScaleProgressListener();
        player = new ExoPlayer.Builder(this).build();
    }

    /**
     * Hooks the long-press ring animation. Starting it clears isCancel. A cancel (the finger
     * lifted early) sets isCancel and shows the hint dialog. Android's Animator also calls
     * onAnimationEnd after a cancel, so the flag is what keeps a released press from ending the
     * session; only an uncancelled end calls overExercise.
     */
    private void addScaleProgressListener() {
        binding.scaleProgress.setDragView(binding.dragExerciseDataView);
        binding.scaleProgress.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isCancel = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isCancel = true;
                showDialogLongPressStop();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!isCancel) {
                    overExercise();
                }
            }
        });
    }

    /**
     * The dialog is created once and reused. Confirm leaves through exitExercise without saving
     * anything, and cancel keeps the session running.
     */
    public void showDialogOverExercise() {
        if (dialogOverExercise == null) {
            dialogOverExercise = new DialogOverExercise(this);
            dialogOverExercise.setOnDialogClickListener(new OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    exitExercise();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        dialogOverExercise.showDialog();
    }


    /**
     * A non-null upload result marks the session for the statistics jump and starts the exit. The
     * success flag posts a refresh event when true; when false it clears insertSport so that a
     * later long-press can try the upload again.
     */
    private void observe() {
        sportViewModel.getInsertSportDataBatchResultData().observe(this, result -> {
            if (result != null) {
                isGoExerciseStatistics = true;
                exitExercise();
            }
        });
        sportViewModel.getInsertSportSuccess().observe(this, aBoolean -> {
            if (aBoolean) {
                //刷新运动总览
                EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_REFRESH_INSERT_SPORT_SUCCESS, null));
            } else {
                insertSport = false;
            }
        });
    }

    /**
     * 语音tts播报
     */
    private void speakVoice(String str) {
        if (!initTextToSpeech) {
            return;
        }
        if (!binding.ivVoice.isSelected()) {
            mTextToSpeech.speak(str, TextToSpeech.QUEUE_ADD, null);
        }
    }


    /**
     * 播放音乐
     */
    private void playMusic(int resId) {
        if (!binding.ivVoice.isSelected()) {
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + resId);
            player.stop();
            player.clearMediaItems();
            MediaItem mediaItem = MediaItem.fromUri(uri);
            player.addMediaItem(mediaItem);
            player.prepare();
            player.play();
        }
    }

    /**
     * Both conditions are needed: the upload must have returned a result, and the screen must have
     * been opened from home.
     */
    private void goToExerciseStatistics() {
        if (isGoExerciseStatistics && isHome) {
            //首页需要跳转到运动详情
            EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_START_FRAGMENT_EXERCISE_STATISTICS, null));
        }
    }

    /**
     * Pause slides the ring 50 dp left and the continue icon 50 dp right, and the lock and voice
     * icons 15 dp apart. The End animators run the same moves back to zero. The unlock icon slides
     * in from screen width minus 75 dp to the left; for example, a 1080 px screen at density 3
     * gives 1080 - 225 = 855 px. The control row comes in from a full screen width.
     */
    private void initAnim() {
        float translationOver = AppUtil.dp2px(this, 50);
        float translationLock = AppUtil.dp2px(this, 15);
        mUnLockWidth = AppUtil.dp2px(this, 50);
        //暂停
        mAnimatorStartIvContinue = ObjectAnimator.ofFloat(binding.scaleProgress, "translationX", 0, -translationOver).setDuration(mAnimContinueTime);
        mAnimatorEndIvContinue = ObjectAnimator.ofFloat(binding.scaleProgress, "translationX", -translationOver, 0).setDuration(mAnimContinueTime);
        mAnimatorStartIvOver = ObjectAnimator.ofFloat(binding.ivContinue, "translationX", 0, translationOver).setDuration(mAnimContinueTime);
        mAnimatorEndIvOver = ObjectAnimator.ofFloat(binding.ivContinue, "translationX", translationOver, 0).setDuration(mAnimContinueTime);
        mAnimatorStartIvLock = ObjectAnimator.ofFloat(binding.ivLock, "translationX", 0, -translationLock).setDuration(mAnimContinueTime);
        mAnimatorEndIvLock = ObjectAnimator.ofFloat(binding.ivLock, "translationX", -translationLock, 0).setDuration(mAnimContinueTime);
        mAnimatorStartIvVoice = ObjectAnimator.ofFloat(binding.ivVoice, "translationX", 0, translationLock).setDuration(mAnimContinueTime);
        mAnimatorEndIvVoice = ObjectAnimator.ofFloat(binding.ivVoice, "translationX", translationLock, 0).setDuration(mAnimContinueTime);

        //锁屏
        int screenWidth = AppUtil.getScreenWidth(this);
        float left = screenWidth - AppUtil.dp2px(this, 75);
        mAnimatorStartIvUnLock = ObjectAnimator.ofFloat(binding.ivUnlock, "translationX", -left, 0).setDuration(mAnimContinueTime);
        mAnimatorStartLlContinue = ObjectAnimator.ofFloat(binding.llControl, "translationX", -screenWidth, 0).setDuration(mAnimContinueTime);


    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (binding.dragExerciseDataView.isMove()) {
            return true;
        }
        if (isExit) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            mUpX = event.getX();
            int id = v.getId();
            switch (id) {
                case R.id.iv_continue:
                    continueExercise();
                    break;
                case R.id.iv_unlock:
                    unLock();
                    break;
            }
        }
        return true;
    }

    /**
     * Sessions shorter than 100 m are never saved and only get the confirm dialog. For example,
     * 99.5 m asks for confirmation, while 100.0 m uploads.
     */
    private void overExercise() {
        if (mDistance < 100) {
            showDialogOverExercise();
        } else {
            //结束运动,并保存数据
            insertSportData();
        }
    }

    private DialogLongPressStop dialogLongPressStop;

    private void showDialogLongPressStop() {
        if (dialogLongPressStop == null) {
            dialogLongPressStop = new DialogLongPressStop(this, "长按停止");
        }
        dialogLongPressStop.showDialog();
        myHandler.postDelayed(() -> {
            if (dialogLongPressStop != null) {
                dialogLongPressStop.dismissDialog();
            }
        }, 900);
    }

    /**
     * isExit blocks further touches and clicks, and the ring is told to stop responding. The 2 s
     * delay lets the stop sound play before goToExerciseStatistics and finish run. onDestroy
     * removes the pending callback if the activity dies first.
     */
    private void exitExercise() {
        isExit = true;
        binding.scaleProgress.setExit(true);
        playMusic(R.raw.exercise_stoped);
        myHandler.postDelayed(() -> {
            goToExerciseStatistics();
            finish();
        }, 2000);
    }

    private void insertSportData() {
        // Repeated completions while an upload is pending or has succeeded return here, because
        // only a failure report clears the flag.
        if (insertSport) {
            return;
        }
        // The calorie value is multiplied by 1000 before upload, and any positive result below 1
        // is raised to 1 so that a short session still reports at least 1. The upload truncates it
        // to an int later. The field holds the scaled value only while the request is built and is
        // restored afterwards, so a later save scales the original value again.
        double rawKcal = kcal;
        kcal = kcal * 1000;
        if (kcal > 0 && kcal < 1) {
            kcal = 1;
        }
        insertSport = true;
        // Splits the elapsed seconds for the request. For example, 125 s gives minute 2 and second
        // 5.
        int minute = mRunTime / 60;
        int second = mRunTime % 60;

        // The record is stamped with the current time at upload, formatted as year-month-day
        // hours:minutes:seconds.
        date = new Date();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 0);
        dateString = dateFormat.format(calendar.getTime());

        // The whole raw track is smoothed first, and then only the first 900 smoothed points are
        // sent when it is longer, so the tail of a long session is dropped from the uploaded
        // route.
        List<LatLng> trackPoints = pathSmoothTool.pathOptimize(mTrackPoints);
        //轨迹点集合最多支持900个点
        if (trackPoints.size() > 900) {
            List<LatLng> point900 = trackPoints.subList(0, 900);
            insertSportsData(point900, minute, second);
        } else {
            insertSportsData(trackPoints, minute, second);
        }
        kcal = rawKcal;
    }

    /**
     * Builds one record with the positional constructor. The steps, the distance truncated to
     * whole metres, the scaled calories cast to int and the track serialised to JSON by Gson fill
     * their slots, and every other numeric field is 0. It is sent as a one-element batch, and the
     * view model's LiveData reports the outcome to observe().
     */
    private void insertSportsData(List<LatLng> track, int minute, int second) {
        InsertSportDataBatchRequest.SportDataListDTO sportData = new InsertSportDataBatchRequest.SportDataListDTO(
                dateString,
                "5",
                minute,
                second,
                0,
                0,
                0,
                stepCount,
                (int) mDistance,
                (int) kcal,
                0,
                0,
                0,
                0,
                0,
                new Gson().toJson(track)
        );
        List<InsertSportDataBatchRequest.SportDataListDTO> sportDataList = new ArrayList<>();
        sportDataList.add(sportData);
        sportViewModel.insertSportDataBatch(new InsertSportDataBatchRequest(sportDataList));
    }

    private void unLock() {
        // Unlocks only for a rightward swipe of at least 50 dp from press to release. For example,
        // at density 3 the threshold is 150 px, so a swipe from x=100 to x=260 (160 px) unlocks,
        // while a swipe to x=240 does not.
        if (mUpX - mDownX >= mUnLockWidth) {
            binding.ivUnlock.setVisibility(View.GONE);
            if (!mAnimatorStartLlContinue.isRunning()) {
                mAnimatorStartLlContinue.start();
            }
            binding.llControl.setVisibility(View.VISIBLE);
            binding.dragExerciseDataView.setLock(false);
        }
    }

    /**
     * The running-animator check ignores taps during the slide back. The START_CONTINUE message,
     * 180 ms later, shows the pause button again, which restarts the timer chain and the step
     * service, while the icons are still sliding into place.
     */
    private void continueExercise() {
        if (!mAnimatorEndIvContinue.isRunning()) {
            playMusic(R.raw.exercise_restore);
            myHandler.sendEmptyMessageDelayed(START_CONTINUE_WHAT, mAnimContinueTime * 3 / 5);
            mAnimatorEndIvContinue.start();
            mAnimatorEndIvOver.start();
            mAnimatorEndIvLock.start();
            mAnimatorEndIvVoice.start();
        }
    }

    @Override
    public void isDragBottom(boolean isBottom) {
        if (isBottom) {
            binding.constraintControl.setVisibility(View.GONE);
        } else {
            binding.constraintControl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInit(int status) {
        mTextToSpeechStatus = status;
        if (mTextToSpeech != null) {
            int result = mTextToSpeech.setLanguage(Locale.CHINA);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                ToastUtils.show("不支持中文");
                initTextToSpeech = false;
            } else {
                initTextToSpeech = true;
            }
            mTextToSpeech.setPitch(2);
        }
    }

    int mTextToSpeechStatus;

    /**
     * Selected means muted. The icon switches to the opposite state's image before the selection
     * is flipped, and both speakVoice and playMusic read that selection.
     */
    private void changeVoice() {
        boolean isSelected = binding.ivVoice.isSelected();
        if (isSelected) {
            binding.ivVoice.setImageResource(R.drawable.ic_voice_exercise);
        } else {
            binding.ivVoice.setImageResource(R.drawable.ic_un_voice_exercise);
        }
        binding.ivVoice.setSelected(!isSelected);
    }

    /**
     * Hides the control row, slides in the unlock icon and locks the data panel. While locked,
     * only the swipe handled by unLock brings the controls back.
     */
    private void lock() {
        binding.llControl.setVisibility(View.GONE);
        if (!mAnimatorStartIvUnLock.isRunning()) {
            mAnimatorStartIvUnLock.start();
        }
        binding.ivUnlock.setVisibility(View.VISIBLE);

        binding.dragExerciseDataView.setLock(true);
    }

    /**
     * Hiding the pause button is what stops the session. updateRunTime stops rescheduling,
     * onLocationChanged stops accumulating, and the step service is passed the GONE value. The
     * continue icon and the long-press ring become visible, so the session can only end from the
     * paused state.
     */
    private void pauseExercise() {
        if (!mAnimatorStartIvContinue.isRunning()) {
            playMusic(R.raw.exercise_pause);
            continueExerciseUi(binding, View.GONE, View.VISIBLE);
            mAnimatorStartIvContinue.start();
            mAnimatorStartIvOver.start();
            mAnimatorStartIvLock.start();
            mAnimatorStartIvVoice.start();
        }
    }

    /**
     * The my-location marker uses a custom icon, a fully transparent accuracy circle and the
     * rotating follow mode. The polyline options are kept so that drawTrack can create the track
     * line from them.
     */
    private void setUpMap() {
        mAMap = binding.map.getMap();
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        mAMap.setMyLocationEnabled(true);
        int style = MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationType(style);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_end));
        mAMap.setMyLocationStyle(myLocationStyle);
        mPolylineOptions = new PolylineOptions()
                .geodesic(true)
                .width(15)
                .color(Color.parseColor("#ff1fa2ff"));
    }

    /**
     * Swallows the back key from here on. The timer runs 4 s with 1 s ticks, and each tick takes
     * the whole seconds remaining: for example, 2995 ms shows 2 with a scale pulse. A tick that
     * floors to 0 starts the session and plays the start sound, and onFinish only cancels the
     * timer.
     */
    private void showCountDownView() {
        isFragmentOnBackPressed = true;
        binding.btnStartExercise.setVisibility(View.GONE);
        binding.flCountDown.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onFinish() {
                cancel();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                long l = millisUntilFinished / 1000;
                if (l == 0) {
                    startExercise();
                    playMusic(R.raw.exercise_started);
                } else {
                    binding.tvCountDown.setText(l + "");
                    scale(binding.tvCountDown);
                }
            }
        }.start();
    }

    /**
     * Each start clears the map overlays and the recorded track, and re-arms the start-marker flag
     * so that the next fix places a fresh start marker. The first run-time tick is scheduled 1 s
     * later.
     */
    private void startExercise() {
        isAddStartMarkFlag = false;
        mAMap.clear(true);
        mTrackPoints.clear();
        binding.ivGps.setVisibility(View.VISIBLE);
        binding.flCountDown.setVisibility(View.GONE);
        binding.dragExerciseDataView.setVisibility(View.VISIBLE);
        binding.constraintControl.setVisibility(View.VISIBLE);
        mStartTime = System.currentTimeMillis();
        startLocation();
        bindStepService();
        //启动运动计数
        myHandler.sendEmptyMessageDelayed(RUN_TIME_WHAT, 1000);//开始计时
    }

    /**
     * The client is created once per activity. If construction throws, the error is printed and
     * the client stays null, so no location updates start. High-accuracy mode with the sport
     * purpose and sensor use is set before the activity registers as listener and starts.
     */
    private void startLocation() {
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
            mLocationOption.setSensorEnable(true);
            if (mLocationClient != null) {
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.setLocationListener(this);
                mLocationClient.startLocation();
            }
        }
    }

    public void scale(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_anim);
        view.startAnimation(animation);
    }

    /**
     * The map view needs the activity's resume, pause, save-state and destroy forwarded to it;
     * these overrides and onDestroy do that.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        onClickListener.context = null;
        binding.map.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        myHandler.removeCallbacksAndMessages(null);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        unBindService();
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            mTextToSpeech.shutdown();
        }
        mLocationClient = null;
        if (player != null) {
            player.pause();
            player.stop();
            player.release();
        }
        super.onDestroy();
    }

    private void unBindService() {
        // The service is unbound only if the bind call succeeded. stopService is sent in every
        // case, because bindStepService also started it.
        if (isBind) {
            unbindService(mServiceConnection);
        }
        Intent intent = new Intent(this, StepService.class);
        stopService(intent);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Failed fixes are ignored. The first successful fix after a start places the start
        // marker, zooms to level 16 and records the first track point without adding distance.
        // Later fixes count only when the speed lies strictly between RUN_K and maxSpeed, GPS is
        // good and the pause button is visible.
        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            speed = aMapLocation.getSpeed();
            mLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            KLog.d("speed = " + speed);
            dealGpsStatus(aMapLocation);

            if (!isAddStartMarkFlag) {
                isAddStartMarkFlag = true;
                addStartMark(mLatLng);
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                mTrackPoints.add(mLatLng);
            } else {
                if (speed < maxSpeed && speed > RUN_K && isGpsGood) {
                    if (binding.ivPause.getVisibility() == View.VISIBLE) {
                        // mLastLatLng is assigned only further down, so the first accepted fix
                        // after the start point adds no distance; it only becomes the reference
                        // for the next one.
                        if (mLastLatLng != null) {
                            float lineDistance = AMapUtils.calculateLineDistance(mLastLatLng, mLatLng);
                            mDistance += lineDistance;
                            double v = mDistance / 1000;
                            // Only one milestone is announced per fix. For example, at 1003 m v is
                            // 1.003, so "1 km" is announced and the next target becomes 2; a fix
                            // jumping from 1990 m to 3010 m would announce 2 now and 3 on the next
                            // fix.
                            if (v >= mKilometersRun) {
                                speakVoice("已完成" + mKilometersRun + "公里运动");
                                mKilometersRun++;
                            }
                        }
                        mTrackPoints.add(mLatLng);
                        drawTrack();
                        mLastLatLng = mLatLng;
                    }
                }
            }
        }
    }

    private void dealGpsStatus(AMapLocation aMapLocation) {
        // Two checks run in order, and the second can override the first. Quality-report status 0
        // forces isGpsGood to true and shows the full-signal icon even after a bad accuracy
        // status. Statuses 1 to 4 change only the icon and keep the flag set by the accuracy
        // switch. An unknown accuracy changes the flag but not the icon.
        switch (aMapLocation.getGpsAccuracyStatus()) {
            case AMapLocation.GPS_ACCURACY_BAD:
                isGpsGood = false;
                KLog.d("GPS_ACCURACY_BAD");
                binding.ivGps.setImageResource(R.drawable.ic_gps_one);
                break;
            case AMapLocation.GPS_ACCURACY_GOOD:
                isGpsGood = true;
                KLog.d("GPS_ACCURACY_GOOD");
                binding.ivGps.setImageResource(R.drawable.ic_gps_three);
                break;
            case AMapLocation.GPS_ACCURACY_UNKNOWN:
                isGpsGood = false;
                KLog.d("GPS_ACCURACY_UNKNOWN");
                break;
        }
        switch (aMapLocation.getLocationQualityReport().getGPSStatus()) {
            case 0:
                KLog.d("GPS_STATUS_OK");
                binding.ivGps.setImageResource(R.drawable.ic_gps_three);
                isGpsGood = true;
                break;
            case 1:
                binding.ivGps.setImageResource(R.drawable.ic_gps_no);
                break;
            case 2:
                binding.ivGps.setImageResource(R.drawable.ic_gps_no);
                break;
            case 3:
                binding.ivGps.setImageResource(R.drawable.ic_gps_two);
                break;
            case 4:
                binding.ivGps.setImageResource(R.drawable.ic_gps_no);
                break;
        }
        KLog.d("isGpsGood = " + isGpsGood);
    }

    /**
     * Returns bounds enclosing every given point. A null list returns straight after build with no
     * points included.
     */
    private LatLngBounds getBounds(List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (pointList == null) {
            return b.build();
        }
        for (int i = 0; i < pointList.size(); i++) {
            LatLng latLng = pointList.get(i);
            b.include(latLng);
        }
        return b.build();
    }

    public void addStartMark(LatLng latLng) {
        // Replaces any earlier start marker, so each session shows one.
        if (mAMap != null && mStartMarker != null) {
            mStartMarker.remove();
        }
        mMarkerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_start)).position(latLng).draggable(true);
        mStartMarker = mAMap.addMarker(mMarkerOption);
    }

    /**
     * The first call with two or more points only adds an empty polyline; later calls fill it. The
     * raw track is smoothed on every call, and mLastLatLng is appended after the smoothed points.
     * At this moment it still holds the previous accepted fix, because onLocationChanged updates
     * it only after drawTrack returns.
     */
    private void drawTrack() {
        int size = mTrackPoints.size();
        if (size > 1) {
            if (mPolyline != null) {
                List<LatLng> trackPoints = pathSmoothTool.pathOptimize(mTrackPoints);
                trackPoints.add(mLastLatLng);
                mPolyline.setPoints(trackPoints);
            } else {
                mPolyline = mAMap.addPolyline(mPolylineOptions);
            }
        }
    }

    private void updateRunTime(ExerciseActivity activity) {
        // Elapsed time advances on every tick, but pace, distance and calories refresh only when
        // the moving gate passes; otherwise pace shows "--". The average speed divides all metres
        // by all elapsed seconds: for example, 600 m after 300 s gives 2.0, which is passed with
        // mRealTime to the calorie formula.
        mRunTime = mRunTime + 1;
        String secondToTime = DateUtil.secondToTime(mRunTime);
        binding.dragExerciseDataView.setRunTime(secondToTime);

        if (speed < maxSpeed && speed > RUN_K && isGpsGood) {
            mRealTime++;
            mSpeed = SportUtil.speedToPace(speed);
            binding.dragExerciseDataView.setSpeed(mSpeed);

            double speedDouble = (mDistance * 1.0) / mRunTime;
            kcal = SportUtil.calculateCalories(mRealTime, speedDouble);

            binding.dragExerciseDataView.setDistance(AppUtil.format("0.00", (mDistance / 1000)));


            KLog.d("kcal = " + kcal);
            binding.dragExerciseDataView.setHeat(AppUtil.format("0.00", kcal));
        } else {
            binding.dragExerciseDataView.setSpeed("--");
        }
        // The tick reschedules itself only while the pause button is visible. Pausing ends the
        // chain, and continueExerciseUi starts a new one.
        if (binding.ivPause.getVisibility() == View.VISIBLE) {
            myHandler.sendEmptyMessageDelayed(RUN_TIME_WHAT, 1000);
        }
    }

    /**
     * Showing the pause button also schedules the next tick, restarting the timer chain. The step
     * service receives the pause button's visibility value. If the service is not connected, a
     * bind is attempted instead.
     */
    private void continueExerciseUi(ActivityExerciseBinding binding, int ivPauseVisible, int ivContinueVisible) {
        if (ivPauseVisible == View.VISIBLE) {
            myHandler.sendEmptyMessageDelayed(RUN_TIME_WHAT, 1000);
        }
        binding.ivPause.setVisibility(ivPauseVisible);
        if (stepService != null) {
            stepService.setPause(ivPauseVisible);
        } else {
            bindStepService();
        }
        binding.ivContinue.setVisibility(ivContinueVisible);
        binding.scaleProgress.setVisibility(ivContinueVisible);
    }


    @Override
    public void onBackPressed() {
        if (!isFragmentOnBackPressed) {
            super.onBackPressed();
        }
    }


    /**
     * 计数服务
     */
    private boolean isBind = false;
    /**
     * Copied from the step count 1200 ms after each step update, through the handler.
     */
    private int lastStep = 0;

    StepService stepService;

    /**
     * On connect, a callback is registered that stores each cumulative step count and shows it on
     * the data panel. A disconnect clears the service reference and the bind flag, so the next
     * continueExerciseUi tries to bind again.
     */
    ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            stepService = ((StepService.StepBinder) service).getService();
            stepService.registerCallback(new UpdateUiCallBack() {
                @Override
                public void updateUi(int stepCount) {
                    ExerciseActivity.this.stepCount = stepCount;
                    KLog.d("stepCount = " + stepCount);
                    myHandler.postDelayed(() -> {
                        lastStep = stepCount;
                        KLog.d("lastStep = " + lastStep);
                    }, 1200);
                    //更改显示步数
                    binding.dragExerciseDataView.setSteps(String.valueOf(stepCount));
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            stepService = null;
            isBind = false;
        }
    };

    /**
     * 绑定计数服务
     */
    private void bindStepService() {
        // Returns early when the service is already running, so in that case no bind happens and
        // stepService stays as it was. On Android O and later the service is started as a
        // foreground service before binding. isBind records whether the bind call succeeded, for
        // unBindService.
        if (ServiceUtils.isServiceRunning(StepService.class)) {
            return;
        }
        Intent intent = new Intent(this, StepService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        isBind = bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }


    /**
     * Clicks are ignored while the panel is being dragged or the session is exiting. For the start
     * button, when both location permissions are denied an explanation dialog comes first and its
     * confirm starts the request; otherwise the request chain starts directly.
     */
    public class MyOnClickListener extends OnClickEvent {
        private Context context;

        MyOnClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void singleClick(View v) {
            //滑动人物不进行点击
            if (binding.dragExerciseDataView.isMove()) {
                return;
            }
            if (isExit) {
                return;
            }
            switch (v.getId()) {
                case R.id.btn_start_exercise:
                    if (ContextCompat.checkSelfPermission(ExerciseActivity.this,
                            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED
                            && ContextCompat.checkSelfPermission(ExerciseActivity.this,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                        new AlertDialog.Builder(ExerciseActivity.this)
                                .setMessage("户外运动功能需要位置、运动健康权限，用于记录运动轨迹和运动的步数、时长、距离")
                                .setPositiveButton("确认", (di, i) -> requestLocationPermission())
                                .show();
                    } else {
                        requestLocationPermission();
                    }
                    break;
                case R.id.iv_pause:
                    pauseExercise();
                    break;
                case R.id.iv_lock:
                    lock();
                    break;
                case R.id.iv_voice:
                    changeVoice();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holds the activity taken from the weak reference when the handler is built. It dispatches
     * the restore-running message to continueExerciseUi and the tick message to updateRunTime.
     */
    public class MyHandler extends Handler {
        private final ExerciseActivity activity;

        public MyHandler(WeakReference<ExerciseActivity> weakReference) {
            activity = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activity == null) {
                return;
            }
            ActivityExerciseBinding binding = activity.binding;
            switch (msg.what) {
                case START_CONTINUE_WHAT:
                    continueExerciseUi(binding, View.VISIBLE, View.GONE);
                    break;
                case RUN_TIME_WHAT:
                    updateRunTime(activity);
                    break;
            }
        }
    }

    private void requestLocationPermission() {
        // First step of the permission chain. On Android Q foreground and background location are
        // requested together; on other versions only foreground location. When granted, the chain
        // continues: openGpsOrWork, then background location alone on R and later, then activity
        // recognition on Q and later, and finally the countdown.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            ExerciseActivityPermissionsDispatcher.showOutdoorSportsBackgroundLocationWithPermissionCheck(this);
        } else {
            ExerciseActivityPermissionsDispatcher.showOutdoorSportsWithPermissionCheck(this);
        }
    }

    private void requiresStoragePermission() {

    }

    public void showUnuseDialog() {
        DidoCommonDialog dialog = new DidoCommonDialog(ExerciseActivity.this);
        dialog.setOnConfirmListener(new OnConfirmOrCancelListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
        if (!dialog.isShowing()) {
            dialog.showDialog();
        }
        dialog.setTitle("户外运动功能暂时无法使用");
        dialog.setMessage("户外运动功能需要读写存储，用于记录运动轨迹", true);
        dialog.setConfirmTxt("确定");
        dialog.setCancelTxt("取消");
    }

    //位置
    @NeedsPermission({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    public void showOutdoorSports() {
        // Reached through the generated permission check once both location permissions are
        // granted. It continues the chain with the GPS-provider check.
        openGpsOrWork();
    }

    @OnShowRationale({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    public void showOutdoorSportsWhy(PermissionRequest request) {
        showWhyOutdoorSports(request, "户外运动功能需要位置获取权限，用于记录运动轨迹", "知道了");
    }

    @OnPermissionDenied({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    public void onOutdoorDenied() {
        Toast.makeText(this, "户外运动功能暂时无法使用", Toast.LENGTH_SHORT).show();
    }

    /**
     * After a permanent denial, the user is sent towards the settings dialog instead of another
     * request.
     */
    @OnNeverAskAgain({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    public void onOutdoorNeverAskAgain() {
        showMissingPermissionDialog();
    }


    //计数
    @NeedsPermission({"android.permission.ACTIVITY_RECOGNITION"})
    public void showOutdoorStepSports() {
        // Runs once activity recognition is granted and ends the permission chain by starting the
        // countdown.
        showCountDownView();
    }

    @OnShowRationale("android.permission.ACTIVITY_RECOGNITION")
    public void showStepWhy(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("户外运动需要获取运动健康权限，用于记录您运动的步数、时长、距离")
                .setPositiveButton("知道了", (di, i) -> request.proceed())
                .show();
    }

    @OnPermissionDenied("android.permission.ACTIVITY_RECOGNITION")
    public void onOutdoorStepDenied() {
        Toast.makeText(this, "户外运动功能暂时无法使用", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain("android.permission.ACTIVITY_RECOGNITION")
    public void onOutdoorStepNeverAskAgain() {
        showMissingActivityLocationPermissionDialog();
    }

    //后台位置
    @NeedsPermission({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"})
    public void showOutdoorSportsBackgroundLocation() {
        // The Android Q variant, requested from requestLocationPermission with background location
        // included, joins the same GPS check as the foreground-only path.
        openGpsOrWork();
    }

    @OnShowRationale({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"})
    public void showOutdoorSportsBackgroundLocationWhy(PermissionRequest request) {
        showWhyOutdoorSports(request, "户外运动功能需要位置获取、后台定位、运动健康权限，用于记录运动轨迹和运动的步数、时长、距离", "知道了");
    }

    @OnPermissionDenied({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"})
    public void onOutdoorSportsBackgroundLocationDenied() {
        Toast.makeText(this, "户外运动功能暂时无法使用", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"})
    public void onOutdoorSportsBackgroundLocationNeverAskAgain() {
        //是否给了第一步权限
        if (ContextCompat.checkSelfPermission(this, "Manifest.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            showMissingPermissionDialog();
        } else {
            showMissingBackgroundLocationPermissionDialog();
        }
    }

    //up to R ，后台位置
    @NeedsPermission({"android.permission.ACCESS_BACKGROUND_LOCATION"})
    public void showOutdoorSportsOnlyBackgroundLocation() {
        // On R and later, background location is requested alone after foreground location has
        // been granted. Once it is granted, the chain moves on to the step permission.
        requestStepPermissions();
    }

    @OnShowRationale("android.permission.ACCESS_BACKGROUND_LOCATION")
    public void showOnlyBackgroundLocationWhy(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("户外运动需要获取后台定位权限")
                .setPositiveButton("知道了", (di, i) -> request.proceed())
                .show();
    }

    @OnPermissionDenied("android.permission.ACCESS_BACKGROUND_LOCATION")
    public void onOnlyBackgroundLocationDenied() {
        Toast.makeText(this, "户外运动功能暂时无法使用", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain("android.permission.ACCESS_BACKGROUND_LOCATION")
    public void onOnlyBackgroundLocationAskAgain() {
        showMissingBackgroundLocationPermissionDialog();
    }

    private void requestStepPermissions() {
        // Activity recognition is a runtime permission only from Android Q, so older versions skip
        // straight to the countdown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ExerciseActivityPermissionsDispatcher.showOutdoorStepSportsWithPermissionCheck(this);
        } else {
            showCountDownView();
        }
    }

    private void openGpsOrWork() {
        // If the GPS provider is off, the dialog opens the system location settings and nothing
        // resumes the chain afterwards, so the user has to tap start again on return.
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestBackgroundLocationPermissions();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("运动功能需要你打开GPS定位权限")
                    .setPositiveButton("知道了", (dialog, i) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    })
                    .show();
        }
    }

    public void requestBackgroundLocationPermissions() {
        // On Q the background permission was already part of the combined request, and below Q
        // there is none, so both go straight to the step permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExerciseActivityPermissionsDispatcher.showOutdoorSportsOnlyBackgroundLocationWithPermissionCheck(this);
        } else {
            requestStepPermissions();
        }
    }

    /**
     * Shared rationale dialog; its single button calls proceed to repeat the pending request.
     */
    private void showWhyOutdoorSports(PermissionRequest request, String msg, String btn) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton(btn, (di, i) -> request.proceed())
                .show();
    }

    /**
     * Not cancelable, so the dialog closes only through a button. "前往" opens the app's permission
     * settings.
     */
    private void showMissingBackgroundLocationPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("允许位置信息权限");
        builder.setMessage("为了你更好的体验到数据的准确性，请检查好始终允许位置获取、后台定位、运动健康相关权限是否打开");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setPositiveButton("前往", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Shown when activity recognition is permanently denied; it offers the same settings shortcut.
     */
    private void showMissingActivityLocationPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("允许运动健康权限");
        builder.setMessage("为了你更好的体验到数据的准确性，请检查好始终允许运动健康相关权限是否打开");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setPositiveButton("前往", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * General settings prompt using the string resource message; it is not cancelable either.
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(getString(R.string.notifyMsg));
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        PermissionPageManagement.goToSetting(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ExerciseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
