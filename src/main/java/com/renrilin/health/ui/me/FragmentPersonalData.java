/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday, weight, height
 * and address. initData asks MeViewModel for the profile, and updateUI copies the result into the
 * fields and the labels. Each picker dialog writes its choice back into the same fields and
 * labels, and the save button builds a UserInfoRequestBody from those fields. The avatar goes from
 * gallery pick to crop, then compression, then upload, and the returned URL becomes avatarUrl.
 * After a successful save the screen fetches the profile again, asks DeviceViewModel to sync, and
 * navigates back.
 */
package com.renrilin.health.ui.me;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.StyleUtils;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseGetPicFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.common.Constant;
import com.renrilin.health.databinding.FragmentPersonalDataBinding;
import com.renrilin.health.network.request.UserInfoRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.UploadFileResult;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.util.GlideEngine;
import com.renrilin.health.util.GlideUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.TimeUtil;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.CommonDialog;
import com.renrilin.health.widget.EasyPickerView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class FragmentPersonalData extends BaseGetPicFragment {

    private FragmentPersonalDataBinding binding;
    private MeViewModel meViewModel;
    private DeviceViewModel deviceViewModel;
    /**
     * Starts empty, so a save before any load or upload sends an empty URL; updateUI replaces it
     * with the server value and the upload observer replaces it with the new file URL.
     */
    private String avatarUrl = "";
    private String nickName;
    /**
     * 0 is shown as female, 1 as male and any other value as secret; the sex dialog writes 2 for
     * secret.
     */
    private int sex;
    private String birthday;
    private String address;
    /**
     * Boxed, so it may be null until the profile arrives; showWeightDialog refuses to open while
     * it is null.
     */
    private Double weight;
    /**
     * Kept in a field so mOnGlobalLayoutListener can reach the picker; it is replaced each time
     * the height dialog opens.
     */
    private EasyPickerView mPickerView;
    /**
     * Height in whole centimetres; the height picker's list position is this value minus 80.
     */
    private int height;
    private EasyPickerView mPickerViewWeight;
    private String provinceName;
    private String cityName;
    private String regionName;
    /**
     * Built by setUIStyle before each gallery launch and read again by buildOptions when the crop
     * screen starts.
     */
    private PictureSelectorStyle selectorStyle;

    /**
     * Shared click handler for the title-bar save button and the profile rows; it dispatches on
     * the clicked view's id.
     */
    private OnClickEvent onClickEvent = new OnClickEvent() {
        @Override
        public void singleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_title_right_2: //保存数据
                    // The nickname is read from the label at save time rather than from the field,
                    // and an empty one stops the save with a toast.
                    nickName = binding.tvUserName.getText().toString();
                    if (nickName.isEmpty()) {
                        ToastUtils.show("昵称为空");
                        return;
                    }
                    // Every value comes from the fields that updateUI and the dialogs keep
                    // current, so edits only reach the server through this button.
                    UserInfoRequestBody body = new UserInfoRequestBody();
                    body.setAvatarUrl(avatarUrl);
                    body.setNickName(nickName);
                    body.setSex(sex);
                    body.setBirthday(birthday);
                    body.setWeight(weight);
                    body.setHeight(height);
                    body.setProvince(provinceName);
                    body.setCity(cityName);
                    body.setRegion(regionName);
                    // The response arrives through getUpdateUserInfoLiveData, which initData
                    // observes.
                    meViewModel.updateUserInfo(body);
                    break;
                case R.id.tv_sex: //修改性别
                    showSexDialog();
                    break;
                case R.id.tv_birthday: //修改生日
                    showTimeSelectDialog();
                    break;
                case R.id.tv_weight: //修改体重
                    showWeightDialog();
                    break;
                case R.id.tv_height: //修改身高
                    showHeightDialog();
                    break;
                case R.id.tv_site: //选择地址
                    showAddressDialog();
                    break;
            }
        }
    };

    @Override
    protected View getLayout() {
        binding = FragmentPersonalDataBinding.inflate(getLayoutInflater());
        // Scoped to the host activity, so the profile LiveData is shared with other fragments of
        // that activity and outlives this view.
        meViewModel = new ViewModelProvider(requireActivity()).get(MeViewModel.class);

        // Uses the application object as the ViewModelStoreOwner, so this DeviceViewModel is
        // shared across the whole app process.
        deviceViewModel = new ViewModelProvider(MyApplication.getInstance()).get(DeviceViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View rootView) {
        tvTitle.setText("个人资料");
        iv_title_right_2.setVisibility(View.VISIBLE);
        iv_title_right_2.setImageResource(R.drawable.ic_baseline_check_24);
        // The save button is a title-bar view from the base fragment, wired to the same shared
        // handler as the rows.
        iv_title_right_2.setOnClickListener(onClickEvent);
        binding.ivPhoto.setOnClickListener(onClickEvent);
        binding.tvUserName.setOnClickListener(onClickEvent);
        binding.tvSex.setOnClickListener(onClickEvent);
        binding.tvBirthday.setOnClickListener(onClickEvent);
        binding.tvSite.setOnClickListener(onClickEvent);
        binding.tvHeight.setOnClickListener(onClickEvent);
        binding.tvWeight.setOnClickListener(onClickEvent);
        // Replaces the shared handler set a few lines above, so a photo tap opens the permission
        // dialog and then the gallery flow in getPicImp.
        binding.ivPhoto.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                showPicPermissionDialog();
            }
        });
    }

    @Override
    protected void initData(Context context) {
        //获取信息
        meViewModel.getUserInfo();
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // attach again when it is recreated.
        meViewModel.getUserInfoResultDate().observe(getViewLifecycleOwner(), new Observer<UserLoginResult.DataDTO>() {
            @Override
            public void onChanged(UserLoginResult.DataDTO data) {
                updateUI(data);
            }
        });
        //信息更新成功后重新获取信息
        meViewModel.getUpdateUserInfoLiveData().observe(getViewLifecycleOwner(), new Observer<BaseCommonResult>() {
            @Override
            public void onChanged(BaseCommonResult baseCommonResult) {
                // The null check covers the value being cleared below; only a result whose code
                // equals Constant.NETWORK_RESULT_OK counts as success.
                if (baseCommonResult != null && baseCommonResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    ToastUtils.show("信息已经更新");
                    // Resetting the activity-scoped LiveData to null stops a later observer from
                    // replaying this success, with its toast and back navigation, when the screen
                    // opens again.
                    meViewModel.getUpdateUserInfoLiveData().setValue(null);
                    meViewModel.getUserInfo();
                    deviceViewModel.syncInfo();
                    // Leaves the screen once the fetch and the device sync have been requested;
                    // neither is awaited.
                    requireActivity().onBackPressed();
                }
            }
        });

        meViewModel.getUploadFileLiveData().observe(getViewLifecycleOwner(), new Observer<UploadFileResult>() {
            @Override
            public void onChanged(UploadFileResult uploadFileResult) {
                // The uploaded file's URL becomes the avatar sent on the next save, but nothing is
                // saved until the check button is tapped.
                avatarUrl = uploadFileResult.getData().getFileUrl();
                GlideUtil.loadRoundedImg(binding.getRoot(), avatarUrl, binding.ivPhoto, 200);
            }
        });
    }

    /**
     * 更新界面数据
     */
    private void updateUI(UserLoginResult.DataDTO data) {
        // Overwrites every editable field with server data, so any unsaved dialog edits are lost
        // whenever a new profile value arrives.
        avatarUrl = data.getAvatarUrl();
        nickName = data.getNickName();
        sex = data.getSex();
        birthday = data.getBirthday();
        weight = data.getWeight();
        height = data.getHeight();
        // A null address part becomes an empty string so the joined text never contains "null";
        // for example a province "A" with no city and no region gives "A" followed by two spaces.
        provinceName = data.getProvince() != null ? data.getProvince() : "";
        cityName = data.getCity() != null ? data.getCity() : "";
        regionName = data.getRegion() != null ? data.getRegion() : "";
        address = provinceName + " " + cityName + " " + regionName;

        GlideUtil.loadRoundedImg(this, avatarUrl, binding.ivPhoto, 200);
        binding.tvUserName.setText(nickName);
        // Uses the same 0, 1, other mapping as showSexDialog, so a value such as 2 is shown as
        // secret.
        if (sex == 0) {
            binding.tvSex.setText("女");
        } else if (sex == 1) {
            binding.tvSex.setText("男");
        } else {
            binding.tvSex.setText("保密");
        }

        binding.tvBirthday.setText(birthday);
        // Weight keeps its Double form, so 65.0 shows as "65.0kg".
        binding.tvWeight.setText(weight + "kg");
        binding.tvHeight.setText(height + "cm");
        binding.tvSite.setText(address);
    }

    @Override
    protected void getPicImp() {
        setUIStyle();
        PictureSelector.create(requireActivity())
                .openGallery(SelectMimeType.ofImage())//全部.ofAll() ofImage:图片 ofVideo视频  ofAudio音频
                .setSelectorUIStyle(selectorStyle)//相册UI风格
                .setImageEngine(GlideEngine.createGlideEngine())//Glide 加载
                .setMaxSelectNum(1)//最大选择数量
                .setCropEngine(new FragmentPersonalData.ImageFileCropEngine())//裁剪
                .setCompressEngine((CompressFileEngine) (context, source, call) -> {//压缩
                    // Luban leaves files under the 100 KB threshold uncompressed; the callback
                    // reports the result path back to the selector for each source.
                    Luban.with(context).load(source).ignoreBy(100)
                            .setCompressListener(new OnNewCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(String source, File compressFile) {
                                    if (call != null) {
                                        call.onCallback(source, compressFile.getAbsolutePath());
                                    }

                                }

                                @Override
                                public void onError(String source, Throwable e) {
                                    if (call != null) {
                                        call.onCallback(source, null);
                                    }
                                }
                            }).launch();
                })

                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 结果回调
                        LogUtil.d("" + result.size());
                        // Uses the compressed path of the single selected image, since selection
                        // is limited to one; if compression failed, the cropped or original path.
                        String path = result.get(0).getCompressPath();
                        if (path == null || path.isEmpty()) {
                            path = result.get(0).isCut() ? result.get(0).getCutPath() : result.get(0).getRealPath();
                        }
                        LogUtil.d("path:" + path);
                        // The upload result comes back through getUploadFileLiveData, observed in
                        // initData.
                        meViewModel.uploadFile(path);
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * 创建相册选择器样式
     */
    private void setUIStyle() {
        // Configures the picker's main list, the selected-number badges and the complete and
        // preview buttons; colours are read from the fragment's context.
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNumberStyle(true);//是否使用数字样式的选择数
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector);//选中数字的背景
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(getContext(), R.color.ps_color_53575e));
        selectMainStyle.setSelectNormalText("完成");
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(getContext(), 52));
        selectMainStyle.setPreviewSelectText("选择");
        selectMainStyle.setPreviewSelectTextSize(14);

        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(getContext(), 6));
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        selectMainStyle.setSelectText(R.string.ps_send_num);
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setAdapterItemIncludeEdge(false);

// 头部TitleBar 风格
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        // Hides the cancel button and puts the album title on the left with a dropdown arrow.
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);//标题上的三角符号
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

// 底部NavBar 风格
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(getContext(), R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText("预览");
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(getContext(), R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num);
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

// 获取 PictureSelector 风格
        selectorStyle = new PictureSelectorStyle();
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);

    }

    /**
     * Builds the crop-screen options: a square 1:1 frame under a circular dimmed layer for the
     * round avatar, free-style resizing and output into the sandbox directory.
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);//隐藏裁剪界面底部控制栏
        options.setFreeStyleCropEnabled(true);//设置自由裁剪
        options.setShowCropFrame(true);  //设置是否显示边框
        options.setShowCropGrid(true);        //设置是否显示网格
        // 圆形裁剪
        options.setCircleDimmedLayer(true);
        // 比例
        options.withAspectRatio(1, 1);
        // 输出目录
        options.setCropOutputPathDir(getSandboxPath());
        options.isCropDragSmoothToCenter(true);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);

        // 如果有 UI 风格使用UI的主题色
        if (selectorStyle != null
                && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBar = mainStyle.isDarkStatusBarBlack();
            int toolbarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBar);
            if (StyleUtils.checkStyleValidity(toolbarColor)) {
                options.setStatusBarColor(toolbarColor);
                options.setToolbarColor(toolbarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
            options.setToolbarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
            options.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        }
        return options;
    }

    /**
     * Creates a "Sandbox" folder under the app's external files directory when it is missing and
     * returns its path with a trailing separator so file names can be appended.
     */
    private String getSandboxPath() {
        File externalFilesDir = getContext().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * 弹出式时间选择器
     */
    private void showTimeSelectDialog() {
        // Type codes 0, 1 and 2 select the year, month and day columns only, so no time of day is
        // picked.
        List<Integer> displayType = new ArrayList<>();
        displayType.add(0);//年
        displayType.add(1);//月
        displayType.add(2);//日
        CardDatePickerDialog dialog = new CardDatePickerDialog.Builder(requireActivity())
                .setDisplayType(displayType)
                .setTitle("日期选择")
                .showBackNow(false)
                .showFocusDateInfo(false)
                .showDateLabel(true)
                .setThemeColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setDefaultTime(System.currentTimeMillis())
                .setOnChoose("确认", new Function1<Long, Unit>() {
                    @Override
                    public Unit invoke(Long millisecond) {
                        //选择时间
                        if (millisecond > System.currentTimeMillis()) {
                            ToastUtils.show("选择的时间不正确");
                        } else {
                            // The chosen date is held only locally until the save button sends it.
                            birthday = TimeUtil.longTimeToString(millisecond);
                            binding.tvBirthday.setText(birthday);
                        }

                        return null;
                    }
                }).build();
        dialog.show();
    }

    /**
     * 地址选择
     */
    private void showAddressDialog() {
        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig jdCityConfig = new JDCityConfig.Builder()
                .build();
        // Three levels, province, city and district, so onSelected always gets all three beans.
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(requireActivity());
        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                Log.d("test", "城市选择结果：\n"
                        + province.getName() + "(" + province.getId() + ")\n"
                        + city.getName() + "(" + city.getId() + ")\n"
                        + district.getName() + "(" + district.getId() + ")");
                // Names replace the fields and the joined address label; the server gets them only
                // on the next save.
                provinceName = province.getName();
                cityName = city.getName();
                regionName = district.getName();
                int provinceId = Integer.parseInt(district.getId());
                int cityId = Integer.parseInt(city.getId());
                int districtId = Integer.parseInt(district.getId());
                address = provinceName + " " + cityName + " " + regionName;
                binding.tvSite.setText(address);
            }

            @Override
            public void onCancel() {
            }
        });
        cityPicker.showCityPicker();
    }

    /**
     * 展示身高选择框
     */
    private void showHeightDialog() {
        // Builds labels from 80 to 250 cm inclusive, 171 entries, so list index = height - 80; for
        // example 170 cm is index 90.
        List<String> heightList = new ArrayList<>();
        for (int i = 80; i < 251; i++) { //范围80~250cm
            heightList.add(i + "cm");
        }
        View heightView = View.inflate(requireActivity(), R.layout.dialog_select_number, null);
        CommonDialog heightDialog = new CommonDialog(requireActivity(), heightView);
        heightDialog.setGravity(Gravity.BOTTOM);
        heightDialog.showDialog();
        TextView tvDialogTitle = heightView.findViewById(R.id.tv_dialog_title);
        tvDialogTitle.setText("设置身高");

        mPickerView = heightView.findViewById(R.id.pickerView);
        mPickerView.setDataList(heightList);
        // Scrolling has to wait until the picker is laid out, so the listener does it on the first
        // layout pass.
        mPickerView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        TextView tvCancel = heightView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = heightView.findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                heightDialog.dismissDialog();
            }
        });

        tvConfirm.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Turns the picked index back into centimetres: index 90 gives 90 + 80 = 170.
                height = mPickerView.getCurIndex() + 80;
                binding.tvHeight.setText(height + "cm");
                heightDialog.dismissDialog();
            }
        });
    }

    /**
     * Runs once for each height dialog: it scrolls to the current height after 200 ms and then
     * removes itself, so later layout passes do not snap the list back.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new
            ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    moveCheck(mPickerView, height - 80, 200);
                    mPickerView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
                }
            };

    /**
     * 展示体重选择框
     */
    private void showWeightDialog() {
        // The weight layout listener unboxes weight, so opening the dialog without a loaded weight
        // would throw; the tap is ignored instead.
        if (weight == null) return;

        List<String> heightList = new ArrayList<>();
        // Entries run from 25.0 to 150.0 kg, 1251 in all, so list index = weight × 10 - 250.
        for (int i = 250; i < 1501; i++) {//范围25~150kg，体重显示精确到小数点后一位，列表数据是体重的10倍
            heightList.add((float) i / 10 + "kg");
        }
        View heightView = View.inflate(requireActivity(), R.layout.dialog_select_number, null);
        CommonDialog heightDialog = new CommonDialog(requireActivity(), heightView);
        heightDialog.setGravity(Gravity.BOTTOM);
        heightDialog.showDialog();
        TextView tvDialogTitle = heightView.findViewById(R.id.tv_dialog_title);
        tvDialogTitle.setText("设置体重");

        mPickerViewWeight = heightView.findViewById(R.id.pickerView);
        mPickerViewWeight.setDataList(heightList);
        mPickerViewWeight.getViewTreeObserver().addOnGlobalLayoutListener(mWeightOnGlobalLayoutListener);
        TextView tvCancel = heightView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = heightView.findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                heightDialog.dismissDialog();
            }
        });

        tvConfirm.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {

                // The "#.#" pattern rounds the float quotient to one decimal, which keeps float
                // digits out of the stored Double: index 403 gives 65.3f, whose widened value has
                // extra digits, but the formatted text "65.3" parses back to exactly 65.3.
                DecimalFormat decimalFormat = new DecimalFormat("#.#");
                weight = Double.parseDouble(decimalFormat.format((float) (mPickerViewWeight.getCurIndex() + 250) / 10));

                binding.tvWeight.setText(weight + "kg");
                heightDialog.dismissDialog();
            }
        });
    }

    private ViewTreeObserver.OnGlobalLayoutListener mWeightOnGlobalLayoutListener = new
            ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Converts the weight back to a list position as weight*10 - 250.
                    // For 65.5kg this gives 405. The (int) cast truncates, so a weight with more
                    // than one decimal falls to the lower tenth before the offset.
                    moveCheck(mPickerViewWeight, (int) (weight * 10) - 250, 500);
                    mPickerViewWeight.getViewTreeObserver().removeOnGlobalLayoutListener(mWeightOnGlobalLayoutListener);
                }
            };

    /**
     * 性别选择框
     */
    private void showSexDialog() {
        // Unlike the number pickers, this dialog can also be dismissed by touching outside it.
        View sexView = View.inflate(requireActivity(), R.layout.dialog_select_sex, null);
        CommonDialog sexDialog = new CommonDialog(requireActivity(), sexView);
        sexDialog.setGravity(Gravity.BOTTOM);
        sexDialog.showDialog();
        sexDialog.setCanceledOnTouchOutside(true);

        TextView tvCancel = sexView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                sexDialog.dismissDialog();
            }
        });
        RadioButton rbMan = sexView.findViewById(R.id.radio_man);
        RadioButton rbWoman = sexView.findViewById(R.id.radio_woman);
        RadioButton rbSecrecy = sexView.findViewById(R.id.radio_secrecy);
        // The current value is checked before the listeners are attached, so this first check does
        // not run them or change sex.
        if (sex == 0) {
            rbWoman.setChecked(true);
        } else if (sex == 1) {
            rbMan.setChecked(true);
        } else {
            rbSecrecy.setChecked(true);
        }
        // Each listener stores its code and sets the label at once and unchecks the other two, so
        // exactly one option stays checked; the dialog stays open until cancelled.
        rbMan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sex = 1;
                    rbWoman.setChecked(false);
                    rbSecrecy.setChecked(false);
                    binding.tvSex.setText("男");
                }
            }
        });
        rbWoman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sex = 0;
                    rbMan.setChecked(false);
                    rbSecrecy.setChecked(false);
                    binding.tvSex.setText("女");
                }
            }
        });
        rbSecrecy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sex = 2;
                    rbMan.setChecked(false);
                    rbWoman.setChecked(false);
                    binding.tvSex.setText("保密");
                }
            }
        });
    }

    /**
     * Posts the scroll to the picker's own message queue so it runs on the UI thread after the
     * delay, when the picker should have its size.
     */
    private void moveCheck(final EasyPickerView pickerView, final int position, final int delay) {
        pickerView.postDelayed(() -> {
            pickerView.moveTo(position);
        }, delay);
    }

    /**
     * Crop step used by the gallery picker: it starts UCrop with the options from buildOptions and
     * loads UCrop's images through Glide.
     */
    private class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildOptions();
            // dataSource is the selector's list of items to crop, passed through unchanged.
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Preview images are loaded at a fixed 180 × 180 px.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Full bitmaps are capped at the size UCrop asks for; a cleared load reports
                    // null to the callback.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // Started for the fragment with the selector's request code, so the crop result
            // returns to the picker flow that asked for it.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
