package probe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void backend() throws Exception {
        BackendServer s = BackendServer.startForApp();
        String body = new OkHttpClient().newCall(new Request.Builder().url(s.url() + "/service/userInfo/sendAuthCode?phone=13800000001").build()).execute().body().string();
        System.out.println("BODY=" + body + " CODE=" + s.authCode("13800000001") + " prop=" + System.getProperty("health.server"));
        s.stop();
    }
}
