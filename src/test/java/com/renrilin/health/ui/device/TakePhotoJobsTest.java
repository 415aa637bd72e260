/*
 * One test of the remote shutter. It registers a back camera with Robolectric's CameraManager,
 * starts a watch, logs in, connects it and waits for the sync. It then opens the device info page
 * and taps into the shutter page. The test gives the page's TextureView a surface by hand and
 * binds the MediaStore insert's URI to a byte stream. A press of the watch's shutter must then
 * write a JPEG as wide as the preview. Leaving the page must switch the watch's camera mode off
 * again.
 */
package com.renrilin.health.ui.device;

import static com.renrilin.health.ui.device.JobsFHSupport.click;
import static com.renrilin.health.ui.device.JobsFHSupport.top;
import static com.renrilin.health.ui.device.JobsFHSupport.view;
import static com.renrilin.health.ui.device.JobsFHSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.TextureView;
import android.widget.ImageView;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.ui.MainFragmentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.util.List;

import standin.backend.BackendServer;
import standin.watch.VirtualWatch;

/** Job 69's remote shutter with an EVMERO watch (V19) and the phone's back camera. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h2000dp")
public class TakePhotoJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The same shared server that JobsFHSupport.backend() returns, started once for the class.
        BackendServer.shared();
    }

    @After
    public void close() {
        // Ends every screen shown through JobsFHSupport, so it does not react to events in later
        // tests.
        JobsFHSupport.closeAll();
    }

    /** Job 69: the page puts the watch in camera mode, the watch's shutter saves the preview as a JPEG into MediaStore, leaving ends camera mode. */
    @Test
    public void watchShutterTakesAPhoto() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A camera with id "0", facing back, is the only camera the page can find.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        VirtualWatch watch = VirtualWatch.start("V19", "D2:00:00:00:01:19", 19, "0000");
        JobsFHSupport.login();
        MainFragmentActivity main = JobsFHSupport.main();
        JobsFHSupport.connect(watch.getAddress());
        // The sync is awaited so the device info page opens on a connection that is ready.
        waitFor("the sync end", () -> Boolean.TRUE.equals(JobsFHSupport.vm().isSyncDataEndLiveData().getValue()));

        JobsFHSupport.open(main, FragmentMainType.FRAGMENT_DEVICE_INFO);
        JobsFHSupport.tap(main, "遥控拍照");
        assertTrue(top(main) instanceof FragmentTakePhoto);
        // The camera setting is null until the watch receives it; its first byte is 1 while the
        // page is open and 0 once it has been left.
        waitFor("camera mode on the watch", () -> watch.getSetting("camera") != null && watch.getSetting("camera")[0] == 1);

        // Robolectric draws no hardware layers: the preview's surface is handed to the TextureView as the renderer would.
        TextureView preview = view(main, R.id.texture_view);
        // Texture name 0 is enough here; the surface only has to be handed to the view.
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        // The listener is called by hand with the view's laid-out size, which sets the size the
        // photo is taken at.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, preview.getWidth(), preview.getHeight());
        shadowOf(Looper.getMainLooper()).idle();

        ShadowContentResolver media = shadowOf(main.getContentResolver());
        // Fixes where the id sequence starts, so the URI of the page's insert is known and the
        // stream below can be bound to it.
        media.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Writes the page makes through openOutputStream on that URI land in jpeg.
        media.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), jpeg);
        watch.pressShutter();
        waitFor("the photo", () -> jpeg.size() > 0);
        List<ShadowContentResolver.InsertStatement> inserts = media.getInsertStatements();
        // The last insert is checked, as it is the one the shutter made.
        ShadowContentResolver.InsertStatement insert = inserts.get(inserts.size() - 1);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("image/jpeg", insert.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap photo = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        // The photo is taken from the preview, so its width must equal the view's width.
        assertEquals(preview.getWidth(), photo.getWidth());
        // The gallery thumbnail is set once the photo has been saved.
        assertNotNull(((ImageView) view(main, R.id.iv_galary)).getDrawable());

        click(view(main, R.id.iv_back));
        assertFalse(top(main) instanceof FragmentTakePhoto);
        // Leaving the page must tell the watch to switch camera mode off; the test waits for the
        // watch's side, not the screen.
        waitFor("camera mode off on the watch", () -> watch.getSetting("camera")[0] == 0);
    }
}
