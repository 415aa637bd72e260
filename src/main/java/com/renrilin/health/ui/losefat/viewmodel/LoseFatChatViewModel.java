/*
 * Drives a chat screen that loads message history a page at a time, sends the user's text, and
 * polls for the reply. Page 1 asks for history with an empty time cursor. Later pages take the
 * cursor from the updateTime of the first item in the last posted history result. After sending, a
 * response with state 1 means the reply is still pending, so the reply is fetched by message id
 * after 3 seconds, again and again, until a reply arrives or the poll budget runs out. History
 * goes to imHistoryResult, replies to imChatResult, and the loading flags are cleared when an
 * exchange ends.
 */
package com.renrilin.health.ui.losefat.viewmodel;

import android.util.ArrayMap;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.socks.library.KLog;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.ImChatContentRequestBody;
import com.renrilin.health.network.result.LoseFatImChatResult;
import com.renrilin.health.network.result.LoseFatImHistoryResult;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class LoseFatChatViewModel extends BaseDidoViewModel {


    public ObservableField<Integer> sendVisibility = new ObservableField<>();
    /**
     * This flag and showLoading are only ever set to false here, and always together, when a chat
     * exchange ends.
     */
    public ObservableField<Boolean> isShowLoading = new ObservableField<>();

    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    public MutableLiveData<LoseFatImHistoryResult> imHistoryResult = new MutableLiveData<>();
    public MutableLiveData<LoseFatImChatResult> imChatResult = new MutableLiveData<>();


    /**
     * Poll budget: after a post the count is 1, and each poll reply adds 1. States 1, 1, 1 poll at
     * counts 1, 2 and 3, then at count 4 the give-up toast shows, so at most three polls follow
     * one post.
     */
    private int wrapCount = 3;
    private int currentWrapCount = 1;


    @Override
    public void getPageData(int page) {
        super.getPageData(page);
        // Page 1 always starts a fresh request with an empty cursor, whatever history is already
        // held.
        if (page == 1) {
            getChatgptUserChatList("");
        } else {
            // With no earlier data there is no cursor to page from, so a failed result is posted
            // and no request is made.
            if (imHistoryResult.getValue() == null || imHistoryResult.getValue().getData() == null) {
                LoseFatImHistoryResult loseFatImHistoryResult = new LoseFatImHistoryResult();
                loseFatImHistoryResult.setSuccess(false);
                imHistoryResult.setValue(loseFatImHistoryResult);
            } else {

                if (imHistoryResult.getValue().getData().size() == 0) {
                    LoseFatImHistoryResult loseFatImHistoryResult = new LoseFatImHistoryResult();
                    loseFatImHistoryResult.setSuccess(false);
                    imHistoryResult.setValue(loseFatImHistoryResult);
                } else {
                    // The first item of the held list supplies the cursor. Its text is parsed as
                    // yyyy-MM-dd HH:mm:ss and re-emitted as yyyyMMddHHmmss, the same instant with
                    // the separators removed.
                    String updateTime = imHistoryResult.getValue().getData().get(0).getUpdateTime();
                    KLog.d("updateTime = " + updateTime);
                    Date updateTimeDate = null;
                    try {
                        updateTimeDate = DateUtil.getStringToDate(updateTime, "yyyy-MM-dd HH:mm:ss");
                        String dateString = DateUtil.getDateToString(updateTimeDate.getTime(), "yyyyMMddHHmmss");
                        getChatgptUserChatList(dateString);
                    } catch (ParseException e) {
                        // A cursor that does not parse escapes getPageData as an unchecked
                        // exception, and no request is sent.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }


    /**
     * Sends the time cursor and a limit of pageSize from the base class, and always posts a result
     * to imHistoryResult.
     */
    public void getChatgptUserChatList(String updateTime) {
        ArrayMap<String, String> maps = new ArrayMap<>();
        maps.put("time", updateTime);
        maps.put("limit", String.valueOf(pageSize));
        RetrofitRequest.getImHistory("1", maps, LoseFatImHistoryResult.class, new RetrofitRequest.ResultHandler<LoseFatImHistoryResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(LoseFatImHistoryResult loseFatImHistoryResult) {
                // The response is posted either way; only its success flag tells observers whether
                // the code was OK.
                if (loseFatImHistoryResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                    loseFatImHistoryResult.setSuccess(true);
                } else {
                    loseFatImHistoryResult.setSuccess(false);
                }
                imHistoryResult.setValue(loseFatImHistoryResult);
            }

            @Override
            public void onAfterFailure() {
                // On a request failure a fresh, empty result marked unsuccessful is posted, so
                // observers still receive a value.
                LoseFatImHistoryResult loseFatImHistoryResult = new LoseFatImHistoryResult();
                loseFatImHistoryResult.setSuccess(false);
                imHistoryResult.setValue(loseFatImHistoryResult);
            }
        });
    }

    /**
     * 用户主动回答问题
     */
    public void postUserPlanItemFinish(String contentValue) {
        // The response goes through onSendMsgSuccess, which either publishes the answer or starts
        // polling by message id.
        ImChatContentRequestBody requestBody = new ImChatContentRequestBody(contentValue);
        RetrofitRequest.postImChatContent(requestBody, LoseFatImChatResult.class, new RetrofitRequest.ResultHandler<LoseFatImChatResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(LoseFatImChatResult loseFatImChatResult) {
                // Each new message gets a fresh poll budget, whatever the count reached for the
                // previous message.
                currentWrapCount = 1;
                onSendMsgSuccess(loseFatImChatResult);
            }

            @Override
            public void onAfterFailure() {
                onSendMsgFair();
            }
        });
    }

    /**
     * 成功后，3秒之后请求结果
     */
    private void onSendMsgSuccess(LoseFatImChatResult loseFatImChatResult) {
        // Non-OK codes are published as failures. An OK code with state 1 means the answer is
        // pending, and any other state carries the answer directly.
        if (loseFatImChatResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
            if (loseFatImChatResult.getData().getState() == 1) {
                // delay runs on RxJava's computation scheduler by default, so the callback is
                // moved back to the main thread, where LiveData.setValue must be called.
                register(Observable.just(1).delay(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if (currentWrapCount <= wrapCount) {
                        // The id from this response is polled, and that poll's reply re-enters
                        // this method with currentWrapCount already incremented.
                        getImChatMsgId(loseFatImChatResult.getData().getId());
                    } else {
                        // Giving up leaves imChatResult unchanged and only shows a toast and
                        // clears the loading flags.
                        ToastUtils.show("智能客服，回答不出这个问题");
                        isShowLoading.set(false);
                        showLoading.setValue(false);
                    }

                }));
            } else {
                //直接回答了
                onDealMsgSuccess(loseFatImChatResult, true);
            }
        } else {
            onDealMsgSuccess(loseFatImChatResult, false);
        }
    }

    /**
     * The one place that publishes a chat result; it sets the flag before posting and then clears
     * both loading indicators.
     */
    private void onDealMsgSuccess(LoseFatImChatResult loseFatImChatResult, boolean isSuccess) {
        loseFatImChatResult.setSuccess(isSuccess);
        imChatResult.setValue(loseFatImChatResult);
        isShowLoading.set(false);
        showLoading.setValue(false);
    }

    /**
     * A request failure publishes a new, empty result marked unsuccessful.
     */
    private void onSendMsgFair() {
        LoseFatImChatResult loseFatImChatResult = new LoseFatImChatResult();
        onDealMsgSuccess(loseFatImChatResult, false);
    }

    /**
     * 根据消息id获取回复
     */
    public void getImChatMsgId(Integer id) {
        RetrofitRequest.getImChatMsgId(id, LoseFatImChatResult.class, new RetrofitRequest.ResultHandler<LoseFatImChatResult>(MyApplication.getInstance()) {
            @Override
            public void onBeforeResult() {

            }

            @Override
            public void onResult(LoseFatImChatResult loseFatImChatResult) {
                // The increment happens before the budget check in onSendMsgSuccess, which bounds
                // the number of polls.
                currentWrapCount++;
                onSendMsgSuccess(loseFatImChatResult);
            }

            @Override
            public void onAfterFailure() {
                onSendMsgFair();
            }
        });
    }
}
