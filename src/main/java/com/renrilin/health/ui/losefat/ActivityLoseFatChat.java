/*
 * Runs a question-and-answer chat screen: the view model loads paged history and posts each typed
 * question, and this activity observes its results to fill the adapter, show or hide a loading
 * indicator, and keep the newest message in view. History pages are prepended while the list and
 * the refresh layout are both flipped vertically, so pulling at the top of the chat loads older
 * messages. A global layout listener measures the soft keyboard and pads the content view by its
 * height, and a layout-change listener on the list then scrolls it to the end. Delayed UI work
 * goes through a handler whose pending callbacks are cleared in onDestroy.
 */
package com.renrilin.health.ui.losefat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.adapter.LoseFatChatAdapter;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.databinding.ActivityLoseFatChatBinding;
import com.renrilin.health.network.result.LoseFatImHistoryResult;
import com.renrilin.health.ui.losefat.viewmodel.LoseFatChatViewModel;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.refresh.ScrollBoundaryDeciderAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 懂你减脂版-聊天
 */
public class ActivityLoseFatChat extends BaseActivity implements View.OnLayoutChangeListener, ViewTreeObserver.OnGlobalLayoutListener,
        TextWatcher {

    private ActivityLoseFatChatBinding binding;
    private LoseFatChatViewModel viewModel;
    private LoseFatChatAdapter mAdapter;
    /**
     * mInputManager：软键盘管理类
     */
    private InputMethodManager mInputManager;
    ImmersionBar mImmersionBar;
    /**
     * Used only to post delayed UI work; it is created in onCreate on the main thread, so its
     * callbacks run there.
     */
    private MyHandler myHandler;
    /**
     * Times when the loading indicator was last shown and last cleared, compared in observe to
     * keep it on screen for a while.
     */
    private long startTime, endTime;
    /**
     * Adds each scroll step to scrollY; scrollBottom resets it to zero.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrollY = scrollY + dy;
        }
    };
    /**
     * Last keyboard state computed in onGlobalLayout: true while the keyboard is judged open.
     */
    private boolean isPopup;

    @Override
    protected boolean userWhiteNavigationBar() {
        //参数：是否使用白色导航栏
        return false;
    }

    @Override
    protected void initImmersionBar() {
        initDefaultImmersionBar();
    }

    private void initDefaultImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColorInt(Color.TRANSPARENT)
                .navigationBarColorInt(Color.WHITE)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initBinding runs before super.onCreate, so the binding, the view model and mBinding are
        // already set when the base class's onCreate runs.
        initBinding();
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        myHandler = new MyHandler();
    }

    private void initBinding() {
        binding = ActivityLoseFatChatBinding.inflate(this.getLayoutInflater());
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setOnClick(new MyOnClickEvent());
        viewModel = new ViewModelProvider(this).get(LoseFatChatViewModel.class);
        // The view model itself handles load-more gestures from the refresh layout.
        binding.setOnRefreshLoadMoreListener(viewModel);
        mAdapter = new LoseFatChatAdapter();
        binding.setAdapter(mAdapter);
        binding.setVm(viewModel);
        binding.setLifecycleOwner(this);
        // Hands the same binding to the base class field.
        mBinding = binding;
    }

    /**
     * On click event.
     */
    public class MyOnClickEvent extends OnClickEvent {
        @Override
        public void singleClick(View v) {
            // Back closes the screen; the send icon submits the typed question.
            int i = v.getId();
            if (i == R.id.iv_back) {
                finish();
            } else if (i == R.id.iv_send) {
                askQuestion();
            }
        }
    }

    @Override
    protected void loadView() {
        super.loadView();
        mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Starts with the send button hidden and no loading indicator; afterTextChanged shows the
        // button once text is entered.
        viewModel.sendVisibility.set(View.GONE);
        viewModel.isShowLoading.set(false);
        viewModel.showLoading.setValue(false);
        setOnEditorActionListener();
        initRv();
        initRefresh();
        initFitKeyBoard();
        observe();
        addTextChangedListener();
        initDefaultImmersionBar();
    }

    private void addTextChangedListener() {
        binding.etSendMessage.addTextChangedListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        viewModel.loadData(false);
    }

    private void observe() {
        // For each history page, page 1 clears the list and jumps to the bottom. Any page with
        // fewer records than the page size is the last, so load-more is turned off: with a page
        // size of 10, a page of 7 records disables further loading.
        viewModel.imHistoryResult.observe(this, historyResult -> {
            if (historyResult.isSuccess()) {
                List<LoseFatImHistoryResult.DataDTO> records = historyResult.getData();
                if (viewModel.getPageCurrent() == 1) {
                    if (records.size() < viewModel.getPageSize()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                    mAdapter.setList(new ArrayList<>());
                    scrollBottom();
                } else {
                    if (records.size() < viewModel.getPageSize()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                    // An empty later page also marks the footer as having no more data.
                    if (records.size() == 0) {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                }
                binding.refreshLayout.finishLoadMore(true);
                // Records are reversed and inserted at position 0, so each page lands above the
                // messages already shown: a page [c, b, a] becomes [a, b, c] at the top of the
                // list.
                Collections.reverse(records);
                mAdapter.addData(0, records);
            } else {
                binding.refreshLayout.finishLoadMore(false);
            }
        });
        viewModel.imChatResult.observe(this, chatResult -> {
            if (chatResult.isSuccess()) {
                if (chatResult.getData() != null) {
                    // A successful answer is appended 400 ms later and the list is scrolled to its
                    // end; a null body adds nothing.
                    myHandler.postDelayed(() -> {
                        mAdapter.addData(chatResult.getData());
                        scrollBottom();
                    }, 400);
                }
            } else {
                // On failure the list is searched from the end for the latest entry with state 1,
                // the value askQuestion gives the locally added question, and that entry is
                // removed; if there is none, nothing changes.
                int index = -1;
                for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
                    if (mAdapter.getData().get(i).getState() == 1) {
                        index = i;
                        break;
                    }
                }
                if (index == -1) {
                    return;
                }
                mAdapter.notifyItemRemoved(index);
                mAdapter.getData().remove(index);
            }
        });
        // Keeps the loading indicator from vanishing right after it appears: if it was shown for
        // 400 ms or less, it is hidden 400 ms after the false value arrives. Shown at t=0 and
        // cleared at t=150, it hides at t=550; cleared at t=600, it hides at once.
        viewModel.showLoading.observe(this, b -> {
            if (b) {
                startTime = System.currentTimeMillis();
                viewModel.showLoading(View.VISIBLE);
            } else {
                endTime = System.currentTimeMillis();
                if (endTime - startTime > 400) {
                    viewModel.showLoading(View.GONE);
                } else {
                    myHandler.postDelayed(() -> {
                        viewModel.showLoading(View.GONE);
                    }, 400);
                }
            }
        });
    }

    private void initRefresh() {
        // The list and the refresh layout are both flipped vertically, and the footer's arrow gets
        // its own flip, so the load-more footer sits at the top of the chat.
        binding.recyclerView.setScaleY(-1);
        binding.footer.findViewById(ClassicsFooter.ID_IMAGE_ARROW).setScaleY(-1);
        // Only load-more is used, and it runs only on an explicit pull, never automatically.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(false);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.getLayout().setScaleY(-1);
        // Load-more is gated by the boundary test the adapter applies for refresh, which matches
        // the flipped layout where older history is pulled from the top.
        binding.refreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canLoadMore(View content) {
                return super.canRefresh(content);
            }
        });
        binding.recyclerView.addOnScrollListener(onScrollListener);
    }

    private void initRv() {
        // Touching the list hides the keyboard; returning false lets the same touch still scroll
        // the list.
        binding.recyclerView.setOnTouchListener((v, event) -> {
            hideSoftInput();
            return false;
        });
        binding.recyclerView.addOnLayoutChangeListener(this);
    }

    private void setOnEditorActionListener() {
        binding.etSendMessage.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's send action submits like the send icon and consumes the event; other
            // actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                askQuestion();
                return true;
            }
            return false;
        });
    }

    private void askQuestion() {
        // The guards run in order: while an answer is pending, a toast is shown and nothing is
        // sent; then a question that is blank after trimming is rejected.
        String question = binding.etSendMessage.getText().toString().trim();
        if (viewModel.isShowLoading.get()) {
            ToastUtils.show(getString(R.string.ai_chat_answer_loading));
            return;
        }
        if (TextUtils.isEmpty(question)) {
            ToastUtils.show(getString(R.string.ai_chat_gpt_hint));
            return;
        }
        // Marks an answer as pending before sending, which blocks further questions until the flag
        // is cleared.
        viewModel.isShowLoading.set(true);
        viewModel.showLoading.setValue(true);
        binding.etSendMessage.setText("");
        // The question is shown at once as a local entry with state 1 and utype 1; the failure
        // branch of the chat observer looks for state 1 to remove it.
        LoseFatImHistoryResult.DataDTO bean = new LoseFatImHistoryResult.DataDTO();
        bean.setContent(question);
        bean.setState(1);
        bean.setUtype(1);
        mAdapter.addData(bean);

        viewModel.postUserPlanItemFinish(question);
        binding.etSendMessage.setText("");
        mAdapter.notifyDataSetChanged();
        scrollBottom();
        hideSoftInput();
    }

    /**
     * keyboardHeight is the measured keyboard height minus the navigation bar; mTempKeyboardHeight
     * keeps the last raw difference, so onGlobalLayout reacts only when that value changes.
     */
    private int keyboardHeight;
    private int mTempKeyboardHeight;

    //获取contentView的view
    private View mDecorView;
    /**
     * mContentView：activity的内容
     */
    private View mContentView;
    private int navigationBarHeight;

    private void initFitKeyBoard() {
        mDecorView = getWindow().getDecorView();
        mContentView = mDecorView.findViewById(android.R.id.content);
        navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        KLog.d("navigationBarHeight = " + navigationBarHeight);
        // Resize mode shrinks the window when the keyboard opens, and the keyboard starts hidden;
        // the decor view's global layout callbacks then drive onGlobalLayout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mDecorView.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
    }

    private int scrollRange = 0;
    int scrollY = 0;

    private void scrollBottom() {
        scrollY = 0;
        // Scrolls after the pending layout pass, so the item just added is counted.
        binding.getRoot().post(() -> binding.recyclerView.scrollToPosition(mAdapter.getData().size() - 1));
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(binding.etSendMessage.getWindowToken(), 0);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        // Runs when the list's bottom edge moves up, as when the keyboard padding is applied.
        // Scrolling by the full scroll range after layout brings the newest message into view,
        // because scrollBy stops at the end.
        if (bottom < oldBottom) {
            if (mAdapter.getItemCount() > 0) {
                binding.recyclerView.post(() -> {
                    scrollRange = binding.recyclerView.computeVerticalScrollRange();
                    binding.recyclerView.scrollBy(0, scrollRange);
                });
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        //获取当前界面可视部分
        Rect r = new Rect();
        mDecorView.getWindowVisibleDisplayFrame(r);
        //获取内容区域的高度
        int screenHeight = mContentView.getHeight();

        //只在高度变化时处理，防止弹出键盘和隐藏键盘的过程中重复调用
        keyboardHeight = screenHeight - (r.bottom);
        // Example: with a content height of 2000, a visible bottom of 1200 and a navigation bar of
        // 100, the raw difference 800 is stored. keyboardHeight becomes 700, which exceeds 100, so
        // the content is padded by 700 + 100 = 800 at the bottom.
        if (keyboardHeight != mTempKeyboardHeight) {
            mTempKeyboardHeight = keyboardHeight;
            keyboardHeight = keyboardHeight - navigationBarHeight;
            boolean isPopup = false;
            int peak = navigationBarHeight;
            int popup = 0;
            if (keyboardHeight > peak) {
                isPopup = true;
                popup = keyboardHeight + peak;
            } else {
                popup = 0;
            }
            // A negative value, which occurs when the visible area reaches past the content
            // height, is clamped to zero.
            if (keyboardHeight < 0) {
                keyboardHeight = 0;
            }
            // When the keyboard is closed, the padding is removed so the content fills the window
            // again.
            if (!isPopup) {
                mContentView.setPadding(0, 0, 0, 0);
            } else {
                mContentView.setPadding(0, 0, 0, popup);
            }
            this.isPopup = isPopup;
        }
    }

    @SuppressLint("HandlerLeak")
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the send button only while the text is non-blank after trimming.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            viewModel.sendVisibility.set(View.VISIBLE);
        } else {
            viewModel.sendVisibility.set(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops queued delayed adapter and loading updates, then unregisters the scroll, global
        // layout and layout-change listeners before the base teardown.
        myHandler.removeCallbacksAndMessages(null);
        binding.recyclerView.removeOnScrollListener(onScrollListener);
        mDecorView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
        binding.recyclerView.removeOnLayoutChangeListener(this);
        super.onDestroy();
    }
}
