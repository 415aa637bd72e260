/*
 * Chain of calls: the dialog's agree button, then requestPicPermissions, then getPicImp on a full
 * grant; cancel or denial stops the chain.
 */
package com.renrilin.health.base;

import android.Manifest;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renrilin.health.R;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.CommonDialog;

import java.util.List;

/**
 * A screen that picks pictures: showPicPermissionDialog explains the photo and camera
 * permissions, asks for them when the user agrees, and calls getPicImp once they are granted.
 */
public abstract class BaseGetPicFragment extends BaseFragment {

    /** Opens the picture picker; runs only with the permissions granted. */
    protected abstract void getPicImp();

    protected void showPicPermissionDialog() {
        View view = View.inflate(requireContext(), R.layout.dialog_tips_show, null);
        CommonDialog dialog = new CommonDialog(requireContext(), view);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidthPercentDefault();
        dialog.showDialog();
        ((TextView) view.findViewById(R.id.tv_tips)).setText("选择图片需获取相册及相机权限");
        // Cancel only closes the dialog; no permission is requested.
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dialog.dismissDialog();
            }
        });
        view.findViewById(R.id.tv_agree).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The dialog closes before the system permission prompt appears.
                dialog.dismissDialog();
                requestPicPermissions();
            }
        });
    }

    private void requestPicPermissions() {
        // From Android 13 (API 33) photos need READ_MEDIA_IMAGES; older versions ask for
        // READ_EXTERNAL_STORAGE.
        String storage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Both permissions are requested in one call, so one callback reports on the pair.
        XXPermissions.with(this).permission(storage, Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant (all false) does nothing, and isAdded skips the call when the
                // result arrives after the fragment left its activity.
                if (all && isAdded()) {
                    getPicImp();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Shown for any denial, whether or not the user chose never to be asked again.
                ToastUtils.show(getString(R.string.translate_denied_permissions));
            }
        });
    }
}
