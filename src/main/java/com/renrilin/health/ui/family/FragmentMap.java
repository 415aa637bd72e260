/*
 * Shows one person's daily health summary next to an AMap map of family members' avatars. Data
 * arrives two ways: from MainViewModel as a HashMap under ACTION_START_FRAGMENT_HEALTH_MAP, or
 * from MapViewModel after a marker tap. Both paths go to updateUI, which fills the text views and
 * loads each avatar through Glide into MyCustomTarget. MyCustomTarget crops the avatar to a
 * circle, scales it to 100 by 100 pixels and adds a marker whose period holds the member's uid.
 * The first location fix fits the camera to the points gathered so far, and the map view's
 * lifecycle calls are forwarded from the fragment's.
 */
package com.renrilin.health.ui.family;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.databinding.FragmentMapBinding;
import com.renrilin.health.network.result.FamilySpaceListResult;
import com.renrilin.health.network.result.UserHealthRecordResult;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.ui.family.view_model.MapViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 *  地图fragment
 */


public class FragmentMap extends BaseFragment implements AMapLocationListener, AMap.OnMarkerClickListener {
    private AMap mAMap;
    private AMapLocationClient mLocationClient;
    private MapViewModel viewModel;
    private MainViewModel mainViewModel;
    private FragmentMapBinding binding;
    /**
     * Family member list taken from the "array" entry of the communication map; updateUI places a
     * marker for each member that has coordinates.
     */
    List<FamilySpaceListResult.DataDTO> array;
    /**
     * Date string from "query_date"; it is compared with today in yyyy-MM-dd form to choose
     * between single maximum values and min-max ranges.
     */
    private String mQueryDate;
    private DeviceViewModel mDeviceViewModel;

    /**
     * Marker positions that updateUI appends to and that onLocationChanged passes to getBounds.
     */
    ArrayList<LatLng> latLngs = new ArrayList<>();
    /**
     * Makes the camera fit happen only on the first location callback, so later fixes do not pull
     * the view back.
     */
    private boolean isMoveCamera = false;

    @Override
    protected View getLayout() {
        binding = FragmentMapBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(MapViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Scoped to the application instance instead of the fragment or activity, so the blood
        // sugar display setting comes from a ViewModel shared across screens.
        mDeviceViewModel=new ViewModelProvider(MyApplication.getInstance()).get(DeviceViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map view must receive onCreate with the saved state before its map is used; the
        // overrides below forward resume, pause, save and destroy in the same way.
        binding.map.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("地图查看");
        setUpMap();
    }

    private void setUpMap() {
        mAMap = binding.map.getMap();
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        mAMap.setMyLocationEnabled(false);
        mAMap.setOnMarkerClickListener(this);
        // Starting zoom only; onLocationChanged later replaces it with a bounds fit around the
        // markers.
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        startLocation();
    }

    private void startLocation() {
        // Builds the client only once. If the constructor throws, the client stays null, no
        // location is requested, and onLocationChanged never moves the camera.
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(requireActivity().getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            if (mLocationClient != null) {
                mLocationClient.setLocationOption(option);
                mLocationClient.setLocationListener(this);
                mLocationClient.startLocation();
            }
        }
    }

    @Override
    protected void initData(Context context) {
        observe();
    }

    private void observe() {
        mainViewModel.getDataCommunicationMutableLiveData().observe(getViewLifecycleOwner(), new Observer<MainViewModelDataCommunication>() {
            @Override
            public void onChanged(MainViewModelDataCommunication dataCommunication) {
                if (dataCommunication.getAction() == Constant.ACTION_START_FRAGMENT_HEALTH_MAP) {
                    // The payload must be a HashMap with keys "data", "array" and "query_date";
                    // the two fields are set before updateUI because updateUI reads them.
                    HashMap map = (HashMap) dataCommunication.getObject();
                    UserHealthRecordResult.DataDTO dataDTO = (UserHealthRecordResult.DataDTO) map.get("data");
                    array = (List<FamilySpaceListResult.DataDTO>) map.get("array");
                    mQueryDate = (String) map.get("query_date");
                    updateUI(dataDTO);
                }
            }
        });
        viewModel.getUserHealthRecordMutableLiveData().observe(getViewLifecycleOwner(), new Observer<UserHealthRecordResult.DataDTO>() {
            @Override
            public void onChanged(UserHealthRecordResult.DataDTO dataDTO) {
                updateUI(dataDTO);
            }
        });
    }

    private void updateUI(UserHealthRecordResult.DataDTO dataDTO) {
        binding.tvDate.setText(dataDTO.getSurveyDate());
        int stepCount = dataDTO.getStepCount() == null ? 0 : dataDTO.getStepCount();
        // The value is truncated to an int and divided by 1000 for the kilometre label; for
        // example 2345 gives 2.345 before AppUtil.format applies the "0.00" pattern.
        String kmCount = dataDTO.getDistance() == null ? "0" : AppUtil.format("0.00", dataDTO.getDistance().intValue() / 1000.0);
        String time = dataDTO.getStrengthTime() == null ? "0" : String.valueOf(dataDTO.getStrengthTime());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_colors_ff333333));
        setMovementData(stepCount + "", "步", foregroundColorSpan, binding.tvStepNumber);
        setMovementData(kmCount + "", "公里", foregroundColorSpan, binding.tvDistance);
        setMovementData(time, "分钟", foregroundColorSpan, binding.tvMinute);
        setHealthData(dataDTO);
        // Members with an empty latitude or longitude get no point and no marker. The position is
        // stored now, while the marker itself is added later when Glide delivers the bitmap.
        for (int i = 0; array != null && i < array.size(); i++) {
            FamilySpaceListResult.DataDTO dataDTO1 = array.get(i);
            String avatarUrl = dataDTO1.getAvatarUrl();
            if (!TextUtils.isEmpty(dataDTO1.getLatitude()) && !TextUtils.isEmpty(dataDTO1.getLongitude())) {
                LatLng latLng = new LatLng(Double.parseDouble(dataDTO1.getLatitude()), Double.parseDouble(dataDTO1.getLongitude()));
                latLngs.add(latLng);
                Glide.with(this)
                        .asBitmap()
                        .load(avatarUrl)
                        .into(new MyCustomTarget(new WeakReference<FragmentMap>(this), latLng, dataDTO1.getUid()));
            }
        }
        binding.tvBpV.setText(getValue(dataDTO.getMinBpDataValue()) + "/" + getValue(dataDTO.getMaxBpDataValue()) + "mmHg");
        // For today the single maximum values are shown; for any other day the min-max range is
        // shown.
        if (DateUtil.isToday(mQueryDate, "yyyy-MM-dd")) {
            binding.tvOxgenV.setText(getValue(dataDTO.getMaxSpo2DataValue()) + "%");
          // The blood sugar card is hidden when the maximum is null or 0; on past days it is also
          // hidden when the minimum is.
          if (dataDTO.getMaxGluDataValue()==null||dataDTO.getMaxGluDataValue()==0F) {
                binding.constraintBg.setVisibility(View.GONE);
            } else {
                binding.constraintBg.setVisibility(View.VISIBLE);
                // The device setting picks between the text from FragmentHealthRecord.getGluStr
                // and the raw value with a mmol/L suffix.
                if(mDeviceViewModel.checkShowBloodSugarLevel()){
                    binding.tvBgV.setText(FragmentHealthRecord.getGluStr(dataDTO.getMaxGluDataValue())+"");
                }else {
                    binding.tvBgV.setText(dataDTO.getMaxGluDataValue() + "mmol/L");
                }

            }
            binding.tvTempV.setText(getValue(dataDTO.getMaxTempDataValue()) + "℃");
        } else {
            binding.tvOxgenV.setText(getValue(dataDTO.getMinSpo2DataValue()) + "%-" + getValue(dataDTO.getMaxSpo2DataValue()) + "%");
            if (dataDTO.getMinGluDataValue()==null||dataDTO.getMinGluDataValue()==0F||dataDTO.getMaxGluDataValue()==null||dataDTO.getMaxGluDataValue()==0F) {
                binding.constraintBg.setVisibility(View.GONE);
            } else {
                binding.constraintBg.setVisibility(View.VISIBLE);
                if(mDeviceViewModel.checkShowBloodSugarLevel()){
                    binding.tvBgV.setText(FragmentHealthRecord.getGluStr(dataDTO.getMinGluDataValue())+"" + "-" + FragmentHealthRecord.getGluStr(dataDTO.getMaxGluDataValue())+"");
                }else {
                    binding.tvBgV.setText(dataDTO.getMinGluDataValue() + "mmol/L-" + dataDTO.getMaxGluDataValue() + "mmol/L");
                }
            }
            binding.tvTempV.setText(getValue(dataDTO.getMinTempDataValue()) + "℃-" + getValue(dataDTO.getMaxTempDataValue()) + "℃");
        }
    }

    private String getValue(Object o) {
        // Null readings show as "0", so an empty record reads like "0/0mmHg" instead of "null".
        if (o == null) {
            return "0";
        }
        return o.toString();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The period field holds the uid that MyCustomTarget stored. Today's record for that
        // member comes back through the MapViewModel observer into updateUI.
        getDateUserHealthRecord(marker.getPeriod());
        // Returning false leaves the map's default marker-click handling in place.
        return false;
    }

    private void getDateUserHealthRecord(int uid) {
        String format = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
        viewModel.getUserHealthRecord(format, uid);
    }

    public static class MyCustomTarget extends CustomTarget<Bitmap> {
        private LatLng latLng;
        private int uid;
        private FragmentMap fragmentMap;

        public MyCustomTarget(@NonNull WeakReference<FragmentMap> fragmentMapWeakReference, LatLng latLng, int uid) {
            this.latLng = latLng;
            this.uid = uid;
            // Takes the fragment from the weak reference at construction time; a null here means
            // onResourceReady builds no marker.
            this.fragmentMap = fragmentMapWeakReference.get();
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            Bitmap bitmap = createCircleBitmap(resource);
            Bitmap bitmap1 = changeBitmapSize(bitmap);
            if (fragmentMap != null) {
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap1))
                        .period(uid)
                        .zIndex(200)
                        .setFlat(true)
                        .anchor(0.5f, 0.5f);
                fragmentMap.mAMap.addMarker(markerOptions);
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
    }

    /**
     * 制作圆形的图片
     */
    private static Bitmap createCircleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();  //获取图片的宽度
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The output is square, using the source width for both sides. A 200x300 source gives
        // 200x200, keeping only the top 200 rows.
        Bitmap out = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888); //创建画布
        Canvas canvas = new Canvas(out);
        // The opaque circle drawn first becomes the mask for the SRC_IN draw below.
        canvas.drawCircle(width / 2, width / 2, width / 2, paint);
        //核心代码，去两者相交部分  SRC_IN: 取两层绘制交集。显示上层。
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    private static Bitmap changeBitmapSize(Bitmap bitmap) {
        int width0 = bitmap.getWidth();
        int hight0 = bitmap.getHeight();
        // Both axes are scaled to the same 100 pixel target, so a 200-wide bitmap gets factor 0.5.
        // Non-square input is stretched.
        float offset = 100;
        Matrix matrix = new Matrix();
        //宽和高分别缩放到100像素
        matrix.postScale(offset / width0, offset / hight0);
        //创建新的图片
        Bitmap resizeBit = Bitmap.createBitmap(bitmap, 0, 0, width0, hight0, matrix, true);
        int width = resizeBit.getWidth();
        int height = resizeBit.getHeight();
        return resizeBit;
    }

    private void setMovementData(String data, String unit, ForegroundColorSpan foregroundColorSpan,
                                 TextView textView) {
        SpannableStringBuilder s = new SpannableStringBuilder(data + unit);
        // The span shrinks only the unit to 0.59 of the text size. With "1234" plus "步", it covers
        // indices 4 to 5, so the digits keep full size.
        s.setSpan(new RelativeSizeSpan(0.59f), data.length(), s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(s);
    }

    private void setHealthData(UserHealthRecordResult.DataDTO dataDTO) {
        if (dataDTO.getTimeSleep() == null) {
            binding.tvSleepTime.setText("0小时0分钟");
        } else {
            String s = DateUtil.turnDayHourMinuteString(dataDTO.getTimeSleep());
            binding.tvSleepTime.setText(s);
        }
        Integer max;
        Integer min;
        if (dataDTO.getMaxHrpDataValue() == null) {
            max = 0;
        } else {
            max = dataDTO.getMaxHrpDataValue();
        }
        if (dataDTO.getMinHrpDataValue() == null) {
            min = 0;
        } else {
            min = dataDTO.getMinHrpDataValue();
        }
        String sMax = max + "次/分钟";
        String sMin = min + "-" + sMax;
        // Both null or zero readings produce "0-0次/分钟", which means nothing was measured and only
        // "0次/分钟" is shown.
        if (TextUtils.equals(sMin, "0-0次/分钟")) {
            //没有测量
            binding.tvHeatTime.setText("0次/分钟");
        } else {
            //判断是否今日，是显示MAX值
            if (DateUtil.isToday(mQueryDate, "yyyy-MM-dd")) {
                binding.tvHeatTime.setText(max + "次/分钟");
            } else {//不是今日显示最小值与最大值
                // Past days show the range, for example min 60 and max 95 give "60-95次/分钟".
                binding.tvHeatTime.setText(min + "-" + max + "次/分钟");
            }

        }
        // Sleep start and end are filled after the totals, from the same record.
        setSleepTime(dataDTO);
    }

    private void setSleepTime(UserHealthRecordResult.DataDTO dataDTO) {
        String start = "00:00";
        String end = "00:00";
        if (dataDTO.getDownSleep() != null) {
            try {
                // Only the time of day is kept, so a value ending in 23:10 becomes "23:10". A
                // parse failure leaves "00:00".
                Date stringToDate = DateUtil.getStringToDate(dataDTO.getDownSleep(), "yyyy-MM-dd HH:mm");
                start = DateUtil.getDateToString(stringToDate.getTime(), "HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        //00:50-02:00
        if (dataDTO.getUpSleep() != null) {
            try {
                Date upDate = DateUtil.getStringToDate(dataDTO.getUpSleep(), "yyyy-MM-dd HH:mm");
                end = DateUtil.getDateToString(upDate.getTime(), "HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        String a = start + "-" + end;
        // When neither time was parsed, or both really are midnight, "无" is shown instead of a
        // range.
        if (TextUtils.equals(a, "00:00-00:00")) {
            binding.tvSleepTotalTime.setText("无");
        } else {
            binding.tvSleepTotalTime.setText(a);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        if (mAMap != null) {
            // The listener is removed and the location client is stopped and destroyed before the
            // map view is destroyed. Nulling the client lets startLocation build a new one if the
            // map is set up again.
            mAMap.removeOnMarkerClickListener(this);
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        binding.map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (!isMoveCamera) {
            isMoveCamera = true;
            // The fix's own position is not used; it only triggers the first fit around the member
            // points collected by then, with 200 pixels of padding. Points added afterwards do not
            // move the camera.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(latLngs), 200));
        }
    }

    /**
     * 获取可视区域
     */
    private LatLngBounds getBounds(List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        // A null list yields a builder that has included no points.
        if (pointList == null) {
            return b.build();
        }
        for (int i = 0; i < pointList.size(); i++) {
            LatLng p = pointList.get(i);
            b.include(p);
        }
        return b.build();
    }

}
