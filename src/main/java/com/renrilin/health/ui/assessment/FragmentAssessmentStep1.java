/*
 * First assessment step, which collects sex and birthday and writes them into the activity-scoped
 * AssessmentViewModel before switching the flow to step two. Sex is toggled by two rows, and the
 * birthday comes from a year-month-day picker that rejects future dates. An explanatory dialog
 * opens whenever the view is initialised, and the next button stays blocked until a birthday has
 * been picked.
 */
package com.renrilin.health.ui.assessment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.FragmentAssessmentType;
import com.renrilin.health.databinding.FragmentAssessmentStep1Binding;
import com.renrilin.health.network.request.SaveHealthRecordRequestBody;
import com.renrilin.health.util.TimeUtil;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.CommonDialog;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FragmentAssessmentStep1 extends BaseFragment {

    /**
     * 0 marks woman and is the default, while 1 marks man.
     */
    private int sex = 0;
    /**
     * Empty until a valid date is picked, and the next button checks this emptiness.
     */
    private String birthday = "";
    private AssessmentViewModel assessmentViewModel;
    private FragmentAssessmentStep1Binding binding;

    @Override
    protected View getLayout() {
        binding = FragmentAssessmentStep1Binding.inflate(getLayoutInflater());
        // Scoped to the activity, so every assessment step shares the same ViewModel and request
        // body.
        assessmentViewModel = new ViewModelProvider(requireActivity()).get(AssessmentViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initData(Context mContext) {

    }

    @Override
    protected void initView(View rootView) {

        changeSelectSexView(sex);

        // Shown each time initView runs, so recreating the view shows the dialog again.
        showAssessmentDialog();

        binding.btnNextStep.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (birthday.isEmpty()) {
                    ToastUtils.show("请选择生日");
                    return;
                }
                // The existing body is reused so that fields set by other steps survive, and a new
                // one is created only on the first pass.
                SaveHealthRecordRequestBody value = assessmentViewModel.getSaveHealthRecordRequestBodyMutableLiveData().getValue();
                if (value == null) {
                    value = new SaveHealthRecordRequestBody();
                }
                value.setBirthday(birthday);
                value.setSex(sex);
                // The body is stored before the step changes, so whatever reacts to the step
                // switch already sees the birthday and sex.
                assessmentViewModel.getSaveHealthRecordRequestBodyMutableLiveData().setValue(value);

                assessmentViewModel.getFragmentAssessmentType().setValue(FragmentAssessmentType.FRAGMENT_ASSESSMENT_STEP2);
            }
        });

        binding.llMan.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                sex = 1;
                changeSelectSexView(sex);
            }
        });

        binding.llWoman.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                sex = 0;
                changeSelectSexView(sex);
            }
        });

        binding.llBirthdaySelect.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showTimeSelectDialog();
            }
        });
    }

    /**
     * Both markers are reset first, then one is set: 0 selects woman and any other value selects
     * man.
     */
    private void changeSelectSexView(int sex) {
        binding.ivSelectWoman.setImageResource(R.drawable.ll_radius_50_bg_gray_shape);
        binding.ivSelectMan.setImageResource(R.drawable.ll_radius_50_bg_gray_shape);
        if (sex == 0) {
            binding.ivSelectWoman.setImageResource(R.drawable.ic_selected);
        } else {
            binding.ivSelectMan.setImageResource(R.drawable.ic_selected);
        }
    }

    private void showAssessmentDialog() {
        View contentView = View.inflate(requireActivity(), R.layout.dialog_assessment, null);
        CommonDialog dialog = new CommonDialog(requireActivity(), contentView);
        dialog.setGravity(Gravity.CENTER);
        dialog.showDialog();
        AppCompatButton submitBtn = contentView.findViewById(R.id.btn_confirm);
        submitBtn.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dialog.dismissDialog();
            }
        });
    }

    private void showTimeSelectDialog() {
        // year, month, day columns
        ArrayList<Integer> displays = new ArrayList<>();
        // Display-type codes that the picker library reads for its three columns.
        displays.add(0);
        displays.add(1);
        displays.add(2);
        new CardDatePickerDialog.Builder(requireActivity())
                .setDisplayType(displays)
                .setTitle("日期选择")
                .showBackNow(false)
                .showFocusDateInfo(false)
                .showDateLabel(true)
                .setThemeColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setDefaultTime(System.currentTimeMillis())
                .setOnChoose("确认", new Function1<Long, Unit>() {
                    @Override
                    public Unit invoke(Long aLong) {
                        // A future date shows a toast and leaves the earlier birthday and label
                        // unchanged.
                        if (aLong > System.currentTimeMillis()) {
                            ToastUtils.show("选择的时间不正确");
                        } else {
                            // The chosen millisecond value is formatted by TimeUtil, and that text
                            // is both stored and shown.
                            FragmentAssessmentStep1.this.birthday = TimeUtil.longTimeToString(aLong);
                            binding.tvBirthday.setText(birthday);
                            // The label switches from its placeholder look to the grey text colour
                            // once a real date is set.
                            binding.tvBirthday.setTextColor(getResources().getColor(R.color.text_gray_666666));
                        }
                        return null;
                    }
                })
                .build()
                .show();
    }
}
