/*
 * Checks the app's HTTP layers against a shared running backend: the Retrofit request helpers, the
 * view models that call through drake Net, and the AI chat's streamed answer. Each test logs a
 * fresh phone number in through the login view model. It then reads results from LiveData or from
 * a capturing ResultHandler, polling with waitFor while idling the main looper so that posted
 * callbacks run. A LogoutCollector registered on the default EventBus for each test counts the
 * logout messages the layers post when an answer says the user is not logged in. The last test
 * feeds hand-built OkHttp responses straight to both converters to cover their error paths.
 */
package com.renrilin.health.network

import android.os.Looper
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.google.gson.JsonSyntaxException
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.Constant
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.network.net.GsonConverter
import com.renrilin.health.network.net.SerializationConverter
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.network.result.UserLoginResult
import com.renrilin.health.network.result.WeightPlanResult
import com.renrilin.health.ui.ai_health.AIHealthCardData
import com.renrilin.health.ui.ai_health.AiHealthChatVM
import com.renrilin.health.ui.login.LoginDidoViewModel
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM
import com.renrilin.health.ui.sleephelp.vm.SleepMusicNoDevicePlayVM
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.SharePreferenceUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendServer
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList

/** The HTTP layer: Retrofit, drake Net and the AI chat's SSE against the backend stand-in; the converters' error paths. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class NetworkLayerTest {
    companion object {
        /**
         * Obtained once for the whole class. Its authCode gives the code that the SMS request
         * generated for a phone.
         */
        private lateinit var backend: BackendServer
        /**
         * Counts logins across the class so that each one gets a different number.
         */
        private var phones = 0

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer.shared()
        }
    }

    class LogoutCollector {
        /**
         * A concurrent list, because EventBus delivers on the posting thread by default and that
         * thread may not be the test thread that reads the list. Each logout adds one element, so
         * the size is the count.
         */
        val count = CopyOnWriteArrayList<Int>()

        @Subscribe
        fun onMessage(message: MessageWrap) {
            // Messages with any other action code are ignored.
            if (message.action_code == MessageWrap.ACTION_LOGOUT) count += 1
        }
    }

    private val logouts = LogoutCollector()
    private val app get() = MyApplication.getInstance()
    private val today = LocalDate.now().toString()

    /**
     * Registered before each test and unregistered after it, so the count starts at zero in every
     * test.
     */
    @Before
    fun listen() = EventBus.getDefault().register(logouts)

    @After
    fun stopListening() = EventBus.getDefault().unregister(logouts)

    /**
     * Polls for up to 15 s, running queued main-looper work before each check so that LiveData
     * posts and callbacks land. It returns the first non-null value and fails with the given
     * description on timeout. Callers that wait on a condition return true or null.
     */
    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private class Handler<T> : RetrofitRequest.ResultHandler<T>() {
        /**
         * Volatile so that the polling test thread sees a value written from another thread.
         */
        @Volatile var result: T? = null
        override fun onResult(t: T) {
            result = t
        }
        /**
         * A failure leaves result null, which the logout test asserts.
         */
        override fun onAfterFailure() {}
        override fun onBeforeResult() {}
    }

    /** Logs a new phone in through the login screen's view model (SMS code); [wrongCodeFirst] tries a bad code before. */
    private fun login(wrongCodeFirst: Boolean = false): Pair<String, UserLoginResult> {
        // "136" followed by eight digits. For example, login number 1 with nanoTime % 10000 = 4321
        // gives 4321 * 1000 + 1 = 4321001, and so "13604321001". The factor of 1000 keeps the
        // counter in the low digits.
        val phone = String.format("136%08d", ++phones + (System.nanoTime() % 10_000).toInt() * 1000)
        val vm = LoginDidoViewModel()
        vm.isRequestLogin.set(true)
        vm.sendAuthCode(phone)
        // The code request must succeed before login, because authCode reads the code generated
        // for this phone.
        assertEquals(200, waitFor("SMS code") { vm.sendAuthCodeResultMutableLiveData.value }.code)
        if (wrongCodeFirst) {
            // Appending "9" makes the code differ from the real one.
            vm.userLogin(phone, backend.authCode(phone) + "9")
            val refused = waitFor("refused login") { vm.userLoginResultMutableLiveData.value }
            assertNotEquals(200, refused.code)
            // A refused login must leave no token saved.
            assertEquals("", SharePreferenceUtils.get(app, "token", ""))
            // Cleared so that the next wait sees the second answer and not this refusal.
            vm.userLoginResultMutableLiveData.value = null
        }
        vm.userLogin(phone, backend.authCode(phone))
        return phone to waitFor("login") { vm.userLoginResultMutableLiveData.value }
    }

    @Test
    fun retrofitLoginKeepsTheSessionOnlyOnTheSuccessCode() {
        val (phone, login) = login(wrongCodeFirst = true)
        assertEquals(200, login.code)
        // Only the successful answer stores the token and sets the current user.
        assertEquals(login.data.token, SharePreferenceUtils.get(app, "token", ""))
        assertEquals(login.data.uid, DidoUserManager.getInstance().user.uid)

        val info = Handler<UserLoginResult>()
        RetrofitRequest.getUserInfo(UserLoginResult::class.java, info)
        assertEquals(phone, waitFor("user info") { info.result }.data.phone)
    }

    @Test
    fun unLoginCodePostsTheLogoutFromRetrofitAndNet() {
        login()
        // Overwriting the token makes the next calls answer with the not-logged-in code.
        SharePreferenceUtils.put(app, "token", "expired")
        val retrofit = Handler<BaseCommonResult>()
        RetrofitRequest.getUserInfo(BaseCommonResult::class.java, retrofit)
        val home = SleepHomeVM()
        home.getTodaySleepTime(today)
        // One logout comes from each layer: the Retrofit call and SleepHomeVM's Net call.
        waitFor("two logout messages") { if (logouts.count.size == 2) true else null }
        // Neither layer delivers a result after the logout.
        assertNull(retrofit.result)
        assertNull(home.todaySleepData.value)
    }

    @Test
    fun netPostStoresAPlayThatNetGetCounts() {
        login()
        val player = SleepMusicNoDevicePlayVM()
        // The played amounts 300 and 120 are stored, and the day's statistics read them back below
        // as durMindful and durMoxib.
        player.reportMusicData(1, 0, today, 300, 120, null, null)
        waitFor("play report") { player.postData.value }
        val home = SleepHomeVM()
        home.getTodaySleepTime(today)
        val day = waitFor("today's statistics") { home.todaySleepData.value }
        assertEquals(300, day.durMindful)
        assertEquals(120, day.durMoxib)
    }

    @Test
    fun sseStreamsTheAnswerToTheQuestion() {
        login()
        val chat = AiHealthChatVM()
        // The card data is set before getQuestion, which asks for the preset role for this mode,
        // query type and date.
        chat.mCardDataLD.value = AIHealthCardData().apply { mode = "sleep"; queryType = 2; queryDate = today }
        chat.getQuestion()
        // The preset role must arrive before the stream starts.
        waitFor("preset role") { chat.presetQustionStr.value }
        chat.createSse("晚上总是醒")
        val answer = waitFor("streamed answer") { chat.receiveContent }
        // The stream is cancelled once some content has arrived, because only the start of the
        // answer is checked.
        chat.cancelSse()
        assertTrue(answer, answer.startsWith("关于您的问题“晚上总是醒”："))
        // The streamed request must not have triggered a logout.
        assertTrue(logouts.count.isEmpty())
    }

    /**
     * A hand-made OkHttp response whose request lies under URL_BASE. Only the status and the JSON
     * body vary between cases.
     */
    private fun response(status: Int, body: String): Response = Response.Builder()
        .request(Request.Builder().url(Constant.URL_BASE + "x").build())
        .protocol(Protocol.HTTP_1_1).code(status).message("HTTP $status")
        .body(body.toResponseBody("application/json".toMediaType())).build()

    @Test
    fun convertersErrorPaths() {
        val net = SerializationConverter()
        // Returns the exception the converter throws, or null if the conversion succeeds.
        fun netFails(status: Int, body: String) =
            runCatching { net.onConvert<WeightPlanResult>(WeightPlanResult::class.java, response(status, body)) }.exceptionOrNull()
        // A non-2xx status with a JSON body becomes a ServerResponseException carrying the body's
        // msg.
        assertEquals("down", (netFails(502, """{"code":502,"msg":"down"}""") as ServerResponseException).message)
        // A body that is not JSON fails as a ConvertException, even with status 200.
        assertTrue(netFails(200, "<html>busy</html>") is ConvertException)
        // A 200 whose code field is not 200 becomes a ResponseException, with the code as its tag
        // and msg as its message. It posts no logout.
        val business = netFails(200, """{"code":400,"msg":"请传入正确数据"}""") as ResponseException
        assertEquals("400" to "请传入正确数据", business.tag to business.message)
        assertTrue(logouts.count.isEmpty())
        // A 401 is a ResponseException even with an empty body, and it posts exactly one logout.
        assertTrue(netFails(401, "") is ResponseException)
        assertEquals(1, logouts.count.size)

        // The Gson converter reads any status but 401 as a whole body.
        val gson = GsonConverter()
        // The 502 body comes back parsed, with its code field intact.
        assertEquals(502, gson.onConvert<WeightPlanResult>(WeightPlanResult::class.java, response(502, """{"code":502,"msg":"down"}"""))!!.code)
        assertThrows(JsonSyntaxException::class.java) { gson.onConvert<WeightPlanResult>(WeightPlanResult::class.java, response(200, "busy")) }
        val expired = assertThrows(ResponseException::class.java) {
            // The 401 is turned into a ResponseException carrying code and msg, and it posts the
            // second logout of this test.
            gson.onConvert<WeightPlanResult>(WeightPlanResult::class.java, response(401, """{"code":401,"msg":"登录过期"}"""))
        }
        assertEquals("401" to "登录过期", expired.tag to expired.message)
        assertEquals(2, logouts.count.size)
    }
}
