/*
 * Fragment lifecycle callbacks drive fixed hooks: onCreateView takes getLayout's view,
 * onViewCreated calls initView and then initData, and onDestroyView closes the progress dialog and
 * unbinds mBinding. The status bar is restyled through three overridable flags, and helper methods
 * cover activity starts, event-bus posts, a lazily built progress dialog, and GPS, Bluetooth and
 * permission checks.
 */
package com.renrilin.health.base;

import static android.location.LocationManager.GPS_PROVIDER;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.renrilin.health.R;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.widget.CommonDialog;

/**
 * Base of the app's screens shown as fragments. A subclass inflates its view (usually a binding)
 * in getLayout, then initView and initData run once the view exists. The title bar views of an
 * included common_title (tv_title, iv_back, iv_title_right_1/2) are picked up when the layout has
 * them; back goes to the activity, which asks the selected fragment's onBackPressed first.
 */
public abstract class BaseFragment extends Fragment implements BackPressedListener {
    /**
     * Each subclass gets its own simple class name as log tag.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * A subclass that inflates a binding stores it here so onDestroyView can unbind it.
     */
    protected ViewDataBinding mBinding;
    protected TextView tvTitle;
    protected ImageView ivBack;
    protected ImageView iv_title_right_1;
    protected ImageView iv_title_right_2;
    /** The host context, set when the fragment is attached. */
    protected Context context;
    /**
     * Built on the first showProgress and reused for the fragment's life.
     */
    private Dialog progress;

    protected abstract View getLayout();

    protected abstract void initView(View view);

    protected abstract void initData(Context context);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The field is never cleared, so it still holds the context after detach.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getLayout is called again each time the view is recreated, e.g. after returning from the
        // back stack.
        View view = getLayout();
        // Each title view is null when the layout has no view with that id, so subclasses must
        // check before use.
        tvTitle = view.findViewById(R.id.tv_title);
        ivBack = view.findViewById(R.id.iv_back);
        iv_title_right_1 = view.findViewById(R.id.iv_title_right_1);
        iv_title_right_2 = view.findViewById(R.id.iv_title_right_2);
        if (ivBack != null) {
            ivBack.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // requireActivity throws if the fragment is no longer attached when the click
                    // arrives.
                    requireActivity().onBackPressed();
                }
            });
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can rely on views found there.
        initView(view);
        initData(requireContext());
    }

    /** The status bar follows the screen that is in front: when it resumes or is shown again. */
    @Override
    public void onResume() {
        super.onResume();
        initImmersionBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible restyles the bar; hiding does nothing here.
        if (!hidden) {
            initImmersionBar();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The progress dialog is closed along with the view, and the binding is unbound and
        // dropped so it holds no views of the destroyed layout.
        dismissProgress();
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
    }

    /** Returns true when the fragment handled back itself; false lets the activity go back. */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    protected void initImmersionBar() {
        // With both flags false, as by default, this does nothing; with both true the transparent
        // style is applied second.
        if (isUserDefaultImmersionBar()) {
            initWhiteNavigationBar();
        }
        if (isUserTransparentImmersionBar()) {
            // Dark status-bar text is the default; overriding isSetStatusBarDarkFontFalse to
            // return true gives light text.
            ImmersionBar.with(this).transparentBar().statusBarDarkFont(!isSetStatusBarDarkFontFalse()).init();
        }
    }

    public void initWhiteNavigationBar() {
        // A status-bar color of 0 is fully transparent in ARGB, paired with a white navigation
        // bar.
        initImmersionBar(0, Color.WHITE);
    }

    public void initImmersionBar(@ColorInt int statusBarColor, @ColorInt int navigationBarColor) {
        ImmersionBar.with(this)
                .statusBarColorInt(statusBarColor)
                .navigationBarColorInt(navigationBarColor)
                .statusBarDarkFont(true)
                .init();
    }

    protected boolean isUserDefaultImmersionBar() {
        return false;
    }

    protected boolean isUserTransparentImmersionBar() {
        return false;
    }

    protected boolean isSetStatusBarDarkFontFalse() {
        return false;
    }

    /**
     * Posts a MessageWrap to the app's event bus; a String payload travels as the message's
     * back-stack tag (e.g. MessageWrap.FRAGMENT_BLUETOOTH_SCAN).
     */
    public void publishMessage(int action, Object object) {
        // A String payload uses the tag constructor; any other object, null included, travels as
        // the message's object.
        EventBusUtil.postMessage(object instanceof String ? new MessageWrap((String) object, action) : new MessageWrap(action, object));
    }

    public void publishMessage(int action) {
        publishMessage(action, null);
    }

    protected void toClass(Context context, Class<?> desActivity) {
        toClass(context, desActivity, null);
    }

    /**
     * The context argument only builds the intent; the start goes through this fragment.
     */
    protected void toClass(Context context, Class<?> desActivity, Bundle bundle) {
        Intent intent = new Intent(context, desActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void showProgress() {
        // Creating the dialog once means repeated calls show the same window instead of stacking
        // new ones.
        if (progress == null) {
            progress = new Dialog(requireContext(), R.style.centerDialog);
            progress.setContentView(LayoutInflater.from(requireContext()).inflate(R.layout.view_progress, null));
            // Touching outside does not close it, but the back key does.
            progress.setCanceledOnTouchOutside(false);
            progress.setCancelable(true);
        }
        progress.show();
    }

    protected void dismissProgress() {
        // Does nothing when the dialog was never built or is already hidden.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    public float dpToPx(float dp) {
        // Multiplies by the screen density: at density 3.0, 16 dp gives 48 px.
        return dp * getResources().getDisplayMetrics().density;
    }

    protected boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        // False when there is no location service or GPS is switched off.
        return locationManager != null && locationManager.isProviderEnabled(GPS_PROVIDER);
    }

    protected boolean checkIsOpenBluetooth() {
        BluetoothManager manager = (BluetoothManager) requireContext().getSystemService(Context.BLUETOOTH_SERVICE);
        // A device without a Bluetooth adapter counts as off.
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Whether location and (Android 12+) Bluetooth scan/connect permissions are all granted. */
    protected boolean checkDeviceScanConnectPermissions() {
        // Build.VERSION_CODES.S is API 31; below it only the two location permissions are checked.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        for (String permission : permissions) {
            // Stops at the first missing permission.
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Tells that no device is connected and runs onConnect when the user agrees to connect one. */
    protected void showConnectDialog(Runnable onConnect) {
        View view = View.inflate(requireContext(), R.layout.dialog_tips_show, null);
        CommonDialog dialog = new CommonDialog(requireContext(), view);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidthPercentDefault();
        dialog.showDialog();
        ((TextView) view.findViewById(R.id.tv_tips)).setText("设备未连接，是否去连接设备？");
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dialog.dismissDialog();
            }
        });
        view.findViewById(R.id.tv_agree).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The dialog is dismissed before onConnect runs, so onConnect may open another
                // screen or dialog.
                dialog.dismissDialog();
                onConnect.run();
            }
        });
    }
}
