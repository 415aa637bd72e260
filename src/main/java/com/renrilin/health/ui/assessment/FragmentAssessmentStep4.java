/*
 * Last input page of the assessment. It loads life-habit and medical-history choices through the
 * shared AssessmentViewModel and lets the user toggle illnesses in a three-column grid and pick
 * one habit from a bottom-sheet picker. It also reads waistline and body-fat text. On Next it
 * checks those inputs, copies them into the shared request body and asks the view model to save
 * the record. The save result, observed through LiveData, moves the flow to the result page, which
 * observes the same LiveData to draw its figures. Illness selection lives in each item's state
 * field (1 selected, 0 not), and the chosen habit is held in lifeHabitId and selectPos.
 */
package com.renrilin.health.ui.assessment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.adapter.MedicalHistoryAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.common.FragmentAssessmentType;
import com.renrilin.health.databinding.FragmentAssessmentStep4Binding;
import com.renrilin.health.network.request.SaveHealthRecordRequestBody;
import com.renrilin.health.network.result.GetLifeHabitListResult;
import com.renrilin.health.network.result.GetMedicalHistoryListResult;
import com.renrilin.health.network.result.SaveHealthRecordResult;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.EasyPickerView;

import java.util.ArrayList;
import java.util.List;

public class FragmentAssessmentStep4 extends BaseFragment {

    private FragmentAssessmentStep4Binding binding;
    private AssessmentViewModel assessmentViewModel;

    private List<GetMedicalHistoryListResult.DataDTO> medicalHistoryBeans = new ArrayList<>();
    private MedicalHistoryAdapter medicalHistoryAdapter;
    //腰围
    private int waistline;
    //体脂肪率
    private int bodyFatRatio;
    /**
     * -1 means no habit picked yet. setSaveHealthRecordRequestBodyValue refuses to save while it
     * is still -1, and the confirm button of the picker dialog is the only place that replaces it.
     */
    private int lifeHabitId = -1;
    private List<SaveHealthRecordRequestBody.MedicalHistoryListDTO> medicalHistoryList = new ArrayList<>();
    /**
     * Kept index-aligned with lifeHabitList: the picker shows the strings, and selectPos taken
     * from the picker indexes this list to find the matching id.
     */
    private List<GetLifeHabitListResult.DataDTO> GetLifeHabitListResultList = new ArrayList<>();
    private List<String> lifeHabitList = new ArrayList<>();


    @Override
    protected View getLayout() {
        binding = FragmentAssessmentStep4Binding.inflate(getLayoutInflater());
        assessmentViewModel = new ViewModelProvider(requireActivity()).get(AssessmentViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        binding.btnLastStep.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                assessmentViewModel.getFragmentAssessmentType().setValue(FragmentAssessmentType.FRAGMENT_ASSESSMENT_STEP3);
            }
        });
        binding.btnNextStep.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                setSaveHealthRecordRequestBodyValue();
            }
        });
        // Three columns per row for the illness grid; each cell toggles on click.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
        binding.recyIllness.setLayoutManager(gridLayoutManager);
        medicalHistoryAdapter = new MedicalHistoryAdapter(medicalHistoryBeans, R.layout.item_illness);
        binding.recyIllness.setAdapter(medicalHistoryAdapter);
        medicalHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Selection is stored on the item itself, so toggling changes the bean the adapter
                // holds, and setSaveHealthRecordRequestBodyValue later reads those same objects
                // back. Any state other than 1 counts as unselected and becomes 1.
                GetMedicalHistoryListResult.DataDTO dataDTO = medicalHistoryAdapter.getBeans().get(position);
                if (dataDTO.getState().equals(1)) {
                    dataDTO.setState(0);
                } else {
                    dataDTO.setState(1);
                }
                // Only this position is redrawn, with the toggled bean passed along as payload.
                medicalHistoryAdapter.notifyItemChanged(position, dataDTO);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
        //生活习惯
        binding.llLifeStyle.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                showBottomSheetLifeHabitDialog();
            }
        });
    }

    @Override
    protected void initData(Context context) {
        //获取数据
        assessmentViewModel.getLifeHabitList();
        // The requests are started before the observers are attached. Because LiveData hands its
        // latest value to a new observer, a result that is already stored is still delivered.
        assessmentViewModel.getMedicalHistoryList();
        //监听数据变化
        assessmentViewModel.getLifeHabitListMutableLiveDataList().observe(this, new Observer<List<GetLifeHabitListResult.DataDTO>>() {
            @Override
            public void onChanged(List<GetLifeHabitListResult.DataDTO> getLifeHabitListResults) {
                // The habit list is replaced and the display strings are rebuilt in the same
                // order, which keeps the two lists index-aligned for the picker.
                GetLifeHabitListResultList = getLifeHabitListResults;
                lifeHabitList.clear();
                for (GetLifeHabitListResult.DataDTO result : getLifeHabitListResults) {
                    lifeHabitList.add((String) result.getHabitContent());
                }
            }
        });
        assessmentViewModel.getMedicalHistoryListMutableLiveDataList().observe(this, new Observer<List<GetMedicalHistoryListResult.DataDTO>>() {
            @Override
            public void onChanged(List<GetMedicalHistoryListResult.DataDTO> medicalHistoryBeans) {
                // The field is pointed at the incoming list and handed to the adapter. When
                // saving, selection is read back through the adapter's getBeans, not through this
                // field.
                FragmentAssessmentStep4.this.medicalHistoryBeans = medicalHistoryBeans;
                medicalHistoryAdapter.setBeans(FragmentAssessmentStep4.this.medicalHistoryBeans);
            }
        });
        assessmentViewModel.getSaveHealthRecordResultMutableLiveData().observe(this, new Observer<SaveHealthRecordResult.DataDTO>() {
            @Override
            public void onChanged(SaveHealthRecordResult.DataDTO dataDTO) {
                // Any save result, whatever its contents, moves the flow to the result page.
                assessmentViewModel.getFragmentAssessmentType().setValue(FragmentAssessmentType.FRAGMENT_ASSESSMENT_RESULT);
            }
        });
    }

    /**
     * Validates the page's inputs, copies them into the shared request body, then triggers the
     * save. Text that does not parse counts as 0: an empty waistline or "72.5" sends 0, and an
     * empty body-fat field sends null. Each failed check shows a toast and returns before the
     * request body is touched, so a blocked attempt leaves earlier values in place.
     */
    private void setSaveHealthRecordRequestBodyValue() {
        String waistlineStr = binding.etInputWaistline.getText().toString().trim();
        String bodyFatRatioStr = binding.etInputBodyFat.getText().toString().trim();
        int inputWaistline = 0;
        float inputBodyFatRatio = 0;
        try {
            inputWaistline = Integer.parseInt(waistlineStr);
        } catch (NumberFormatException e) {
        }
        try {
            inputBodyFatRatio = Float.parseFloat(bodyFatRatioStr);
        } catch (NumberFormatException e) {
        }
        // Only upper bounds are checked: 250 is rejected, while the 0 from an empty field passes.
        if (inputWaistline > 200) {
            ToastUtils.show("腰围数据有误");
            return;
        }
        if (inputBodyFatRatio > 100) {
            ToastUtils.show("体脂率输入有误");
            return;
        }
        // Reads the beans back from the adapter so the states toggled in the grid are the ones
        // used.
        medicalHistoryBeans = medicalHistoryAdapter.getBeans();
        medicalHistoryList.clear();
        for (GetMedicalHistoryListResult.DataDTO medicalHistoryBean : medicalHistoryBeans) {
            //选中状态才进行拼接
            if (medicalHistoryBean.getState().equals(1)) {
                medicalHistoryList.add(new SaveHealthRecordRequestBody.MedicalHistoryListDTO(medicalHistoryBean.getId()));
            }
        }
        // An empty selection is sent as a single entry with id 0, so the list never goes out
        // empty. For example, no illness ticked gives one entry with id 0.
        if (medicalHistoryList.size() == 0) {
            medicalHistoryList.add(new SaveHealthRecordRequestBody.MedicalHistoryListDTO(0));
        }
        if (lifeHabitId == -1) {
            ToastUtils.show("未选择生活习惯");
            return;
        }
        assessmentViewModel.getSaveHealthRecordRequestBodyMutableLiveData().getValue().setMedicalHistoryList(medicalHistoryList);
        assessmentViewModel.getSaveHealthRecordRequestBodyMutableLiveData().getValue().setWaistline(inputWaistline);
        assessmentViewModel.getSaveHealthRecordRequestBodyMutableLiveData().getValue().setLifeHabitId(lifeHabitId);
        // Zero means no usable input, so the field is cleared to null rather than sent as 0. For
        // example, "18.5" is sent as 18.5, while "" or "abc" gives null.
        if (inputBodyFatRatio > 0) {
            assessmentViewModel.getSaveHealthRecordRequestBodyMutableLiveData().getValue().setBodyFatRatio((double) inputBodyFatRatio);
        } else {
            assessmentViewModel.getSaveHealthRecordRequestBodyMutableLiveData().getValue().setBodyFatRatio(null);
        }
        KLog.d(assessmentViewModel.getSaveHealthRecordRequestBodyMutableLiveData().getValue().toString());
        // The save result comes back through the LiveData observed in initData, which then
        // switches to the result page.
        assessmentViewModel.saveHealthRecord();
    }


    /**
     * Does nothing while no habits have loaded. Each call builds a new bottom sheet whose picker
     * starts at selectPos, so reopening shows the last confirmed or scrolled-to row.
     */
    public void showBottomSheetLifeHabitDialog() {
        if (lifeHabitList.size() == 0) return;
        View dialogView = View.inflate(requireActivity(), R.layout.dialog_life_habit, null);
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), R.style.TrasnsparentBottomSheetDialog_device);
        dialog.setContentView(dialogView);
        dialog.show();

        ImageView ivCancel = (ImageView) dialogView.findViewById(R.id.iv_cancel);
        ImageView ivAgree = (ImageView) dialogView.findViewById(R.id.iv_agree);
        EasyPickerView easyPickerView = dialogView.findViewById(R.id.pickerView);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectPos changes only when the picker finishes scrolling, so confirming without
                // moving keeps the previous index, which is 0 on the first open.
                lifeHabitId = GetLifeHabitListResultList.get(selectPos).getId();
                KLog.d("lifeHabitId = " + lifeHabitId);
                binding.tvLifeStyle.setText((String) GetLifeHabitListResultList.get(selectPos).getHabitContent());
                binding.tvLifeStyle.setTextColor(getResources().getColor(R.color.text_gray_666666));
                dialog.dismiss();
            }
        });

        easyPickerView.setDataList(lifeHabitList);
        easyPickerView.moveTo(selectPos);
        easyPickerView.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int currentItem) {

            }

            @Override
            public void onScrollFinished(int currentItem) {
                // Only the finished position is stored; intermediate scroll positions are ignored,
                // and the value is kept even if the dialog is cancelled.
                selectPos = currentItem;
            }
        });
    }

    private int selectPos = 0;
}
