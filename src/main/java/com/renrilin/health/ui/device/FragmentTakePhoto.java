/*
 * Runs the phone side of a remote shutter: a camera2 preview drawn into a TextureView, a capture
 * that copies the displayed frame into MediaStore, and watch events from the EventBus that trigger
 * or end it. A camera opens only when three conditions all hold: permissions are granted, the
 * texture is available, and no camera is already open. So openCamera is called from each place
 * where one of them may become true, and it returns early until the last one holds. Opening and
 * session setup are asynchronous, with callbacks on the main-thread handler, so camera, session
 * and previewSurface are read and cleared on one thread, and closeCamera tears them down in
 * reverse order of creation.
 */
package com.renrilin.health.ui.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentTakePhotoBinding;
import com.renrilin.health.util.EventBusUtil;
import com.renrilin.health.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * Remote shutter: the watch is put in camera mode while the phone's camera preview is shown; the
 * shutter button or the watch's shutter (ACTION_START_CAMERA) saves the preview's frame as a JPEG
 * into the phone's pictures. The watch closing its camera (ACTION_FINISH_CAMERA) or back leaves.
 */
public class FragmentTakePhoto extends BaseFragment {

    private FragmentTakePhotoBinding binding;
    private DeviceViewModel deviceViewModel;
    private CameraManager cameraManager;
    /**
     * Set only in onOpened and cleared by closeCamera or onDisconnected; when non-null, this
     * fragment owns an open device that must be closed.
     */
    private CameraDevice camera;
    private CameraCaptureSession session;
    /**
     * Wraps the TextureView's SurfaceTexture; a new one is made on each preview start and released
     * in closeCamera, so a camera switch creates a fresh surface.
     */
    private Surface previewSurface;
    /**
     * The lens that openCamera looks for; the switch button flips it between back and front.
     */
    private int facing = CameraCharacteristics.LENS_FACING_BACK;
    /**
     * True only once every requested permission was granted; it gates openCamera and the
     * stopCamera call on destroy.
     */
    private boolean granted;
    /**
     * Camera callbacks are posted to the main looper, so they run on the same thread as the
     * lifecycle methods that read and clear the camera fields.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected View getLayout() {
        binding = FragmentTakePhotoBinding.inflate(getLayoutInflater());
        deviceViewModel = MyApplication.getDeviceViewModel();
        cameraManager = (CameraManager) requireContext().getSystemService(Context.CAMERA_SERVICE);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        binding.cameraCaptureButton.setImageResource(R.drawable.ic_take_photo);
        binding.cameraCaptureButton.setOnClickListener(v -> takePhoto());
        binding.cameraSwitchButton.setOnClickListener(v -> {
            facing = facing == CameraCharacteristics.LENS_FACING_BACK ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            // Close comes before open because openCamera returns at once while a camera is held;
            // without closeCamera the switch would change facing but keep the old camera.
            closeCamera();
            openCamera();
        });
        binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                closeCamera();
                // Returning true lets the view release the SurfaceTexture itself once the camera
                // has let go of it.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    @Override
    protected void initData(Context context) {
        EventBusUtil.register(this);
        // Before Android 10 a picture written into MediaStore needs the storage permission too.
        String[] permissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.CAMERA};
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant, or a callback that arrives after the view is gone, leaves
                // granted false, so no camera opens and stopCamera is not sent on destroy.
                if (!all || getView() == null) return;
                granted = true;
                // The watch is put into camera mode only here, paired with stopCamera in
                // onDestroyView.
                deviceViewModel.startCamera();
                openCamera();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        if (message.getAction_code() == MessageWrap.ACTION_START_CAMERA) {
            takePhoto();
        } else if (message.getAction_code() == MessageWrap.ACTION_FINISH_CAMERA) {
            // The watch has left camera mode, so the screen asks to be removed by publishing
            // ACTION_REMOVE_BACKSTACK.
            publishMessage(MessageWrap.ACTION_REMOVE_BACKSTACK);
        }
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        // Each caller may run before the other conditions hold; the early return makes repeated
        // calls harmless, e.g. onStart after the permission callback has already opened the
        // camera.
        if (!granted || camera != null || !binding.textureView.isAvailable()) return;
        try {
            // Opens the first camera whose lens matches facing and stops there; if no camera
            // matches, nothing opens and no message is shown.
            for (String id : cameraManager.getCameraIdList()) {
                Integer lens = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (lens != null && lens == facing) {
                    cameraManager.openCamera(id, new CameraDevice.StateCallback() {
                        @Override
                        public void onOpened(@NonNull CameraDevice device) {
                            // The open is asynchronous, so by now the view may be destroyed, the
                            // fragment stopped, or another open may have won; in each case this
                            // device is closed at once so it is not left open.
                            if (getView() == null || camera != null || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                device.close();
                                return;
                            }
                            camera = device;
                            startPreview();
                        }

                        @Override
                        public void onDisconnected(@NonNull CameraDevice device) {
                            device.close();
                            // The field is cleared only when it still refers to this device, so a
                            // late disconnect of an old camera does not drop the current one.
                            if (camera == device) camera = null;
                        }

                        @Override
                        public void onError(@NonNull CameraDevice device, int error) {
                            onDisconnected(device);
                            ToastUtils.show("相机打开失败");
                        }
                    }, handler);
                    return;
                }
            }
        } catch (CameraAccessException e) {
            ToastUtils.show("相机打开失败");
        }
    }

    private void startPreview() {
        try {
            previewSurface = new Surface(binding.textureView.getSurfaceTexture());
            CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            request.addTarget(previewSurface);
            // Captured so the session callback can tell whether this camera is still the current
            // one.
            CameraDevice device = camera;
            camera.createCaptureSession(Collections.singletonList(previewSurface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession s) {
                    // A session configured for a camera that has since been closed or replaced is
                    // not kept, so session always belongs to camera.
                    if (camera != device) return;
                    session = s;
                    try {
                        s.setRepeatingRequest(request.build(), null, handler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        ToastUtils.show("相机预览失败");
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession s) {
                    ToastUtils.show("相机预览失败");
                }
            }, handler);
        } catch (CameraAccessException e) {
            ToastUtils.show("相机预览失败");
        }
    }

    /**
     * Each part is checked for null, so this can run repeatedly (e.g. onStop and then
     * onDestroyView); the session is closed before its device, and the surface is released last.
     */
    private void closeCamera() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (camera != null) {
            camera.close();
            camera = null;
        }
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
    }

    /** The preview's current frame, saved as a JPEG into the pictures and shown in the gallery button. */
    private void takePhoto() {
        // getBitmap copies what the TextureView currently shows, at the view's size; with no open
        // camera nothing is saved, so a watch shutter before the preview starts is ignored.
        Bitmap frame = camera == null ? null : binding.textureView.getBitmap();
        if (frame == null) return;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = requireContext().getContentResolver();
        // insert creates the MediaStore row before any bytes exist; if the write below fails, that
        // row is deleted so no empty entry is left behind.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Try-with-resources accepts a null resource and simply does not close it; a missing URI
        // or stream is routed into the same IOException path as a failed compress.
        try (OutputStream out = uri == null ? null : resolver.openOutputStream(uri)) {
            if (out == null || !frame.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IOException("not written");
        } catch (IOException e) {
            if (uri != null) resolver.delete(uri, null, null);
            ToastUtils.show("照片保存失败");
            return;
        }
        binding.ivGalary.setImageBitmap(frame);
    }

    @Override
    public void onStart() {
        super.onStart();
        openCamera();
    }

    @Override
    public void onStop() {
        // The camera is given up while the fragment is not visible; onStart reopens it if the
        // texture still exists.
        closeCamera();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        EventBusUtil.unRegister(this);
        // stopCamera is sent only when startCamera was sent, which happened only after a full
        // grant.
        if (granted) deviceViewModel.stopCamera();
        closeCamera();
        super.onDestroyView();
    }
}
