/*
 * Second page of a multi-step assessment: the user drags a ruler to pick a height in centimetres,
 * and the label and a short vibration follow the drag. Next writes the whole-centimetre value into
 * the request body held by the activity-scoped AssessmentViewModel and selects step 3. Back
 * selects step 1. Navigation is only a write of the shared page type; the view model is the state
 * that the step fragments read and write.
 */
package com.renrilin.health.ui.assessment;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentAssessmentType;
import com.renrilin.health.databinding.FragmentAssessmentStep2Binding;
import com.renrilin.health.network.request.SaveHealthRecordRequestBody;
import com.renrilin.health.util.VibatorUtils;
import com.renrilin.health.widget.RulerView;

public class FragmentAssessmentStep2 extends BaseFragment {

    private FragmentAssessmentStep2Binding binding;
    private AssessmentViewModel assessmentViewModel;

    @Override
    protected View getLayout() {
        binding = FragmentAssessmentStep2Binding.inflate(getLayoutInflater());
        // Scoping the provider to the activity gives every step the same AssessmentViewModel
        // instance, so a height set here is still in the request body when a later step sends it.
        // initView uses binding, which is assigned only here, so it depends on this method running
        // first.
        assessmentViewModel = new ViewModelProvider(requireActivity()).get(AssessmentViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        binding.rulerHeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The label follows every callback, so the text keeps up with the ruler while
                // vibration is throttled.
                binding.tvHeight.setText("" + (int) value);
                //防止未滑动刻度也出现震动
                if (mValue != value && System.currentTimeMillis() - time > 80) {
                    time = System.currentTimeMillis();
                    VibatorUtils.Vibrate(requireActivity(), Constant.VIBRATE_TIME);
                    mValue = value;
                    binding.tvHeight.setText("" + (int) mValue);
                }
                mValue = value;
            }
        });
        binding.tvHeight.setText("" + mValue);
        // Places the ruler on the current mValue, the same value the label was given just above.
        binding.rulerHeight.setValue(mValue, 80, 250, 1);
        binding.rulerHeight.setUnit("cm");

        binding.btnNextStep.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                SaveHealthRecordRequestBody saveHealthRecordRequestBody = assessmentViewModel.getSaveHealthRecordRequestBodyMutableLiveData().getValue();
                // Only mValue is saved. It is updated on every callback, so it matches the label.
                saveHealthRecordRequestBody.setHeight((int) mValue);
                assessmentViewModel.getSaveHealthRecordRequestBodyMutableLiveData().setValue(saveHealthRecordRequestBody);
                // Step 3 is chosen by writing the page type; this fragment performs no fragment
                // transaction itself.
                assessmentViewModel.getFragmentAssessmentType().setValue(FragmentAssessmentType.FRAGMENT_ASSESSMENT_STEP3);
            }
        });
        binding.btnLastStep.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                assessmentViewModel.getFragmentAssessmentType().setValue(FragmentAssessmentType.FRAGMENT_ASSESSMENT_STEP1);
            }
        });
    }

    /**
     * Default height used before any drag. As a field initializer it is set at construction,
     * before initView reads it, so Next sends 160 if the ruler is never touched.
     */
    private float mValue = 160f;
    private long time;


    @Override
    protected void initData(Context context) {

    }

}
