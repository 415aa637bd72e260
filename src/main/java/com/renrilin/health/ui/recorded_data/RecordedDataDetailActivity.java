/*
 * Lists one module's readings for one day and deletes a chosen subset. onCreate reads the module
 * id and date from the intent, binds the view model and adapter, starts the observers, then stores
 * the query and loads. Selection lives on each DataDTO in the adapter, and the edit and select-all
 * labels in the view model double as state. After a confirmed delete, the screen posts an app-wide
 * refresh message and reloads.
 */
package com.renrilin.health.ui.recorded_data;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrilin.health.BR;
import com.renrilin.health.R;
import com.renrilin.health.adapter.RecordedDataDetailAdapter;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.ShareMessage;
import com.renrilin.health.databinding.ActivityRecordedDataDetailBinding;
import com.renrilin.health.network.request.DeleteUserHealthModelRecordBatchRequest;
import com.renrilin.health.network.result.GetUserHealthModelRecordDetailListResult;
import com.renrilin.health.ui.ShareViewModel;
import com.renrilin.health.ui.recorded_data.view_model.RecordedDataDetailViewModel;
import com.renrilin.health.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The readings of one module on one day ("modelId", "queryDate"); in edit mode readings can be chosen (one by one
 * or all) and deleted, after which the day list is told to refresh.
 */
public class RecordedDataDetailActivity extends BaseActivity {
    private ActivityRecordedDataDetailBinding binding;
    private RecordedDataDetailViewModel viewModel;
    private RecordedDataDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int modelId = getIntent().getIntExtra("modelId", 0);
        String queryDate = getIntent().getStringExtra("queryDate");
        viewModel = new ViewModelProvider(this).get(RecordedDataDetailViewModel.class);
        binding = ActivityRecordedDataDetailBinding.inflate(getLayoutInflater());
        mBinding = binding;
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.onRefreshLoadMoreListener, viewModel);
        binding.setVariable(BR.vm, viewModel);
        binding.setVariable(BR.layoutManager, new LinearLayoutManager(this));
        // The second argument is true when the device view model's checkShowBloodSugarLevel
        // returns false.
        mAdapter = new RecordedDataDetailAdapter(modelId, !MyApplication.getDeviceViewModel().checkShowBloodSugarLevel());
        // Tapping a child view of a row flips that reading's selected flag and mirrors it on the
        // tapped view, without rebinding the row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GetUserHealthModelRecordDetailListResult.DataDTO item = mAdapter.getData().get(position);
            item.setSelected(!item.isSelected());
            view.setSelected(item.isSelected());
        });
        binding.setVariable(BR.adapter, mAdapter);
        binding.setVariable(BR.onClick, new MyOnClickEvent());
        setContentView(binding.getRoot());
        initImmersionBar();
        binding.tvTitle.setText(queryDate);
        // The screen starts outside edit mode, with the delete options hidden and the labels in
        // their idle text. Load-more is off because the request carries no page.
        viewModel.deleteOptionVisibility.set(View.GONE);
        viewModel.editText.set("编辑");
        viewModel.selectAllText.set("全选");
        viewModel.enableLoadMore.set(false);
        viewModel.showProgress.observe(this, show -> {
            if (show) {
                showProgress();
            } else {
                dismissProgress();
            }
        });
        // The flag is cleared before acting because the view model survives recreation and
        // LiveData replays its last value to a new observer. If it stayed true, a recreated screen
        // would broadcast and reload again.
        viewModel.deleted.observe(this, deleted -> {
            if (deleted) {
                viewModel.deleted.setValue(false);
                // The application-scoped ShareViewModel carries ACTION_REFRESH_RECORDED_DATA, so
                // every screen observing that message can refresh.
                new ViewModelProvider(MyApplication.getInstance()).get(ShareViewModel.class).getShareMessage()
                        .setValue(new ShareMessage(Constant.ACTION_REFRESH_RECORDED_DATA));
                viewModel.loadData(false);
            }
        });
        // The query is stored first because getPageData reads modelId and queryDate from the view
        // model.
        viewModel.setQuery(modelId, queryDate);
        viewModel.loadData(false);
    }

    /**
     * Gives every loaded reading the same flag, matches the label to it, and redraws all rows.
     */
    private void setAllSelected(boolean selected) {
        for (GetUserHealthModelRecordDetailListResult.DataDTO item : mAdapter.getData()) {
            item.setSelected(selected);
        }
        viewModel.selectAllText.set(selected ? "取消全选" : "全选");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each delete entry carries only the survey time of a selected reading; the view model adds
     * the module id.
     */
    private void deleteSelected() {
        List<DeleteUserHealthModelRecordBatchRequest.ValueRecordListRequest> records = new ArrayList<>();
        for (GetUserHealthModelRecordDetailListResult.DataDTO item : mAdapter.getData()) {
            if (item.isSelected()) {
                DeleteUserHealthModelRecordBatchRequest.ValueRecordListRequest request = new DeleteUserHealthModelRecordBatchRequest.ValueRecordListRequest();
                request.setSurveyDateTime(item.getSurveyTime());
                records.add(request);
            }
        }
        // With nothing selected, the user gets a toast and no request is made.
        if (records.isEmpty()) {
            ToastUtils.show("请选择需要删除的记录");
            return;
        }
        viewModel.deleteRecords(records);
    }

    public class MyOnClickEvent extends OnClickEvent {
        @Override
        public void singleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_delete:
                case R.id.txt_delete:
                    deleteSelected();
                    break;
                case R.id.iv_select_all:
                case R.id.txt_select_all:
                    // The label is the state. While it reads 全选, a tap selects everything and the
                    // label becomes 取消全选; otherwise the tap clears all.
                    setAllSelected(TextUtils.equals("全选", viewModel.selectAllText.get()));
                    break;
                case R.id.txt_edit:
                    // Edit mode toggles from the label. Entering shows the delete options and puts
                    // the adapter in edit mode, while leaving hides them; either way, all
                    // selections are cleared.
                    boolean edit = TextUtils.equals("编辑", viewModel.editText.get());
                    viewModel.editText.set(edit ? "完成" : "编辑");
                    viewModel.deleteOptionVisibility.set(edit ? View.VISIBLE : View.GONE);
                    mAdapter.setEdit(edit);
                    setAllSelected(false);
                    break;
                case R.id.iv_back:
                    finish();
                    break;
            }
        }
    }
}
