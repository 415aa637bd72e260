package libsmoke;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.lifecycle.Observer;
import org.robolectric.RuntimeEnvironment;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.kunminx.architecture.domain.message.MutableResult;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibsSmokeTest {
    @Test
    public void mutableResultIsNotSticky() {
        MutableResult<String> r = new MutableResult<>();
        List<String> a = new ArrayList<>(), b = new ArrayList<>();
        Observer<String> oa = a::add;
        r.observeForever(oa);
        r.setValue("x");
        r.observeForever(b::add);
        r.setValue(null);
        r.setValue("y");
        r.clean();
        r.removeObserver(oa);
        r.setValue("z");
        assertEquals(List.of("x", "y"), a);
        assertEquals(List.of("y", "z"), b);
        assertNull(new MutableResult<String>().getValue());
    }

    @Test
    public void payUnpaidByDefault() {
        assertEquals("6001", new PayTask(null).payV2("o", true).get("resultStatus"));
        PayTask.setPaidForTest(true);
        assertEquals("9000", new PayTask(null).payV2("o", true).get("resultStatus"));
        PayTask.setPaidForTest(false);
    }

    @Test
    public void locationFromLocationManager() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AMapLocationClient c = new AMapLocationClient(app);
        List<AMapLocation> got = new ArrayList<>();
        AMapLocationClientOption o = new AMapLocationClientOption();
        o.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        c.setLocationOption(o);
        c.setLocationListener(got::add);
        c.startLocation();
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(30); l.setLongitude(120); l.setAccuracy(5);
        shadowOf(lm).simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals(AMapLocation.GPS_ACCURACY_GOOD, got.get(0).getGpsAccuracyStatus());
        assertEquals(0, got.get(0).getLocationQualityReport().getGPSStatus());
    }

    @Test
    public void playerViewBuilds() {
        Application app = RuntimeEnvironment.getApplication();
        StandardGSYVideoPlayer p = new StandardGSYVideoPlayer(app) {
            @Override
            public int getLayoutId() {
                return 0;
            }
        };
        p.setUp("android.resource://x/1", false, "t");
        assertFalse(p.isInPlayingState());
    }
}
