/*
 * Loads the family space list and publishes it in two forms. mFamilySpaceList gets the list as
 * returned. commonList gets the list after its first entry has been removed. Nothing is published
 * on a non-OK code or on transport failure.
 */
package com.renrilin.health.ui.family.view_model;

import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.result.FamilySpaceListResult;

import java.util.List;

public class FamilyMemberListModel extends BaseDidoViewModel {
    public MutableLiveData<List<FamilySpaceListResult.DataDTO>> mFamilySpaceList = new MutableLiveData<>();

    public void getFamilySpaceList() {
        // The leading 1 is passed as the first argument of every family-space list request in
        // these view models.
        RetrofitRequest.getFamilySpaceList(1, FamilySpaceListResult.class,
                new RetrofitRequest.ResultHandler<FamilySpaceListResult>(MyApplication.getInstance()) {
                    @Override
                    public void onBeforeResult() {

                    }

                    @Override
                    public void onResult(FamilySpaceListResult data) {
                        if (data.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                            // mFamilySpaceList is set before the removal step below runs.
                            mFamilySpaceList.setValue(data.getData());
                            List<FamilySpaceListResult.DataDTO> mData=data.getData();
                            // Drops the first entry before showing members, when there is one.
                            if (!mData.isEmpty()) {
                                mData.remove(0);
                            }
                            commonList.setValue(mData);
                        }
                    }

                    @Override
                    public void onAfterFailure() {

                    }
                });
    }


}
