/*
 * Lists one model's recorded day values as expandable parent groups with day children, and offers
 * an edit mode for selecting day records and deleting them in a batch. initBinding sets up the
 * shared, activity-scoped and fragment-scoped view models and builds the adapter from the modelId
 * in the main view model's current message. observe then ties the view model's progress and delete
 * flags, and the shared refresh message, to the screen. Deletion takes two steps: initDelete sends
 * the selected days' survey dates to the view model, and once the view model's delete flag turns
 * true, deleteData removes those days from the shown groups.
 */
package com.renrilin.health.ui.recorded_data;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.adapter.RecordedDataAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentRecordedDataBinding;
import com.renrilin.health.network.request.DeleteUserHealthModelRecordBatchRequest;
import com.renrilin.health.network.result.GetUserHealthModelRecordListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.ShareViewModel;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.recorded_data.view_model.RecordedDataViewModel;
import com.renrilin.health.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing a model's recorded values grouped by parent entries, with an edit mode for
 * selecting and removing day records. modelId comes from the ACTION_START_FRAGMENT_RECORDED_DATA
 * message that opens the screen.
 */
public class FragmentRecordedData extends BaseFragment {
    private FragmentRecordedDataBinding binding;
    /**
     * Stays 0 unless the main view model's current message has action
     * ACTION_START_FRAGMENT_RECORDED_DATA when initBinding runs.
     */
    private int modelId;
    private RecordedDataAdapter mAdapter;
    private RecordedDataViewModel viewModel;
    private MainViewModel mainViewModel;
    ShareViewModel shareViewModel;
    DeviceViewModel deviceViewModel;
    ArrayList<DeleteUserHealthModelRecordBatchRequest.ValueRecordListRequest> mDeleteData = new ArrayList<>();//需要删除的参数
    List<GetUserHealthModelRecordListResult.DataDTO> mParentData = new ArrayList<>(); //父布局
    List<GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO> mChildData = new ArrayList<>();//子布局
    private MyOnClickEvent myOnClickEvent;
    /**
     * Counts select-all clicks and is reset to 0 only when edit mode is left; an even count
     * selects every day and an odd one clears them, so clicks at 0, 1 and 2 select, clear, select.
     */
    int index = 0;

    @Override
    protected View getLayout() {
        binding = FragmentRecordedDataBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initView(View view) {
        // initBinding must run first, because every later step here uses the view models it
        // creates.
        initBinding();
        // This runs before observe() registers the share-message observer, so the reset is done
        // before that observer receives the current value.
        shareViewModel.setShareMessageActionNull();
        binding.tvTitle.setText("已记录数据");
        // Both flags are set to false before observe() attaches, because LiveData hands a new
        // observer the current value, and a true in delete would run deleteData at once.
        viewModel.showProgress.setValue(false);
        viewModel.delete.setValue(false);
        observe();
    }

    private void observe() {
        viewModel.showProgress.observe(this, aBoolean -> {
            if (aBoolean) {
                showProgress();
            } else {
                dismissProgress();
            }
        });
        // Only true acts: deleteData then removes the selected days from the shown list in place
        // instead of reloading it.
        viewModel.delete.observe(this, aBoolean -> {
            if (aBoolean) {
                deleteData();
            }
        });
        // In this screen initData() is called only from here, so the list loads each time a shared
        // message with ACTION_REFRESH_RECORDED_DATA arrives.
        shareViewModel.getShareMessage().observe(this, message -> {
            if (message.getAction() == Constant.ACTION_REFRESH_RECORDED_DATA) {
                KLog.d("initData");
                initData();
            }
        });
        mainViewModel.getDataCommunicationMutableLiveData().observe(this, new Observer<MainViewModelDataCommunication>() {
            @Override
            public void onChanged(MainViewModelDataCommunication mainViewModelDataCommunication) {
                if (mainViewModelDataCommunication.getAction() == Constant.ACTION_START_FRAGMENT_RECORDED_DATA){

                }
            }
        });
    }

    private void initData() {
        // modelId is handed over on every load, so the request uses the value read in initBinding;
        // load-more is switched off before loadData runs.
        viewModel.setModelId(modelId);
        viewModel.enableLoadMore.set(false);
        viewModel.loadData(false);
    }

    private void initBinding() {
        // The share and device view models are scoped to the application instance, so other
        // screens that ask the same way get the same instances; mainViewModel is shared with the
        // host activity, and viewModel belongs to this fragment alone.
        shareViewModel = new ViewModelProvider(MyApplication.getInstance()).get(ShareViewModel.class);
        deviceViewModel = new ViewModelProvider(MyApplication.getInstance()).get(DeviceViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        viewModel = new ViewModelProvider(this).get(RecordedDataViewModel.class);
        mBinding = binding;
        binding.setLifecycleOwner(this);
        //数据绑定变量ID
        binding.setVariable(36, viewModel);
        // The same view model is bound under two variable IDs; the layout manager, adapter and
        // click handler are each bound under their own ID.
        binding.setVariable(48, viewModel);
        binding.setVariable(27, new LinearLayoutManager(getContext()));
        // The current value is read without observing, so only a message already present when the
        // screen opens sets modelId; its object must be an Integer for the cast.
        MainViewModelDataCommunication message = mainViewModel.getDataCommunicationMutableLiveData().getValue();
        if (message != null && message.getAction() == Constant.ACTION_START_FRAGMENT_RECORDED_DATA) {
            modelId = (Integer) message.getObject();
        }
        // The adapter is built with the modelId of the opening message; the second flag is the
        // negation of the device check.
        mAdapter = new RecordedDataAdapter(modelId, !deviceViewModel.checkShowBloodSugarLevel());
        // The footer is inflated with no parent, so it gets no layout params from a container at
        // inflate time.
        mAdapter.addFooterView(LayoutInflater.from(getContext())
                .inflate(R.layout.item_recorded_data_footer, null, false));
        binding.setVariable(1, mAdapter);
        myOnClickEvent = new MyOnClickEvent();
        binding.setVariable(35, myOnClickEvent);
        // The screen starts out of edit mode; initEdit treats the text "编辑" as that state, so
        // editText also serves as the mode flag.
        viewModel.deleteOptionVisibility.set(View.GONE);
        viewModel.editText.set("编辑");
    }


    //收集选中的待删除记录
    private void initDelete() {
        // The field is reused across clicks, so it is emptied before collecting.
        mDeleteData.clear();
        // Walks the adapter's flat node list and reads only parent DataDTO nodes, taking their
        // days from valueRecordDayList and skipping a null list; for example, parents with 1 of 3
        // days and 2 of 2 days selected give three requests.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            BaseNode node = mAdapter.getData().get(i);
            if (node instanceof GetUserHealthModelRecordListResult.DataDTO) {
                List<GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO> valueRecordDayList = ((GetUserHealthModelRecordListResult.DataDTO) node).getValueRecordDayList();
                if (valueRecordDayList != null) {
                    for (int j = 0; j < valueRecordDayList.size(); j++) {
                        GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO valueRecordDayListDTO = valueRecordDayList.get(j);
                        if (valueRecordDayListDTO.isSelected()) {
                            DeleteUserHealthModelRecordBatchRequest.ValueRecordListRequest request = new DeleteUserHealthModelRecordBatchRequest.ValueRecordListRequest();
                            // Each request carries only the day's survey date.
                            request.setSurveyDateTime(valueRecordDayListDTO.getSurveyDate());
                            mDeleteData.add(request);
                        }
                    }
                }
            }
        }
        KLog.d("TAG", new Gson().toJson(mDeleteData));
        // With nothing selected the user gets a prompt and no request is sent.
        if (mDeleteData.size() == 0) {
            ToastUtils.show("请选择需要删除的记录");
        } else {
            viewModel.deleteUserHealthModelRecordBatch(mDeleteData);
        }
    }

    //刷新页面数据
    private void deleteData() {
        // Every parent node in the adapter gets a new list that holds only its unselected days,
        // and mParentData collects those parents in adapter order.
        mParentData.clear();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            BaseNode node = mAdapter.getData().get(i);
            if (node instanceof GetUserHealthModelRecordListResult.DataDTO) {
                GetUserHealthModelRecordListResult.DataDTO dataDTO = ((GetUserHealthModelRecordListResult.DataDTO) node);
                List<GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO> valueRecordDayList = dataDTO.getValueRecordDayList();
                // A new list for each parent, so parents don't share one list and the removals
                // below leave the old day list unchanged.
                mChildData = new ArrayList<>();
                mChildData.addAll(valueRecordDayList);
                // Removal runs from the end, so removing index j doesn't shift entries that are
                // still to be checked.
                for (int j = mChildData.size() - 1; j >= 0; j--) {
                    if (mChildData.get(j).isSelected()) {
                        mChildData.remove(j);
                    }
                }
                dataDTO.setValueRecordDayList(mChildData);
                mParentData.add(dataDTO);
            }
        }
        // commonList entries are paired with mParentData by position, so the i-th loaded group
        // must be the i-th parent node in the adapter, and mParentData needs at least as many
        // entries; the expanded state and the filtered days are copied across.
        List<GetUserHealthModelRecordListResult.DataDTO> list = viewModel.commonList.getValue();
        for (int i = 0; i < list.size(); i++) {
            GetUserHealthModelRecordListResult.DataDTO dataDTO = list.get(i);
            GetUserHealthModelRecordListResult.DataDTO data = mParentData.get(i);
            dataDTO.setExpanded(data.isExpanded());
            dataDTO.setValueRecordDayList(data.getValueRecordDayList());
        }
        // Groups left with no days are dropped, again from the end; for example, A with 2 days (1
        // selected) and B with its one day selected leave A with 1 day, and B is removed.
        for (int j = list.size() - 1; j >= 0; j--) {
            if (list.get(j).getValueRecordDayList().size() == 0) {
                list.remove(j);
            }
        }
        // The trimmed list replaces the adapter data, and the whole list is redrawn.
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
        // This reads getChildNode() rather than valueRecordDayList and casts every child to
        // ValueRecordDayListDTO, so each parent's children must all be day records.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            BaseNode node = mAdapter.getData().get(i);
            if (node instanceof GetUserHealthModelRecordListResult.DataDTO) {
                List<BaseNode> childNode = ((GetUserHealthModelRecordListResult.DataDTO) node).getChildNode();
                for (int j = 0; j < childNode.size(); j++) {
                    GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO
                            valueRecordDayListDTO = (GetUserHealthModelRecordListResult.DataDTO
                            .ValueRecordDayListDTO) childNode.get(j);
                    valueRecordDayListDTO.setSelected(selectAll);
                }
            }
        }
        // One full redraw after all flags are set, not one per item.
        mAdapter.notifyDataSetChanged();
    }

    //编辑
    private void initEdit() {
        // Entering edit mode shows the delete options and turns on the adapter's edit flag;
        // leaving it also resets index, so the next select-all click selects. Both branches clear
        // every selection.
        if (TextUtils.equals("编辑", viewModel.editText.get())) {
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
            // The icon and the text of each option share a case, so either view triggers the same
            // action.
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
                    // Back is forwarded as a published ACTION_REMOVE_BACKSTACK rather than handled
                    // by the fragment.
                    publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
                    break;
            }
        }
    }
}
