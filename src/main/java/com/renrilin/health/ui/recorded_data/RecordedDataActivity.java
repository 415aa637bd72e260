/*
 * Activity that lists a model's recorded day values in expandable groups, with the same edit,
 * select-all and batch-delete flow. The modelId comes from the launching intent, and onCreate sets
 * the order: read the intent, build the binding and adapter, set the content, attach observers,
 * then load. Selection state lives on the day objects, the mode in the view model's editText, and
 * select-all parity in index. initDelete sends the selected survey dates to the view model, and
 * deleteData trims the shown list once the view model's delete flag turns true.
 */
package com.renrilin.health.ui.recorded_data;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.adapter.RecordedDataAdapter;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.databinding.ActivityRecordedDataBinding;
import com.renrilin.health.network.request.DeleteUserHealthModelRecordBatchRequest;
import com.renrilin.health.network.result.GetUserHealthModelRecordListResult;
import com.renrilin.health.ui.ShareViewModel;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.recorded_data.view_model.RecordedDataViewModel;
import com.renrilin.health.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordedDataActivity extends BaseActivity {
    private ActivityRecordedDataBinding binding;
    /**
     * Taken from the "modelId" extra, and 0 when the extra is absent.
     */
    private int modelId;
    private RecordedDataAdapter mAdapter;
    private RecordedDataViewModel viewModel;
    ShareViewModel shareViewModel;
    DeviceViewModel deviceViewModel;
    ArrayList<DeleteUserHealthModelRecordBatchRequest.ValueRecordListRequest> mDeleteData = new ArrayList<>();//需要删除的参数
    List<GetUserHealthModelRecordListResult.DataDTO> mParentData = new ArrayList<>(); //父布局
    List<GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO> mChildData = new ArrayList<>();//子布局
    private MyOnClickEvent myOnClickEvent;
    /**
     * Select-all click counter: an even value selects all days and an odd one clears them; it is
     * reset to 0 when edit mode is left.
     */
    int index = 0;

    @Override
    protected void initImmersionBar() {
        initImmersionBar(0, ContextCompat.getColor(this, R.color.app_bg));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntentData must come before initBinding, which passes modelId to the adapter's
        // constructor; initBinding must come before setContentView, because it inflates the
        // binding.
        getIntentData();
        initBinding();
        setContentView(binding.getRoot());
        // initView attaches the observers before initData starts the first load, so progress
        // changes from that load reach the screen.
        initView();
        initData();
        initImmersionBar();
    }

    private void initView() {
        // The reset happens before the share-message observer is registered in observe().
        shareViewModel.setShareMessageActionNull();
        binding.tvTitle.setText("已记录数据");
        // The flags are false before the observers attach, so the delete observer's first
        // delivered value doesn't run deleteData.
        viewModel.showProgress.setValue(false);
        viewModel.delete.setValue(false);
        observe();
    }

    private void observe() {
        viewModel.showProgress.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showProgress();
                } else {
                    dismissProgress();
                }
            }
        });
        viewModel.delete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true acts, and the shown list is then trimmed in place instead of reloaded.
                if (aBoolean) {
                    deleteData();
                }
            }
        });
        // Each shared ACTION_REFRESH_RECORDED_DATA message reloads the list with the same modelId.
        shareViewModel.getShareMessage().observe(this, message -> {
            if (message.getAction() == Constant.ACTION_REFRESH_RECORDED_DATA) {
                KLog.d("initData");
                initData();
            }
        });
    }

    private void initBinding() {
        // The share and device view models are scoped to the application instance and shared with
        // other screens; viewModel is scoped to this activity.
        shareViewModel = new ViewModelProvider(MyApplication.getInstance()).get(ShareViewModel.class);
        deviceViewModel = new ViewModelProvider(MyApplication.getInstance()).get(DeviceViewModel.class);
        viewModel = new ViewModelProvider(this).get(RecordedDataViewModel.class);
        binding = ActivityRecordedDataBinding.inflate(getLayoutInflater());
        mBinding = binding;
        binding.setLifecycleOwner(this);
        //数据绑定变量ID
        binding.setVariable(36, viewModel);
        // The view model is bound under two variable IDs; the layout manager, adapter and click
        // handler each get their own ID.
        binding.setVariable(48, viewModel);
        binding.setVariable(27, new LinearLayoutManager(this));
        // The second argument is the negation of the device view model's check.
        mAdapter = new RecordedDataAdapter(modelId, !deviceViewModel.checkShowBloodSugarLevel());
        // Inflated with no parent, so the footer gets no container layout params at inflate time.
        mAdapter.addFooterView(LayoutInflater.from(this)
                .inflate(R.layout.item_recorded_data_footer, null, false));
        binding.setVariable(1, mAdapter);
        myOnClickEvent = new MyOnClickEvent();
        binding.setVariable(35, myOnClickEvent);
        // editText doubles as the edit-mode flag: "编辑" means not editing.
        viewModel.deleteOptionVisibility.set(View.GONE);
        viewModel.editText.set("编辑");
    }

    @Override
    protected boolean userWhiteNavigationBar() {
        return false;
    }

    private void getIntentData() {
        modelId = getIntent().getIntExtra("modelId", 0);
    }

    private void initData() {
        // The loading and no-network backgrounds use the same app_bg colour as the immersion bar.
        viewModel.loadingBgColor.set(ContextCompat.getColor(this, R.color.app_bg));
        viewModel.noNetworkBgColor.set(ContextCompat.getColor(this, R.color.app_bg));
        // setModelId comes before loadData, so the request uses the intent's id.
        viewModel.setModelId(modelId);
        viewModel.enableLoadMore.set(false);
        viewModel.loadData(false);
    }


    //收集选中的待删除记录
    private void initDelete() {
        // Emptied first because the same list is reused on every delete click.
        mDeleteData.clear();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            BaseNode node = mAdapter.getData().get(i);
            // Only parent nodes are read; their days come from valueRecordDayList, a null list is
            // skipped, and each selected day adds one request holding its survey date.
            if (node instanceof GetUserHealthModelRecordListResult.DataDTO) {
                List<GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO> valueRecordDayList = ((GetUserHealthModelRecordListResult.DataDTO) node).getValueRecordDayList();
                if (valueRecordDayList != null) {
                    for (int j = 0; j < valueRecordDayList.size(); j++) {
                        GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO valueRecordDayListDTO = valueRecordDayList.get(j);
                        if (valueRecordDayListDTO.isSelected()) {
                            DeleteUserHealthModelRecordBatchRequest.ValueRecordListRequest request = new DeleteUserHealthModelRecordBatchRequest.ValueRecordListRequest();
                            request.setSurveyDateTime(valueRecordDayListDTO.getSurveyDate());
                            mDeleteData.add(request);
                        }
                    }
                }
            }
        }
        KLog.d("TAG", new Gson().toJson(mDeleteData));
        // When nothing is selected, a prompt is shown and no request is made.
        if (mDeleteData.size() == 0) {
            ToastUtils.show("请选择需要删除的记录");
        } else {
            viewModel.deleteUserHealthModelRecordBatch(mDeleteData);
        }
    }

    //刷新页面数据
    private void deleteData() {
        // Rebuilds each adapter parent with a new list of its unselected days; the reverse loop
        // keeps removals from shifting unchecked entries.
        mParentData.clear();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            BaseNode node = mAdapter.getData().get(i);
            if (node instanceof GetUserHealthModelRecordListResult.DataDTO) {
                GetUserHealthModelRecordListResult.DataDTO dataDTO = ((GetUserHealthModelRecordListResult.DataDTO) node);
                List<GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO> valueRecordDayList = dataDTO.getValueRecordDayList();
                mChildData = new ArrayList<>();
                mChildData.addAll(valueRecordDayList);
                for (int j = mChildData.size() - 1; j >= 0; j--) {
                    if (mChildData.get(j).isSelected()) {
                        mChildData.remove(j);
                    }
                }
                dataDTO.setValueRecordDayList(mChildData);
                mParentData.add(dataDTO);
            }
        }
        // Pairs commonList with mParentData by index, so the two must be in the same order and
        // mParentData must be at least as long; the expanded state and the trimmed days are copied
        // over.
        List<GetUserHealthModelRecordListResult.DataDTO> list = viewModel.commonList.getValue();
        for (int i = 0; i < list.size(); i++) {
            GetUserHealthModelRecordListResult.DataDTO dataDTO = list.get(i);
            GetUserHealthModelRecordListResult.DataDTO data = mParentData.get(i);
            dataDTO.setExpanded(data.isExpanded());
            dataDTO.setValueRecordDayList(data.getValueRecordDayList());
        }
        // Drops groups that have no days left; a group whose only day was selected goes away.
        for (int j = list.size() - 1; j >= 0; j--) {
            if (list.get(j).getValueRecordDayList().size() == 0) {
                list.remove(j);
            }
        }
        // The adapter gets the trimmed list and redraws all rows.
        mAdapter.setList(list);
        mAdapter.notifyDataSetChanged();
    }


    //全选删除
    private void selectAll() {
        isSelectAll(true);
    }

    //取消全选
    private void cancelSelectAll() {
        isSelectAll(false);
    }

    //开始全选或取消全选
    private void isSelectAll(boolean selectAll) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            BaseNode node = mAdapter.getData().get(i);
            if (node instanceof GetUserHealthModelRecordListResult.DataDTO) {
                // Every child of a parent is cast to ValueRecordDayListDTO, so children must all
                // be day records.
                List<BaseNode> childNode = ((GetUserHealthModelRecordListResult.DataDTO) node).getChildNode();
                for (int j = 0; j < childNode.size(); j++) {
                    GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO
                            valueRecordDayListDTO = (GetUserHealthModelRecordListResult.DataDTO
                            .ValueRecordDayListDTO) childNode.get(j);
                    valueRecordDayListDTO.setSelected(selectAll);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    //编辑
    private void initEdit(){
        // Both branches clear the selection; leaving edit mode also resets index, so the first
        // select-all click after re-entering selects.
        if (TextUtils.equals("编辑", viewModel.editText.get())){
            viewModel.editText.set("完成");
            viewModel.deleteOptionVisibility.set(View.VISIBLE);
            mAdapter.setEdit(true);
            cancelSelectAll();
        }else {
            index = 0;
            viewModel.editText.set("编辑");
            viewModel.deleteOptionVisibility.set(View.GONE);
            mAdapter.setEdit(false);
            cancelSelectAll();
        }
    }

    public class MyOnClickEvent extends OnClickEvent {
        @Override
        public void singleClick(View v) {
            // The icon and text variants share a case, so either view does the same thing.
            switch (v.getId()) {
                case R.id.iv_delete:
                case R.id.txt_delete:
                    initDelete();
                    break;
                case R.id.iv_select_all:
                case R.id.txt_select_all:
                    if (index % 2 == 0){
                        selectAll();
                    }else {
                        cancelSelectAll();
                    }
                    index++;
                    break;
                case R.id.txt_edit:
                    initEdit();
                    break;
                case R.id.iv_back:
                    // Back closes this activity directly.
                    finish();
                    break;
            }
        }
    }
}
