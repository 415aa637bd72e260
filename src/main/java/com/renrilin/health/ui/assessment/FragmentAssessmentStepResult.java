/*
 * Shows the outcome of the saved assessment. It observes the save result held in the shared
 * AssessmentViewModel, then colours the BMI figure and picks a background and a label from the
 * evaluation id. Next asks the view model to fetch user info. When the view model's user-info flag
 * turns true, the page starts the main activity with a cleared back stack and finishes the current
 * activity. Back only sets the page type to step 4.
 */
package com.renrilin.health.ui.assessment;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.FragmentAssessmentType;
import com.renrilin.health.databinding.FragmentAssessmentStepResultBinding;
import com.renrilin.health.network.result.SaveHealthRecordResult;
import com.renrilin.health.ui.MainFragmentActivity;

public class FragmentAssessmentStepResult extends BaseFragment {

    private FragmentAssessmentStepResultBinding binding;
    private AssessmentViewModel assessmentViewModel;

    @Override
    protected View getLayout() {
        binding = FragmentAssessmentStepResultBinding.inflate(getLayoutInflater());
        assessmentViewModel = new ViewModelProvider(requireActivity()).get(AssessmentViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        binding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                assessmentViewModel.getFragmentAssessmentType().setValue(FragmentAssessmentType.FRAGMENT_ASSESSMENT_STEP4);
            }
        });
        // The shared flag is cleared here. The observer in initData does nothing on false, so only
        // a later true reported after getUserInfo leads to the main page.
        assessmentViewModel.getGetUserInfo().setValue(false);
        // Placeholder until a result arrives. The prefix before "--" is 12 characters long, so the
        // span from 12 to 14 colours exactly the two dashes.
        SpannableStringBuilder bmiSpannable = new SpannableStringBuilder("BMI（身体质量指数）:--");
        SpannableStringBuilder bmiDescSpannable = new SpannableStringBuilder("BMI指数（即身体质量指数）是目前国际上常用的衡量一个人体重对于不同高度的人所带来的健康影响时，BMI值是一个中立而可靠的指标。我们国家BMI正常范围标准波动在18.5-23.9kg/m^2。");

        ForegroundColorSpan colorSpanGreen = new ForegroundColorSpan(getResources().getColor(R.color.purple_149cff));
        bmiSpannable.setSpan(colorSpanGreen, 12, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Offsets 64 to 96 colour a fixed slice of this description, so changing the text means
        // recounting them.
        bmiDescSpannable.setSpan(colorSpanGreen, 64, 96, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvBmi.setText(bmiSpannable);
        binding.tvAssessmentTips.setText(bmiDescSpannable);

        binding.btnNextStep.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                assessmentViewModel.getUserInfo();
            }
        });
    }

    @Override
    protected void initData(Context context) {
        // LiveData delivers its current value to a new observer, so the result saved on step 4 is
        // drawn as soon as this page observes it.
        assessmentViewModel.getSaveHealthRecordResultMutableLiveData().observe(this, new Observer<SaveHealthRecordResult.DataDTO>() {
            @Override
            public void onChanged(SaveHealthRecordResult.DataDTO dataDTO) {
                updateUI(dataDTO);
            }
        });
        assessmentViewModel.getGetUserInfo().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess) {
                    Intent goMainPage = new Intent(requireActivity(), MainFragmentActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing main activity and removes the
                    // activities above it. Finishing this activity afterwards also drops the
                    // assessment host.
                    goMainPage.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goMainPage);
                    requireActivity().finish();
                }
            }
        });
    }

    /**
     * Evaluation ids 1, 2 and 3 each set the same three things: the number colour, the background
     * drawable and the reference text. The span colour follows the same choice.
     */
    private void updateUI(SaveHealthRecordResult.DataDTO dataDTO) {
        ForegroundColorSpan colorSpan = null;
        switch (dataDTO.getEvaluatingId()) {
            case 1:
                colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.assessment_thinnish));
                binding.tvNumber.setTextColor(getResources().getColor(R.color.assessment_thinnish));
                binding.frameLayoutResult.setBackgroundResource(R.drawable.ic_assessment_slim);
                binding.tvReference.setText("偏瘦");
                break;
            case 2:
                colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.assessment_standard));
                binding.tvNumber.setTextColor(getResources().getColor(R.color.assessment_standard));
                binding.frameLayoutResult.setBackgroundResource(R.drawable.ic_assessment_standard);
                binding.tvReference.setText("正常");
                break;
            case 3:
                binding.frameLayoutResult.setBackgroundResource(R.drawable.ic_assessment_fat);
                binding.tvNumber.setTextColor(getResources().getColor(R.color.assessment_fat));
                colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.assessment_fat));
                binding.tvReference.setText("肥胖");
                break;

        }
        binding.tvNumber.setText("" + dataDTO.getBmi());
        String pressData = "" + dataDTO.getBmi();
        // The prefix is 12 characters long, so the span starts right after the colon and covers
        // the BMI text. For a BMI of 22.5 the text is "22.5", and the span runs from 12 to 16.
        SpannableStringBuilder systolicPressSpan = new SpannableStringBuilder("BMI（身体质量指数）:" + pressData);
        systolicPressSpan.setSpan(colorSpan, 12, 12 + pressData.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvBmi.setText(systolicPressSpan);
    }

}
