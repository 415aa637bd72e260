/*
 * Shows one HRV/ECG record, with its time, average BPM, waveform and recorded symptoms, and lets
 * the user edit that record's symptoms. The record arrives through MainViewModel's
 * data-communication LiveData, and the full symptom catalogue comes from HrpViewModel.
 * updateTitleUI switches one screen between a details mode and a symptom-edit mode, and the
 * title-bar right icon means "save screenshot" in the first and "submit symptoms" in the second. A
 * successful submit rebuilds the shown symptoms from the selections, returns to details and asks
 * for the HRV data list again. The screenshot path draws the ECG frame into a bitmap and writes it
 * to external storage once storage permission is granted.
 */
package com.renrilin.health.ui.heart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renrilin.health.R;
import com.renrilin.health.adapter.HrvIllnessAdapter;
import com.renrilin.health.adapter.HrvIllnessSelectAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.bean.EcgDataBean;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentHrvDetailsBinding;
import com.renrilin.health.network.request.InsertHrvSymptomRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetHrvDataListResult;
import com.renrilin.health.network.result.GetHrvSymptomListResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.CommonDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentHrvDetails extends BaseFragment {
    private FragmentHrvDetailsBinding binding;
    private MainViewModel mainViewModel;
    private HrpViewModel hrpViewModel;
    /**
     * Survey date-time of the record last passed to updateUI. It identifies the record in the
     * symptom insert request.
     */
    private String detailsDate = "";
    /**
     * Shared click handler for this screen; it dispatches by view id, and several cases depend on
     * the current mode in isDetails.
     */
    private OnClickEvent onClickEvent = new OnClickEvent() {
        @Override
        public void singleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_get_big:
                    mainViewModel.getFragmentMainTypeData().setValue(FragmentMainType.FRAGMENT_HRV_DETAILS_LANDSCAPE);
                    break;
                case R.id.iv_back_hrv:
                    // Back from details leaves through the activity; back from edit mode only
                    // returns to details.
                    if (isDetails) {
                        FragmentHrvDetails.this.requireActivity().onBackPressed();
                    } else {
                        updateTitleUI(true);
                    }
                    break;
                case R.id.iv_title_right_2:
                    if (isDetails) {
                        Bitmap copyBitmap = copyByCanvas2(binding.frameEcg);
                        requiresPermissionAndSaveScreenShot(copyBitmap);
                    } else {
                        saveSelectSymptom();
                    }
                    break;
                case R.id.iv_show_tis:
                    showHrvDetailsTisDialog();
                    break;
                case R.id.ll_hrv_illness_show:
                    updateTitleUI(false);
                    break;

            }
        }
    };
    /**
     * Shows the symptoms of the current record.
     */
    private HrvIllnessAdapter hrvIllnessAdapter;
    /**
     * Shows the full symptom catalogue with per-item selected flags.
     */
    private HrvIllnessSelectAdapter hrvIllnessSelectAdapter;
    private List<GetHrvDataListResult.DataDTO.HrvSymptomListDTO> hrvSymptomList = new ArrayList<>();
    private List<GetHrvSymptomListResult.DataDTO> allSymptomList = new ArrayList<>();
    /**
     * True in details mode, false in symptom-edit mode. updateTitleUI sets it last, after the UI
     * has changed.
     */
    private boolean isDetails = true;

    @Override
    protected View getLayout() {
        binding = FragmentHrvDetailsBinding.inflate(getLayoutInflater());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        hrpViewModel = new ViewModelProvider(requireActivity()).get(HrpViewModel.class);
        return binding.getRoot();
    }

    private void saveSelectSymptom() {
        // Only selected catalogue items are sent, by id. If nothing is selected, an empty list is
        // sent for detailsDate.
        List<InsertHrvSymptomRequestBody.SymptomListDTO> symptomListDTO = new ArrayList<>();
        List<GetHrvSymptomListResult.DataDTO> dataDTOS = hrvIllnessSelectAdapter.getBeans();
        for (GetHrvSymptomListResult.DataDTO dataDTO : dataDTOS) {
            if (dataDTO.isSelected()) {
                symptomListDTO.add(new InsertHrvSymptomRequestBody.SymptomListDTO(dataDTO.getId()));
            }
        }
        InsertHrvSymptomRequestBody insertHrvSymptomRequestBody = new InsertHrvSymptomRequestBody(detailsDate, symptomListDTO);
        hrpViewModel.insertUserHrvSymptom(insertHrvSymptomRequestBody);
    }

    @Override
    protected void initView(View view) {
        binding.ivGetBig.setOnClickListener(onClickEvent);
        binding.ivBackHrv.setOnClickListener(onClickEvent);
        // This runs before the right icon is hidden below, so the icon stays hidden until the next
        // updateTitleUI call makes it visible.
        updateTitleUI(true);
        binding.ivShowTis.setOnClickListener(onClickEvent);
        binding.llHrvIllnessShow.setOnClickListener(onClickEvent);
        iv_title_right_2.setOnClickListener(onClickEvent);
        iv_title_right_2.setVisibility(View.GONE);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
        binding.recyHrvIllness.setLayoutManager(gridLayoutManager);
        hrvIllnessAdapter = new HrvIllnessAdapter(hrvSymptomList, R.layout.item_hrv_illness);
        binding.recyHrvIllness.setAdapter(hrvIllnessAdapter);


        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(requireActivity(), 3);
        binding.recyHrvIllnessSelect.setLayoutManager(gridLayoutManager1);
        hrvIllnessSelectAdapter = new HrvIllnessSelectAdapter(allSymptomList, R.layout.item_hrv_illness);
        binding.recyHrvIllnessSelect.setAdapter(hrvIllnessSelectAdapter);
        hrvIllnessSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping an item flips its selected flag in place. The item is redrawn with the
                // bean as payload, and nothing is sent until the user submits.
                GetHrvSymptomListResult.DataDTO dataDTO = hrvIllnessSelectAdapter.getBeans().get(position);
                dataDTO.setSelected(!dataDTO.isSelected());
                hrvIllnessSelectAdapter.notifyItemChanged(position, dataDTO);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


    private void updateTitleUI(boolean isDetails) {
        // Both panels are hidden first, so exactly one is visible after the branch below.
        this.iv_title_right_2.setVisibility(View.VISIBLE);
        binding.llDetail.setVisibility(View.GONE);
        binding.llIllnessSelect.setVisibility(View.GONE);
        // The intercept-key flag is true only while editing symptoms.
        if (isDetails) {
            mainViewModel.getIsInterceptKeyLiveData().setValue(false);
        } else {
            mainViewModel.getIsInterceptKeyLiveData().setValue(true);
        }

        if (isDetails) {
            binding.llDetail.setVisibility(View.VISIBLE);
            tvTitle.setText("心电图详情");
            iv_title_right_2.setImageResource(R.drawable.ic_download);
        } else {
            binding.llIllnessSelect.setVisibility(View.VISIBLE);
            tvTitle.setText("编辑症状");
            iv_title_right_2.setImageResource(R.drawable.ic_finish);
            // Preselects symptoms already on the record by name. Every item is reset to match the
            // current record, so selections from another record do not carry over.
            for (int i = 0; i < hrvIllnessSelectAdapter.getBeans().size(); i++) {
                GetHrvSymptomListResult.DataDTO dataDTO = hrvIllnessSelectAdapter.getBeans().get(i);
                dataDTO.setSelected(isExistIllness(dataDTO.getSymptomName()));
                hrvIllnessSelectAdapter.notifyItemChanged(i, dataDTO);
            }
        }
        // Stored only after the UI change, so the click handler sees the new mode.
        this.isDetails = isDetails;
    }

    /**
     * Matches by symptom name, not id, against the symptoms currently shown for the record, which
     * may be only the placeholder entry.
     */
    private boolean isExistIllness(String symptomName) {
        List<GetHrvDataListResult.DataDTO.HrvSymptomListDTO> beans = hrvIllnessAdapter.getBeans();
        for (GetHrvDataListResult.DataDTO.HrvSymptomListDTO hrvSymptomListDTO : beans) {
            if (hrvSymptomListDTO.getSymptomName().equals(symptomName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initData(Context context) {
        // Only the ACTION_START_FRAGMENT_HRV_DETAILS action is handled, and its payload is assumed
        // to be a GetHrvDataListResult.DataDTO.
        mainViewModel.getDataCommunicationMutableLiveData().observe(this, new Observer<MainViewModelDataCommunication>() {
            @Override
            public void onChanged(MainViewModelDataCommunication mainViewModelDataCommunication) {
                if (mainViewModelDataCommunication.getAction() == Constant.ACTION_START_FRAGMENT_HRV_DETAILS) {
                    GetHrvDataListResult.DataDTO object = (GetHrvDataListResult.DataDTO) mainViewModelDataCommunication.getObject();
                    updateUI(object);
                }
            }
        });


        // The catalogue is requested before observing. The LiveData observer still receives the
        // value whenever it is set.
        hrpViewModel.getHrvSymptomList();
        hrpViewModel.getHrvSymptomListLiveData().observe(this, new Observer<List<GetHrvSymptomListResult.DataDTO>>() {
            @Override
            public void onChanged(List<GetHrvSymptomListResult.DataDTO> dataDTOS) {
                // Replaces the catalogue wholesale, so any earlier selected flags on old beans are
                // dropped.
                allSymptomList = dataDTOS;
                hrvIllnessSelectAdapter.setBeans(allSymptomList);
            }
        });
        hrpViewModel.getInsertUserHrvSymptomLiveData().observe(this, new Observer<BaseCommonResult>() {
            @Override
            public void onChanged(BaseCommonResult baseCommonResult) {
                // Only a result code equal to NETWORK_RESULT_OK updates the UI; any other result
                // leaves the screen in edit mode.
                if (baseCommonResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    updateHrvIllness();
                    updateTitleUI(true);
                    // Requests the HRV data list again with an empty argument.
                    hrpViewModel.getHrvDataList("");
                }
            }
        });
    }

    private void updateHrvIllness() {
        // Right after updateUI this is the record's own symptom list object, so clearing it also
        // empties that record's list.
        hrvSymptomList.clear();
        List<GetHrvSymptomListResult.DataDTO> beans = hrvIllnessSelectAdapter.getBeans();
        for (GetHrvSymptomListResult.DataDTO bean : beans) {
            if (bean.isSelected()) {
                hrvSymptomList.add(new GetHrvDataListResult.DataDTO.HrvSymptomListDTO(bean.getId(), bean.getSymptomName()));
            }
        }
        // With no selection the list gets a single placeholder entry so the grid is never empty.
        if (hrvSymptomList.size() == 0) {
            hrvSymptomList.add(new GetHrvDataListResult.DataDTO.HrvSymptomListDTO("无"));
        }
        hrvIllnessAdapter.setBeans(hrvSymptomList);
    }

    private void updateUI(GetHrvDataListResult.DataDTO object) {
        // Reformats the survey time from "yyyy-MM-dd HH:mm" to a Chinese year-month-day form for
        // display.
        String dateTimeFromTimestamp = DateUtil.formatConversion("yyyy-MM-dd HH:mm", " yyyy年MM月dd日 HH:mm", object.getSurveyDateTime());
        this.detailsDate = object.getSurveyDateTime();
        binding.tvTime.setText(dateTimeFromTimestamp);
        int sumBpm = 0;
        for (GetHrvDataListResult.DataDTO.HrvDataListDTO hrvDataListDTO : object.getHrvDataList()) {
            sumBpm += hrvDataListDTO.getBpmNumber();
        }
        // Integer average that drops the fraction, for example 70, 71 and 73 give 214 / 3 = 71. An
        // empty data list gives 0.
        int avgBpm = object.getHrvDataList().size() == 0 ? 0 : sumBpm / object.getHrvDataList().size();
        binding.tvBmp.setText(avgBpm + "");
        List<GetHrvDataListResult.DataDTO.HrvDataListDTO> hrvDataList = object.getHrvDataList();
        List<EcgDataBean> ecgDataBeans = new ArrayList<>();
        for (GetHrvDataListResult.DataDTO.HrvDataListDTO hrvDataListDTO : hrvDataList) {
            // Each data point gives one waveform sample from its HRV number, in list order.
            EcgDataBean ecgDataBean = new EcgDataBean(hrvDataListDTO.getHrvNumber());
            ecgDataBeans.add(ecgDataBean);
        }
        binding.ecgView.setEcgDataBeans(ecgDataBeans);
        // Keeps a reference to the record's list, so the placeholder added below is added to the
        // record itself.
        hrvSymptomList = object.getHrvSymptomList();
        if (hrvSymptomList.size() == 0) {
            hrvSymptomList.add(new GetHrvDataListResult.DataDTO.HrvSymptomListDTO("无"));
        }
        hrvIllnessAdapter.setBeans(hrvSymptomList);
    }

    private void showHrvDetailsTisDialog() {
        View mView = View.inflate(requireActivity(), R.layout.dialog_hrv_details_tips, null);
        CommonDialog commonDialog = new CommonDialog(requireActivity(), mView);
        commonDialog.setGravity(Gravity.CENTER);
        commonDialog.showDialog();
        ((TextView) mView.findViewById(R.id.tv_yes)).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                commonDialog.dismissDialog();
            }
        });
    }


    private void saveScreenShot(Bitmap bitmap) {
        // Writes to the external storage root, not to an app folder.
        String dirPath = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = simpleDateFormat.format(date);
        // File name is the current time as 14 digits (year down to seconds) plus ".JPEG", so two
        // saves in the same second use the same name.
        File file = new File(dirPath, fileName + ".JPEG");
        try {
            OutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            // Asks the media scanner to index the new file so gallery apps can find it.
            Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            media.setData(uri);
            requireActivity().sendBroadcast(media);
            Toast.makeText(requireActivity(), "已保存", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any failure while writing or scanning is shown to the user as a toast with the
            // exception text.
            Toast.makeText(requireActivity(), "exception:" + e, Toast.LENGTH_SHORT).show();
        }
    }

    private Bitmap copyByCanvas2(View sourceView) {
        // Uses the view's measured size, so the view must already be laid out with a non-zero
        // width and height; Bitmap.createBitmap rejects a zero dimension.
        Bitmap bitmap = Bitmap.createBitmap(sourceView.getMeasuredWidth(), sourceView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        sourceView.draw(canvas);
        canvas.save();
        return bitmap;
    }

    private void requiresPermissionAndSaveScreenShot(Bitmap bitmap) {
        // Requests the all-files storage permission through XXPermissions and saves the bitmap
        // from the callback.
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant is only logged, and nothing is saved.
                        if (!all) {
                            Log.d("test", "获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        Log.d("test", "获取权限成功");
                        saveScreenShot(bitmap);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On a permanent denial the user is sent to the permission settings page.
                        // Otherwise only a failure toast is shown.
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(requireActivity(), permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }
}
