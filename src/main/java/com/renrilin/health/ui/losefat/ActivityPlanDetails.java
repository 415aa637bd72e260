/*
 * Shows one plan's days in a horizontal strip and the selected day's video items in a vertical
 * list. `loadView` takes the plan type from the intent to set the title, and `loadData` asks the
 * view model for the plan's days. Tapping a day swaps the selected flag between two rows and
 * requests that day's items. Tapping a video opens the player only while the wristband is
 * connected, otherwise a dialog offers to go to the main screen's device page. Event-bus messages
 * either send the user back to the main screen or reload the day list.
 */
package com.renrilin.health.ui.losefat;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.adapter.PlanCalenderAdapter;
import com.renrilin.health.adapter.PlanVideoAdapter;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.ActivityPlanDetailsBinding;
import com.renrilin.health.network.result.UserPlanListItemResult;
import com.renrilin.health.network.result.UserPlanListResult;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.losefat.viewmodel.LoseFatPlanDetailsViewModel;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.widget.CommonDialog;
import com.renrilin.ukprotocollibary.WristbandManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityPlanDetails extends BaseActivity implements OnItemChildClickListener, OnItemClickListener {

    private ActivityPlanDetailsBinding binding;

    private LoseFatPlanDetailsViewModel viewModel;

    private PlanCalenderAdapter calenderAdapter;

    private PlanVideoAdapter mAdapter;
    private String planType;
    private int selectIndex = 0;
    private int lastIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and view model are set up before `super.onCreate`, so `mBinding` is set when
        // the base class's `onCreate` runs.
        initBinding();
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }


    private void initBinding() {
        binding = ActivityPlanDetailsBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        mBinding = binding;
        viewModel = new ViewModelProvider(this).get(LoseFatPlanDetailsViewModel.class);
        viewModel.sportDate = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
        binding.setVm(viewModel);
        // The calendar adapter gets today's yyyy-MM-dd date when it is built.
        calenderAdapter = new PlanCalenderAdapter(viewModel.sportDate);
        binding.setAdapter(calenderAdapter);
        binding.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mAdapter = new PlanVideoAdapter();
        binding.setPlanAdapter(mAdapter);
        binding.setPlanLayoutManager(new LinearLayoutManager(this));
        binding.setOnClick(new MyOnClickEvent());
    }

    @Override
    protected void loadView() {
        super.loadView();
        // Registered in loadView and unregistered in onDestroy. A sticky ACTION_CLOSE_PLAN can be
        // delivered right when registering.
        EventBusUtil.register(this);
        // "planType" must be in the intent, because `contains` is called on it directly. "BS_"
        // picks the fat-loss titles and anything else picks the shaping titles. Within each branch
        // the first matching substring wins, in the order "7", "12", "45". If none matches, the
        // title keeps its layout text.
        planType = getIntent().getStringExtra("planType");
        KLog.d("planType = " + planType);
        if (planType.contains("BS_")) {
            if (planType.contains("7")) {
                binding.tvTitle.setText("7天减脂计划");
            } else if (planType.contains("12")) {
                binding.tvTitle.setText("14天减脂计划");
            } else if (planType.contains("45")) {
                binding.tvTitle.setText("30天减脂计划");
            }

        } else {
            if (planType.contains("7")) {
                binding.tvTitle.setText("7天塑形计划");
            } else if (planType.contains("12")) {
                binding.tvTitle.setText("14天塑形计划");
            } else if (planType.contains("45")) {
                binding.tvTitle.setText("30天塑形计划");
            }

        }
        onItemClickListener();
        observe();

    }

    private void observe() {
        viewModel.selectIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Both indexes take the view model's chosen day, so the next tap deselects the row
                // the view model marked.
                selectIndex = integer;
                lastIndex = integer;
            }
        });
    }

    private void onItemClickListener() {
        calenderAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // `planType` is read here, so `loadView` must already have set it.
        viewModel.getUserPlanListDate(planType);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Video items open only while the wristband reports a connection.
        if (WristbandManager.getInstance(MyApplication.getInstance()).isConnect()) {
            UserPlanListItemResult.DataDTO data = mAdapter.getItem(position);
            startActivity(new Intent(ActivityPlanDetails.this, ActivityLoseFatGsyPlayerVideo.class).putExtra("data", data));
        } else {
            showTipsDialog();
        }
    }

    protected void showTipsDialog() {
        // This guard stops the dialog from being shown on a destroyed activity.
        if (isDestroyed()) {
            return;
        }
        View unbindListDialogView = View.inflate(this, R.layout.dialog_tips_show, null);
        CommonDialog mBindListDialog = new CommonDialog(this, unbindListDialogView);
        mBindListDialog.setGravity(Gravity.CENTER);
        mBindListDialog.setWidthPercentDefault();
        mBindListDialog.showDialog();
        unbindListDialogView.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBindListDialog.dismissDialog();
            }
        });

        unbindListDialogView.findViewById(R.id.tv_agree).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent(ActivityPlanDetails.this, MainFragmentActivity.class);
                // `CLEAR_TOP` together with `SINGLE_TOP` brings back an existing main screen and
                // delivers the intent to it, instead of stacking a new one, and removes the
                // activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Posts this after starting the main screen, which clears the activities above
                // it.
                EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_NAVIGATION_DEVICE, null));
                mBindListDialog.dismissDialog();
            }
        });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only a tap on a different day changes anything. For example, with `lastIndex` 0 a tap at
        // 2 clears row 0's flag, sets row 2's, redraws both rows, moves `lastIndex` to 2 and
        // requests row 2's items by its id and date. A repeat tap at 2 sends no request.
        UserPlanListResult.DataDTO item = calenderAdapter.getItem(position);
        selectIndex = position;
        if (position != lastIndex) {
            calenderAdapter.getItem(lastIndex).setSelected(false);
            item.setSelected(true);
            calenderAdapter.notifyItemChanged(lastIndex);
            calenderAdapter.notifyItemChanged(selectIndex);
            lastIndex = selectIndex;
            viewModel.getUserPlanItemList(item.getId(), item.getSportDate());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap wrap) {
        //退出减脂模式
        if (wrap.getAction_code() == MessageWrap.ACTION_CLOSE_PLAN) {
            // Leaving fat-loss mode returns to the main screen. Because this subscriber is sticky,
            // one posted before this screen opened also sends it back at once.
            Intent intent = new Intent(ActivityPlanDetails.this, MainFragmentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    /**
     * Both subscribers take `MessageWrap`, so every post reaches both, and each one acts only on
     * its own action code. This one is not sticky, so a finished plan reloads the list only while
     * the screen is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageWrap wrap) {
        if (wrap.getAction_code() == MessageWrap.ACTION_FINISH_PLAN) {
            viewModel.getUserPlanListDate(planType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in `loadView`.
        EventBusUtil.unRegister(this);
    }

    public class MyOnClickEvent extends OnClickEvent {
        @Override
        public void singleClick(View view) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.txt_over:
                    // This calls `getUserPlanList`, not the `getUserPlanListDate` used by
                    // `loadData` and the finish-plan event.
                    viewModel.getUserPlanList(planType);
                    break;
                default:
                    break;
            }
        }
    }
}
