/*
 * Shows the "my data" statistics screen: a collapsing header with distance, time, count and
 * calorie totals above a data-bound list of sport entries held by SportViewModel. Data arrives
 * either directly in an ACTION_START_FRAGMENT_EXERCISE_STATISTICS message on the activity-wide
 * view model or through SportViewModel's own load, and both paths end in initUi. Scrolling the app
 * bar fades in a white title bar and swaps the icons. The title-right icon switches the main
 * screen to the all-sports chart, and the exercise button opens ExerciseActivity unless one is
 * already running.
 */
package com.renrilin.health.ui.exercise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.renrilin.health.R;
import com.renrilin.health.adapter.ExerciseStatisticsAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.databinding.FragmentExerciseStatisticsBinding;
import com.renrilin.health.network.result.GetSportDataAllListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.util.AppUtil;

import java.util.List;

public class FragmentExerciseStatistics extends BaseFragment implements OnItemClickListener, AppBarLayout.OnOffsetChangedListener {

    private FragmentExerciseStatisticsBinding binding;
    private MainViewModel mainViewModel;
    private SportViewModel sportViewModel;
    private ExerciseStatisticsAdapter adapter;
    private MyOnClickEvent myOnClickEvent;


    @Override
    protected View getLayout() {
        binding = FragmentExerciseStatisticsBinding.inflate(getLayoutInflater());
        // Registered here and removed in onDestroy, so the listener lives exactly as long as this
        // binding.
        binding.appBar.addOnOffsetChangedListener(this);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        sportViewModel = new ViewModelProvider(this).get(SportViewModel.class);
        // Scroll distance at which the header background becomes fully opaque and the collapsed
        // title appears.
        offHeight=AppUtil.dp2px(getContext(),86);
        mBinding=binding;
        binding.setLifecycleOwner(this);
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setVm(sportViewModel);
        binding.setVariable(36,sportViewModel);
        adapter = new ExerciseStatisticsAdapter();

        binding.setAdapter(adapter);


        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {

        tvTitle.setText("我的数据");
        binding.tvTitle.setVisibility(View.GONE);

        myOnClickEvent=new FragmentExerciseStatistics.MyOnClickEvent();
        iv_title_right_2.setOnClickListener(myOnClickEvent);
        binding.ivGoExercise.setOnClickListener(myOnClickEvent);

        initImmersionBar(0x00000000,0xFFFFFFFF);

        adapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.item_exercise_statistics_footer,null,false));
        // Runs after the adapter and footer exist, so a value that is delivered at once can be
        // rendered into the list.
        observe();

    }

    int offHeight;
    float alpha;


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset grows negative as the bar collapses, so its absolute value is the scrolled
        // distance. For example, with offHeight 258 px an offset of -129 gives alpha 0.5.
        if (Math.abs(i) >= offHeight) {
            alpha = 1.0f;
            // tvTitle's visibility serves as the collapsed/expanded flag. Icons, title and status
            // bar change only when the threshold is crossed, not on every offset callback.
            if (binding.tvTitle.getVisibility() == View.GONE) {
                binding.viewBg.setAlpha(alpha);
                binding.ivBack.setImageResource(R.drawable.ic_back_24);
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.viewBg.setBackgroundColor(0xFFFFFFFF);
                binding.ivTitleRight2.setImageResource(R.drawable.ic_exercise_statistics_data_black);
                initImmersionBar(0xFFFFFFFF,0xFFFFFFFF);
            }
        } else {
            alpha = Math.abs(i) * 1.0f / offHeight;
            binding.viewBg.setAlpha(alpha);
            if (binding.tvTitle.getVisibility() == View.VISIBLE) {
                binding.ivBack.setImageResource(R.drawable.ic_back_white24);
                binding.tvTitle.setVisibility(View.GONE);
                binding.ivTitleRight2.setImageResource(R.drawable.ic_exercise_statistics_data);
                binding.viewBg.setBackgroundColor(0xFFFFFFFF);
                initImmersionBar(0x00000000,0xFFFFFFFF);

            }

        }


    }

    /**
     * One instance serves both the title-right icon and the exercise button, dispatching by view
     * id.
     */
    public class MyOnClickEvent extends OnClickEvent {

        @Override
        public void singleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_title_right_2:
                    // Requests the all-sports screen by setting the fragment type on the
                    // activity-scoped view model rather than navigating directly.
                    mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_ALL_SPORTS);
                    break;
                case R.id.iv_go_exercise:
                    goExercise();
                    break;
            }
        }
    }

    private void goExercise() {
        // Checks every open activity by simple class name. If one named ExerciseActivity exists,
        // nothing starts, so a second copy is never stacked.
        List<Activity> activityList = ActivityUtils.getActivityList();
        boolean bool = true;
        for (int i = 0; i < activityList.size(); i++) {
            if (activityList.get(i).getClass().getSimpleName().equals("ExerciseActivity")) {
                bool = false;
            }
        }
        if (!bool) {
            return;
        }
        startActivity(new Intent(getContext(), ExerciseActivity.class).putExtra("isHome", false));
    }


    private void observe() {
        // Bound to the view lifecycle, so messages are handled only while this fragment's view
        // exists.
        mainViewModel.getDataCommunicationMutableLiveData().observe(getViewLifecycleOwner(), mainViewModelDataCommunication -> {
            if (mainViewModelDataCommunication.getAction() == Constant.ACTION_START_FRAGMENT_EXERCISE_STATISTICS) {
                GetSportDataAllListResult.DataDTO data = (GetSportDataAllListResult.DataDTO) mainViewModelDataCommunication.getObject();
                if (data == null) {
                    // An empty push falls back to a fresh load. A push carrying data is rendered
                    // directly, with setFirst(false) set first.
                    sportViewModel.loadData(false);
                } else {
                    sportViewModel.setFirst(false);
                    initUi(data);
                }
            } else if (mainViewModelDataCommunication.getAction() == Constant.ACTION_REFRESH_INSERT_SPORT_SUCCESS) {
                sportViewModel.loadData(false);
            }
        });

        sportViewModel.getSportDataLiveData().observe(getViewLifecycleOwner(), listGetSportDataAllListResult -> {
            // Only results whose code equals NETWORK_RESULT_OK are rendered. Any other code leaves
            // the screen as it was.
            if (listGetSportDataAllListResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                initUi(listGetSportDataAllListResult.getData());
            }
        });

    }

    private void initUi(GetSportDataAllListResult.DataDTO data) {
        // Every entry is collapsed before the list is handed to the view model, so reloaded data
        // never opens with expanded rows.
        List<GetSportDataAllListResult.DataDTO.SportDataValueListDTO> sportDataValueList = data.getSportDataValueList();
        if (sportDataValueList != null && sportDataValueList.size() > 0) {
            for (int i = 0; i < sportDataValueList.size(); i++) {
                sportDataValueList.get(i).setExpanded(false);
            }
        }
        sportViewModel.setCommonList(data.getSportDataValueList());


        GetSportDataAllListResult.DataDTO.SportDataAllDTO sportDataAll = data.getSportDataAll();
        // Without totals, the list is updated but the header keeps its previous values.
        if (sportDataAll == null) {
            return;
        }
        int distance = sportDataAll.getDistance() != null ? sportDataAll.getDistance() : 0;

        // A null distance counts as 0. Distance is divided by 1000 and formatted with pattern
        // 0.00, while minutes are divided by 60, e.g. 90 minutes gives 1.5 hours before
        // formatting.
        binding.tvDistance.setText(AppUtil.format("0.00", distance / 1000d));
        setSpannableString(AppUtil.format("0.00",sportDataAll.getSportMinute()*1f/60)+" ", "小时", binding.tvTime);
        setSpannableString(sportDataAll.getSportCount()+" ", "次", binding.tvNumber);
        float calorie=sportDataAll.getCalories();
        // Same calorie rule as the all-sports screen: positive values are divided by 1000 and
        // round-tripped through float, and others are shown as given.
        if (calorie>0){
            setSpannableString(Float.parseFloat(AppUtil.format("0.00",calorie/1000))+" ", "千卡", binding.tvCalorie);
        }else {
            setSpannableString(String.valueOf(sportDataAll.getCalories()), "千卡", binding.tvCalorie);
        }

    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    /**
     * con1 keeps the view's own style, while con2 from con1.length() to the end is drawn grey
     * (#666666) at 0.6 size. Callers therefore append a space to the number so only the unit is
     * shrunk.
     */
    public void setSpannableString(String con1, String con2, TextView textView) {
        String content = con1 + con2;
        int color = Color.parseColor("#666666");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

        SpannableString ss = new SpannableString(content);
        //设置色彩
        ss.setSpan(colorSpan, con1.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(0.6f), con1.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    @Override
    public void onDestroy() {
        // Removes the listener added in getLayout and restores the white navigation bar before the
        // base class tears down.
        binding.appBar.removeOnOffsetChangedListener(this);
        initWhiteNavigationBar();
        super.onDestroy();
    }
}
