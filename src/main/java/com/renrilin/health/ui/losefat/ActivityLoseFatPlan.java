/*
 * Lets the user pick a plan length and requests a plan of that kind. Three options, 7, 14 and 30
 * days, appear in a three-column grid with the first one preselected, and item clicks move the
 * single selection. The next button sends a generation code built from planType and the selected
 * index. A successful reply opens the plan details screen, posts ACTION_START_PLAN and finishes. A
 * banner image loaded through the view model fills the description area, whose height is set from
 * the screen width.
 */
package com.renrilin.health.ui.losefat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.adapter.LoseFatPlanAdapter;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.bean.UserPlanBean;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.ActivityLoseFatPlanBinding;
import com.renrilin.health.ui.losefat.viewmodel.LoseFatPlanViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.GlideUtil;
import com.renrilin.health.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityLoseFatPlan extends BaseActivity implements OnItemClickListener {

    private ActivityLoseFatPlanBinding binding;
    private LoseFatPlanAdapter mAdapter;
    private LoseFatPlanViewModel viewModel;
    String url = "https://assets.example/app/jihuaxiangqing.png";
    /**
     * Both indexes start at 0, matching the first option being preselected in loadData.
     */
    private int selectIndex = 0;
    private int lastIndex = 0;
    /**
     * Day string of the current selection; loadData sets it to "7" and clicks update it.
     */
    private String day;
    private String planType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initBinding();
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

    }

    private void initBinding() {
        binding = ActivityLoseFatPlanBinding.inflate(getLayoutInflater());
        // planType must be present. "BS_" gets the fat-loss title, and any other value gets the
        // shaping title.
        planType = getIntent().getStringExtra("planType");
        KLog.d("planType = " + planType);
        if (planType.equals("BS_")) {
            binding.tvTitle.setText("减脂计划");
        } else {
            binding.tvTitle.setText("塑形计划");
        }
        viewModel = new ViewModelProvider(this).get(LoseFatPlanViewModel.class);
        mAdapter = new LoseFatPlanAdapter();
        binding.setAdapter(mAdapter);
        binding.setLayoutManager(new GridLayoutManager(this, 3));
        binding.setLifecycleOwner(this);
        binding.setOnClick(new MyOnClickEvent());
        // Hands the binding to the base class as well.
        mBinding = binding;
    }

    @Override
    protected void loadView() {
        super.loadView();
        // One row is a third of the screen width left after 46 dp, plus 5 dp. For example, at 1080
        // px wide and density 3, this is (1080 − 138) / 3 + 15 = 329 px.
        int itemHeight = (AppUtil.getScreenWidth(this) - AppUtil.dp2px(this, 46)) / 3 + AppUtil.dp2px(this, 5);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        layoutParams.height = itemHeight;
        binding.recyclerView.setLayoutParams(layoutParams);
        viewModel.getBannerCode();
        initView();
        onItemClickListener();
        observe();
    }

    private void observe() {
        viewModel.generate.observe(this, userPlanGenerateResult -> {
            // Only an OK code with the message "success" moves on. Other OK replies show their
            // message as a toast, and non-OK codes are ignored.
            if (userPlanGenerateResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                if (userPlanGenerateResult.getMsg().equals("success")) {
                    startActivity(new Intent(this, ActivityPlanDetails.class).putExtra("planType", userPlanGenerateResult.getPlayType()));
                    // ACTION_START_PLAN is posted before this screen finishes so other screens can
                    // refresh.
                    EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_START_PLAN, null));
                    finish();
                } else {
                    ToastUtils.show(userPlanGenerateResult.getMsg());
                }
            }
        });

        viewModel.bannerResult.observe(this, item -> {
            GlideUtil.loadImg(this, item.getBannerUrl(), binding.ivDescription);

        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        List<UserPlanBean> beans = new ArrayList<>();
        // Builds the three options in order 7, 14 and 30, with only the first marked as selected.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                day = "7";
                beans.add(new UserPlanBean("7", true));
            }
            if (i == 1) {
                beans.add(new UserPlanBean("14", false));
            }
            if (i == 2) {
                beans.add(new UserPlanBean("30", false));
            }
        }
        mAdapter.setList(beans);
    }

    private void onItemClickListener() {
        mAdapter.setOnItemClickListener(this);
    }

    private void initView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.flContainer.getLayoutParams();
        // Keeps a fixed 4185:1077 height-to-width ratio, multiplying before dividing so integer
        // division loses less. For example, 1080 px wide gives 4196 px.
        int height = layoutParams.height = AppUtil.getScreenWidth(this) * 4185 / 1077;
        binding.flContainer.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.ivDescription.getLayoutParams();
        // The description image gets the same height as its container.
        layoutParams2.height = height;
        binding.ivDescription.setLayoutParams(layoutParams2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UserPlanBean item = mAdapter.getItem(position);
        selectIndex = position;
        // Clicking the already selected option does nothing. Otherwise the old item is deselected,
        // the new one selected, and both rows are redrawn.
        if (position != lastIndex) {
            UserPlanBean bean = mAdapter.getData().get(lastIndex);
            day = item.getDay();
            bean.setSelected(false);
            item.setSelected(true);
            mAdapter.notifyItemChanged(lastIndex);
            mAdapter.notifyItemChanged(selectIndex);
            lastIndex = selectIndex;
        }
    }

    public class MyOnClickEvent extends OnClickEvent {

        @Override
        public void singleClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.btn_next) {
                // The code is built by string concatenation, e.g. "BS_" + 12 gives "BS_12". An
                // index outside 0–2 sends nothing.
                switch (selectIndex) {
                    case 0:
                        viewModel.postUserPlanGenerate(planType + 7);
                        break;
                    case 1:
                        viewModel.postUserPlanGenerate(planType + 12);
                        break;
                    case 2:
                        viewModel.postUserPlanGenerate(planType + 45);
                        break;
                }
            }
        }
    }
}
