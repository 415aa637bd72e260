/*
 * Shows the heart-rate warning screen: an on/off switch for the health alert service and a picker
 * for the warning heart rate. Switching on is requested at once, while switching off first asks
 * for confirmation in a dialog. The switch's look follows the view model's switchLiveData rather
 * than the click itself. A picked limit is stored in DidoUserManager and broadcast on the event
 * bus. While the fragment exists, it is registered as the activity's selected fragment, and
 * onDestroy clears that registration.
 */
package com.renrilin.health.ui.heart;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnConfirmOrCancelListener;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentHeartWarningBinding;
import com.renrilin.health.network.request.PageClickTrackingRequestBody;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.TimeUtil;
import com.renrilin.health.widget.CommonDialog;
import com.renrilin.health.widget.EasyPickerView;
import com.renrilin.health.widget.dialog.DidoCommonDialog;

import java.util.ArrayList;
import java.util.List;

public class FragmentHeartWarning extends BaseFragment {
    private FragmentHeartWarningBinding binding;
    /**
     * Starts at 130, but initView replaces it with the stored warning value. After that only the
     * picker's confirm changes it, and it decides where the picker opens.
     */
    private int maxHeart = 130;
    private HealthAlertServiceVM vm;
    private DidoCommonDialog didoCommonDialog;

    private MainViewModel mainViewModel;

    @Override
    protected View getLayout() {
        ((MainFragmentActivity) requireActivity()).setSelectedFragment(this);
        binding = FragmentHeartWarningBinding.inflate(getLayoutInflater());
        // Both view models come from the activity's provider, so other fragments of the same
        // activity share these instances.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        vm = new ViewModelProvider(requireActivity()).get(HealthAlertServiceVM.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        maxHeart=DidoUserManager.getInstance().getWarningHeart();
        binding.tvSelectHeartValue.setText(maxHeart+"次/分钟");
        binding.tvMaxHeartValue.setText(maxHeart+"");
        tvTitle.setText("预警心率设置");

        // The switch is never toggled here. Only the switchLiveData observer in initData sets its
        // selected state, so a click on an open switch asks for confirmation and a click on a
        // closed one requests the service on and records a page click.
        binding.ivSwitch.setOnClickListener(v -> {
            if (binding.ivSwitch.isSelected()) {
                showCloseDialog();
            } else {
                vm.switchService(true,true);
                mainViewModel.setPageClickRecord(PageClickTrackingRequestBody.HEART_RATE_REMINDER_SWITCH_PAGE_ID, TimeUtil.getDateTimeFromTimestampStr(System.currentTimeMillis()));
            }
        });

        binding.tvSelectHeartValue.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                showMaxHeartDialog();
            }
        });
    }

    @Override
    protected void initData(Context context) {
        vm.switchLiveData.observe(getViewLifecycleOwner(), isOpen -> {
            // The selected state of the switch image stands for "service on" and is read again
            // when the picker posts its event.
            binding.ivSwitch.setSelected(isOpen);
        });
    }


    private void showCloseDialog() {
        if (!isAdded()) return;
        // One dialog is created lazily and reused on later calls. Its confirm listener is replaced
        // each time it is shown.
        if (didoCommonDialog == null) {
            didoCommonDialog = new DidoCommonDialog(requireContext());
        }
        didoCommonDialog.setOnConfirmListener(new OnConfirmOrCancelListener() {
            @Override
            public void onCancel() {
                didoCommonDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                // Confirm only asks the view model to turn the service off. The switch changes
                // when switchLiveData reports the new state.
                vm.switchService(false,true);
            }
        });
        didoCommonDialog.showDialog();
        didoCommonDialog.setMessage("确定关闭健康预警服务吗", false);
        didoCommonDialog.setConfirmTxt("确定");
        didoCommonDialog.setCancelTxt("取消");
    }


    private void showMaxHeartDialog() {
        // The picker offers 110 to 145 inclusive (36 entries), so each entry's index is its value
        // minus 110. The default 130 sits at index 20.
        List<String> numbers = new ArrayList<>();
        for (int i=110;i<146;i++){
            numbers.add(i + "");
        }
        View view = View.inflate(requireActivity(), R.layout.dialog_select_number, null);
        CommonDialog dialog = new CommonDialog(requireActivity(), view);
        dialog.setGravity(Gravity.CENTER);
        dialog.showDialog();
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText("设置心率上限（次/分钟）");
        EasyPickerView pickerView = view.findViewById(R.id.pickerView);
        pickerView.setDataList(numbers);
        // The scroll to the current value is delayed through moveCheck instead of being done right
        // after setDataList.
        moveCheck(pickerView,maxHeart-110);

        ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                dialog.dismissDialog();
            }
        });
        ((TextView) view.findViewById(R.id.tv_confirm)).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // Converts the chosen index back to a rate, for example index 5 gives 115. It then
                // shows, stores and broadcasts the rate, with the switch's current on/off state in
                // the message.
                maxHeart = pickerView.getCurIndex()+110;
                binding.tvSelectHeartValue.setText(maxHeart + "次/分钟");
                binding.tvMaxHeartValue.setText(maxHeart + "");
                DidoUserManager.getInstance().savaWarningHeart(maxHeart);
                EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_SET_HEART_WARINING,binding.ivSwitch.isSelected()));
                dialog.dismissDialog();
            }
        });
    }

    // Waits briefly so the picker is shown before scrolling it to the current value
    private void moveCheck(EasyPickerView pickerView,int pos) {
        ThreadUtils.executeByCached(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // An interrupted sleep is rethrown unchecked, so the scroll is skipped.
                    throw new RuntimeException(e);
                }
                // doInBackground runs off the main thread, so the move is posted to the picker
                // view to run on its UI thread.
                pickerView.post(() -> {
                    pickerView.moveTo(pos);
                });
                return null;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Posts a back-stack removal message and hides the main fragment, then returns true so the
        // press counts as handled.
        publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK,null);
        ((MainFragmentActivity) requireActivity()).hideMainFragment();
        return true;
    }

    @Override
    public void onDestroy() {
        ((MainFragmentActivity) requireActivity()).setSelectedFragment(null);
        // Undoes the setSelectedFragment(this) done in getLayout before the base teardown runs.
        super.onDestroy();
    }
}
