/*
 * Drives a screen where the user sets a target weight, a goal status, a declaration, a goal period
 * and wake and sleep times, in one of two modes chosen by messages on the activity-scoped
 * MainViewModel LiveData. In tab mode it prefills from the logged-in user, and the confirm button
 * sends a single update request through EditWeightViewModel; when that view model's update flag
 * turns true, the fragment broadcasts a refresh and pops itself off the back stack. In the other
 * mode it prefills from the locally saved weight scheme, and each picker choice, status tap and
 * (once the watcher is attached) declaration edit is written into the scheme and saved
 * immediately. The next-step button validates the choices, saves the scheme and passes it to the
 * weight generation screen through the same LiveData. Each picker is built on first use and reused
 * afterwards.
 */
package com.renrilin.health.ui.weight;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.adapter.WeightTargetStateAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnPickerDateListener;
import com.renrilin.health.base.OnPickerStringListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentEditWeightBinding;
import com.renrilin.health.network.request.GenerationWeightSchemeRequestBody;
import com.renrilin.health.network.request.UpdateUserInfoTargetWeightRequestBody;
import com.renrilin.health.network.result.GetTargetStatusListResult;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.weight.view_model.EditWeightViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.PickerUtil;
import com.renrilin.health.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class FragmentEditWeight extends BaseFragment implements
        OnItemClickListener, TextWatcher {
    FragmentEditWeightBinding binding;
    EditWeightViewModel viewModel;
    private WeightTargetStateAdapter adapter;
    private MainViewModel mainViewModel;
    private OptionsPickerView weightPicker;
    private OptionsPickerView cyclePicker;
    private TimePickerView wakePicker;
    private TimePickerView sleepPicker;
    private MyOnClickEvent myOnClickEvent;
    /**
     * Assigned only from the ACTION_START_WEIGHT_GENERATION payload, so it stays null until that
     * message arrives; in non-tab mode the pickers, status taps and text watcher change it and
     * save it, and goNextPage fills it and forwards it.
     */
    private GenerationWeightSchemeRequestBody weightScheme;

    // 进入Fragment的方式，Tab：从Tab进入；false：从别的方式进入
    private Boolean fromTab = false;
    /**
     * Logged-in user read in initView; tab mode prefills from it and passes its weight to the
     * weight picker.
     */
    private UserLoginResult.DataDTO user;
    /**
     * Status id from the list data; its list position is taken as the id minus one, so id 3
     * highlights position 2.
     */
    private Integer targetStatusId;
    /**
     * Held in "HH:mm:ss" form, such as "07:30:00", while the view model shows only "07 : 30";
     * sleepStartTime follows the same form.
     */
    private String wakeUpTime;
    private String sleepStartTime;
    /**
     * Period in days, read from the saved scheme in initUi; showCyclePicker uses it to choose the
     * picker's starting row.
     */
    private Integer targetWeightPeriod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getLayout() {
        // The base-class field and this local field refer to the same binding object.
        mBinding = binding = FragmentEditWeightBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        // Activity scoped, so this fragment and others exchange actions through its LiveData.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Must exist before setVariable, which binds it into the layout as the click handler.
        myOnClickEvent = new MyOnClickEvent();

        setVariable();

        return binding.getRoot();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true) // 解决软键盘与底部输入框冲突问题
                .statusBarColorInt(Color.TRANSPARENT)
                .navigationBarColorInt(Color.WHITE)
                .statusBarDarkFont(true)
                .init();
    }

    public void setVariable() {
        // ViewModel 尽量只赋初始值，不能使用findView方法
        viewModel = new ViewModelProvider(requireActivity()).get(EditWeightViewModel.class);
        adapter = new WeightTargetStateAdapter();
        onItemClickListener();

        mBinding = binding;
        // The status description starts hidden; onItemClick changes only its text, not this
        // visibility.
        viewModel.targetWeightCopyWriterVisible.set(View.GONE);

        // 数据绑定变量编号（生成的BR类中的值）
        binding.setVariable(35, myOnClickEvent);
        // 绑定viewModel，在xml中使用
        binding.setVariable(48, viewModel);
        binding.setVariable(1, adapter);
        // Lays the status items out horizontally.
        binding.setVariable(27, new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
    }

    private void onItemClickListener() {
        // 设置列表点击事件
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initView(View view) {
        // 获取目标状态列表
        viewModel.getTargetStatusList();
        // Read before observe() is registered, so initUi and the weight picker can use it when the
        // first message is delivered.
        user = DidoUserManager.getInstance().getUser();
        // Reset before observing, because the activity-scoped flag may still be true from an
        // earlier save. LiveData hands a new observer its current value, so a leftover true would
        // immediately broadcast a refresh and pop this screen again.
        viewModel.getUpdateTargetWeight().setValue(false);

        observe();
    }

    private void setListener() {
        // Attached only in the generation flow, so afterTextChanged saves the declaration only
        // there; onDestroy detaches it.
        binding.etDeclaration.addTextChangedListener(this);
    }

    @Override
    protected void initData(Context context) {

    }

    private void observe() {
        mainViewModel.getDataCommunicationMutableLiveData().observe(getViewLifecycleOwner(), dataCommunication -> {
            // Messages with no payload are skipped, so the refresh action this fragment sends with
            // a null object never reaches the branches below.
            if (dataCommunication.getObject() == null) {
                return;
            }
            if (dataCommunication.getAction() == Constant.ACTION_START_FRAGMENT_EDIT_WEIGHT) {
                // The payload is a map whose "fromTab" entry selects the mode that initUi shows.
                fromTab = (Boolean) ((HashMap)dataCommunication.getObject()).get("fromTab");
                initUi();
            } else if (dataCommunication.getAction() == Constant.ACTION_START_WEIGHT_GENERATION) {
                // The generation flow always uses non-tab mode and keeps the incoming scheme as
                // the one to edit and save.
                weightScheme = (GenerationWeightSchemeRequestBody) dataCommunication.getObject();
                fromTab = false;
                initUi();
                setListener();
            }
        });
        // Only a true value does anything; the false set in initView is ignored here.
        viewModel.getUpdateTargetWeight().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                // 通知刷新目标体重
                MainViewModelDataCommunication dataCommunication = new MainViewModelDataCommunication(
                        Constant.ACTION_REFRESH_TARGET_WEIGHT, null);
                mainViewModel.getDataCommunicationMutableLiveData().setValue(dataCommunication);

                // After the target weight is saved, other screens are asked to refresh, then
                // the back-stack pop is published, the same message the previous-step button sends.
                publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
            }
        });
    }

    // 选择展示Ui
    private void initUi() {
        // Picks the data source: tab mode reads the user record, and the other mode reads the
        // scheme saved through DidoUserManager.
        if (fromTab) {
            // 从Tab进入：展示编辑目标体重Ui
            targetStatusId = user.getTargetStatusId();
            viewModel.setTargetStatusId(targetStatusId);
            // Id 2 gives position 1. selectedIndex is set as well, so confirming without tapping a
            // status still sends this one.
            lastSelectedIndex = targetStatusId - 1;
            selectedIndex = lastSelectedIndex;
            binding.llProgress.setVisibility(View.GONE);
            binding.txtConfirm.setVisibility(View.VISIBLE);
            binding.constraintProgress.setVisibility(View.GONE);
            binding.tvTitle.setText("编辑目标体重");

            String declaration = user.getDeclaration();
            viewModel.declaration.set(declaration);
            Float targetWeight = user.getTargetWeight();
            // String concatenation gives a value such as "60.5kg", the "<number>kg" shape that the
            // kg-stripping code and the weight picker's slicing expect.
            viewModel.targetWeight.set(targetWeight + "kg");
            viewModel.targetWeightSelected.set(true);
        } else {
            // 展示设置目标体重详情Ui
            binding.llProgress.setVisibility(View.VISIBLE);
            binding.constraintProgress.setVisibility(View.VISIBLE);
            binding.txtConfirm.setVisibility(View.GONE);
            binding.tvTitle.setText("目标详情设置");

            /*
            * 设置默认值：
            * targetWeight：转成1位小数，展示为：”60.5kg“，若为null，则展示"点击选择"
            * declaration：若为null，则展示默认文案"人生不能靠心情减肥，而要靠心态去减肥。"
            * targetStatusId：若不为null，则设置上次选择的Item
            * targetTimes：预期目标周期，若targetWeightPeriod为null，则展示"点击选择"，否则展示周期天
            * wakeUpTime：用户起床时间，若wakeUpTime为null，则默认展示"07:30"
            * sleepStartTime：用户准备睡觉时间，若sleepStartTime为null，则默认展示"23:30"
            * **/
            GenerationWeightSchemeRequestBody weightScheme = DidoUserManager.getInstance().getWeightScheme();
            // This local scheme from DidoUserManager hides the field of the same name, so every
            // default below comes from the saved copy, not from the message payload.
            Float targetWeight = weightScheme == null ? null : weightScheme.getTargetWeight();
            if (targetWeight == null) {
                viewModel.targetWeight.set("点击选择");
                viewModel.targetWeightSelected.set(false);
            } else {
                // Formats with one decimal place, so 60.5 becomes "60.5" and then "60.5kg".
                String format = AppUtil.format("0.0", targetWeight);
                format = format + "kg";
                viewModel.targetWeight.set(format);
                viewModel.targetWeightSelected.set(true);
            }

            String declaration = weightScheme == null ? null : weightScheme.getDeclaration();
            if (TextUtils.isEmpty(declaration)) {
                viewModel.declaration.set("人生不能靠心情减肥，而要靠心态去减肥。");
            } else {
                viewModel.declaration.set(declaration);
            }

            if (weightScheme != null && weightScheme.getTargetStatusId() != null) {
                targetStatusId = weightScheme.getTargetStatusId();
                viewModel.setTargetStatusId(targetStatusId);
                // Same id-to-position rule as tab mode; if the scheme has no status id, both
                // indexes keep their earlier values.
                lastSelectedIndex = targetStatusId - 1;
                selectedIndex = lastSelectedIndex;
            }

            // Stored in the field because showCyclePicker reads it later to choose its starting
            // row.
            targetWeightPeriod = weightScheme == null ? null : weightScheme.getTargetWeightPeriod();
            if (targetWeightPeriod == null) {
                viewModel.targetTimes.set("点击选择");
                viewModel.targetTimesTxt.set("点击选择");
                viewModel.targetTimesSelected.set(false);
            } else {
                // targetTimes keeps only the number so goNextPage can pass it to Integer.parseInt;
                // targetTimesTxt adds the day unit for display.
                viewModel.targetTimes.set(String.valueOf(targetWeightPeriod));
                viewModel.targetTimesTxt.set(targetWeightPeriod + "天");
                viewModel.targetTimesSelected.set(true);
            }

            wakeUpTime = weightScheme == null ? null : weightScheme.getWakeUpTime();
            if (TextUtils.isEmpty(wakeUpTime)) {
                // The default uses the same seconds-bearing form that the picker callback writes,
                // so both are split the same way.
                wakeUpTime = "07:30:00";
            }
            String[] timeArray = wakeUpTime.split(":");
            // Index 0 is the hour and index 1 the minute, so "07:30:00" shows as "07 : 30";
            // showWakePicker later splits on this spaced separator.
            viewModel.wakeUpTime.set(timeArray[0] + " : " + timeArray[1]);

            sleepStartTime = weightScheme == null ? null : weightScheme.getSleepStartTime();
            if (TextUtils.isEmpty(sleepStartTime)) {
                sleepStartTime = "23:30:00";
            }
            timeArray = sleepStartTime.split(":");
            // For example, "23:30:00" shows as "23 : 30"; showSleepPicker parses this display
            // string back into hour and minute.
            viewModel.sleepStartTime.set(timeArray[0] + " : " + timeArray[1]);
            // 设置进度
            setProgress();
        }
    }

    private void setProgress() {
        SpannableString builder = new SpannableString("3/4");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_3ec5d5));
        // The span runs from 0 to length minus two, which colours only the "3" of "3/4".
        builder.setSpan(foregroundColorSpan, 0, builder.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.txtProgress.setText(builder);
    }

    /**
     * selectedIndex is the status that confirm or next step will send, and lastSelectedIndex is
     * the highlighted one. Both stay at 0 until initUi derives them from a status id.
     */
    int selectedIndex = 0;
    int lastSelectedIndex = 0;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GetTargetStatusListResult.DataDTO selectedItem = this.adapter.getData().get(position);
        // Updated before the same-item check, so tapping the highlighted item still leaves the
        // correct index for sending.
        selectedIndex = position;
        // 若当前选中的内容和上次选中的相同，则不做操作
        if (lastSelectedIndex == position) {
            return;
        }
        // 取消上次的选中
        GetTargetStatusListResult.DataDTO lastItem = this.adapter.getData().get(lastSelectedIndex);
        lastItem.setSelected(false);
        // 设置本次的选中
        selectedItem.setSelected(true);
        // 更新目标体重的介绍
        viewModel.targetWeightCopyWriter.set(selectedItem.getContent());

        this.adapter.notifyItemChanged(lastSelectedIndex);
        this.adapter.notifyItemChanged(selectedIndex);

        lastSelectedIndex = position;

        // Tab mode waits for the confirm button, while the other mode saves each tap immediately.
        if (!fromTab) {
            weightScheme.setTargetStatusId(selectedItem.getTargetStatusId());
            DidoUserManager.getInstance().saveWeightScheme(weightScheme);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Mirrors the other non-tab saves: each edit is written to the scheme and saved at once.
        if (!fromTab) {
            weightScheme.setDeclaration(s.toString());
            DidoUserManager.getInstance().saveWeightScheme(weightScheme);
        }
    }

    public class MyOnClickEvent extends OnClickEvent {

        @Override
        public void singleClick(View view) {
            // Routes single clicks by view id; ids not listed here are ignored.
            switch (view.getId()) {
                case R.id.txt_previous_step:
                    publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK, null);
                    break;
                case R.id.txt_next_step:
                    goNextPage();
                    break;
                case R.id.txt_confirm:
                    updateTargetWeight();
                    break;
                case R.id.view_target_weight_bg:
                    showWeightPicker();
                    break;
                case R.id.view_target_times_bg:
                    showCyclePicker();
                    break;
                case R.id.ll_wake:
                    showWakePicker();
                    break;
                case R.id.ll_sleep:
                    showSleepPicker();
                    break;
            }
        }

    }

    private void updateTargetWeight() {
        // The placeholder text also marks "not chosen", so it is checked before the value is
        // parsed as a number.
        if (TextUtils.equals(viewModel.targetWeight.get(), "点击选择")) {
            ToastUtils.show("请选择您的目标体重");
            return;
        }
        String declaration = binding.etDeclaration.getText().toString();
        if (TextUtils.isEmpty(declaration)) {
            ToastUtils.show("请填写您的宣言");
            return;
        }
        // An empty status list is reported as a connection problem, and this check also keeps
        // get(selectedIndex) below from running on an empty list.
        if (adapter.getData().size() == 0) {
            ToastUtils.show(getString(R.string.please_check_your_internet_connection));
            return;
        }
        String targetWeight = viewModel.targetWeight.get();
        // Removes the trailing "kg", so "60.5kg" becomes "60.5" for Float.parseFloat.
        targetWeight = targetWeight.substring(0, targetWeight.length() - 2);
        // Uses selectedIndex, which follows the latest tap even when the highlight did not change.
        GetTargetStatusListResult.DataDTO dataDTO = this.adapter.getData().get(selectedIndex);

        UpdateUserInfoTargetWeightRequestBody body = new UpdateUserInfoTargetWeightRequestBody();
        body.setTargetWeight(Float.parseFloat(targetWeight));
        body.setTargetStatusId(dataDTO.getTargetStatusId());
        body.setDeclaration(declaration);
        viewModel.updateUserInfoTargetWeight(body);
    }

    private void goNextPage() {
        if (TextUtils.equals(viewModel.targetWeight.get(), "点击选择")) {
            ToastUtils.show("请选择您的目标体重");
            return;
        }
        // The period must be a number, not the placeholder, before Integer.parseInt below.
        if (TextUtils.equals(viewModel.targetTimes.get(), "点击选择")) {
            ToastUtils.show("请选择预期达成的周期");
            return;
        }
        // Same empty-list check as updateTargetWeight, guarding the get(selectedIndex) call.
        if (adapter.getData().size() == 0) {
            ToastUtils.show(getString(R.string.please_check_your_internet_connection));
            return;
        }
        // 将选择的数值保存到本地
        String targetWeight = viewModel.targetWeight.get();
        // Strips "kg" in the same way, for example "58.0kg" becomes "58.0".
        targetWeight = targetWeight.substring(0, targetWeight.length() - 2);
        GetTargetStatusListResult.DataDTO dataDTO = this.adapter.getData().get(selectedIndex);
        // 保存当前选择到本地
        weightScheme.setTargetStatusId(dataDTO.getTargetStatusId());
        weightScheme.setTargetWeight(Float.parseFloat(targetWeight));
        // Keeps the declaration typed on this page.
        weightScheme.setDeclaration(binding.etDeclaration.getText().toString());
        // 设置体重变化周期
        weightScheme.setTargetWeightPeriod(Integer.parseInt(viewModel.targetTimes.get()));
        weightScheme.setWakeUpTime(wakeUpTime);
        weightScheme.setSleepStartTime(sleepStartTime);
        // Saved before forwarding, so the local copy matches what the generation screen receives.
        DidoUserManager.getInstance().saveWeightScheme(weightScheme);
        KLog.d(weightScheme.toString());

        // 发送数据到FragmentWeightGeneration
        MainViewModelDataCommunication dataCommunication = new MainViewModelDataCommunication(
                Constant.ACTION_START_WEIGHT_GENERATION, weightScheme);
        // The scheme is posted before the screen switch, so it is already the LiveData's latest
        // value when the next screen starts observing.
        mainViewModel.getDataCommunicationMutableLiveData().setValue(dataCommunication);
        mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_WEIGHT_GENERATION);
    }

    // 显示目标体重选择器
    private void showWeightPicker() {
        // Built once; later opens reuse the same picker, which keeps its last wheel position, and
        // skip the starting-selection code below.
        if (weightPicker != null) {
            weightPicker.show();
            return;
        }
        // The range is built around the current weight: the user's in the tab flow, the scheme's
        // otherwise.
        weightPicker = PickerUtil.initWeightTargetPicker(getContext(), fromTab ? user.getWeight().floatValue() : weightScheme.getWeight(),
                new OnPickerStringListener() {
                    @Override
                    public void onConfirm() {
                        // returnData is the pickerview call that reports the current wheel choice
                        // to the select callback; dismiss then closes the dialog.
                        weightPicker.returnData();
                        weightPicker.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        weightPicker.dismiss();
                    }

                    @Override
                    public void onStringSelect(String string) {
                        // The picker returns a value that includes the unit; the code below
                        // removes the last two characters before parsing it as a number.
                        viewModel.targetWeight.set(string);
                        // 设置体重选中
                        viewModel.targetWeightSelected.set(true);

                        if (!fromTab) {
                            String targetWeight = viewModel.targetWeight.get();
                            // Drops "kg" before parsing, so "62.5kg" saves as 62.5.
                            targetWeight = targetWeight.substring(0, targetWeight.length() - 2);
                            weightScheme.setTargetWeight(Float.parseFloat(targetWeight));
                            DidoUserManager.getInstance().saveWeightScheme(weightScheme);
                        }
                    }
                });
        // 设置当前选中的体重范围
        if (viewModel.targetWeightSelected.get()) {
            String string = viewModel.targetWeight.get();
            String integerFraction = string.substring(0, string.length() - 4);
            String fraction = string.substring(string.length() - 3, string.length() - 2);
            Integer oneIntegerFraction = Integer.parseInt(integerFraction) - 1;
            Integer oneFraction = Integer.parseInt(fraction);
            weightPicker.setSelectOptions(oneIntegerFraction, oneFraction, 0);
        }
    }

    private void showCyclePicker() {
        if (cyclePicker != null) {
            cyclePicker.show();
            return;
        }
        cyclePicker = PickerUtil.initCycleOption(getContext(), new OnPickerStringListener() {
            @Override
            public void onConfirm() {
                // As with the weight picker, returnData sends the current row to onStringSelect
                // before the dialog closes.
                cyclePicker.returnData();
                cyclePicker.dismiss();
            }

            @Override
            public void onCancel() {
                cyclePicker.dismiss();
            }

            @Override
            public void onStringSelect(String string) {
                // targetTimes keeps the bare number so it can be parsed later; the day unit goes
                // only into the display text.
                viewModel.targetTimes.set(string);
                // 展示预期达成周期格式：30天
                viewModel.targetTimesTxt.set(string + "天");
                viewModel.targetTimesSelected.set(true);

                if (!fromTab) {
                    weightScheme.setTargetWeightPeriod(Integer.parseInt(viewModel.targetTimes.get()));
                    DidoUserManager.getInstance().saveWeightScheme(weightScheme);
                }
            }
        });
        // 设置当前选中的周期
        if (Boolean.TRUE.equals(viewModel.targetTimesSelected.get())) {
            // Maps the period to a starting row: 7, 15, 30 and 60 days go to rows 0 to 3, and any
            // other value goes to row 4. It reads targetWeightPeriod as loaded in initUi.
            if (targetWeightPeriod == 7) {
                cyclePicker.setSelectOptions(0, 0, 0);
            } else if (targetWeightPeriod == 15) {
                cyclePicker.setSelectOptions(1, 0, 0);
            } else if (targetWeightPeriod == 30) {
                cyclePicker.setSelectOptions(2, 0, 0);
            } else if (targetWeightPeriod == 60) {
                cyclePicker.setSelectOptions(3, 0, 0);
            } else {
                cyclePicker.setSelectOptions(4, 0, 0);
            }
        }
    }

    private void showWakePicker() {
        if (wakePicker != null) {
            wakePicker.show();
            return;
        }
        wakePicker = PickerUtil.initMonthAndMinute(getContext(), new OnPickerDateListener() {
            @Override
            public void onConfirm() {
                wakePicker.returnData();
                wakePicker.dismiss();
            }

            @Override
            public void onCancel() {
                wakePicker.dismiss();
            }

            @Override
            public void onTimeSelect(Date date) {
                // Only the hour and minute of the picked date are kept; for example, 7:05 becomes
                // "07:05:00" for the scheme and "07 : 05" for display.
                String time = DateUtil.getDateToString(date.getTime(), "HH:mm");
                wakeUpTime = time + ":00";
                String[] timeArray = wakeUpTime.split(":");
                viewModel.wakeUpTime.set(timeArray[0] + " : " + timeArray[1]);
                if (!fromTab) {
                    weightScheme.setWakeUpTime(wakeUpTime);
                    DidoUserManager.getInstance().saveWeightScheme(weightScheme);
                }
            }
        });
        // 设置初始时间
        Calendar calendar = Calendar.getInstance();
        // The hour and minute come from the displayed "HH : mm" value split on " : ", and the year
        // and day of month are today's.
        calendar.set(calendar.get(Calendar.YEAR), Calendar.APRIL, calendar.get(Calendar.DAY_OF_MONTH),
                Integer.parseInt(viewModel.wakeUpTime.get().split(" : ")[0]),
                Integer.parseInt(viewModel.wakeUpTime.get().split(" : ")[1]), 13);
        wakePicker.setDate(calendar);
    }

    private void showSleepPicker() {
        if (sleepPicker != null) {
            sleepPicker.show();
            return;
        }
        sleepPicker = PickerUtil.initMonthAndMinute(getContext(), new OnPickerDateListener() {
            @Override
            public void onConfirm() {
                sleepPicker.returnData();
                sleepPicker.dismiss();
            }

            @Override
            public void onCancel() {
                sleepPicker.dismiss();
            }

            @Override
            public void onTimeSelect(Date date) {
                // Same reduction as the wake picker: 23:45 becomes "23:45:00" for the scheme and
                // "23 : 45" on screen.
                String time = DateUtil.getDateToString(date.getTime(), "HH:mm");
                sleepStartTime =  time + ":00";
                String[] timeArray = sleepStartTime.split(":");
                viewModel.sleepStartTime.set(timeArray[0] + " : " + timeArray[1]);
                if (!fromTab) {
                    weightScheme.setSleepStartTime(sleepStartTime);
                    DidoUserManager.getInstance().saveWeightScheme(weightScheme);
                }
            }
        });
        // 设置初始时间
        Calendar calendar = Calendar.getInstance();
        // The starting time is parsed from the displayed sleep time in the same way as for the
        // wake picker.
        calendar.set(calendar.get(Calendar.YEAR), Calendar.APRIL, calendar.get(Calendar.DAY_OF_MONTH),
                Integer.parseInt(viewModel.sleepStartTime.get().split(" : ")[0]),
                Integer.parseInt(viewModel.sleepStartTime.get().split(" : ")[1]), 13);
        sleepPicker.setDate(calendar);
    }

    @Override
    public void onDestroy() {
        // Detaches the watcher added in setListener so later text changes no longer write to the
        // scheme.
        binding.etDeclaration.removeTextChangedListener(this);
        super.onDestroy();
    }
}
