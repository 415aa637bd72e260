/*
 * Plays one plan video and, while it plays, collects wristband heart-rate readings. When the video
 * ends or the user leaves, it reports the plan result through the view model. The player's play
 * and pause events switch the wristband's sport heart-rate detection on and off. Each packet
 * received in the meantime adds one reading to mHrpList. finishPlan turns those readings into a
 * maximum and an average, submits them with the watched seconds, and records whether the video ran
 * to its end. The finishPlanResult observer reads that flag to choose between the details screen
 * and simply closing.
 */
package com.renrilin.health.ui.losefat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.socks.library.KLog;
import com.renrilin.health.base.DidoGSYBaseActivityDetail;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.bean.LoseFatFinishBean;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.ActivityLoseFatGsyPlayerVideoBinding;
import com.renrilin.health.network.request.UserPlanItemFinishRequestBody;
import com.renrilin.health.network.result.PlanFinishResult;
import com.renrilin.health.network.result.UserPlanListItemResult;
import com.renrilin.health.ui.losefat.viewmodel.LoseFatVideoViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.GlideUtil;
import com.renrilin.health.widget.DidoStandardGSYVideoPlayer;
import com.renrilin.ukprotocollibary.WristbandManager;
import com.renrilin.ukprotocollibary.WristbandManagerCallback;
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerHrpItemPacket;
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerHrpPacket;

import java.util.ArrayList;

public class ActivityLoseFatGsyPlayerVideo extends DidoGSYBaseActivityDetail<DidoStandardGSYVideoPlayer> {
    ActivityLoseFatGsyPlayerVideoBinding binding;
    String url;
    private WristbandManagerCallback mCallback;
    private LoseFatVideoViewModel viewModel;
    private UserPlanListItemResult.DataDTO data;
    /**
     * hrp集合
     */
    private ArrayList<Integer> mHrpList = new ArrayList<>();
    int mCurrentTime;//当前秒数
    /**
     * Highest reading, set only by finishPlan; it stays 0 if no readings arrived before the
     * report.
     */
    int maxHrp;
    int averageHrp;
    /**
     * Written by finishPlan before the request is sent, and read by the observer when the result
     * comes back.
     */
    private boolean isAutoComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding and view model are created before the base class's onCreate runs, so both exist
        // for any setup it triggers.
        initBinding();
        super.onCreate(savedInstanceState);
        // The "data" extra is required; without it the next line throws.
        data = getIntent().getParcelableExtra("data");
        url = data.getVideoUrl();
        mHrpList.clear();
        setContentView(binding.getRoot());
        initVideoBuilderMode();

        ImmersionBar.with(this)
                .statusBarColorInt(Color.TRANSPARENT)
                .navigationBarColorInt(Color.BLACK)
                .statusBarDarkFont(false)
                .init();

        binding.playerView.getBackButton().setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                onBackPressed();
            }
        });
        // An over event is treated as an early exit. Play and pause switch wristband detection, so
        // readings are collected only while the video runs.
        binding.playerView.setOnOverListener(new DidoStandardGSYVideoPlayer.OnOverListener() {
            @Override
            public void onOver() {
                finishPlan(false);
            }

            @Override
            public void onPause() {
                KLog.d("onPause");
                startOrStopSport(false);
            }

            @Override
            public void onPlay() {
                KLog.d("onPlay");
                startOrStopSport(true);
            }
        });
        binding.playerView.startPlayLogic();
    }

    @Override
    protected void loadView() {
        super.loadView();
        observe();
    }

    private void observe() {
        viewModel.finishPlanResult.observe(this, new Observer<PlanFinishResult>() {
            @Override
            public void onChanged(PlanFinishResult planFinishResult) {
                // Only a fully watched video opens the result screen; an early exit just closes.
                // Both paths post ACTION_FINISH_PLAN afterwards.
                if (isAutoComplete) {
                    LoseFatFinishBean bean = new LoseFatFinishBean();
                    bean.setSportDuration(mCurrentTime);
                    // The calorie value from the response is formatted with the pattern "0.0" and
                    // parsed back into a double for the details bean.
                    bean.setCalorie(Double.parseDouble(AppUtil.format("0.0", planFinishResult.getData())));
                    bean.setHrpAverage(averageHrp);
                    bean.setHrpHighest(maxHrp);
                    startActivity(new Intent(ActivityLoseFatGsyPlayerVideo.this, ActivityLoseFatDataDetails.class).putExtra("data", bean));
                    finish();
                } else {
                    finish();
                }
                EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_FINISH_PLAN, null));
            }
        });
    }

    private void finishPlan(boolean autoComplete) {
        isAutoComplete = autoComplete;
        // Converts the playback position from milliseconds to rounded seconds, e.g. 95,600 ms
        // gives 95.6, which rounds to 96.
        mCurrentTime = Math.round(currentPosition * 1f / 1000);

        if (autoComplete) {
            // The size check is needed because max() and average() return empty results for an
            // empty stream, and getAsInt/getAsDouble would then throw.
            if (mHrpList.size() > 0) {
                maxHrp = mHrpList.stream().mapToInt(integer -> integer).max().getAsInt();
                // The cast truncates the average, e.g. readings 70 and 71 average 70.5 and are
                // stored as 70.
                averageHrp = (int) mHrpList.stream().mapToInt(integer -> integer).average().getAsDouble();
            }
            UserPlanItemFinishRequestBody requestBody = new UserPlanItemFinishRequestBody(data.getId(), maxHrp, averageHrp, mCurrentTime);
            viewModel.finishPlan(requestBody);
        } else {
            // Playback is paused first so the video stops whether the result is reported or the
            // screen simply closes.
            getGSYVideoPlayer().getCurrentPlayer().onVideoPause();
            // Half the video length in seconds, e.g. 600,000 ms gives 600 s and needCount 300.
            // Watching at least that long reports the result; anything shorter closes without
            // reporting.
            int needCount = Math.round((mVideoDuration * 1f / 1000) / 2);
            if (mCurrentTime >= needCount) {
                if (mHrpList.size() > 0) {
                    maxHrp = mHrpList.stream().mapToInt(integer -> integer).max().getAsInt();
                    averageHrp = (int) mHrpList.stream().mapToInt(integer -> integer).average().getAsDouble();
                }
                UserPlanItemFinishRequestBody requestBody = new UserPlanItemFinishRequestBody(data.getId(), maxHrp, averageHrp, mCurrentTime);
                viewModel.finishPlan(requestBody);
            } else {
                finish();
            }
        }
    }

    @Override
    protected boolean isSetRequestedOrientation() {
        return false;
    }

    @Override
    public DidoStandardGSYVideoPlayer getGSYVideoPlayer() {
        return binding.playerView;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        ImageView imageView = new ImageView(this);
        // The thumbnail is loaded from the video URL itself.
        GlideUtil.loadImg(imageView, url, imageView);
        // Caches while playing, disables touch gestures and automatic rotation, and sets an empty
        // title.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    /**
     * Full-screen clicks have no effect on this screen.
     */
    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    protected boolean isUserDefaultImmersionBar() {
        return false;
    }

    private void initBinding() {
        binding = ActivityLoseFatGsyPlayerVideoBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(LoseFatVideoViewModel.class);
    }

    private void startOrStopSport(boolean open) {
        // Turns the wristband's app sport heart-rate detection on or off, using the application
        // instance as context.
        WristbandManager.getInstance(MyApplication.getInstance()).setAppSportRateDetect(open);

    }

    @Override
    protected void loadData() {
        super.loadData();
        registerSportListener();
    }

    private void registerSportListener() {
        mCallback = new WristbandManagerCallback() {
            @Override
            public void onSportRateStatus(int i) {
                super.onSportRateStatus(i);
            }

            @Override
            public void onHrpDataReceiveIndication(ApplicationLayerHrpPacket applicationLayerHrpPacket) {
                super.onHrpDataReceiveIndication(applicationLayerHrpPacket);
                // Only the first item of each packet is kept, and packets with no items are
                // ignored.
                ArrayList<ApplicationLayerHrpItemPacket> hrpItems = applicationLayerHrpPacket.getHrpItems();
                if (hrpItems.size() > 0) {
                    int hrpNum = hrpItems.get(0).getValue();
                    mHrpList.add(hrpNum);
                }
            }

            @Override
            public void onDeviceCancelSingleHrpRead() {
                super.onDeviceCancelSingleHrpRead();
            }
        };
        // Registered in loadData and removed again in onDestroy.
        WristbandManager.getInstance().registerCallback(mCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        Log.i(TAG, "onAutoComplete");
        // A natural end always submits a result, whatever the watched time.
        finishPlan(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detection is switched off and the callback removed, so no readings arrive after the
        // screen is gone.
        WristbandManager.getInstance().setAppSportRateDetect(false);
        WristbandManager.getInstance().unRegisterCallback(mCallback);
    }
}
