/*
 * Backs the target weight screen: bound fields for the form, a list of target states loaded from
 * the server, and the save. getTargetStatusList and setTargetStatusId can arrive in either order,
 * and both run select, so the selected state is correct whichever comes last.
 * updateUserInfoTargetWeight sends the finished request body, and an OK reply sets
 * updateTargetWeight to true for the screen to observe.
 */
package com.renrilin.health.ui.weight.view_model;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.UpdateUserInfoTargetWeightRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetTargetStatusListResult;

import java.util.List;

/**
 * Target weight page: target weight, period, declaration, bedtime and wake-up time (with whether each was
 * chosen), the target states (commonList; the user's state, else the first, starts selected with its text shown)
 * and the save, after which updateTargetWeight turns true.
 */
public class EditWeightViewModel extends BaseDidoViewModel {
    /**
     * The choice fields start with placeholder text and their Selected flags at false until the
     * user picks a value.
     */
    public ObservableField<String> targetWeight = new ObservableField<>("点击选择");
    public ObservableField<Boolean> targetWeightSelected = new ObservableField<>(false);
    public ObservableField<String> targetTimes = new ObservableField<>("点击选择");
    public ObservableField<String> targetTimesTxt = new ObservableField<>("点击选择");
    public ObservableField<Boolean> targetTimesSelected = new ObservableField<>(false);
    public ObservableField<String> declaration = new ObservableField<>();
    public ObservableField<String> targetWeightCopyWriter = new ObservableField<>();
    /**
     * Hidden until select finds at least one state; after that it stays visible.
     */
    public ObservableField<Integer> targetWeightCopyWriterVisible = new ObservableField<>(View.GONE);
    public ObservableField<String> wakeUpTime = new ObservableField<>();
    public ObservableField<String> sleepStartTime = new ObservableField<>();
    private final MutableLiveData<Boolean> updateTargetWeight = new MutableLiveData<>();
    /**
     * Null means the user has no stored state, and select then falls back to the first item.
     */
    private Integer targetStatusId;

    public MutableLiveData<Boolean> getUpdateTargetWeight() {
        return updateTargetWeight;
    }

    public void setTargetStatusId(Integer targetStatusId) {
        // Re-selects over whatever list is already loaded. Before the list arrives, commonList has
        // nothing and select returns early, so the id is applied when the list comes.
        this.targetStatusId = targetStatusId;
        select(commonList.getValue());
    }

    public void getTargetStatusList() {
        RetrofitRequest.getTargetStatusList(GetTargetStatusListResult.class, new RetrofitRequest.ResultHandler<GetTargetStatusListResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(GetTargetStatusListResult result) {
                if (Constant.NETWORK_RESULT_OK.equals(result.getCode()) && result.getData() != null) {
                    // select runs before the list is published, so observers of commonList already
                    // see the selected flags and the matching text.
                    select(result.getData());
                    commonList.setValue(result.getData());
                }
            }

            @Override
            public void onAfterFailure() {
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void select(List list) {
        // A null or empty list leaves the flags, the text and its visibility unchanged.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The raw list is cast without checks, so it must hold GetTargetStatusListResult.DataDTO
        // items, as both callers in this class supply.
        List<GetTargetStatusListResult.DataDTO> states = (List<GetTargetStatusListResult.DataDTO>) list;
        GetTargetStatusListResult.DataDTO selected = states.get(0);
        // The loop does not break, so if several states share the id the last one wins; with no
        // match the first state stays chosen.
        for (GetTargetStatusListResult.DataDTO state : states) {
            if (targetStatusId != null && targetStatusId.equals(state.getTargetStatusId())) {
                selected = state;
            }
        }
        for (GetTargetStatusListResult.DataDTO state : states) {
            // Identity comparison marks exactly one state selected and clears every other,
            // replacing any earlier choice.
            state.setSelected(state == selected);
        }
        targetWeightCopyWriter.set(selected.getContent());
        targetWeightCopyWriterVisible.set(View.VISIBLE);
    }

    public void updateUserInfoTargetWeight(UpdateUserInfoTargetWeightRequestBody body) {
        RetrofitRequest.updateUserInfoTargetWeight(body, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                // Only an OK code signals the screen; other codes and failures leave
                // updateTargetWeight untouched.
                if (Constant.NETWORK_RESULT_OK.equals(result.getCode())) {
                    updateTargetWeight.setValue(true);
                }
            }

            @Override
            public void onAfterFailure() {
            }

            @Override
            public void onBeforeResult() {
            }
        });
    }
}
