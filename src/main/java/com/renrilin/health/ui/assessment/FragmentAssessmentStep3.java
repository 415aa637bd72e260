/*
 * Third page of the assessment, following the same ruler pattern as the height page but for weight
 * in kilograms. Here the value stays a float all the way into the request body. Dragging updates
 * the label on every callback and vibrates only when the value changed and more than 80 ms have
 * passed since the last vibration. Next stores the weight in the shared view model's request body
 * and selects step 4; Back selects step 2.
 */
package com.renrilin.health.ui.assessment;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentAssessmentType;
import com.renrilin.health.databinding.FragmentAssessmentStep3Binding;
import com.renrilin.health.network.request.SaveHealthRecordRequestBody;
import com.renrilin.health.util.VibatorUtils;
import com.renrilin.health.widget.RulerView;

public class FragmentAssessmentStep3 extends BaseFragment {

    private FragmentAssessmentStep3Binding binding;
    private AssessmentViewModel assessmentViewModel;

    @Override
    protected View getLayout() {
        binding = FragmentAssessmentStep3Binding.inflate(getLayoutInflater());
        // Same activity-scoped AssessmentViewModel as the other steps, so the weight lands in the
        // one request body that step 4 later saves.
        assessmentViewModel = new ViewModelProvider(requireActivity()).get(AssessmentViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        binding.rulerWeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // Unlike the height page, the float is printed without a cast, so a value of 62.5
                // shows as "62.5". The label is refreshed on every callback, not only on the ones
                // that vibrate.
                binding.tvWeight.setText("" + value);
                //防止未滑动刻度也出现震动
                if (mValue != value && System.currentTimeMillis() - time > 80) {
                    time = System.currentTimeMillis();
                    VibatorUtils.Vibrate(requireActivity(), Constant.VIBRATE_TIME);
                    mValue = value;
                    binding.tvWeight.setText("" + mValue);
                }
                // Updated outside the if as well, so throttled callbacks still move the value that
                // Next will save.
                mValue = value;
            }
        });
        binding.tvWeight.setText("" + mValue);
        binding.rulerWeight.setValue(mValue, 40, 150, 0.1f);
        binding.rulerWeight.setUnit("kg");
        binding.btnNextStep.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                SaveHealthRecordRequestBody saveHealthRecordRequestBody = assessmentViewModel.getSaveHealthRecordRequestBodyMutableLiveData().getValue();
                // Weight is passed as a float, not cast to int, so fractional ruler values reach
                // the request body.
                saveHealthRecordRequestBody.setWeight(mValue);
                assessmentViewModel.getSaveHealthRecordRequestBodyMutableLiveData().setValue(saveHealthRecordRequestBody);
                assessmentViewModel.getFragmentAssessmentType().setValue(FragmentAssessmentType.FRAGMENT_ASSESSMENT_STEP4);
            }
        });
        binding.btnLastStep.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                assessmentViewModel.getFragmentAssessmentType().setValue(FragmentAssessmentType.FRAGMENT_ASSESSMENT_STEP2);
            }
        });
    }

    /**
     * Default weight before any drag; kept in a field so that Next sends it even if the ruler is
     * never moved.
     */
    private float mValue = 50F;
    private long time;

    @Override
    protected void initData(Context context) {

    }

}
