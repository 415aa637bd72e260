/*
 * The fragment's intensity rows come from
 * WeightGenerationViewModel.getPhysicalActivityIntensityList, which initView starts. onItemClick
 * keeps exactly one row selected. goNextPage writes the selected row's id into the weight scheme
 * held by DidoUserManager and switches the main screen through the activity-scoped MainViewModel.
 * The previous-step button publishes ACTION_REMOVE_BACKSTACK instead. Because the scheme is saved
 * before the switch, the progress page reads it with the intensity already set.
 */
package com.renrilin.health.ui.weight;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renrilin.health.R;
import com.renrilin.health.adapter.WeightGenerationAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentWeightGenerationBinding;
import com.renrilin.health.network.request.GenerationWeightSchemeRequestBody;
import com.renrilin.health.network.result.GetPhysicalActivityIntensityListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.weight.view_model.WeightGenerationViewModel;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.ToastUtils;

/**
 * Last step of the weight-scheme flow ("4/4"): the physical-activity intensity is picked from the
 * server's list, added to the saved scheme, and the progress page sends it.
 */
public class FragmentWeightGeneration extends BaseFragment implements OnItemClickListener {
    private FragmentWeightGenerationBinding binding;
    private WeightGenerationViewModel viewModel;
    private MainViewModel mainViewModel;
    private WeightGenerationAdapter adapter;

    @Override
    protected View getLayout() {
        binding = FragmentWeightGenerationBinding.inflate(getLayoutInflater());
        mBinding = binding;
        binding.setLifecycleOwner(this);
        // Activity-scoped, so setting fragmentMainTypeData reaches the host's observers. The
        // fragment-scoped view model below loads the list again for each new fragment instance.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        viewModel = new ViewModelProvider(this).get(WeightGenerationViewModel.class);
        adapter = new WeightGenerationAdapter();
        adapter.setOnItemClickListener(this);
        binding.setVariable(35, new MyOnClickEvent());
        binding.setVariable(48, viewModel);
        binding.setVariable(1, adapter);
        binding.setVariable(27, new LinearLayoutManager(getContext()));
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        // The step counter is fixed at "4/4" with a full bar, because this is the last step.
        setProgress();
        viewModel.getPhysicalActivityIntensityList();
    }

    @Override
    protected void initData(Context context) {

    }

    private void setProgress() {
        SpannableString spanStr = new SpannableString("4/4");
        // The span covers characters 0 to 1 only, so only the leading "4" is colored.
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3ec5d5)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.txtProgress.setText(spanStr);
        binding.progress.setProgress(100);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // One intensity at a time: the tapped row is selected, the others cleared.
        for (int i = 0; i < this.adapter.getData().size(); i++) {
            // Every row is rewritten: tapping position 2 of four rows gives false, false, true,
            // false.
            this.adapter.getData().get(i).setSelected(i == position);
        }
        // A full refresh is used because any row may have lost its selection.
        this.adapter.notifyDataSetChanged();
    }

    public class MyOnClickEvent extends OnClickEvent {

        @Override
        public void singleClick(View v) {
            switch (v.getId()) {
                case R.id.txt_previous_step:
                    publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
                    break;
                case R.id.txt_next_step:
                    goNextPage();
                    break;
            }
        }
    }

    private void goNextPage() {
        GetPhysicalActivityIntensityListResult.DataDTO selected = null;
        // The loop does not stop at a match, so if several rows were selected the last one wins.
        // If none is selected, selected stays null.
        for (GetPhysicalActivityIntensityListResult.DataDTO item : adapter.getData()) {
            if (item.isSelected()) {
                selected = item;
            }
        }
        if (selected == null) {
            ToastUtils.show("请选择您的体力活动强度");
            return;
        }
        // The scheme saved by the earlier steps is read, given the intensity id and saved back,
        // and FragmentWeightGenerationProgress sends that saved copy.
        GenerationWeightSchemeRequestBody weightScheme = DidoUserManager.getInstance().getWeightScheme();
        weightScheme.setPhysicalActivityIntensityId(selected.getId());
        DidoUserManager.getInstance().saveWeightScheme(weightScheme);
        // The switch comes last, so the progress page starts only after the scheme holds the id.
        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_WEIGHT_GENERATION_PROGRESS);
    }
}
