/*
 * Drives a paged list screen. A pull-to-refresh or load-more event calls loadData, which updates
 * the page number and status and then calls getPageData; a subclass reports back through
 * setCommonList or onDataFail. Rows accumulate in mCommonList and are published to commonList,
 * which the view observes. isNetErr, isEmptyData and isLoading hold View visibility values for the
 * error, empty and loading layers. Every finish path pads the elapsed time up to its 500 ms
 * minimum before it sets refreshStatus, while isMore and isFirst pick which finish path runs.
 */
package com.renrilin.health.common;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.socks.library.KLog;
import com.renrilin.health.base.BaseViewModel;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseDidoViewModel extends BaseViewModel implements OnDidoRefreshLoadMoreListener {

    /**
     * After the first initData this holds the same list object as mCommonList. Clear and addAll on
     * mCommonList therefore change its contents before the next setValue announces them.
     */
    public MutableLiveData<List> commonList = new MutableLiveData<>();

    /**
     * Each of these holds View.VISIBLE or View.GONE. The four show methods set all three together,
     * so after any of them at most one layer is VISIBLE.
     */
    public ObservableField<Integer> isNetErr = new ObservableField<>();
    public ObservableField<Integer> isEmptyData = new ObservableField<>();
    public ObservableField<Integer> isLoading = new ObservableField<>();

    public ObservableField<Integer> loadingBgColor = new ObservableField<>();
    public ObservableField<Integer> noNetworkBgColor = new ObservableField<>();

    public ObservableField<Boolean> enableLoadMore = new ObservableField<>();
    public ObservableField<Boolean> enableRefresh = new ObservableField<>();
    public MutableLiveData<Boolean> isRefreshAnim = new MutableLiveData<>();
    public ObservableField<Boolean> isNoMoreData = new ObservableField<>();
    public ObservableField<Boolean> isNoEmptyData = new ObservableField<>();   //为true时数据更新不显示空布局，而是保持原来的卡片
    public MutableLiveData<RefreshStatus> refreshStatus = new MutableLiveData<>();
    public MutableLiveData<ResultStatus> resultStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRequestSuccess = new MutableLiveData<>();
    public MutableLiveData<List> mCommonList = new MutableLiveData<>(); //这个是成员变量，viewModel全局
    /**
     * Minimum milliseconds from getPageData to the result, for a pull refresh, a load-more and the
     * first load respectively. The finish methods delay by the shortfall.
     */
    private int refreshDuration = 500;
    private int loadMoreDuration = 500;
    private int loadingDuration = 500;

    protected int pageSize = 10;//每页数据的数量
    protected int pageCurrent = 1;
    private boolean isMore;
    /**
     * Starts true and is cleared by the first refresh result. While true, a refresh shows the
     * full-screen loading layer and finishes through the loadingDuration paths.
     */
    private boolean isFirst;
    private long startTime;
    private long endTime;

    public enum ResultStatus {
        OnBeforeResult(1),
        OnResult(2),
        OnAfterFailure(3);
        public  final int  status;
        ResultStatus(int status){
            this.status = status;
        }
    }

    /**
     * Type 1 marks the header (refresh) indicator and type 2 the footer (load-more). None has type
     * 0, so both isHeader and isFooter are false. isFinishing separates results from in-progress
     * states, and isSuceess is true only for the two success results.
     */
    public enum RefreshStatus {
        None(0, false, false),
        Refreshing(1, false, false),
        Loading(2, false, false),
        RefreshFinishErr(1, true, false),
        RefreshFinishSuccess(1, true, true),
        LoadFinishErr(2, true, false),
        LoadFinishSuccess(2, true, true);

        RefreshStatus(int type, boolean isFinishing, boolean isSuceess) {
            this.isHeader = type == 1;
            this.isFooter = type == 2;
            this.isFinishing = isFinishing;
            this.isSuceess = isSuceess;
        }

        public final boolean isHeader;
        public final boolean isFooter;
        public final boolean isFinishing;
        public final boolean isSuceess;
    }

    /**
     * Starts on page 1 with a separate empty list in each LiveData and all three layers hidden.
     * setValue is used, so the view model must be created on the main thread.
     */
    public BaseDidoViewModel() {
        super();
        pageCurrent = 1;
        isNoMoreData.set(false);
        isRefreshAnim.setValue(false);
        enableLoadMore.set(true);
        enableRefresh.set(true);
        isNoEmptyData.set(false);
        isEmptyData.set(View.GONE);
        refreshStatus.setValue(RefreshStatus.None);
        mCommonList.setValue(new ArrayList<>());
        commonList.setValue(new ArrayList<>());
        showContentUi();
        isFirst = true;
        loadingBgColor.set(Color.parseColor("#00000000"));
        noNetworkBgColor.set(Color.parseColor("#00000000"));
    }

    /**
     * Setting true sends the next refresh back through the first-load path, with the loading layer
     * and refreshLoadingSuccess or refreshLoadingErr.
     */
    public void setFirst(boolean first) {
        isFirst = first;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(false);
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageCurrent() {
        return pageCurrent;
    }

    public void setPageCurrent(int pageCurrent) {
        this.pageCurrent = pageCurrent;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * A refresh starts again at page 1; a load-more moves the page number forward before the
     * request, and it is moved back on failure.
     */
    public void loadData(boolean isMore) {
        // Stored because setCommonList and onDataFail take no flag and use it to choose between
        // replacing and appending.
        this.isMore = isMore;
        KLog.d("isMore = " + isMore);
        if (!isMore) {
            showLoadingUi();
            refreshStatus.setValue(RefreshStatus.Refreshing);
            pageCurrent = 1;
        } else {
            // Example: with pages 1 and 2 shown, pageCurrent is 2, so this requests page 3; a
            // failure steps it back to 2, so the next load-more asks for page 3 again.
            pageCurrent++;
            refreshStatus.setValue(RefreshStatus.Loading);
        }
        getPageData(pageCurrent);
    }

    //必须被继承重写，返回数据的方法
    public void getPageData(int pageCurrent) {
        // startTime set here is the reference point for the padding in every finish method, so an
        // override keeps that padding only by calling super.
        startTime = System.currentTimeMillis();
    }

    //数据获取成功后必须调用此方法，并传入List<T>
    public void setCommonList(List dataList) {
        // A null list is handled exactly as a failed request.
        if (dataList == null) {
            onDataFail();
            return;
        }
        if (!isMore) {
            if (dataList != null && dataList.size() != 0) {
                isNoMoreData.set(false);
            } else {
                isNoMoreData.set(true);
            }
            // Clearing and refilling keeps the same list object; commonList only announces the
            // change when initData runs in the finish method.
            mCommonList.getValue().clear();
            mCommonList.getValue().addAll(dataList);
            if (isFirst) {
                refreshLoadingSuccess();
            } else {
                refreshFinishSuccess();
            }
        } else {
            if (dataList != null && dataList.size() != 0) {
                isNoMoreData.set(false);
            } else {
                isNoMoreData.set(true);
            }
            // Load-more publishes at once through initData, while the refresh path publishes only
            // after the minimum delay.
            mCommonList.getValue().addAll(dataList);
            initData();
            loadFinishSuccess();
        }
    }

    /**
     * Example: a response 120 ms after getPageData gives duration 120, below 500, so publishing,
     * the layers and RefreshFinishSuccess wait another 380 ms; at 600 ms they run at once.
     */
    public void refreshFinishSuccess() {
        isFirst = false;
        endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > refreshDuration) {
            logTime();
            initData();
            showStatusUi();
            refreshStatus.setValue(RefreshStatus.RefreshFinishSuccess);
        } else {
            // The delayed work is observed on the main thread because LiveData.setValue must run
            // there.
            register(Observable.just(1)
                    .delay(refreshDuration - duration, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        logTime();
                        initData();
                        showStatusUi();
                        refreshStatus.setValue(RefreshStatus.RefreshFinishSuccess);
                    }));
        }
    }

    /**
     * Only sets the footer status, since setCommonList has already published the appended rows.
     */
    private void loadFinishSuccess() {
        endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > loadMoreDuration) {
            logTime();
            refreshStatus.setValue(RefreshStatus.LoadFinishSuccess);
        } else {
            register(Observable.just(1)
                    .delay(loadMoreDuration - duration, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        logTime();
                        refreshStatus.setValue(RefreshStatus.LoadFinishSuccess);
                    }));
        }
    }

    /**
     * Publishes the mCommonList object itself, so both LiveData fields then share one list.
     */
    private void initData() {
        commonList.setValue(mCommonList.getValue());
    }

    public void refreshLoadingSuccess() {
        isFirst = false;
        endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > loadingDuration) {
            logTime();
            initData();
            showStatusUi();
            refreshStatus.setValue(RefreshStatus.RefreshFinishSuccess);
        } else {
            register(Observable.just(1)
                    .delay(loadingDuration - duration, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        logTime();
                        initData();
                        showStatusUi();
                        refreshStatus.setValue(RefreshStatus.RefreshFinishSuccess);
                    }));
        }
    }

    /**
     * With isNoEmptyData false, a published list of zero rows shows the empty layer.
     */
    private void showStatusUi() {   //加载判断是否需要显示成功或者空表页面
        if (isNoEmptyData.get()) {   //无缝刷新状态不需要更改显示状态，还是显示成功布局
            showContentUi();
        } else if (commonList.getValue().size() > 0) {
            showContentUi();
        } else {
            showEmptyUi();
        }
    }

    public void logTime() {
        endTime = System.currentTimeMillis();
        KLog.d("startTime = " + startTime);
        KLog.d("endTime = " + endTime);
        KLog.d("duration = " + (endTime - startTime));
    }

    //数据获取失败时必须调用此方法
    public void onDataFail() {
        // A failed refresh leaves the shown list in place and only shows the error layer. A failed
        // load-more steps pageCurrent back so the same page is requested next time.
        if (!isMore) {
            if (isFirst) {
                refreshLoadingErr();
            } else {
                refreshFinishErr();
            }
        } else {
            pageCurrent--;
            loadFinishErr();
        }
    }

    /**
     * Clears isFirst, so later refreshes use refreshDuration and the non-first paths whether they
     * succeed or fail.
     */
    private void refreshLoadingErr() {
        isFirst = false;
        endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > loadingDuration) {
            logTime();
            showNetErrUi();
            refreshStatus.setValue(RefreshStatus.RefreshFinishErr);
        } else {
            register(Observable.just(1)
                    .delay(loadingDuration - duration, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        logTime();
                        showNetErrUi();
                        refreshStatus.setValue(RefreshStatus.RefreshFinishErr);
                    }));
        }
    }

    /**
     * onDataFail reaches this only once isFirst is false, so it leaves that flag unchanged.
     */
    public void refreshFinishErr() {
        endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > refreshDuration) {
            logTime();
            showNetErrUi();
            refreshStatus.setValue(RefreshStatus.RefreshFinishErr);
        } else {
            register(Observable.just(1)
                    .delay(refreshDuration - duration, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        logTime();
                        showNetErrUi();
                        refreshStatus.setValue(RefreshStatus.RefreshFinishErr);
                    }));
        }
    }

    public void loadFinishErr() {
        endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > loadMoreDuration) {
            logTime();
            showNetErrUi();
            refreshStatus.setValue(RefreshStatus.LoadFinishErr);
        } else {
            register(Observable.just(1)
                    .delay(loadMoreDuration - duration, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        logTime();
                        showNetErrUi();
                        refreshStatus.setValue(RefreshStatus.LoadFinishErr);
                    }));
        }
    }

    public void showNetErrUi() {
        isNetErr.set(View.VISIBLE);
        isEmptyData.set(View.GONE);
        isLoading.set(View.GONE);
    }

    public void showContentUi() {
        isNetErr.set(View.GONE);
        isEmptyData.set(View.GONE);
        isLoading.set(View.GONE);
    }

    public void showEmptyUi() {
        isEmptyData.set(View.VISIBLE);
        isNetErr.set(View.GONE);
        isLoading.set(View.GONE);
    }

    /**
     * Does nothing after the first result, so later pull refreshes rely on the header indicator
     * and keep the current layers.
     */
    public void showLoadingUi() {
        if (isFirst) {
            isEmptyData.set(View.GONE);
            isNetErr.set(View.GONE);
            isLoading.set(View.VISIBLE);
        }
    }

    //控制加载布局的显示和隐藏
    public void showLoading(Integer visibility) {
        isLoading.set(visibility);
    }
}
