/*
 * Turns typed request objects, maps and ids into HTTP calls to the app's backend and hands the
 * parsed results to a ResultHandler. Each public wrapper serializes its argument to JSON with the
 * shared Gson, gets a service proxy from the shared Retrofit instance, and passes the resulting
 * Call to one of three enqueue helpers. callEnqueue and callSerializationEnqueue read the server's
 * code and message envelope. From it they show toasts and post a logout event before deciding
 * whether the caller's onResult runs. callJpushEnqueue parses the response with no such checks.
 * Retrofit callbacks are posted to the main looper, so handler methods run on the UI thread, while
 * the streaming chat path and file download build their own clients with different timeouts and
 * threads.
 */
package com.renrilin.health.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.bean.InsertFriendBean;
import com.renrilin.health.bean.UserDeviceInfo;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.network.interceptor.HeadInterceptor;
import com.renrilin.health.network.interceptor.MyHttpLoggingInterceptor;
import com.renrilin.health.network.request.AppUpdateRequestBody;
import com.renrilin.health.network.request.ChangeBindingRequestBody;
import com.renrilin.health.network.request.ChatRecordRequestBody;
import com.renrilin.health.network.request.ChatRequestBody;
import com.renrilin.health.network.request.CreateAliOrderRequestBody;
import com.renrilin.health.network.request.CreateDialOrderRequestBody;
import com.renrilin.health.network.request.DeleteUserHealthModelRecordBatchRequest;
import com.renrilin.health.network.request.GenerationWeightSchemeRequestBody;
import com.renrilin.health.network.request.ImChatContentRequestBody;
import com.renrilin.health.network.request.InsertBloodDataRequest;
import com.renrilin.health.network.request.InsertBodyDataRequest;
import com.renrilin.health.network.request.InsertBpDataBatchRequest;
import com.renrilin.health.network.request.InsertFeedbackRequest;
import com.renrilin.health.network.request.InsertGLUDataBatchRequest;
import com.renrilin.health.network.request.InsertHrpDataBatchRequest;
import com.renrilin.health.network.request.InsertHrvDataBatchRequest;
import com.renrilin.health.network.request.InsertHrvSymptomRequestBody;
import com.renrilin.health.network.request.InsertOxygenDataBatchRequest;
import com.renrilin.health.network.request.InsertSleepDataBatchRequest;
import com.renrilin.health.network.request.InsertSleepDataInfoBatchRequest;
import com.renrilin.health.network.request.InsertSportDataBatchRequest;
import com.renrilin.health.network.request.InsertStepDataBatchRequestBody;
import com.renrilin.health.network.request.InsertTemperatureDataBatchRequest;
import com.renrilin.health.network.request.InsertUserCoordinateRequest;
import com.renrilin.health.network.request.InsertUserDeviceRequest;
import com.renrilin.health.network.request.InsertUserDietBatchRequest;
import com.renrilin.health.network.request.InsertUserWeightRequestBody;
import com.renrilin.health.network.request.LoginInfoRequestBody;
import com.renrilin.health.network.request.LoginRequestBody;
import com.renrilin.health.network.request.MagneticPlanBody;
import com.renrilin.health.network.request.MagneticStateRequestBody;
import com.renrilin.health.network.request.PageClickTrackingRequestBody;
import com.renrilin.health.network.request.PeriodRequestBody;
import com.renrilin.health.network.request.PopWindowRequestBody;
import com.renrilin.health.network.request.PostUserPlanGenerateRequest;
import com.renrilin.health.network.request.ReportUserMediaInfo;
import com.renrilin.health.network.request.RightCodeRedeemRequestBody;
import com.renrilin.health.network.request.SaveHealthAlertSwitchRequestBody;
import com.renrilin.health.network.request.SaveHealthRecordRequestBody;
import com.renrilin.health.network.request.SetTargetStepRequestBody;
import com.renrilin.health.network.request.SetWarningFamilySpaceBody;
import com.renrilin.health.network.request.SignDeductionBody;
import com.renrilin.health.network.request.UpdateStepTargetRequestBody;
import com.renrilin.health.network.request.UpdateSysMessageStateRequest;
import com.renrilin.health.network.request.UpdateUserDietRequest;
import com.renrilin.health.network.request.UpdateUserHealthModelSortRequest;
import com.renrilin.health.network.request.UpdateUserInfoTargetWeightRequestBody;
import com.renrilin.health.network.request.UseRecipeRequestBody;
import com.renrilin.health.network.request.UserInfoRequestBody;
import com.renrilin.health.network.request.UserPlanCloseRequestBody;
import com.renrilin.health.network.request.UserPlanItemFinishRequestBody;
import com.renrilin.health.network.request.WarningHeartReportRequestBody;
import com.renrilin.health.network.request.WechatBindPhoneRequestBody;
import com.renrilin.health.network.request.WechatLoginRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetAlarmListResult;
import com.renrilin.health.ui.login.OneKeyLoginRequest;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.NetworkUtil;
import com.renrilin.health.util.SerializationUtilKt;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.FileNameMap;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.sse.EventSourceListener;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Every member is static, so the client, Retrofit instance and Gson below are built once during
 * class initialization and shared by every caller in the process.
 */
public class RetrofitRequest {


    /**
     * Timeout in seconds for the streaming client: 600 s, or ten minutes, each for connect, read
     * and write, far longer than the 30 s used for ordinary calls.
     */
    private static int CHAT_GPT_TIME_OUT = 600;
    /**
     * Timeout in seconds for the shared client. It must stay declared above client, because static
     * initializers run in textual order. If client came first, createOkHttpClient would read the
     * default 0, which OkHttp treats as no timeout at all.
     */
    private static int TIME_OUT = 30;

    private static final MyHttpLoggingInterceptor loggingInterceptor = new MyHttpLoggingInterceptor("RetrofitLog");

    /**
     * Shared client that the Retrofit instance below is built with, so every ordinary request
     * passes through HeadInterceptor. The field is public and not final, but reassigning it would
     * not change retrofit, which keeps the instance it was given at build time.
     */
    public static okhttp3.OkHttpClient client = createOkHttpClient();

    /**
     * The base URL comes from Constant.URL_BASE, and wrappers that build a full URL string pass it
     * to their service method instead. The callback executor posts to the main looper, so
     * onResponse and onFailure, and thus every ResultHandler method reached from them, run on the
     * UI thread, which lets them show toasts directly.
     */
    private static Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(Constant.URL_BASE)
            .client(client)
            .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
            .build();

    /**
     * Shared Gson used both to serialize request bodies and to parse envelopes and results;
     * callJpushEnqueue and sendChat create their own instances instead of using this one.
     */
    private static Gson gson = new Gson();

    /**
     * Holds the streaming client once createSSEClient has built it and stays null until then. It
     * is volatile so that the value written under the class lock is visible to threads that read
     * the public field directly.
     */
    public static volatile OkHttpClient sseChatGptClient = null;


    /**
     * Builds a client with 30 s connect, read and write timeouts plus the header interceptor. The
     * static client field calls it once, and each further call returns a new client that shares no
     * state with the static one.
     */
    public static OkHttpClient createOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)//设置连接超时时长
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)//设置读超时时长
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)//设置写超时时长
                .addInterceptor(new HeadInterceptor())//设置头部
                .build();
    }

    /**
     * Lazily builds the streaming client on the first call and returns the same instance
     * afterwards. The method is synchronized on the class, so two first callers cannot each build
     * one. The client has no HeadInterceptor, which is why createSse adds the uid and token
     * headers itself.
     */
    public static synchronized OkHttpClient createSSEClient() {
        if (sseChatGptClient != null)
            return sseChatGptClient;
        sseChatGptClient = new OkHttpClient.Builder()
                .connectTimeout(CHAT_GPT_TIME_OUT, TimeUnit.SECONDS)//设置连接超时时长
                .readTimeout(CHAT_GPT_TIME_OUT, TimeUnit.SECONDS)//设置读超时时长
                .writeTimeout(CHAT_GPT_TIME_OUT, TimeUnit.SECONDS)//设置写超时时长
                .build();
        return sseChatGptClient;
    }

    /**
     * Callback contract shared by every wrapper. When the device is offline only onAfterFailure
     * runs. A transport failure runs onFailure then onAfterFailure. Once a response arrives,
     * onBeforeResult runs first, followed by onResult, or by onAfterFailure on a missing body or a
     * parse error, or by nothing at all when the helpers swallow a logout or a silent business
     * error.
     */
    public abstract static class ResultHandler<T> {
        /**
         * Used only for the connectivity checks in isNetDisconnected and onFailure; toasts go
         * through ToastUtils and do not use this context.
         */
        Context context;

        public ResultHandler(Context context) {
            this.context = context;
        }

        /**
         * The no-argument form falls back to the application instance, so a handler created
         * without a screen context still has something to check connectivity with and does not
         * hold an Activity.
         */
        public ResultHandler() {
            context = MyApplication.getInstance();
        }

        /**
         * Checked by the enqueue helpers, and by several wrappers as well, before a request is
         * sent. A true result makes them call onAfterFailure and return without enqueuing
         * anything.
         */
        public boolean isNetDisconnected() {
            return NetworkUtil.isNetDisconnected(context);
        }

        /**
         * Receives the parsed body on the main thread. It can also receive an error envelope,
         * because business errors outside the silent list still reach it after their toast is
         * shown.
         */
        public abstract void onResult(T t);

        /**
         * Called when the response has no body, which in Retrofit means a non-2xx HTTP status. The
         * default only logs, and the helpers always call onAfterFailure right after it.
         */
        public void onServerError() {
            LogUtil.e("onServerError test====>服务器处理出错");
        }

        /**
         * Picks a toast from the failure type. A socket timeout or a refused connection shows the
         * timeout text when the device still reports a connection, and the no-internet text
         * otherwise. Any other Exception, including the read and JSON errors the helpers pass in,
         * shows the generic error. A Throwable that is not an Exception, such as an Error, shows
         * nothing. An override that skips super loses these toasts.
         */
        public void onFailure(Throwable t) {
            if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
                if (NetworkUtil.isNetworkConnected(context)) {
                    ToastUtils.show(R.string.network_connection_timed_out);
                } else {
                    ToastUtils.show(R.string.no_internet_connection);
                }
            } else if (t instanceof Exception) {
                ToastUtils.show(R.string.net_unknown_error);
            }
        }

        /**
         * Runs at the end of every failure path, including the offline pre-check, so it is the
         * place to undo loading state. It does not run after onResult, nor after a swallowed
         * logout or silent error.
         */
        public abstract void onAfterFailure();

        /**
         * Runs first whenever an HTTP response arrives, before the body is checked. It therefore
         * pairs with onResult or onAfterFailure, but it does not run on the offline path or after
         * a transport failure.
         */
        public abstract void onBeforeResult();
    }


    /**
     * Main dispatcher used by almost every wrapper. It checks connectivity, enqueues the call
     * asynchronously, and reads the whole response body into a string before parsing, so the body
     * stream is consumed exactly once.
     */
    private static <T> void callEnqueue(Call<ResponseBody> call, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Offline short-circuit: the call is never enqueued, onBeforeResult is not called, and the
        // handler sees only onAfterFailure.
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Called before any check, so handlers see it even for responses that later end in
                // onServerError or are swallowed by the envelope checks.
                resultHandler.onBeforeResult();
                try {
                    ResponseBody body = response.body();
                    // Retrofit leaves body() null for non-2xx responses, so HTTP errors land here
                    // as a server error rather than in onFailure.
                    if (body == null) {
                        resultHandler.onServerError();
                        resultHandler.onAfterFailure();
                        return;
                    }
                    // string() reads the full body and closes it. A read error or a socket timeout
                    // while reading throws an IOException, which the catch below turns into
                    // onFailure.
                    String string = body.string();
                    // Identity comparison: only callers that pass exactly BaseCommonResult.class
                    // get token and error-code handling. Any other class, a subclass included,
                    // goes straight to parsing into that class.
                    if (clazz == BaseCommonResult.class) {
                        //验证token状态
                        BaseCommonResult result = gson.fromJson(string, BaseCommonResult.class);
                        LogUtil.d("callEnqueue getMsg：" + result.getMsg() + " url:" + call.request().url());
                        // On a not-logged-in code the app posts ACTION_LOGOUT on EventBus for a
                        // global re-login. It then returns without calling onResult or
                        // onAfterFailure, so the caller's handler is left with only onBeforeResult
                        // having run.
                        if (result.getCode() != null && result.getCode().equals(Constant.NETWORK_USER_UN_LOGIN)) {
                            ToastUtils.show("请重新登录");
                            EventBus.getDefault().post(new MessageWrap(MessageWrap.ACTION_LOGOUT));
                            return;
                        } else if (result.getCode() != null && !result.getCode().equals(Constant.NETWORK_RESULT_OK) && !result.getCode().equals(Constant.NETWORK_RESULT_NO_DATA)) {
                            // The null test comes before matches, and short-circuit evaluation
                            // keeps the regex from running on a null message. matches must fit the
                            // whole message: a text like 上传睡眠数据异常 is dropped silently, but the
                            // same text with a prefix before 上传 falls through to the toast.
                            if ("重复提交表单".equals(result.getMsg()) || "重复提交".equals(result.getMsg()) || "请传入正确数据".equals(result.getMsg()) ||
                                    "没有有效数据写入".equals(result.getMsg()) || result.getMsg() == null || result.getMsg().matches("上传.*数据异常")) {
                                //这些错误不提示，也不回调结果
                                return;
                            } else {
                                // After the toast, execution carries on to the parse below, so
                                // onResult still receives the error envelope and callers must
                                // check its code themselves.
                                ToastUtils.show(result.getMsg());
                            }
                        }
                    }
                    // For BaseCommonResult the same string is parsed a second time here; the first
                    // parse above only drove the checks.
                    T result = gson.fromJson(string, clazz);

                    resultHandler.onResult(result);
                } catch (IOException | JsonSyntaxException | IllegalStateException e) {
                    // Read and parse failures go to onFailure, which shows the generic toast, or
                    // the timeout toast when the IOException is a SocketTimeoutException, and then
                    // to onAfterFailure.
                    e.printStackTrace();
                    resultHandler.onFailure(e);
                    resultHandler.onAfterFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Called when no response arrived at all, such as a DNS or socket error or a
                // cancelled call. onBeforeResult is skipped, and the handler gets the toast logic
                // and then onAfterFailure.
                resultHandler.onFailure(t);
                resultHandler.onAfterFailure();
            }
        });
    }

    /**
     * Variant for result classes decoded by SerializationUtilKt.decodeFromString instead of Gson.
     * It always runs the envelope checks, whatever clazz is, and it catches every Exception, not
     * only IO and JSON ones, so any decoding problem ends in onFailure and onAfterFailure.
     */
    private static <T> void callSerializationEnqueue(Call<ResponseBody> call, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                resultHandler.onBeforeResult();
                try {
                    ResponseBody body = response.body();
                    if (body == null) {
                        resultHandler.onServerError();
                        resultHandler.onAfterFailure();
                        return;
                    }
                    String string = body.string();
                    //验证token状态
                    BaseCommonResult result = gson.fromJson(string, BaseCommonResult.class);
                    LogUtil.d("callEnqueue getMsg：" + result.getMsg() + " url:" + call.request().url());
                    // Same not-logged-in handling as callEnqueue: a toast, the ACTION_LOGOUT
                    // event, then a return with only onBeforeResult having run on the handler.
                    if (result.getCode() != null && result.getCode().equals(Constant.NETWORK_USER_UN_LOGIN)) {
                        ToastUtils.show("请重新登录");
                        EventBus.getDefault().post(new MessageWrap(MessageWrap.ACTION_LOGOUT));
                        return;
                    } else if (result.getCode() != null && !result.getCode().equals(Constant.NETWORK_RESULT_OK) && !result.getCode().equals(Constant.NETWORK_RESULT_NO_DATA)) {
                        ToastUtils.show(result.getMsg());
                    }
                    // The raw string is decoded again into clazz; the Gson envelope parse above
                    // exists only for the checks.
                    T result2 = SerializationUtilKt.decodeFromString(string, clazz);
                    resultHandler.onResult(result2);
                } catch (Exception e) {
                    e.printStackTrace();
                    resultHandler.onFailure(e);
                    resultHandler.onAfterFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                resultHandler.onFailure(t);
                resultHandler.onAfterFailure();
            }
        });
    }

    /**
     * Plain variant with no envelope checks, used by deleteAlias. Any body is parsed straight into
     * clazz with a new Gson instance and given to onResult, so the response content never triggers
     * a toast or the logout event.
     */
    private static <T> void callJpushEnqueue(Call<ResponseBody> call, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                resultHandler.onBeforeResult();
                try {
                    ResponseBody body = response.body();
                    if (body == null) {
                        resultHandler.onServerError();
                        resultHandler.onAfterFailure();
                        return;
                    }
                    String string = body.string();
                    T result = new Gson().fromJson(string, clazz);
                    resultHandler.onResult(result);
                } catch (IOException | JsonSyntaxException | IllegalStateException e) {
                    e.printStackTrace();
                    resultHandler.onFailure(e);
                    resultHandler.onAfterFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                resultHandler.onFailure(t);
                resultHandler.onAfterFailure();
            }
        });
    }

    /**
     * 获取闹钟
     */
    public static <T> void getAlarmList(int deviceType, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Each wrapper gets a fresh service proxy from the shared retrofit and hands the Call to
        // an enqueue helper. Here deviceType is forwarded unchanged, with no body.
        DeviceRequest request = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> response = request.getAlarmList(deviceType);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 更新闹钟
     */
    public static <T> void updateAlarm(GetAlarmListResult.DataDTO mDataDTO, Class<T> clazz, ResultHandler<T> resultHandler) {
        // The whole DTO is serialized with Gson. By Gson's default, fields that are null are left
        // out of the JSON rather than sent as null.
        String requestBodyStr = gson.toJson(mDataDTO);
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8. Every JSON
        // wrapper below builds its body in this same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        DeviceRequest request = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> response = request.updateAlarm(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 新增闹钟
     */
    public static <T> void insertAlarm(GetAlarmListResult.DataDTO mDataDTO, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Uses the same DTO type and encoding as updateAlarm, so creating and updating an alarm
        // share one body shape; only the service method differs.
        String requestBodyStr = gson.toJson(mDataDTO);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        DeviceRequest request = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> response = request.insertAlarm(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 新增手环温度数据集合
     */
    public static <T> void insertTemperatureDataBatch(InsertTemperatureDataBatchRequest insertTemperatureDataBatchRequest,
                                                      Class<T> clazz, ResultHandler<T> resultHandler) {
        // The batch request is serialized as one JSON document, whose shape is set by the request
        // class, and it goes through the Gson envelope path.
        String requestBodyStr = gson.toJson(insertTemperatureDataBatchRequest);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        TemperatureRequest request = retrofit.create(TemperatureRequest.class);
        Call<ResponseBody> response = request.insertTemperatureDataBatch(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 查询手环温度数据
     */
    public static <T> void getTemperatureDataList(Map map, Class<T> clazz, ResultHandler<T> resultHandler) {
        // The raw Map is forwarded unchanged. Being an unchecked raw type, any key and value types
        // compile here, so callers decide what the service receives.
        TemperatureRequest request = retrofit.create(TemperatureRequest.class);
        Call<ResponseBody> response = request.getTemperatureDataList(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 新增手环睡眠数据Info
     */
    public static <T> void insertSleepDataInfoBatch(InsertSleepDataInfoBatchRequest request,
                                                    Class<T> clazz, ResultHandler<T> resultHandler) {
        // Serializes the sleep info batch as one JSON object and sends it through the SleepRequest
        // service.
        String requestBodyStr = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        SleepRequest sleepRequest = retrofit.create(SleepRequest.class);
        Call<ResponseBody> response = sleepRequest.insertSleepDataInfoBatch(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * 上报用户媒体信息
     */
    public static <T> void reportUserMediaInfo(ReportUserMediaInfo request,
                                               Class<T> clazz, ResultHandler<T> resultHandler) {
        // Sent through the SleepRequest service like the other media calls nearby; the body is the
        // serialized ReportUserMediaInfo.
        String requestBodyStr = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        SleepRequest sleepRequest = retrofit.create(SleepRequest.class);
        Call<ResponseBody> response = sleepRequest.reportUserMediaInfo(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 新增手环睡眠数据
     */
    public static <T> void insertSleepDataBatch(InsertSleepDataBatchRequest request,
                                                Class<T> clazz, ResultHandler<T> resultHandler) {
        // Same pattern as insertSleepDataInfoBatch with a different request class and service
        // method.
        String requestBodyStr = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        SleepRequest sleepRequest = retrofit.create(SleepRequest.class);
        Call<ResponseBody> response = sleepRequest.insertSleepDataBatch(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * Query wrapper with no body: the string map is passed unchanged, and the envelope is handled
     * by callEnqueue.
     */
    public static <T> void getSleepDataList(Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {
        SleepRequest request = retrofit.create(SleepRequest.class);
        Call<ResponseBody> response = request.getSleepDataList(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 查询手环睡眠数据
     */
    public static <T> void getSleepDataDay(String date, Class<T> clazz, ResultHandler<T> resultHandler) {
        // date is forwarded as given, with no format check, so its format must be whatever the
        // service expects.
        SleepRequest request = retrofit.create(SleepRequest.class);
        Call<ResponseBody> response = request.getSleepDataDay(date);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * Same query pattern as getSleepDataList, using a different service method on the sleep
     * service.
     */
    public static <T> void getSleepTab(Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {
        SleepRequest request = retrofit.create(SleepRequest.class);
        Call<ResponseBody> response = request.getSleepTab(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * Uses the serialization path, so clazz must be a type that SerializationUtilKt can decode,
     * and business errors are shown with no silent list.
     */
    public static <T> void getMediaQueryByPage(Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {
        SleepRequest request = retrofit.create(SleepRequest.class);
        Call<ResponseBody> response = request.getMediaQueryByPage(map);
        RetrofitRequest.callSerializationEnqueue(response, clazz, resultHandler);
    }

    /**
     * Takes the Gson path rather than the serialization path its neighbours use, so clazz here is
     * parsed by Gson.
     */
    public static <T> void getMediaClassify(Class<T> clazz, ResultHandler<T> resultHandler) {
        SleepRequest request = retrofit.create(SleepRequest.class);
        Call<ResponseBody> response = request.getMediaClassify();
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * Serialization path: clazz is decoded by SerializationUtilKt, and the envelope check runs
     * whatever clazz is.
     */
    public static <T> void getUserMediaSeriesFav(Class<T> clazz, ResultHandler<T> resultHandler) {
        SleepRequest request = retrofit.create(SleepRequest.class);
        Call<ResponseBody> response = request.getUserMediaSeriesFav();
        RetrofitRequest.callSerializationEnqueue(response, clazz, resultHandler);
    }

    /**
     * 睡眠获取音乐安眠效果
     */
    public static <T> void getSleepMusicEffect(Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Serialization path with a string map of query values; a decoding failure ends in
        // onFailure and then onAfterFailure.
        SleepRequest request = retrofit.create(SleepRequest.class);
        Call<ResponseBody> response = request.getSleepMusicEffect(map);
        RetrofitRequest.callSerializationEnqueue(response, clazz, resultHandler);
    }

    /**
     * 睡眠音乐分析结果
     */
    public static <T> void getSleepDurMindful(Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Gson path with a string map, unlike getSleepMusicEffect just above, which uses the
        // serialization path.
        SleepRequest request = retrofit.create(SleepRequest.class);
        Call<ResponseBody> response = request.getSleepDurMindful(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * 查询手环运动数据集合
     */
    public static <T> void getSportDataList(Map map, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Raw map forwarded to the sport service; there is no body, and the Gson envelope path
        // applies.
        SportRequest request = retrofit.create(SportRequest.class);
        Call<ResponseBody> response = request.getSportDataList(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 新增手环运动数据集合
     */
    public static <T> void insertSportDataList(InsertSportDataBatchRequest request, Class<T> clazz, ResultHandler<T> resultHandler) {
        // The batch object is serialized whole, with null fields omitted by Gson's default.
        String requestBodyStr = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        SportRequest sportRequest = retrofit.create(SportRequest.class);
        Call<ResponseBody> response = sportRequest.insertSportDataList(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * Takes no arguments beyond the result class and handler; the list comes back through
     * callEnqueue.
     */
    public static <T> void getHrvSymptomList(Class<T> clazz, ResultHandler<T> resultHandler) {
        HrpRequest request = retrofit.create(HrpRequest.class);
        Call<ResponseBody> response = request.getHrvSymptomList();
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * Serializes the symptom body and posts it through the HrpRequest service.
     */
    public static <T> void insertUserHrvSymptom(InsertHrvSymptomRequestBody insertHrvSymptomRequestBody,
                                                Class<T> clazz, ResultHandler<T> resultHandler) {
        String requestBodyStr = gson.toJson(insertHrvSymptomRequestBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        HrpRequest request = retrofit.create(HrpRequest.class);
        Call<ResponseBody> response = request.insertUserHrvSymptom(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * Serializes the warning report body and sends it through HrpRequest. An upload-data error
     * message matching the silent pattern ends without any callback after onBeforeResult.
     */
    public static <T> void warningHeartReport(WarningHeartReportRequestBody warningHeartReportRequestBody,
                                              Class<T> clazz, ResultHandler<T> resultHandler) {
        String requestBodyStr = gson.toJson(warningHeartReportRequestBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        HrpRequest request = retrofit.create(HrpRequest.class);
        Call<ResponseBody> response = request.warningHeartReport(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }
    /**
     * 查询手环hrv数据集合
     */
    public static <T> void getHrvDataList(Map map, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Raw map forwarded to the HRV list query on the HrpRequest service.
        HrpRequest request = retrofit.create(HrpRequest.class);
        Call<ResponseBody> response = request.getHrvDataList(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 新增手环hrv数据集合
     */
    public static <T> void insertHrvDataBatch(InsertHrvDataBatchRequest request, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Same JSON pattern as insertHrpDataBatch below, on a different service method.
        String requestBodyStr = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        HrpRequest hrpRequest = retrofit.create(HrpRequest.class);
        Call<ResponseBody> response = hrpRequest.insertHrvDataBatch(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 查询手环hrp数据集合
     */
    public static <T> void getHrpDataList(Map map, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Raw map forwarded to the HRP list query.
        HrpRequest request = retrofit.create(HrpRequest.class);
        Call<ResponseBody> response = request.getHrpDataList(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 新增手环hrp数据集合
     */
    public static <T> void insertHrpDataBatch(InsertHrpDataBatchRequest request, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Serializes the HRP batch; duplicate-submission errors from the server are swallowed
        // silently when clazz is BaseCommonResult.
        String requestBodyStr = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        HrpRequest hrpRequest = retrofit.create(HrpRequest.class);
        Call<ResponseBody> response = hrpRequest.insertHrpDataBatch(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 查询手环glu数据集合
     */
    public static <T> void getGluDataList(Map map, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Raw map forwarded to the GluRequest service.
        GluRequest request = retrofit.create(GluRequest.class);
        Call<ResponseBody> response = request.getGluDataList(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 新增手环glu数据集合
     */
    public static <T> void insertGluDataBatch(InsertGLUDataBatchRequest request, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Serializes the glucose batch request and posts it through GluRequest.
        String requestBodyStr = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        GluRequest gluRequest = retrofit.create(GluRequest.class);
        Call<ResponseBody> response = gluRequest.insertGluDataBatch(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 查询glu数据时间段集合
     */
    public static <T> void getGluTimeSlotList(Class<T> clazz, ResultHandler<T> resultHandler) {
        // No parameters; it returns the time-slot list through the Gson envelope path.
        GluRequest request = retrofit.create(GluRequest.class);
        Call<ResponseBody> response = request.getGluTimeSlotList();
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 查询手环SPO2数据集合
     */
    public static <T> void getSpo2DataList(Map map, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Raw map forwarded to the OxygenRequest service.
        OxygenRequest request = retrofit.create(OxygenRequest.class);
        Call<ResponseBody> response = request.getSpo2DataList(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 新增手环SPO2数据集合
     */
    public static <T> void insertSpo2DataBatch(InsertOxygenDataBatchRequest request, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Serializes the oxygen batch and posts it through OxygenRequest.
        String requestBodyStr = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        OxygenRequest oxygenRequest = retrofit.create(OxygenRequest.class);
        Call<ResponseBody> response = oxygenRequest.insertSpo2DataBatch(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 查询手环bp数据集合
     */
    public static <T> void getBpDataList(Map map, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Raw map forwarded to the BPRequest service.
        BPRequest request = retrofit.create(BPRequest.class);
        Call<ResponseBody> response = request.getBpDataList(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 新增手环bp数据集合
     */
    public static <T> void insertBpDataBatch(InsertBpDataBatchRequest request, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Serializes the blood-pressure batch and posts it through BPRequest.
        String requestBodyStr = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        BPRequest bpRequest = retrofit.create(BPRequest.class);
        Call<ResponseBody> response = bpRequest.insertBpDataBatch(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 新增血液数据
     */
    public static <T> void insertBloodDataBatch(InsertBloodDataRequest[] request, Class<T> clazz, ResultHandler<T> resultHandler) {
        // The array is serialized as a top-level JSON array, so two records become [{...},{...}].
        // An empty array sends [], and a null array sends the text null.
        String requestBodyStr = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        BloodRequest bloodRequest = retrofit.create(BloodRequest.class);
        Call<ResponseBody> response = bloodRequest.insertBloodDataBatch(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * body is a plain string forwarded to the service method; it is not JSON built here.
     */
    public static <T> void getBloodDataList(String body, Class<T> clazz, ResultHandler<T> resultHandler) {
        BloodRequest request = retrofit.create(BloodRequest.class);
        Call<ResponseBody> response = request.getBloodDataList(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 血酸
     */
    public static <T> void getBloodAcidDataList(String body, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Same string-forwarding pattern as getBloodDataList, on a different method of the blood
        // service.
        BloodRequest request = retrofit.create(BloodRequest.class);
        Call<ResponseBody> response = request.getBloodAcidDataList(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 获取血脂津液
     */
    public static <T> void getBloodFatDataList(String body, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Forwards the string as is; the result comes back through the Gson envelope path.
        BloodRequest request = retrofit.create(BloodRequest.class);
        Call<ResponseBody> response = request.getBloodFatDataList(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * Serializes the array as a top-level JSON array and sends it through the BloodRequest
     * service, even though the records are body-composition data.
     */
    public static <T> void insertBodyComponentDataBatch(InsertBodyDataRequest[] request, Class<T> clazz, ResultHandler<T> resultHandler) {
        String requestBodyStr = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        BloodRequest bloodRequest = retrofit.create(BloodRequest.class);
        Call<ResponseBody> response = bloodRequest.insertBodyComponentDataBatch(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 获取体脂数据集合
     */
    public static <T> void getBodyDataList(String body, Class<T> clazz, ResultHandler<T> resultHandler) {
        // The string is forwarded to getBodyComponentDataList on the blood service.
        BloodRequest request = retrofit.create(BloodRequest.class);
        Call<ResponseBody> response = request.getBodyComponentDataList(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * 绑定用户与设备
     */
    public static <T> void saveUserDeviceInfo(UserDeviceInfo userDeviceInfo, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Serializes the whole UserDeviceInfo bean and posts it through DeviceRequest.
        String requestBodyStr = gson.toJson(userDeviceInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        DeviceRequest deviceRequest = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> response = deviceRequest.saveUserDeviceInfo(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 查询用户绑定设备
     */
    public static <T> void queryUserDeviceInfo(Class<T> clazz, ResultHandler<T> resultHandler) {
        // No parameters; the device list comes back through callEnqueue.
        DeviceRequest deviceRequest = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> response = deviceRequest.queryUserDeviceInfo();
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 删除用户绑定的设备
     */
    public static <T> void deleteUserDevice(int id, Class<T> clazz, ResultHandler<T> resultHandler) {
        // The numeric id is passed through unchanged; the wrapper does not check it.
        DeviceRequest deviceRequest = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> response = deviceRequest.deleteUserDevice(id);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 添加用户绑定的设备
     */
    public static <T> void insertUserDevice(InsertUserDeviceRequest insertUserDeviceRequest, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Serializes the insert request and posts it through DeviceRequest.
        String requestBodyStr = gson.toJson(insertUserDeviceRequest);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyStr);
        DeviceRequest deviceRequest = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> response = deviceRequest.insertUserDevice(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 查询用户bizType绑定的设备
     */
    public static <T> void queryDeviceByBizType(int bizType, Class<T> clazz, ResultHandler<T> resultHandler) {
        // bizType is forwarded as an int, while getDeviceByPage below takes it as a string.
        DeviceRequest deviceRequest = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> response = deviceRequest.queryDeviceByBizType(bizType);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 根据设备名称 & 产品型号查询支持的功能列表
     */
    public static <T> void getDeviceFunctionByName(String productModel, Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {
        // productModel and the map are passed as separate arguments, so the service method decides
        // where each one goes.
        DeviceRequest deviceRequest = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> response = deviceRequest.getDeviceFunctionByName(productModel, map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 根据条件查询设备信息分页列表
     */
    public static <T> void getDeviceByPage(String bizType, String pageNum, String pageSize, Class<T> clazz, ResultHandler<T> resultHandler) {
        // The wrapper takes bizType first, but the service method receives it last, after pageNum
        // and pageSize, so callers must follow the wrapper's own order.
        DeviceRequest deviceRequest = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> response = deviceRequest.getDeviceByPage(pageNum, pageSize, bizType);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * 更新目标步数
     */
    public static <T> void updateTargetStep(UpdateStepTargetRequestBody requestBody, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Serializes the step target body and posts it through StepRequest.
        String string = gson.toJson(requestBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        StepRequest request = retrofit.create(StepRequest.class);
        Call<ResponseBody> response = request.updateTargetStep(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 更新用户体重目标
     */
    public static <T> void updateUserInfoTargetWeight(UpdateUserInfoTargetWeightRequestBody requestBody, Class<T> clazz, ResultHandler<T> resultHandler) {
        String string = gson.toJson(requestBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        StepRequest request = retrofit.create(StepRequest.class);
        Call<ResponseBody> response = request.updateTargetStep(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 新增手环步数数据
     */
    public static <T> void insertStepDataBatch(InsertStepDataBatchRequestBody requestBody, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Serializes the step batch and posts it through StepRequest.
        String string = gson.toJson(requestBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        StepRequest request = retrofit.create(StepRequest.class);
        Call<ResponseBody> response = request.insertStepDataBatch(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * Raw map forwarded to the step list query.
     */
    public static <T> void getStepDataList(Map map, Class<T> clazz, ResultHandler<T> resultHandler) {
        StepRequest request = retrofit.create(StepRequest.class);
        Call<ResponseBody> response = request.getStepDataList(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 查询当天步数
     */
    public static <T> void getCurrentDayStep(Class<T> clazz, ResultHandler<T> resultHandler) {
        // No parameters; the result comes back through callEnqueue.
        StepRequest request = retrofit.create(StepRequest.class);

        Call<ResponseBody> response = request.getCurrentDayStep();
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * 查询指定月份步数
     *
     * @param date
     */
    public static <T> void getStepMonthData(String date, Class<T> clazz, ResultHandler<T> resultHandler) {
        // date is forwarded unchanged, so the month format is set by the caller.
        StepRequest request = retrofit.create(StepRequest.class);
        Call<ResponseBody> response = request.getStepMonthData(date);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * 查询指定天步数
     *
     * @param date
     */
    public static <T> void getStepDataDay(String date, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Forwards a single day string to the step service.
        StepRequest request = retrofit.create(StepRequest.class);

        Call<ResponseBody> response = request.getStepDataDay(date);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * 查询指定步数
     *
     * @param queryDate
     */
    public static <T> void getStepByQueryDate(String queryDate, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Forwards queryDate unchanged to the step service.
        StepRequest request = retrofit.create(StepRequest.class);
        Call<ResponseBody> response = request.getStepByQueryDate(queryDate);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 设置目标步数
     */
    public static <T> void saveTargetStep(int targetStep, int targetCalories,
                                          int targetDistance, Class<T> clazz, ResultHandler<T> resultHandler) {
        // The body is assembled here: the step target goes through the constructor, and calories
        // and distance through setters. For example, 8000, 300 and 5000 serialize into one JSON
        // object holding all three values.
        SetTargetStepRequestBody requestBody = new SetTargetStepRequestBody(targetStep);
        requestBody.setTargetCalories(targetCalories);
        requestBody.setTargetDistance(targetDistance);
        String string = gson.toJson(requestBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        StepRequest request = retrofit.create(StepRequest.class);
        Call<ResponseBody> response = request.saveTargetStep(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 获取天气数据
     */
    public static <T> void getWeather(String latAndLon, String key, String sign, Class<T> clazz, ResultHandler<T> resultHandler) {
        // All three strings are forwarded unchanged, so the signature arrives already computed by
        // the caller; the call is made through the StepRequest service.
        StepRequest request = retrofit.create(StepRequest.class);
        Call<ResponseBody> response = request.getWeather(latAndLon, key, sign);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 查询共享空间
     */
    public static <T> void getFamilySpaceList(int type, Class<T> clazz, ResultHandler<T> resultHandler) {
        // type is forwarded as an int to the family space service.
        FamilySpaceRequest request = retrofit.create(FamilySpaceRequest.class);
        Call<ResponseBody> response = request.getFamilySpaceList(type);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 查询好友健康信息
     */
    public static <T> void getUserHealthRecord(Map map, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Raw map forwarded unchanged to the FamilySpaceRequest service.
        FamilySpaceRequest request = retrofit.create(FamilySpaceRequest.class);
        Call<ResponseBody> response = request.getUserHealthRecord(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 查询健康管理数据总览
     */
    public static <T> void getHealthOverviewList(Map map, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Raw map forwarded unchanged; the result is parsed by the Gson envelope path.
        FamilySpaceRequest request = retrofit.create(FamilySpaceRequest.class);
        Call<ResponseBody> response = request.getHealthOverviewList(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 删除共享
     */
    public static <T> void removeFamilySpace(String id, Class<T> clazz, ResultHandler<T> resultHandler) {
        // The id string is forwarded unchanged to the removal call.
        FamilySpaceRequest request = retrofit.create(FamilySpaceRequest.class);
        Call<ResponseBody> response = request.removeFamilySpace(id);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 更新共享预警
     */
    public static <T> void setWarningFamilySpace(SetWarningFamilySpaceBody body, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Serializes the warning settings and posts them through FamilySpaceRequest.
        String string = gson.toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        FamilySpaceRequest request = retrofit.create(FamilySpaceRequest.class);
        Call<ResponseBody> response = request.setWarningFamilySpace(requestBody);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 家庭共享-添加家人
     */
    public static <T> void insertFriendRequest(InsertFriendBean bean, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Serializes the InsertFriendBean and posts it through FamilyApplicationRequest.
        String string = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        FamilyApplicationRequest request = retrofit.create(FamilyApplicationRequest.class);
        Call<ResponseBody> response = request.insertFriendRequest(requestBody);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);

    }

    /**
     * 更新好友申请
     */
    public static <T> void updateFriendRequest(Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {
        // String map forwarded unchanged; no body is built.
        FamilyApplicationRequest request = retrofit.create(FamilyApplicationRequest.class);
        Call<ResponseBody> response = request.updateFriendRequest(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);

    }

    /**
     * 查询申请消息数量
     */
    public static <T> void getFriendRequestCount(Class<T> clazz, ResultHandler<T> resultHandler) {
        // No parameters; the count is returned inside the parsed result.
        FamilyApplicationRequest request = retrofit.create(FamilyApplicationRequest.class);
        Call<ResponseBody> response = request.getFriendRequestCount();
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);

    }

    /**
     * 查询通话记录
     */
    public static <T> void getCallList(Class<T> clazz, ResultHandler<T> resultHandler) {
        // No parameters; the call list is read through FamilyApplicationRequest.
        FamilyApplicationRequest request = retrofit.create(FamilyApplicationRequest.class);
        Call<ResponseBody> response = request.getCallList();
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);

    }

    /**
     * 查询好友申请列表
     */
    public static <T> void getFriendRequestList(Class<T> clazz, ResultHandler<T> resultHandler) {
        // No parameters; the request list comes back through callEnqueue.
        FamilyApplicationRequest request = retrofit.create(FamilyApplicationRequest.class);
        Call<ResponseBody> response = request.getFriendRequestList();
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * 保存生理周期记录
     */
    public static <T> void savePeriodRecord(PeriodRequestBody body, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Serializes the period record and posts it through MenstruationRequest.
        String string = gson.toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        MenstruationRequest request = retrofit.create(MenstruationRequest.class);
        Call<ResponseBody> response = request.savePeriodRecord(requestBody);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);

    }

    /**
     * 更新生理周期记录
     */
    public static <T> void updatePeriodRecord(PeriodRequestBody body, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Same body type as savePeriodRecord, so saving and updating share one JSON shape; only
        // the service method differs.
        String string = gson.toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        MenstruationRequest request = retrofit.create(MenstruationRequest.class);
        Call<ResponseBody> response = request.updatePeriodRecord(requestBody);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);

    }

    /**
     * 查询生理天数统计
     */
    public static <T> void getPeriodMothView(int year, int month, Class<T> clazz, ResultHandler<T> resultHandler) {
        // year and month are passed as separate ints, so a value such as 2 for February goes out
        // as the number the caller supplied.
        MenstruationRequest request = retrofit.create(MenstruationRequest.class);
        Call<ResponseBody> response = request.getPeriodMothView(year, month);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);

    }


    /**
     * No parameters; goes through MenstruationRequest and the Gson envelope path.
     */
    public static <T> void getPeriodAIDes(Class<T> clazz, ResultHandler<T> resultHandler) {
        MenstruationRequest request = retrofit.create(MenstruationRequest.class);
        Call<ResponseBody> response = request.getPeriodAIDes();
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);

    }

    /**
     * Page number and size are ints forwarded together with the filter map.
     */
    public static <T> void getDialThemePageList(int pageNum, int pageSize, Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {
        DeviceRequest mRequest = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> mResponse = mRequest.getDialThemePageList(pageNum, pageSize, map);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * String map forwarded unchanged to the DeviceRequest service.
     */
    public static <T> void getUserThemeList(Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {
        DeviceRequest mRequest = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> mResponse = mRequest.getUserThemeList(map);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取表盘 获取表盘详情
     */
    public static <T> void getDialDetail(String id, Class<T> clazz, ResultHandler<T> resultHandler) {
        // The id is forwarded as a string.
        DeviceRequest mRequest = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> response = mRequest.getDialDetail(id);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * The map is built here: a null deviceId leaves it empty, so the request carries no device
     * filter, while a non-null id becomes the single deviceId entry.
     */
    public static <T> void getDialBanner(String deviceId, Class<T> clazz, ResultHandler<T> resultHandler) {
        DeviceRequest mRequest = retrofit.create(DeviceRequest.class);
        Map<String, String> map = new HashMap<>();
        if (deviceId != null) {
            map.put("deviceId", deviceId);
        }
        Call<ResponseBody> response = mRequest.getDialBanner(map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 表盘 创建订单
     */
    public static <T> void createDialOrder(long marketId, Class<T> clazz, ResultHandler<T> resultHandler) {
        // The body holds only the market id, set through the constructor; createDialFreeOrder
        // below builds the same type and also sets a device id.
        CreateDialOrderRequestBody paywallBody = new CreateDialOrderRequestBody(marketId);
        String mBodyStr = gson.toJson(paywallBody);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mBodyStr);
        DeviceRequest request = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> mResponse = request.createDialOrder(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 创建表盘免费订单
     *
     */
    public static <T> void createDialFreeOrder(long marketThemeId, String deviceId, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Builds the same body type as createDialOrder but also sets deviceId, and a null deviceId
        // is left out of the JSON by Gson's default.
        CreateDialOrderRequestBody paywallBody = new CreateDialOrderRequestBody(marketThemeId);
        paywallBody.setDeviceId(deviceId);
        String mBodyStr = gson.toJson(paywallBody);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mBodyStr);
        DeviceRequest request = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> mResponse = request.createDialFreeOrder(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 根据弹窗编码查询弹窗内容
     *
     */
    public static <T> void getRightCardPopWindows(String popWindowCode, Class<T> clazz, ResultHandler<T> resultHandler) {

        // The pop-window code is forwarded as given through the DeviceRequest service.
        DeviceRequest request = retrofit.create(DeviceRequest.class);
        Call<ResponseBody> mResponse = request.getRightCardPopWindows(popWindowCode);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 保存弹窗记录
     */
    public static <T> void saveRightPopWindows(PopWindowRequestBody popWindowRequestBody, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the pop-window record; it is saved through DeviceRequest.
        String body_ = gson.toJson(popWindowRequestBody);

        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);

        DeviceRequest request = retrofit.create(DeviceRequest.class);

        Call<ResponseBody> mResponse = request.saveRightPopWindows(mRequestBody);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 兑换码兑换
     */
    public static <T> void postRightCodeRedeem(RightCodeRedeemRequestBody rightCodeRedeemRequestBody, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the redeem body and posts it through DeviceRequest; a server message that is
        // not silent is shown as a toast.
        String body_ = gson.toJson(rightCodeRedeemRequestBody);

        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);

        DeviceRequest request = retrofit.create(DeviceRequest.class);

        Call<ResponseBody> mResponse = request.postRightCodeRedeem(mRequestBody);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 获取首页文章列表
     *
     */
    public static <T> void getArticleList(Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // String map forwarded unchanged to the UserHealthModelRequest service.
        UserHealthModelRequest request = retrofit.create(UserHealthModelRequest.class);
        Call<ResponseBody> mResponse = request.getArticleList(map);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 获取健康模块列表
     *
     */
    public static <T> void getHealthModelAllList(String deviceType, Class<T> clazz, ResultHandler<T> resultHandler) {

        // deviceType is forwarded as a string.
        UserHealthModelRequest request = retrofit.create(UserHealthModelRequest.class);
        Call<ResponseBody> mResponse = request.getHealthModelAllList(deviceType);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 查询用户已添加的健康模块列表
     */
    public static <T> void getUserHealthModelList(String type, Class<T> clazz, ResultHandler<T> resultHandler) {

        // type is forwarded unchanged to the health model service.
        UserHealthModelRequest request = retrofit.create(UserHealthModelRequest.class);
        Call<ResponseBody> mResponse = request.getUserHealthModelList(type);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 根据设备名称查询模块支持列表
     */
    public static <T> void getDeviceModelSupportList(Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // String map forwarded unchanged.
        UserHealthModelRequest request = retrofit.create(UserHealthModelRequest.class);
        Call<ResponseBody> mResponse = request.getDeviceModelSupportList(map);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 更新用户健康模块排序
     */
    public static <T> void updateUserHealthModelSort(UpdateUserHealthModelSortRequest requestBody, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the sort request, with its ordering as the request class holds it, and posts
        // it.
        String body_ = gson.toJson(requestBody);

        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);

        UserHealthModelRequest request = retrofit.create(UserHealthModelRequest.class);

        Call<ResponseBody> mResponse = request.updateUserHealthModelSort(mRequestBody);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 查询用户记录
     */
    public static <T> void getUserHealthModelRecordList(Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // String map forwarded unchanged to the record list query.
        UserHealthModelRequest request = retrofit.create(UserHealthModelRequest.class);
        Call<ResponseBody> mResponse = request.getUserHealthModelRecordList(map);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 查询用户记录详情
     */
    public static <T> void getUserHealthModelRecordDetailList(Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // String map forwarded unchanged to the record detail query.
        UserHealthModelRequest request = retrofit.create(UserHealthModelRequest.class);
        Call<ResponseBody> mResponse = request.getUserHealthModelRecordDetailList(map);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 批量删除用户记录
     */
    public static <T> void deleteUserHealthModelRecordBatch(DeleteUserHealthModelRecordBatchRequest requestBody, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the batch delete request and posts it through UserHealthModelRequest.
        String body_ = gson.toJson(requestBody);

        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);

        UserHealthModelRequest request = retrofit.create(UserHealthModelRequest.class);

        Call<ResponseBody> mResponse = request.deleteUserHealthModelRecordBatch(mRequestBody);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 健康评估生成
     */
    public static <T> void saveHealthRecord(SaveHealthRecordRequestBody requestBody, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the health record body and posts it through AssessmentRequest.
        String body_ = gson.toJson(requestBody);

        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);

        AssessmentRequest request = retrofit.create(AssessmentRequest.class);

        Call<ResponseBody> mResponse = request.saveHealthRecord(mRequestBody);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 查询用户的提醒报告列表
     */
    public static <T> void getAlarmSwitchToUser(Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // String map forwarded unchanged to the HealthAlertRequest service.
        HealthAlertRequest request = retrofit.create(HealthAlertRequest.class);
        Call<ResponseBody> mResponse = request.getAlarmSwitchToUser(map);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     *  查询预警报告项目列表
     */
    public static <T> void getHealthAlarmReportItem(Class<T> clazz, ResultHandler<T> resultHandler) {

        // No parameters; the item list comes back through callEnqueue.
        HealthAlertRequest request = retrofit.create(HealthAlertRequest.class);
        Call<ResponseBody> mResponse = request.getHealthAlarmReportItem();
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 修改用户提醒报告
     */
    public static <T> void saveAlarmSwitchToUser(SaveHealthAlertSwitchRequestBody requestBody, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the switch settings and posts them through HealthAlertRequest.
        String body_ = gson.toJson(requestBody);

        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);

        HealthAlertRequest request = retrofit.create(HealthAlertRequest.class);

        Call<ResponseBody> mResponse = request.saveAlarmSwitchToUser(mRequestBody);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 反馈上传
     */
    public static <T> void insertFeedback(InsertFeedbackRequest insertFeedbackRequest, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the feedback body and posts it through UserInfoRequest.
        String body_ = gson.toJson(insertFeedbackRequest);

        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);

        UserInfoRequest request = retrofit.create(UserInfoRequest.class);

        Call<ResponseBody> mResponse = request.insertFeedback(mRequestBody);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 查询系统信息
     */
    public static <T> void getSysMessageList(Map map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Raw map forwarded unchanged to the message list query.
        UserInfoRequest request = retrofit.create(UserInfoRequest.class);
        Call<ResponseBody> mResponse = request.getSysMessageList(map);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 更新系统信息读取状态
     */
    public static <T> void updateSysMessageState(List<UpdateSysMessageStateRequest> list, Class<T> clazz, ResultHandler<T> resultHandler) {
        // The list is serialized as a top-level JSON array, one element per message state; an
        // empty list sends [].
        String body_ = gson.toJson(list);

        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);

        UserInfoRequest request = retrofit.create(UserInfoRequest.class);

        Call<ResponseBody> mResponse = request.updateSysMessageState(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 用户登出
     */
    public static <T> void userLogout(Class<T> clazz, ResultHandler<T> resultHandler) {

        // No body. If clazz is BaseCommonResult and the server answers with the not-logged-in
        // code, this call also posts the global logout event.
        UserInfoRequest request = retrofit.create(UserInfoRequest.class);
        Call<ResponseBody> mResponse = request.userLogout();
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 更新用户资料
     */
    public static <T> void updateUserInfo(UserInfoRequestBody requestBody, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the profile body and posts it through UserInfoRequest.
        String body_ = gson.toJson(requestBody);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);
        UserInfoRequest request = retrofit.create(UserInfoRequest.class);
        Call<ResponseBody> mResponse = request.updateUserInfo(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取用户资料
     */
    public static <T> void getUserInfo(Class<T> clazz, ResultHandler<T> resultHandler) {

        // No parameters; the profile comes back in the parsed result.
        UserInfoRequest request = retrofit.create(UserInfoRequest.class);
        Call<ResponseBody> mResponse = request.getUserInfo();
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 用户登录
     */
    public static <T> void userLogin(LoginRequestBody requestBody, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the login body and posts it through UserInfoRequest.
        String body_ = gson.toJson(requestBody);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);
        UserInfoRequest request = retrofit.create(UserInfoRequest.class);
        Call<ResponseBody> mResponse = request.userLogin(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 一键登录
     */
    public static <T> void oneKeyLogin(OneKeyLoginRequest body, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Sent through the getMobileLogin service method with the serialized OneKeyLoginRequest as
        // its body.
        String body_ = gson.toJson(body);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);
        UserInfoRequest request = retrofit.create(UserInfoRequest.class);
        Call<ResponseBody> mResponse = request.getMobileLogin(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 发送验证码
     *
     */
    public static <T> void sendAuthCode(String phone, Class<T> clazz, ResultHandler<T> resultHandler) {

        // The phone string is forwarded as given, and no format check happens here.
        UserInfoRequest request = retrofit.create(UserInfoRequest.class);

        Call<ResponseBody> mResponse = request.sendAuthCode(phone);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 修改绑定手机号
     */
    public static <T> void changeBindingPhone(ChangeBindingRequestBody requestBody, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Serializes the change-binding body and posts it through UserInfoRequest.
        String mBodyStr = gson.toJson(requestBody);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mBodyStr);
        UserInfoRequest request = retrofit.create(UserInfoRequest.class);
        Call<ResponseBody> mResponse = request.changeBindingPhone(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 发送绑定验证码
     */
    public static <T> void sendBindingCode(String phone, Class<T> clazz, ResultHandler<T> resultHandler) {

        // The phone string is forwarded unchanged to sendBindingCode.
        UserInfoRequest request = retrofit.create(UserInfoRequest.class);

        Call<ResponseBody> mResponse = request.sendBindingCode(phone);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 微信登录
     *
     */
    public static <T> void userWechatLogin(WechatLoginRequestBody body, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the login body and sends it through the userWehcatLogin service method.
        String mBodyStr = gson.toJson(body);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mBodyStr);

        UserInfoRequest request = retrofit.create(UserInfoRequest.class);

        Call<ResponseBody> mResponse = request.userWehcatLogin(mRequestBody);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 微信绑定手机号
     *
     */
    public static <T> void userWechatBindPhone(WechatBindPhoneRequestBody body, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the bind-phone body and posts it through UserInfoRequest.
        String mBodyStr = gson.toJson(body);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mBodyStr);

        UserInfoRequest request = retrofit.create(UserInfoRequest.class);

        Call<ResponseBody> mResponse = request.userWechatBindPhone(mRequestBody);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 生成体重方案
     *
     */
    public static <T> void generationWeightScheme(GenerationWeightSchemeRequestBody body, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the scheme parameters and posts them through WeightRequest.
        String mBodyStr = gson.toJson(body);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mBodyStr);

        WeightRequest request = retrofit.create(WeightRequest.class);

        Call<ResponseBody> mResponse = request.generationWeightScheme(mRequestBody);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取锻炼目标列表
     *
     */
    public static <T> void getTargetStatusList(Class<T> clazz, ResultHandler<T> resultHandler) {

        // No parameters; the list comes back through WeightRequest and callEnqueue.
        WeightRequest request = retrofit.create(WeightRequest.class);

        Call<ResponseBody> mResponse = request.getTargetStatusList();

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取体力活动强度列表
     *
     */
    public static <T> void getPhysicalActivityIntensityList(Class<T> clazz, ResultHandler<T> resultHandler) {

        // No parameters; same pattern as getTargetStatusList.
        WeightRequest request = retrofit.create(WeightRequest.class);

        Call<ResponseBody> mResponse = request.getPhysicalActivityIntensityList();

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 上报体重
     *
     */
    public static <T> void insertUserWeight(InsertUserWeightRequestBody body, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the weight entry and posts it through WeightRequest.
        String mBodyStr = gson.toJson(body);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mBodyStr);

        WeightRequest request = retrofit.create(WeightRequest.class);

        Call<ResponseBody> mResponse = request.insertUserWeight(mRequestBody);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 根据条件查询用户体重集合
     *
     */
    public static <T> void getUserWeightList(ArrayMap<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // The ArrayMap is forwarded unchanged as the query values.
        WeightRequest request = retrofit.create(WeightRequest.class);

        Call<ResponseBody> mResponse = request.getUserWeightList(map);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 查询用户最新的体重数据
     *
     */
    public static <T> void getUserLatestWeight(Class<T> clazz, ResultHandler<T> resultHandler) {

        // No parameters; the latest entry comes back in the parsed result.
        WeightRequest request = retrofit.create(WeightRequest.class);

        Call<ResponseBody> mResponse = request.getUserLatestWeight();

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 饮食接口
     *
     */
    public static <T> void getFoodList(Class<T> clazz, ResultHandler<T> resultHandler) {

        // No parameters; the list is read through UserDietRequest.
        UserDietRequest request = retrofit.create(UserDietRequest.class);

        Call<ResponseBody> mResponse = request.getFoodList();

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取菜谱
     *
     */
    public static <T> void getHealthRecipeList(Class<T> clazz, ResultHandler<T> resultHandler) {

        // No parameters; same diet service, different method.
        UserDietRequest request = retrofit.create(UserDietRequest.class);

        Call<ResponseBody> mResponse = request.getHealthRecipeList();

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 上传饮食记录
     *
     */
    public static <T> void insertUserDietBatch(InsertUserDietBatchRequest body, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the diet batch and posts it through UserDietRequest.
        String mBodyStr = gson.toJson(body);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mBodyStr);

        UserDietRequest request = retrofit.create(UserDietRequest.class);

        Call<ResponseBody> mResponse = request.insertUserDietBatch(mRequestBody);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 更新饮食记录
     */
    public static <T> void updateUserDiet(UpdateUserDietRequest body, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the update body and posts it through UserDietRequest.
        String mBodyStr = gson.toJson(body);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mBodyStr);

        UserDietRequest request = retrofit.create(UserDietRequest.class);

        Call<ResponseBody> mResponse = request.updateUserDiet(mRequestBody);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 用户饮食记录列表获取
     *
     */
    public static <T> void getUserDietList(ArrayMap<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // ArrayMap forwarded unchanged. This overload goes to UserDietRequest, while the String
        // overload further down goes to RecipeRequest.
        UserDietRequest request = retrofit.create(UserDietRequest.class);

        Call<ResponseBody> mResponse = request.getUserDietList(map);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 用户饮食分析获取
     *
     */
    public static <T> void getUserDietAnalysis(ArrayMap<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // ArrayMap forwarded unchanged to the diet analysis query.
        UserDietRequest request = retrofit.create(UserDietRequest.class);

        Call<ResponseBody> mResponse = request.getUserDietAnalysis(map);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取总今日已经摄入的总卡路里
     *
     */
    public static <T> void getUserEatenKcal(ArrayMap<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // ArrayMap forwarded unchanged; the total comes back in the parsed result.
        UserDietRequest request = retrofit.create(UserDietRequest.class);

        Call<ResponseBody> mResponse = request.getUserEatenKcal(map);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取用户计划卡路里
     *
     */
    public static <T> void getUserPlanKcal(ArrayMap<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // ArrayMap forwarded unchanged to the plan calorie query.
        UserDietRequest request = retrofit.create(UserDietRequest.class);

        Call<ResponseBody> mResponse = request.getUserPlanKcal(map);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 减脂方案获取减压音乐列表
     *
     */
    public static <T> void getDecompressionMusicList(Class<T> clazz, ResultHandler<T> resultHandler) {

        // No parameters; read through the UserDietRequest service.
        UserDietRequest request = retrofit.create(UserDietRequest.class);

        Call<ResponseBody> mResponse = request.getDecompressionMusicList();

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 埋点上传
     */
    public static <T> void setPageClickRecord(PageClickTrackingRequestBody requestBody, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the tracking body and posts it through UserInfoRequest.
        String body_ = gson.toJson(requestBody);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);
        UserInfoRequest request = retrofit.create(UserInfoRequest.class);
        Call<ResponseBody> mResponse = request.setPageClickRecord(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);

    }

    /**
     * 上传用户定位信息
     */
    public static <T> void insertUserCoordinate(InsertUserCoordinateRequest insertUserCoordinateRequest, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the coordinate body and posts it through UserInfoRequest.
        String body_ = gson.toJson(insertUserCoordinateRequest);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);
        UserInfoRequest request = retrofit.create(UserInfoRequest.class);
        Call<ResponseBody> mResponse = request.insertUserCoordinate(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);

    }

    /**
     * 删除用户极光推送别名
     */
    public static <T> void deleteAlias(String registerId, String authorization, Class<T> clazz, ResultHandler<T> resultHandler) {

        // This call uses the push-service helper, so the response is parsed straight into clazz
        // with no envelope checks.
        JpushRequest request = retrofit.create(JpushRequest.class);
        // The full URL is built here, e.g. a registerId of abc gives Constant.URL_JPUSH +
        // v3/aliases/abc?platform=android; registerId is concatenated without encoding, and
        // authorization is passed on unchanged.
        String url = Constant.URL_JPUSH + "v3/aliases/" + registerId + "?platform=android";
        Call<ResponseBody> mResponse = request.deleteAlias(url, authorization);
        RetrofitRequest.callJpushEnqueue(mResponse, clazz, resultHandler);

    }

    /**
     * 查询燃脂方案列表
     */
    public static <T> void getUserPlanList(ArrayMap<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // ArrayMap forwarded unchanged to the LoseFatRequest service.
        LoseFatRequest request = retrofit.create(LoseFatRequest.class);
        Call<ResponseBody> mResponse = request.getUserPlanList(map);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);

    }

    /**
     * 生成燃脂方案
     */
    public static <T> void postUserPlanGenerate(PostUserPlanGenerateRequest postUserPlanGenerateRequest, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the generation request and posts it through LoseFatRequest.
        String body_ = gson.toJson(postUserPlanGenerateRequest);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);
        LoseFatRequest request = retrofit.create(LoseFatRequest.class);
        Call<ResponseBody> mResponse = request.postUserPlanGenerate(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);

    }

    /**
     * 查询指定日期燃脂方案 包括list 详情
     */
    public static <T> void getUserPlanListDate(ArrayMap<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // ArrayMap forwarded unchanged; the plan list and details come back in one result.
        LoseFatRequest request = retrofit.create(LoseFatRequest.class);
        Call<ResponseBody> mResponse = request.getUserPlanListDate(map);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);

    }

    /**
     * 查询指定日期燃脂方案 list
     */
    public static <T> void getUserPlanItemList(ArrayMap<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // ArrayMap forwarded unchanged to the item list query.
        LoseFatRequest request = retrofit.create(LoseFatRequest.class);
        Call<ResponseBody> mResponse = request.getUserPlanItemList(map);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);

    }

    /**
     * 用户关闭计划方案
     */
    public static <T> void postUserPlanClose(UserPlanCloseRequestBody userPlanCloseRequestBody, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the close body and posts it through LoseFatRequest.
        String body_ = gson.toJson(userPlanCloseRequestBody);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);
        LoseFatRequest request = retrofit.create(LoseFatRequest.class);
        Call<ResponseBody> mResponse = request.postUserPlanClose(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);

    }

    /**
     * 完成每条方案
     */
    public static <T> void postUserPlanOver(UserPlanItemFinishRequestBody userPlanItemFinishRequestBody, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Sent through the postUserPlanItemFinish service method with the serialized finish body.
        String body_ = gson.toJson(userPlanItemFinishRequestBody);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);
        LoseFatRequest request = retrofit.create(LoseFatRequest.class);
        Call<ResponseBody> mResponse = request.postUserPlanItemFinish(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);

    }

    /**
     * 获取内容文档
     */
    public static <T> void getDocCode(String docCode, Class<T> clazz, ResultHandler<T> resultHandler) {
        // docCode is forwarded as given.
        LoseFatRequest request = retrofit.create(LoseFatRequest.class);
        Call<ResponseBody> mResponse = request.getDocCode(docCode);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 获取阶段数据
     */
    public static <T> void getBannerCode(String bannerCode, Class<T> clazz, ResultHandler<T> resultHandler) {
        // bannerCode is forwarded as given.
        LoseFatRequest request = retrofit.create(LoseFatRequest.class);
        Call<ResponseBody> mResponse = request.getBannerCode(bannerCode);

        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 上传IM文字消息 营养师
     */
    public static <T> void postImChatContent(ImChatContentRequestBody body, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the chat content and posts it through DietitianRequest.
        String body_ = gson.toJson(body);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);
        DietitianRequest request = retrofit.create(DietitianRequest.class);
        Call<ResponseBody> mResponse = request.postImChatContent(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);

    }

    /**
     * 根据回话id查询发起IM消息 营养师
     */
    public static <T> void getImChatMsgId(Integer serviceSessionId, Class<T> clazz, ResultHandler<T> resultHandler) {
        // The boxed Integer is forwarded as is, so a null session id reaches the service method as
        // null.
        DietitianRequest request = retrofit.create(DietitianRequest.class);
        Call<ResponseBody> mResponse = request.getImChatMsgId(serviceSessionId);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 查询消息记录 营养师
     */
    public static <T> void getImHistory(String serviceAppCode, ArrayMap<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {

        // The service code plus the map of paging or filter values is forwarded; the overload
        // below sends the code alone.
        DietitianRequest request = retrofit.create(DietitianRequest.class);
        Call<ResponseBody> mResponse = request.getImHistory(serviceAppCode, map);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 查询消息记录 营养师
     */
    public static <T> void getImHistory(String serviceAppCode, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Overload without the map, which calls the single-argument form of the service method.
        DietitianRequest request = retrofit.create(DietitianRequest.class);
        Call<ResponseBody> mResponse = request.getImHistory(serviceAppCode);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 获取菜谱列表 营养师
     */
    public static <T> void getRecipeList(Class<T> clazz, ResultHandler<T> resultHandler) {

        // No parameters; read through RecipeRequest.
        RecipeRequest request = retrofit.create(RecipeRequest.class);
        Call<ResponseBody> mResponse = request.getRecipeList();
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 使用营养师菜谱 营养师
     */
    public static <T> void useRecipe(UseRecipeRequestBody useRecipeRequestBody, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the use-recipe body and posts it through RecipeRequest.
        String body_ = gson.toJson(useRecipeRequestBody);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);
        RecipeRequest request = retrofit.create(RecipeRequest.class);
        Call<ResponseBody> mResponse = request.useRecipe(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取营养师菜谱内容列表 营养师
     */
    public static <T> void getRecipeContentList(int recipeId, Class<T> clazz, ResultHandler<T> resultHandler) {

        // The recipe id is forwarded as an int.
        RecipeRequest request = retrofit.create(RecipeRequest.class);
        Call<ResponseBody> mResponse = request.getRecipeContentList(recipeId);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取营养师上传的饮食数据 营养师
     */
    public static <T> void getUserDietList(String serviceAppCode, Class<T> clazz, ResultHandler<T> resultHandler) {

        // String overload that goes to RecipeRequest, unlike the ArrayMap overload, which goes to
        // UserDietRequest.
        RecipeRequest request = retrofit.create(RecipeRequest.class);
        Call<ResponseBody> mResponse = request.getUserDietList(serviceAppCode);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取营养师的菜谱列表，并上传同步  营养师
     */
    public static <T> void getRecipeContentListAndSync(String serviceAppCode, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Forwards the service code; whatever sync happens is left to the service method.
        RecipeRequest request = retrofit.create(RecipeRequest.class);
        Call<ResponseBody> mResponse = request.getRecipeContentListAndSync(serviceAppCode);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取营养师反馈摘要列表 营养师
     */
    public static <T> void getUserDietSummary(String serviceAppCode, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Forwards the service code; the summary list comes back in the parsed result.
        RecipeRequest request = retrofit.create(RecipeRequest.class);
        Call<ResponseBody> mResponse = request.getUserDietSummary(serviceAppCode);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 获取磁疗仪列表
     */

    public static <T> void getMagneticList(Class<T> clazz, ResultHandler<T> resultHandler) {

        // No parameters; read through CiJiuPlanRequest.
        CiJiuPlanRequest request = retrofit.create(CiJiuPlanRequest.class);
        Call<ResponseBody> mResponse = request.getMagneticList();
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取磁疗方案列表
     */
    public static <T> void getMagneticUserPlanList(String deviceId, Class<T> clazz, ResultHandler<T> resultHandler) {

        // The deviceId string is forwarded unchanged.
        CiJiuPlanRequest request = retrofit.create(CiJiuPlanRequest.class);
        Call<ResponseBody> mResponse = request.getMagneticUserPlanList(deviceId);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取磁疗方案 之前的
     */
    @Deprecated
    public static <T> void getMagneticUserPlan(Class<T> clazz, ResultHandler<T> resultHandler) {

        // Calls the no-argument service method; getMagneticUserPlanList above takes a device id.
        CiJiuPlanRequest request = retrofit.create(CiJiuPlanRequest.class);
        Call<ResponseBody> mResponse = request.getMagneticUserPlan();
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 保存磁疗方案
     */
    public static <T> void saveMagneticUserPlan(MagneticPlanBody magneticPlanBody, Class<T> clazz, ResultHandler<T> resultHandler) {

        // Serializes the plan body and posts it through CiJiuPlanRequest.
        String body_ = gson.toJson(magneticPlanBody);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);
        CiJiuPlanRequest request = retrofit.create(CiJiuPlanRequest.class);
        Call<ResponseBody> mResponse = request.saveMagneticUserPlan(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 保存磁疗方案使用状态
     *
     */
    public static <T> void saveMagneticUserPlanState(int id, String startTime, String endTime, Class<T> clazz, ResultHandler<T> resultHandler) {

        // The body is built here from the id and the two time strings, which are passed through as
        // given, with no check that start comes before end.
        MagneticStateRequestBody body = new MagneticStateRequestBody(id, startTime, endTime);
        String body_ = gson.toJson(body);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);
        CiJiuPlanRequest request = retrofit.create(CiJiuPlanRequest.class);
        Call<ResponseBody> mResponse = request.saveMagneticUserPlanState(mRequestBody);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取磁疗进度条
     */
    public static <T> void getMagneticProgressBar(String time, Class<T> clazz, ResultHandler<T> resultHandler) {

        // The time string is forwarded unchanged.
        CiJiuPlanRequest request = retrofit.create(CiJiuPlanRequest.class);
        Call<ResponseBody> mResponse = request.getMagneticProgressBar(time);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }


    /**
     * 获取跑步列表
     */
    public static <T> void getRunList(Integer queryType,
                                      Integer type,
                                      Integer dayVip,
                                      Integer yearVip,
                                      Integer quarterVip,
                                      Integer monthVip,
                                      Class<T> clazz,
                                      ResultHandler<T> resultHandler) {

        // All six filters are boxed Integers forwarded in order, so null can reach the service
        // method for any of them.
        RunPlanRequest request = retrofit.create(RunPlanRequest.class);
        Call<ResponseBody> mResponse = request.getRunList(queryType, type, dayVip, yearVip, quarterVip, monthVip);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取跑步日历
     */
    public static <T> void getExerciseRecordDate(String yearMonth, Class<T> clazz, ResultHandler<T> resultHandler) {

        // yearMonth is forwarded as given.
        RunPlanRequest request = retrofit.create(RunPlanRequest.class);
        Call<ResponseBody> mResponse = request.getExerciseRecordDate(yearMonth);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取跑步课程
     */
    public static <T> void getExerciseCourse(Class<T> clazz, ResultHandler<T> resultHandler) {

        // No parameters; read through RunPlanRequest.
        RunPlanRequest request = retrofit.create(RunPlanRequest.class);
        Call<ResponseBody> mResponse = request.getExerciseCourse();
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取跑步记录
     */
    public static <T> void getRunRecordList(String date, Class<T> clazz, ResultHandler<T> resultHandler) {

        // The date string is forwarded unchanged.
        RunPlanRequest request = retrofit.create(RunPlanRequest.class);
        Call<ResponseBody> mResponse = request.getRunRecordList(date);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取运动减脂课程列表
     */
    public static <T> void getWeightLossList(Class<T> clazz, ResultHandler<T> resultHandler) {

        // No parameters; same service, list of courses.
        RunPlanRequest request = retrofit.create(RunPlanRequest.class);
        Call<ResponseBody> mResponse = request.getWeightLossList();
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 获取运动减脂方案列表
     */
    public static <T> void getWeightLoseList(String deviceId, Class<T> clazz, ResultHandler<T> resultHandler) {

        // The deviceId string is forwarded unchanged.
        RunPlanRequest request = retrofit.create(RunPlanRequest.class);
        Call<ResponseBody> mResponse = request.getWeightLoseList(deviceId);
        RetrofitRequest.callEnqueue(mResponse, clazz, resultHandler);
    }

    /**
     * 创建sse连接
     */
    public static RealEventSource createSse(EventSourceListener listener) {
        // Reads the current user id. The streaming client has no header interceptor, so identity
        // travels only in the headers set below.
        int uid = DidoUserManager.getInstance().getUser().getUid();
        // The token is read from shared preferences with "" as the default, and the cast expects
        // the stored value to be a String.
        String token = (String) SharePreferenceUtils.get(MyApplication.getInstance(), "token", "");

        // The URL is Constant.URL_SSE_BASE plus createSse. uid + "" writes the id in decimal, e.g.
        // 1024 becomes 1024, and the token header is added even when it is empty.
        Request request = new Request.Builder()
                .url(Constant.URL_SSE_BASE + "createSse")
                .addHeader("uid", uid + "")
                .addHeader("token", token)
                .build();
        // The listener receives the stream events; the event source is returned so the caller can
        // cancel it later.
        RealEventSource eventSource = new RealEventSource(request, listener);
        // Connects on the shared long-timeout streaming client, building it first if needed. There
        // is no connectivity pre-check on this path.
        eventSource.connect(RetrofitRequest.createSSEClient());
        return eventSource;
    }

    /**
     * 关闭sse连接
     */
    public static <T> void closeSse(Class<T> clazz, ResultHandler<T> resultHandler) {
        // Checks connectivity before reading the user, so no user lookup happens while offline.
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        int uid = DidoUserManager.getInstance().getUser().getUid();
        ChatRequest request = retrofit.create(ChatRequest.class);
        // The full chat URL and the uid string go to the service method, so this call targets
        // Constant.URL_SSE_BASE rather than the Retrofit base URL.
        Call<ResponseBody> response = request.closeSse(Constant.URL_SSE_BASE + "chat", uid + "");
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * 获取预设问题列表
     */
    public static <T> void getQustionLists(String category, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Returns early when offline, before a proxy is created.
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        // category is forwarded as given to the preset question list.
        ChatRequest request = retrofit.create(ChatRequest.class);
        Call<ResponseBody> response = request.getPresetQuestionLists(category);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * 发送文本消息
     */
    public static <T> void sendChat(ChatRequestBody body, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Checks connectivity first, so no JSON is built while offline.
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        // Serialized with a new Gson instance rather than the shared one.
        String body_str = new Gson().toJson(body);
        ChatRequest request = retrofit.create(ChatRequest.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_str);
        int uid = DidoUserManager.getInstance().getUser().getUid();
        // Like closeSse, it targets Constant.URL_SSE_BASE plus chat, with the uid written as a
        // decimal string.
        Call<ResponseBody> response = request.sendChat(Constant.URL_SSE_BASE + "chat", uid + "", requestBody);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * 获取聊天记录
     */
    public static <T> void getChatRecordLists(String conversationId, int pageNum, int pageSize, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Returns early when offline, before the page numbers are converted.
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        ChatRequest request = retrofit.create(ChatRequest.class);
        // The int page values are turned into strings, e.g. pageNum 2 and pageSize 20 become 2 and
        // 20.
        Call<ResponseBody> response = request.getChatRecordLists(conversationId, String.valueOf(pageNum), String.valueOf(pageSize));
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 保存聊天记录
     */
    public static <T> void saveChatRecord(ChatRecordRequestBody body, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Checks connectivity before looking at the body.
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        // When both answer and request are empty or null, the method returns without sending
        // anything and without calling any handler method.
        if (TextUtils.isEmpty(body.getAnswer()) && TextUtils.isEmpty(body.getRequest())) {
            return;
        }
        // Serializes the whole record, so both texts go out even when only one of them is set.
        String body_ = gson.toJson(body);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body_);

        ChatRequest request = retrofit.create(ChatRequest.class);

        Call<ResponseBody> response = request.saveChatRecord(requestBody);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 根据预设问题Id获取预设问题详细信息
     */
    public static <T> void getPresetInfo(String id, int pageNum, String pageSize, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        // Only the id is forwarded to the service method.
        ChatRequest request = retrofit.create(ChatRequest.class);
        Call<ResponseBody> response = request.getPresetInfo(id);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * 获取健康报告列表
     */
    public static <T> void getHealthReport(String mapStr, int pageNum, String pageSize, Class<T> clazz, ResultHandler<T> resultHandler) {
        // Returns early when offline, before the page number is converted.
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        ChatRequest request = retrofit.create(ChatRequest.class);
        // mapStr is forwarded as a single string, and pageNum becomes its decimal text while
        // pageSize is already a string.
        Call<ResponseBody> response = request.getHealthReport(mapStr, String.valueOf(pageNum), pageSize);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * Payment wrappers check connectivity before serializing, so no body is built while offline;
     * the order result is parsed into clazz.
     */
    public static <T> void createAlipayOrder(CreateAliOrderRequestBody createAliOrderRequestBody, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }

        // Serializes the order request with the shared Gson and posts it through PayRequest.
        String json = gson.toJson(createAliOrderRequestBody);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        PayRequest request = retrofit.create(PayRequest.class);
        Call<ResponseBody> response = request.createAlipayOrder(requestBody);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }


    /**
     * Uses the same body type as createAlipayOrder, sent to the contract method instead.
     */
    public static <T> void createAlipayContract(CreateAliOrderRequestBody requestBody, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }

        String json = gson.toJson(requestBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        PayRequest request = retrofit.create(PayRequest.class);
        Call<ResponseBody> response = request.createAlipayContract(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * Same body type again, sent to the combined contract-and-pay method.
     */
    public static <T> void createAlipayContractAndPay(CreateAliOrderRequestBody requestBody, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }

        String json = gson.toJson(requestBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        PayRequest request = retrofit.create(PayRequest.class);
        Call<ResponseBody> response = request.createAlipayContractAndPay(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * Serializes the deduction body and posts it through PayRequest.
     */
    public static <T> void signDeduction(SignDeductionBody signDeductionBody, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }

        String json = gson.toJson(signDeductionBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        PayRequest request = retrofit.create(PayRequest.class);
        Call<ResponseBody> response = request.signDeduction(body);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * The order id is forwarded as a long.
     */
    public static <T> void aliPayOrderQuery(long orderId, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }

        PayRequest request = retrofit.create(PayRequest.class);
        Call<ResponseBody> response = request.aliPayOrderQuery(orderId);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * The contract id is forwarded as a long.
     */
    public static <T> void aliPayContractQuery(long contractId, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }

        PayRequest request = retrofit.create(PayRequest.class);
        Call<ResponseBody> response = request.aliPayContractQuery(contractId);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * The order id is forwarded as a long to the cancel method.
     */
    public static <T> void alipayCancel(long orderId, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }

        PayRequest request = retrofit.create(PayRequest.class);
        Call<ResponseBody> response = request.alipayCancel(orderId);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * No parameters besides the handler; checks connectivity, then reads through PayRequest.
     */
    public static <T> void getDeductFailed(Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }

        PayRequest request = retrofit.create(PayRequest.class);
        Call<ResponseBody> response = request.getDeductFailed();
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * No parameters besides the handler; the signing state comes back in the parsed result.
     */
    public static <T> void getIsVipSigned(Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }

        PayRequest request = retrofit.create(PayRequest.class);
        Call<ResponseBody> response = request.getIsVipSigned();
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * Page values are forwarded as ints here, unlike the chat record list, which converts them to
     * strings.
     */
    public static <T> void getOrderList(int pageNum, int pageSize, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        PayRequest request = retrofit.create(PayRequest.class);
        Call<ResponseBody> response = request.getOrderList(pageNum, pageSize);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * The body is serialized inline with the shared Gson and posted through SystemConfigRequest.
     */
    public static <T> void appUpdate(AppUpdateRequestBody body, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(body));
        SystemConfigRequest request = retrofit.create(SystemConfigRequest.class);
        Call<ResponseBody> response = request.appUpdate(requestBody);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * Same inline serialization as appUpdate, posted to the login-info method.
     */
    public static <T> void saveAppLoginInfo(LoginInfoRequestBody body, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(body));
        SystemConfigRequest request = retrofit.create(SystemConfigRequest.class);
        Call<ResponseBody> response = request.saveAppLoginInfo(requestBody);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * Generic GET for any URL string the caller supplies; the result still goes through the
     * envelope checks when clazz is BaseCommonResult.
     */
    public static <T> void sendGetRequest(String url, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        GetRequest request = retrofit.create(GetRequest.class);
        Call<ResponseBody> response = request.getUrl(url);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * Generic call for any URL plus a string map, with no JSON body built here.
     */
    public static <T> void sendPostRequest(String url, Map<String, String> map, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }
        PostRequest request = retrofit.create(PostRequest.class);
        Call<ResponseBody> response = request.postMap(url, map);
        RetrofitRequest.callEnqueue(response, clazz, resultHandler);
    }

    /**
     * Receiver for fileDownload: onBody gets the open response body on a success status, and
     * onError covers both non-success statuses and transport failures.
     */
    public interface DownloadHandler {
        void onBody(ResponseBody responseBody);

        void onError();
    }

    /**
     * Sends one file as a multipart part keyed file, and the response goes through callEnqueue.
     */
    public static <T> void fileUpload(String url, File file, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }

        FileRequest request = retrofit.create(FileRequest.class);
        Map<String, RequestBody> parts = new HashMap<>();

        // addMultiPart builds the part and its map key; see that method for how the file name is
        // carried.
        addMultiPart(parts, "file", file);

        Call<ResponseBody> call = request.postFile(url, parts);
        RetrofitRequest.callEnqueue(call, clazz, resultHandler);
    }

    /**
     * Builds one form-data body from text fields and files. keyList must hold at least as many
     * entries as fileList, since key i is paired with file i, and a null context map throws before
     * anything is sent.
     */
    public static <T> void uploadMultiFile(Map<String, String> context, ArrayList<String> keyList, ArrayList<File> fileList, Class<T> clazz, ResultHandler<T> resultHandler) {
        if (resultHandler.isNetDisconnected()) {
            resultHandler.onAfterFailure();
            return;
        }

        FileRequest request = retrofit.create(FileRequest.class);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // Text fields are added first, in the map's own iteration order, before any file part.
        for (String key : context.keySet()) {
            builder.addFormDataPart(key, context.get(key));
        }


        // Files go out in list order. For example, keys avatar and doc with files a.png and b.pdf
        // give two parts named avatar and doc, each carrying its file name.
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            String key = keyList.get(i);
            // The content type is guessed from the file name for each part, not from the file's
            // bytes.
            RequestBody requestBody = RequestBody.create(guessMimeType(file.getName()), file);
            builder.addFormDataPart(key, file.getName(), requestBody);
        }

        Call<ResponseBody> call = request.uploadMultiFile(builder.build());
        RetrofitRequest.callEnqueue(call, clazz, resultHandler);
    }

    //根据文件名，使用URLConnection来获得Content-type
    public static MediaType guessMimeType(String fileName) {
        // Looks up the content type by file name only, through the platform's file name map, and
        // never reads the file itself.
        FileNameMap fileNameMap = URLConnection
                .getFileNameMap();
        // For example, photo#1.jpg is looked up as photo1.jpg. A null fileName would throw here.
        fileName = fileName.replace("#", "");   //去掉文件名中的#号
        String contentType = fileNameMap.getContentTypeFor(fileName);
        // Names with no known extension, e.g. data.xyz, fall back to application/octet-stream, so
        // the result is never null.
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return MediaType.parse(contentType);
    }

    /**
     * Downloads through a separate Retrofit instance, so the shared client, its interceptor and
     * main-thread callbacks are all bypassed.
     */
    public static void fileDownload(String url, DownloadHandler downloadHandler) {

        // A single-thread pool is made for each download, so this call's callbacks run off the
        // main thread, unlike those of the shared retrofit.
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        // No client is set, so Retrofit builds a default OkHttpClient: HeadInterceptor does not
        // run, and OkHttp's default timeouts apply instead of TIME_OUT.
        Retrofit retrofitTemp = new Retrofit.Builder()
                .baseUrl(Constant.URL_BASE)
                .callbackExecutor(executorService)
                .build();

        FileRequest request = retrofitTemp.create(FileRequest.class);

        Call<ResponseBody> call = request.download(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // A success status hands over the body unread and still open; the handler owns it
                // and must read and close it, which it can do here since this runs on the
                // background thread.
                if (response.isSuccessful()) {
                    downloadHandler.onBody(response.body());
                } else {
                    downloadHandler.onError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures and cancelled calls end here; the Throwable is not passed on,
                // so the handler cannot tell one cause from another.
                downloadHandler.onError();
            }
        });
    }


    /**
     * Adds one part to a part map keyed by name. A String becomes a text/plain part and a File
     * becomes a file part, while any other value, null included, is ignored and leaves the map
     * unchanged.
     */
    private static void addMultiPart(Map<String, RequestBody> parts, String key, Object value) {

        if (value instanceof String) {
            // The string is sent as UTF-8 text under the bare key.
            RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), (String) value);
            parts.put(key, body);
        } else if (value instanceof File) {
            // The file part itself is labelled multipart/form-data, not with a type guessed from
            // the name as uploadMultiFile does.
            MediaType mediaType = MediaType.parse("multipart/form-data;charset=UTF-8");
            File file = (File) value;
            RequestBody body = RequestBody.create(mediaType, file);
            // The key carries the file name inside it: key file and name a.jpg give file";
            // filename="a.jpg. When a part-map service writes each key inside name="…", the
            // embedded quotes produce name="file"; filename="a.jpg", so the server also gets the
            // file name.
            parts.put(key + "\"; filename=\"" + file.getName(), body);
        }
    }
}
