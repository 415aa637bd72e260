package com.renrilin.health.network

import android.os.Looper
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.renrilin.health.base.MyApplication
import com.renrilin.health.common.Constant
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.network.net.GsonConverter
import com.renrilin.health.network.request.ChangeBindingRequestBody
import com.renrilin.health.network.result.BaseCommonResult
import com.renrilin.health.network.result.EmptyObject
import com.renrilin.health.network.result.SleepMusicTodayStatis
import com.renrilin.health.network.result.SseContentResult
import com.renrilin.health.network.result.UserLoginResult
import com.renrilin.health.network.result.WeightPlanResult
import com.renrilin.health.util.DidoUserManager
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The HTTP layer against a server of the test's own on 127.0.0.1 (the port comes from the
 * health.server setting): Retrofit envelope rules, drake Net Get/Post through the app's converters,
 * and the AI-chat SSE stream.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class NetworkLayerTest {
    private lateinit var server: HttpServer
    private val answers = ConcurrentHashMap<String, Pair<Int, String>>()
    /** "METHOD path?query | token | uid | body" of every request the server got. */
    private val received = CopyOnWriteArrayList<String>()

    class LogoutCollector {
        val codes = CopyOnWriteArrayList<Int>()

        @Subscribe
        fun onMessage(message: MessageWrap) {
            codes += message.action_code
        }
    }

    private val logouts = LogoutCollector()

    @Before
    fun start() {
        val base = URI(Constant.URL_BASE)
        assertEquals("tests need -Dhealth.server=http://127.0.0.1:<port>", "127.0.0.1", base.host)
        server = HttpServer.create(InetSocketAddress("127.0.0.1", base.port), 0)
        server.createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            received += "${ex.requestMethod} ${ex.requestURI} | ${ex.requestHeaders.getFirst("token")} | ${ex.requestHeaders.getFirst("uid")} | $body"
            if (ex.requestURI.path == "/sse/createSse") {
                ex.responseHeaders.add("Content-Type", "text/event-stream")
                ex.sendResponseHeaders(200, 0)
                ex.responseBody.use {
                    it.write("data: {\"content\":\"Hel\"}\n\ndata: {\"content\":\"lo\"}\n\ndata: [DONE]\n\n".toByteArray())
                }
                return@createContext
            }
            val (status, text) = answers[ex.requestURI.path] ?: (404 to "")
            val bytes = text.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1L else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        EventBus.getDefault().register(logouts)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(logouts)
        server.stop(0)
    }

    private fun answer(path: String, body: String, status: Int = 200) {
        answers[path] = status to body
    }

    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
        throw AssertionError()
    }

    private class Handler<T> : RetrofitRequest.ResultHandler<T>() {
        @Volatile var result: T? = null
        @Volatile var ended = false
        override fun onResult(t: T) {
            result = t
            ended = true
        }
        override fun onAfterFailure() {
            ended = true
        }
        override fun onBeforeResult() {}
    }

    @Test
    fun retrofitEnvelope_successBusinessErrorAndUnLogin() {
        answer("/service/userInfo/getUserInfo", """{"code":200,"msg":"ok","data":{"uid":7,"nickName":"Ann"}}""")
        val user = Handler<UserLoginResult>()
        RetrofitRequest.getUserInfo(UserLoginResult::class.java, user)
        val data = waitFor("user info") { user.result }.data
        assertEquals(7, data.uid)
        assertEquals("Ann", data.nickName)
        assertTrue(received.last(), received.last().startsWith("GET /service/userInfo/getUserInfo | "))

        // A business error still reaches onResult with its code; no logout.
        answer("/service/userInfo/changeBindingPhone", """{"code":500,"msg":"验证码错误"}""")
        val change = Handler<BaseCommonResult>()
        RetrofitRequest.changeBindingPhone(ChangeBindingRequestBody().apply { phone = "13800000000"; authCode = "1234" },
            BaseCommonResult::class.java, change)
        assertEquals(500, waitFor("change result") { change.result }.code)
        assertEquals("13800000000", JSONObject(received.last().substringAfterLast(" | ")).getString("phone"))

        // The un-login code ends the call without onResult and posts the logout message (2).
        answer("/service/userInfo/userLogout", """{"code":401,"msg":"token expired"}""")
        val logout = Handler<BaseCommonResult>()
        RetrofitRequest.userLogout(BaseCommonResult::class.java, logout)
        waitFor("logout message") { logouts.codes.firstOrNull() }
        assertEquals(listOf(MessageWrap.ACTION_LOGOUT), logouts.codes)
        assertNull(logout.result)
    }

    @Test
    fun netGetAndPost_throughTheAppsConverters() = runBlocking {
        answer("/service/mediaPlayRel/statis", """{"code":200,"msg":"ok","data":{"durMindful":120,"durMoxib":60,"relaxIdx":"88"}}""")
        val statis = coroutineScope { Get<SleepMusicTodayStatis>("mediaPlayRel/statis") { param("mediaType", "3") }.await() }
        assertEquals(SleepMusicTodayStatis(120, 60, "88"), statis)
        assertTrue(received.last(), received.last().startsWith("GET /service/mediaPlayRel/statis?mediaType=3 | "))

        answer("/service/userMediaInfo", """{"code":200,"msg":"ok","data":{"queryDate":"2025-01-02"}}""")
        val posted = coroutineScope {
            Post<EmptyObject>("userMediaInfo") { json("targetCode" to "sleep", "planCode" to "plan_emotion", "historyCode" to 0) }.await()
        }
        assertEquals("2025-01-02", posted.empty)
        val sent = JSONObject(received.last().substringAfterLast(" | "))
        assertEquals("sleep", sent.getString("targetCode"))
        assertEquals(0, sent.getInt("historyCode"))
    }

    @Test
    fun converterErrorPaths() = runBlocking {
        suspend fun failureOf(path: String, status: Int, body: String, gson: Boolean = false): Throwable {
            answer("/service/$path", body, status)
            return try {
                coroutineScope {
                    if (gson) Get<WeightPlanResult>(path) { converter = GsonConverter() }.await()
                    else Get<SleepMusicTodayStatis>(path).await()
                }
                throw AssertionError("$path did not fail")
            } catch (e: AssertionError) {
                throw e
            } catch (e: Throwable) {
                e
            }
        }
        val business = failureOf("a", 200, """{"code":500,"msg":"没有数据"}""") as ResponseException
        assertEquals("没有数据", business.message)
        assertEquals("500", business.tag)
        assertTrue(failureOf("b", 502, """{"code":502,"msg":"down"}""") is ServerResponseException)
        assertTrue(failureOf("c", 200, "not json") is ConvertException)
        assertTrue(logouts.codes.isEmpty())

        assertTrue(failureOf("d", 200, """{"code":401,"msg":"token expired"}""") is ResponseException)
        // The Gson converter treats the HTTP status 401 alike.
        assertTrue(failureOf("e", 401, """{"code":"401","msg":"token expired"}""", gson = true) is ResponseException)
        assertEquals(listOf(MessageWrap.ACTION_LOGOUT, MessageWrap.ACTION_LOGOUT), logouts.codes)
    }

    @Test
    fun sseChatStream_sendsUserHeadersAndDeliversEvents() {
        DidoUserManager.getInstance().saveUser(Gson().fromJson("""{"uid":42}""", UserLoginResult.DataDTO::class.java))
        val chunks = CopyOnWriteArrayList<String>()
        val closed = AtomicBoolean(false)
        val source = RetrofitRequest.createSse(object : EventSourceListener() {
            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                chunks += if (data.contains("content")) Gson().fromJson(data, SseContentResult::class.java).content else data
            }

            override fun onClosed(eventSource: EventSource) {
                closed.set(true)
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                closed.set(true)
            }
        })
        waitFor("end of stream") { if (closed.get()) true else null }
        source.cancel()
        assertEquals(listOf("Hel", "lo", "[DONE]"), chunks)
        assertTrue(received.last(), received.last().startsWith("GET /sse/createSse | ") && received.last().contains(" | 42 | "))
    }
}
