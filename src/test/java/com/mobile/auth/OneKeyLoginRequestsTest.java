/*
 * Tests the one-key login requests against prepared gateway answers. A vendor query decrypts
 * AES-encrypted vendor entries into a session, and a key request turns that session into a carrier
 * token. The tests also cover how RequestQueue calls back requests that share one callable.
 * Helpers build the gateway JSON with each module field encrypted under a chosen key, and
 * GatewayServer.putVendorList stores it under a scheme name for VendorQueryRequest to read.
 * Callbacks are collected through blocking queues, latches and copy-on-write lists, and every wait
 * is capped at five seconds.
 */
package com.mobile.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.mobile.auth.callable.AuthCallable;
import com.mobile.auth.gatewayauth.manager.ConfigManager;
import com.mobile.auth.gatewayauth.manager.auth.AuthParams;
import com.mobile.auth.gatewayauth.model.ConfigRule;
import com.mobile.auth.gatewayauth.network.GatewayServer;
import com.mobile.auth.request.CoverRequest;
import com.mobile.auth.request.KeyRequest;
import com.mobile.auth.request.VendorQueryRequest;
import com.mobile.auth.response.AuthSessionResponse;
import com.mobile.auth.response.ConfigRuleResponse;
import com.mobile.auth.response.PscVendorResponse;
import com.mobile.auth.response.SessionResponse;
import com.nirvana.tools.requestqueue.RequestQueue;
import com.nirvana.tools.requestqueue.TimeoutCallable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** One-key login: vendor query, the carrier token, cloud-control rules, and how shared requests call back. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginRequestsTest {
    /**
     * Sixteen characters, so 16 bytes in UTF-8 and an AES-128 key. It encrypts the test modules
     * and is also given to ConfigManager and PscVendorResponse to decrypt them.
     */
    private static final String SECRET = "0123456789abcdef";

    /**
     * ECB with PKCS5 padding, then Base64 with NO_WRAP so the ciphertext fits on one JSON string
     * line.
     */
    private static String encrypt(String text, String key) throws Exception {
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * The id and secret are derived from the vendor key (cm_mobile gives id-cm_mobile and
     * s-cm_mobile), so a decrypted entry can be traced back to its module.
     */
    private static JSONObject module(String vendorKey, String key) throws Exception {
        return new JSONObject().put("vendor_key", encrypt(vendorKey, key))
                .put("vendor_access_id", encrypt("id-" + vendorKey, key)).put("vendor_access_secret", encrypt("s-" + vendorKey, key));
    }

    /**
     * Builds the JSON as response, then request_id r-1, then result with code and
     * module_list.module.
     */
    private static String answer(String code, JSONArray modules) throws Exception {
        JSONObject result = new JSONObject().put("code", code);
        // module_list is left out when modules is null, as in the timeout answer below.
        if (modules != null) result.put("module_list", new JSONObject().put("module", modules));
        return new JSONObject().put("response", new JSONObject().put("request_id", "r-1").put("result", result)).toString();
    }

    @Test
    public void vendorQueryThenCarrierToken() throws Exception {
        // Two modules under the right key: cm_mobile and xx_other.
        GatewayServer.putVendorList("scheme-1", answer("OK", new JSONArray().put(module("cm_mobile", SECRET)).put(module("xx_other", SECRET))));
        BlockingQueue<SessionResponse> sessions = new LinkedBlockingQueue<>();
        RequestQueue.getInstance().pushRequest(new VendorQueryRequest(new ConfigManager(SECRET), sessions::add, 5000, "scheme-1", new AuthParams("req-1")));
        // Waits up to five seconds for the query's callback.
        SessionResponse session = sessions.poll(5, TimeUnit.SECONDS);
        assertTrue(session.getSuccess());
        assertEquals("r-1", session.getSession().getRequestId());
        assertEquals("type 4 (unknown vendor) is dropped", 1, session.getSession().getVendorConfigs().size());
        // get(1) succeeds on a size of 1, so the configs are looked up by vendor type rather than
        // list position; cm_mobile sits under type 1.
        assertEquals("id-cm_mobile", session.getSession().getVendorConfigs().get(1).getVendorAccessId());

        BlockingQueue<AuthSessionResponse> tokens = new LinkedBlockingQueue<>();
        // Asks the session for a token of vendor type 1.
        RequestQueue.getInstance().pushRequest(new KeyRequest(new AuthCallable(session.getSession(), 1), tokens::add, 5000, "login"));
        AuthSessionResponse login = tokens.poll(5, TimeUnit.SECONDS);
        assertTrue(login.getSuccess());
        assertTrue(login.getAuthInfo().getToken().startsWith("cm_mobile-"));
        // Same session, vendor type 2.
        RequestQueue.getInstance().pushRequest(new KeyRequest(new AuthCallable(session.getSession(), 2), tokens::add, 5000, "login"));
        assertFalse("no vendor of type 2", tokens.poll(5, TimeUnit.SECONDS).getSuccess());
    }

    @Test
    public void vendorAnswerRules() throws Exception {
        // An empty object has no response or result; the expectation is no success and an empty,
        // non-null config set.
        PscVendorResponse none = new PscVendorResponse(false, "{}", SECRET);
        assertFalse(none.getSuccess());
        assertEquals(0, none.getVendorConfigs().size());
        // Result code 600015 is expected to mark the answer as a timeout.
        assertTrue(new PscVendorResponse(false, answer("600015", null), SECRET).isResultTimeout());
        // The module is encrypted under a different key, so decrypting it with the test key fails
        // and the entry is dropped.
        PscVendorResponse wrongKey = new PscVendorResponse(false, answer("OK", new JSONArray().put(module("cm_mobile", "fedcba9876543210"))), SECRET);
        assertTrue("success is set before the modules are decrypted", wrongKey.getSuccess());
        assertEquals(0, wrongKey.getVendorConfigs().size());
        try {
            // The null AuthParams must throw during construction. The AssertionError that follows
            // is not a NullPointerException, so it escapes the catch and fails the test if no
            // exception is thrown.
            new VendorQueryRequest(new ConfigManager(SECRET), r -> { }, 1000, "q", null);
            throw new AssertionError("auth params are required");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void sharedRunsCallBackAllOrOnlyTheLatest() throws Exception {
        // Holds the first call open until both requests are queued.
        CountDownLatch release = new CountDownLatch(1);
        AtomicInteger runs = new AtomicInteger();
        TimeoutCallable<ConfigRuleResponse> slowRule = new TimeoutCallable<ConfigRuleResponse>() {
            @Override
            public ConfigRuleResponse call() throws Exception {
                runs.incrementAndGet();
                release.await(5, TimeUnit.SECONDS);
                return new ConfigRuleResponse(false, new ConfigRule("{}"));
            }
        };
        List<String> called = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        // Both requests share slowRule and are pushed while its call is blocked on release.
        RequestQueue.getInstance().pushRequest(new CoverRequest(r -> called.add("first"), slowRule, 5000, ConfigRuleResponse.class));
        RequestQueue.getInstance().pushRequest(new CoverRequest(r -> { called.add("second"); done.countDown(); }, slowRule, 5000, ConfigRuleResponse.class));
        // Released only after both pushes, so the second request joins the call already running
        // instead of starting a new one.
        release.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The first callback is never run, and the callable runs once.
        assertEquals("one execution; COVER keeps the latest callback", List.of("second"), called);
        assertEquals(1, runs.get());

        CountDownLatch hold = new CountDownLatch(1);
        CountDownLatch both = new CountDownLatch(2);
        AtomicInteger keyRuns = new AtomicInteger();
        // Subclass of AuthCallable with a null session and vendor type 1; it counts runs and
        // blocks until hold opens.
        AuthCallable held = new AuthCallable(null, 1) {
            @Override
            public AuthSessionResponse call() {
                keyRuns.incrementAndGet();
                try {
                    hold.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                // Runs the real call with the null session; the result is expected to carry no
                // auth info.
                return super.call();
            }
        };
        List<AuthSessionResponse> results = new CopyOnWriteArrayList<>();
        // Both requests reuse the same held callable, which is what makes them a shared run.
        RequestQueue.getInstance().pushRequest(new KeyRequest(held, r -> { results.add(r); both.countDown(); }, 5000, "k"));
        RequestQueue.getInstance().pushRequest(new KeyRequest(held, r -> { results.add(r); both.countDown(); }, 5000, "k"));
        hold.countDown();
        assertTrue(both.await(5, TimeUnit.SECONDS));
        assertEquals("LIST calls back every request", 2, results.size());
        // Both callbacks get the very same response object from the single run.
        assertSame(results.get(0), results.get(1));
        assertEquals(1, keyRuns.get());
        assertNull(results.get(0).getAuthInfo());
    }
}
