/*
 * Drives an AI health chat: it loads paged chat history and a preset question for the card held in
 * mCardDataLD, then streams a reply over server-sent events. createSse opens the stream, and
 * onOpen clears stringBuffer and calls sendChat, which posts sendContent with the preset question.
 * Each "content" event appends to stringBuffer and notifies OnReceiveContentListener. A "DONE"
 * event copies the buffer to receiveContent and saves the exchange with insertChat. Each SSE
 * callback is moved to the main thread through a one-item Flowable that is passed to register.
 * Failure paths report through RequestResultListener and hide loading, and mCardDataLD must hold a
 * value before any request runs.
 */
package com.renrilin.health.ui.ai_health;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.kunminx.architecture.domain.message.MutableResult;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.ChatRecordRequestBody;
import com.renrilin.health.network.request.ChatRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.BaseStringCommonResult;
import com.renrilin.health.network.result.ChatRecordListResult;
import com.renrilin.health.network.result.HealthReportResult;
import com.renrilin.health.network.result.SseContentResult;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.Response;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

public class AiHealthChatVM extends BaseDidoViewModel {

    public ObservableField<Boolean> isShowLoading = new ObservableField<>();
    /**
     * Set to true after the first server-side close in closeSse(); from then on closeSse() does
     * nothing.
     */
    public boolean closeSse = false;

    /**
     * Reset to 1 each time a stream opens and not read elsewhere in this class.
     */
    public int lineCount;

    public ObservableField<Integer> sendVisibility = new ObservableField<>();
    public ObservableField<Integer> inputVisibility = new ObservableField<>();
    public MutableLiveData<AIHealthCardData> mCardDataLD = new MutableLiveData<>();
    /**
     * Receives one history page at a time, already reversed by getChatRecordLists.
     */
    public MutableLiveData<List<ChatEntity>> mListLD = new MutableLiveData<>(); // 列表
    /**
     * Preset question from getQuestion; set to "" on a non-200 code or a failure, which sendChat
     * treats as a missing role and refuses to send.
     */
    public MutableResult<String> presetQustionStr = new MutableResult<>();
    public MutableResult<Boolean> onLoadMoreErr = new MutableResult<>(); // 加载数据出错
    /**
     * First value is true and second is the report text, published only on a successful report.
     */
    public MutableResult<Pair<Boolean, String>> getSimpleReport = new MutableResult<>();

    private boolean isFirst = true;
    private boolean isAskExtras = false; // 是否是都要问的
    /**
     * User text of the current exchange, read by sendChat and saved as the request by insertChat;
     * set it through createSse(String) or closeSse(String) first.
     */
    public String sendContent;
    public String receiveContent;
    /**
     * Latest stream from createSse, cancelled by cancelSse.
     */
    RealEventSource sseSource;
    OnReceiveContentListener onReceiveContentListener;

    /**
     * Accumulates the fragments of the reply in progress; emptied when a new stream opens.
     */
    public StringBuffer stringBuffer = new StringBuffer();

    private OnLoadMoreListener onLoadMoreListener;

    public RequestResultListener mResultListener;

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isAskExtras() {
        return isAskExtras;
    }

    public void setAskExtras(boolean isAskExtras) {
        this.isAskExtras = isAskExtras;
    }

    public AiHealthChatVM() {
        // The base model's refresh flag is turned off, so history arrives only through getPageData
        // paging.
        enableRefresh.set(false);
    }

    @Override
    public void getPageData(int page) {
        super.getPageData(page);
        // Base paging bookkeeping runs first, then this page of history is requested.
        getChatRecordLists(page);
    }

    private void getChatRecordLists(int page) {
        // Uses the current card's mode; onAfterFailure is empty, so a network failure leaves
        // onLoadMoreErr untouched.
        RetrofitRequest.getChatRecordLists(mCardDataLD.getValue().mode, page, pageSize, ChatRecordListResult.class, new RetrofitRequest.ResultHandler<ChatRecordListResult>() {
            @Override
            public void onResult(ChatRecordListResult result) {
                if (result.getCode().equals(200)) {
                    // State 0 becomes showError true, so records saved as failed by insertChat
                    // come back flagged as errors.
                    List<ChatEntity> list = result.getData().getRows()
                            .stream().map(response -> new ChatEntity(response.getRequest(), response.getAnswer(), response.getRequestTime(), response.getState() == 0, response.getType()))
                            .collect(Collectors.toList());
                    // Reverses the page, e.g. rows received as [C, B, A] are published as [A, B,
                    // C].
                    Collections.reverse(list);
                    mListLD.setValue(list);
                } else {
                    onLoadMoreErr.setValue(true);
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * 保存聊天记录
     */
    public void insertChat(String text, boolean isSuccess, boolean isShowError) {
        ChatRecordRequestBody requestBody = new ChatRecordRequestBody();
        requestBody.setHealthModeCode(mCardDataLD.getValue().mode);
        requestBody.setRequest(sendContent);
        requestBody.setAnswer(text);
        requestBody.setRequestTime(DateUtil.getTime());
        requestBody.setState(isSuccess ? 1 : 0);
        requestBody.setType(isShowError ? 2 : 1);
        RetrofitRequest.saveChatRecord(requestBody, BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>() {
            @Override
            public void onResult(BaseCommonResult result) {
                if (result.getCode().equals(200)) {

                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void createSse(String text) {
        sendContent = text;
        createSse();
    }

    public void createSse() {

        // The event listener is built here and the returned source is kept so cancelSse can stop
        // it.
        sseSource = RetrofitRequest.createSse(new EventSourceListener() {
            private void printEvent(String event) {
                LogUtil.d("event = " + event);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                LogUtil.d("data = " + data);
                // The data is wrapped in a one-item Flowable and observed on the main thread, so
                // stringBuffer, the listeners and the observable fields are changed there instead
                // of on OkHttp's callback thread.
                Disposable observer = Flowable.create(emitter -> emitter.onNext(data), BackpressureStrategy.BUFFER)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // Substring checks run in order: a payload containing "content" is
                            // parsed as text even if it also contains "DONE" or "code", so only
                            // payloads without "content" can end or fail the reply.
                            if (data.contains("content")) { // 有文字返回
                                SseContentResult result = new Gson().fromJson(data, SseContentResult.class);
                                // Empty fragments are dropped without notifying the listener.
                                if (!TextUtils.isEmpty(result.getContent())) {
                                    stringBuffer.append(result.getContent());
                                    // 调用activity中可能会有UI的操作
                                    if (onReceiveContentListener != null) {
                                        onReceiveContentListener.onChange(false);
                                    }
                                }
                            } else if (data.contains("DONE")) { // 请求结束
                                // On DONE the whole reply is saved as a successful record and
                                // loading is hidden.
                                receiveContent = stringBuffer.toString();
                                if (onReceiveContentListener != null) {
                                    onReceiveContentListener.onChange(true);
                                }
                                LogUtil.d("回复结束" + receiveContent);
                                insertChat(receiveContent, true, false);
                                isShowLoading.set(false);
                            } else if (data.contains("code")) {
                                insertChat("", false, false);
                                initRequestFailure();
                            }
                        });
                register(observer);
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
                // Closing only logs, on the main thread; it neither saves a record nor hides
                // loading.
                Disposable observer = Flowable.create(emitter -> emitter.onNext("onClosed"), BackpressureStrategy.BUFFER)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> printEvent("onClosed"));
                register(observer);
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable Response response) {
                super.onFailure(eventSource, t, response);
                LogUtil.d("onFailure>>>");
                // Runs the failure path; unlike the other failure paths it does not save a record.
                Disposable observer = Flowable.create(emitter -> emitter.onNext("onFailure"), BackpressureStrategy.BUFFER)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            printEvent("onFailure");
                            initRequestFailure();
                        });
                register(observer);
            }

            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                super.onOpen(eventSource, response);
                LogUtil.d("onOpen>>>");
                // The buffer is emptied before sendChat so fragments from an earlier reply are not
                // joined to the new one, and the question is posted only after the stream is open.
                Disposable observer = Flowable.create(emitter -> emitter.onNext("onOpen"), BackpressureStrategy.BUFFER)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            if (stringBuffer.length() > 0) {
                                stringBuffer.delete(0, stringBuffer.length());
                            }
                            printEvent("onOpen");
                            lineCount = 1;
                            sendChat();
                        });
                register(observer);
            }
        });
    }

    /**
     * The actual reply arrives on the event stream; this request's result only decides failure: an
     * empty preset question, a non-200 code or onAfterFailure each save a failed record and report
     * failure.
     */
    public void sendChat() {
        if (TextUtils.isEmpty(presetQustionStr.getValue())) {
            ToastUtils.show("获取角色失败，请退出页面重试");
            insertChat("", false, false);
            initRequestFailure();
            return;
        }
        RetrofitRequest.sendChat(new ChatRequestBody(presetQustionStr.getValue(), sendContent, mCardDataLD.getValue().mode), BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseCommonResult result) {
                LogUtil.d("sendChat>>" + result);
                if (!result.getCode().equals(200)) {
                    insertChat("", false, false);
                    initRequestFailure();
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {
                insertChat("", false, false);
                initRequestFailure();
            }
        });
    }

    /**
     * Fetches the preset question for the card's mode, query type and date. Any non-200 result or
     * failure publishes "", so an observer waiting on presetQustionStr still gets a value.
     */
    public void getQuestion() {
        AIHealthCardData data = mCardDataLD.getValue();
        RetrofitRequest.getPresetInfo(data.mode, data.queryType, data.queryDate, BaseStringCommonResult.class, new RetrofitRequest.ResultHandler<BaseStringCommonResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(BaseStringCommonResult result) {
                if (result.getCode().equals(200)) {
                    presetQustionStr.setValue(result.getData());
                } else {
                    presetQustionStr.setValue("");
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {
                presetQustionStr.setValue("");
            }
        });
    }

    public void getHealthReport() {
        AIHealthCardData data = mCardDataLD.getValue();
        // These three modes have no report, so nothing is requested or published for them.
        if ("menses".equals(data.mode) || "blood_comp".equals(data.mode) || "body_comp".equals(data.mode)) {
            return;
        }
        RetrofitRequest.getHealthReport(data.mode, data.queryType, data.queryDate, HealthReportResult.class, new RetrofitRequest.ResultHandler<HealthReportResult>(MyApplication.getInstance()) {
            @Override
            public void onResult(HealthReportResult result) {
                if (result.getCode().equals(200)) {
                    getSimpleReport.setValue(Pair.create(true, result.getData().getResult()));
                }
            }

            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onAfterFailure() {

            }
        });
    }

    /**
     * Stores the new text so the stream that closeSse() reopens will send it.
     */
    public void closeSse(String text) {
        sendContent = text;
        closeSse();
    }

    /**
     * Only while the flag is false: asks the server to close, and on any result, whatever its
     * code, sets the flag and opens a new stream, whose onOpen then sends sendContent. A failed
     * close leaves the flag false and opens nothing.
     */
    public void closeSse() {
        if (!closeSse) {
            RetrofitRequest.closeSse(BaseCommonResult.class, new RetrofitRequest.ResultHandler<BaseCommonResult>(MyApplication.getInstance()) {
                @Override
                public void onResult(BaseCommonResult result) {
                    closeSse = true;
                    createSse();
                }

                @Override
                public void onBeforeResult() {

                }

                @Override
                public void onAfterFailure() {

                }
            });
        }
    }

    @Override
    protected void onCleared() {
        // The stream is cancelled before the base model is cleared.
        cancelSse();
        super.onCleared();
    }

    /**
     * Does nothing when no stream has been created yet.
     */
    public void cancelSse() {
        if (sseSource != null) {
            sseSource.cancel();
            sseSource.request();
        }
    }

    public void setOnReceiveContentListener(OnReceiveContentListener onReceiveContentListener) {
        this.onReceiveContentListener = onReceiveContentListener;
    }

    public void setRequestFailureListener(RequestResultListener mResultListener) {
        this.mResultListener = mResultListener;
    }

    /**
     * onChange(false) fires after each appended fragment; onChange(true) fires once on DONE, after
     * receiveContent is set.
     */
    public interface OnReceiveContentListener {
        void onChange(boolean isDone);
    }

    public interface OnLoadMoreListener {
        void onLoadMoreErr();
    }

    /**
     * Shared failure path: tells the failure listener, if any, then hides loading.
     */
    private void initRequestFailure() {
        if (mResultListener != null) {
            mResultListener.requestFailure();
        }
        isShowLoading.set(false);
    }

}
