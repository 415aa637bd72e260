/*
 * Activity-scoped state for the health assessment flow. It holds the step currently shown, the
 * save-request body that each step fills in, and the results of the lookups and the save.
 * Fragments write the body and the step (step one sets the birthday and sex, then moves on to step
 * two). saveHealthRecord then sends whatever body has been stored. Each network call publishes
 * only when the response code equals Constant.NETWORK_RESULT_OK, and failures publish nothing.
 */
package com.renrilin.health.ui.assessment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentAssessmentType;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.SaveHealthRecordRequestBody;
import com.renrilin.health.network.result.GetLifeHabitListResult;
import com.renrilin.health.network.result.GetMedicalHistoryListResult;
import com.renrilin.health.network.result.SaveHealthRecordResult;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.SharePreferenceUtils;

import java.util.List;

public class AssessmentViewModel extends ViewModel {

    /**
     * Observed to switch the visible step, and fragments set it to move the flow forward.
     */
    private MutableLiveData<FragmentAssessmentType> fragmentAssessmentType = new MutableLiveData<>();
    /**
     * Shared request body built up across steps, with each step adding its fields to the same
     * object.
     */
    private MutableLiveData<SaveHealthRecordRequestBody> saveHealthRecordRequestBodyMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<GetLifeHabitListResult.DataDTO>> lifeHabitListMutableLiveDataList = new MutableLiveData<>();
    private MutableLiveData<List<GetMedicalHistoryListResult.DataDTO>> medicalHistoryListMutableLiveDataList = new MutableLiveData<>();
    private MutableLiveData<SaveHealthRecordResult.DataDTO> saveHealthRecordResultMutableLiveData = new MutableLiveData<>();
    /**
     * Set to true once fresh user info has been saved, and nothing here resets it to false.
     */
    private MutableLiveData<Boolean> getUserInfo = new MutableLiveData<>();

    public MutableLiveData<Boolean> getGetUserInfo() {
        return getUserInfo;
    }

    public MutableLiveData<FragmentAssessmentType> getFragmentAssessmentType() {
        return fragmentAssessmentType;
    }

    public MutableLiveData<SaveHealthRecordRequestBody> getSaveHealthRecordRequestBodyMutableLiveData() {
        return saveHealthRecordRequestBodyMutableLiveData;
    }

    public MutableLiveData<List<GetLifeHabitListResult.DataDTO>> getLifeHabitListMutableLiveDataList() {
        return lifeHabitListMutableLiveDataList;
    }

    public MutableLiveData<List<GetMedicalHistoryListResult.DataDTO>> getMedicalHistoryListMutableLiveDataList() {
        return medicalHistoryListMutableLiveDataList;
    }

    public MutableLiveData<SaveHealthRecordResult.DataDTO> getSaveHealthRecordResultMutableLiveData() {
        return saveHealthRecordResultMutableLiveData;
    }

    /**
     * Sends the body's current value as it stands, so every step must have stored its fields
     * before this is called.
     */
    public void saveHealthRecord() {
        RetrofitRequest.saveHealthRecord(saveHealthRecordRequestBodyMutableLiveData.getValue(),
                SaveHealthRecordResult.class,
                new RetrofitRequest.ResultHandler<SaveHealthRecordResult>(MyApplication.getInstance()) {
                    @Override
                    public void onResult(SaveHealthRecordResult result) {
                        if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                            // postValue lets this be called off the main thread, and observers see
                            // the value on a later main-thread pass.
                            saveHealthRecordResultMutableLiveData.postValue(result.getData());
                            // The local "isHealthAssessment" flag is set to 1 only after a
                            // successful save, so a failed save leaves it untouched.
                            SharePreferenceUtils.put(MyApplication.getInstance(), "isHealthAssessment", 1);
                        }
                    }

                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onAfterFailure() {

                    }
                });
    }

    public void getLifeHabitList() {
        // Plain GET on a fixed path under Constant.URL_BASE, with the parsed list posted as is.
        RetrofitRequest.sendGetRequest(Constant.URL_BASE + "lifeHabit/getLifeHabitList",
                GetLifeHabitListResult.class,
                new RetrofitRequest.ResultHandler<GetLifeHabitListResult>(MyApplication.getInstance()) {
                    @Override
                    public void onResult(GetLifeHabitListResult result) {
                        if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                            getLifeHabitListMutableLiveDataList().postValue(result.getData());
                        }
                    }

                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onAfterFailure() {

                    }
                });
    }

    public void getMedicalHistoryList() {
        // Same pattern as getLifeHabitList, against the medical history endpoint.
        RetrofitRequest.sendGetRequest(Constant.URL_BASE + "medicalHistory/getMedicalHistoryList",
                GetMedicalHistoryListResult.class,
                new RetrofitRequest.ResultHandler<GetMedicalHistoryListResult>(MyApplication.getInstance()) {
                    @Override
                    public void onResult(GetMedicalHistoryListResult result) {
                        if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                            getMedicalHistoryListMutableLiveDataList().postValue(result.getData());
                        }
                    }

                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onAfterFailure() {

                    }
                });
    }

    public void getUserInfo() {
        RetrofitRequest.getUserInfo(UserLoginResult.class,
                new RetrofitRequest.ResultHandler<UserLoginResult>(MyApplication.getInstance()) {
                    @Override
                    public void onResult(UserLoginResult result) {
                        if (result.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                            // The user is stored before the flag is raised, so observers of
                            // getUserInfo can read the updated user at once.
                            DidoUserManager.getInstance().saveUser(result.getData());
                            // setValue, unlike the postValue calls above, requires onResult to
                            // arrive on the main thread.
                            getUserInfo.setValue(true);
                        }
                    }

                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onAfterFailure() {

                    }
                });
    }

}
