/*
 * Runs the AI health chat screen. It reads the card passed in the intent, hands it to the view
 * model and the adapter, and shows paged history in a list flipped so older pages load from the
 * top. A sent question first appears as a loading placeholder whose index is kept in
 * mInsertPostion. The view model streams the answer into its stringBuffer and calls onChange,
 * which writes that text into the placeholder, while requestFailure marks the newest unfinished
 * entry as failed. Keyboard height, accumulated scroll and the one-refresh-per-answer flag are
 * state shared between these listeners.
 */
package com.renrilin.health.ui.ai_health;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.databinding.ActivityHealthChatBinding;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.NetworkUtil;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.ToastUtils;
import com.renrilin.health.widget.refresh.ScrollBoundaryDeciderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *  ai 健康聊天室
 **/
public class AIHealthChatActivity extends BaseActivity implements AiHealthChatVM.OnReceiveContentListener,
        RequestResultListener {

    /**
     * Static, so the 300 ms double-tap window in onDoubClick is shared by every instance of this
     * screen.
     */
    public static long lastTime;
    private InputMethodManager mInputManager;//软键盘管理类

    /**
     * Running sum of onScrolled dy since the last scrollBottom, compared with onPageHeight to
     * toggle the jump-to-bottom button.
     */
    int scrollY = 0;
    /**
     * Height of flContainer, read after the first layout pass; it is 0 until then, so any scroll
     * at all would show the button.
     */
    private int onPageHeight;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    private AIHealthCardData mCardData;
    private View mDecorView;
    private View mContentView;
    private int navigationBarHeight;
    private HealthChatAdapter mChatAdapter;
    private AiHealthChatVM mViewModel;
    private ActivityHealthChatBinding binding;

    /**
     * Both starters put the card under the "data" key that loadView reads back; the tag variant
     * also adds a question that loadData sends once presetQustionStr emits.
     */
    public static void startHealthChatActivity(Context context, AIHealthCardData data) {
        Intent intent = new Intent(context, AIHealthChatActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    public static void startHealthChatActivity(Context context, AIHealthCardData data,String tag) {
        Intent intent = new Intent(context, AIHealthChatActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }


    @Override
    protected void loadView() {
        super.loadView();
        binding = ActivityHealthChatBinding.inflate(getLayoutInflater());
        mViewModel = new ViewModelProvider(this).get(AiHealthChatVM.class);
        mViewModel.setOnReceiveContentListener(this);
        mViewModel.setRequestFailureListener(this);
        binding.setVm(mViewModel);
        binding.setOnRefreshLoadMoreListener(mViewModel);
        binding.setOnClick(new MyOnClickEvent());
        binding.setLifecycleOwner(this);

        mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mCardData = null;
        // API 33 and above use the typed getParcelableExtra, older versions the untyped one; a
        // null result is still passed to the view model and the adapter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mCardData = getIntent().getParcelableExtra("data", AIHealthCardData.class);
        } else {
            mCardData = getIntent().getParcelableExtra("data");
        }

        mViewModel.mCardDataLD.setValue(mCardData);
        mChatAdapter = new HealthChatAdapter(mCardData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short history against the bottom edge.
        layoutManager.setStackFromEnd(true);
        binding.setLayoutManager(layoutManager);
        binding.setAdapter(mChatAdapter);
        setContentView(binding.getRoot());
        initView();
        initRv();
        initRefresh();
        initFitKeyBoard();
    }


    private void initView() {
        //输入框在软键盘上面
        mOnGlobalLayoutListener = () -> {
            Rect r = new Rect();
            binding.rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = binding.rootView.getRootView().getHeight();
            int keyboardHeight = screenHeight - r.bottom;
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.etSendMessage.getLayoutParams();
            if (keyboardHeight > screenHeight * 0.15) {
                params.bottomMargin = keyboardHeight - SizeUtils.dp2px(25) - navigationBarHeight;
            } else {
                params.bottomMargin = SizeUtils.dp2px(5);
            }
            binding.etSendMessage.setLayoutParams(params);
            binding.etSendMessage.requestLayout();
        };

        binding.etSendMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posted so the layout reflects the new text. scrollAmount is how far the last
                // line's bottom lies below the visible area inside the paddings, and the box
                // scrolls down only by that positive amount to keep the last line in view.
                binding.etSendMessage.post(() -> {
                    Layout layout = binding.etSendMessage.getLayout();
                    if (layout != null) {
                        int scrollAmount = layout.getLineBottom(binding.etSendMessage.getLineCount() - 1) - binding.etSendMessage.getScrollY() - binding.etSendMessage.getHeight() + binding.etSendMessage.getPaddingBottom() + binding.etSendMessage.getPaddingTop();
                        if (scrollAmount > 0) {
                            binding.etSendMessage.scrollBy(0, scrollAmount);
                        }
                    }
                });
            }
        });
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);

        // Posted so flContainer has been laid out before its height is read.
        binding.getRoot().post(() -> {
            onPageHeight = binding.flContainer.getHeight();
        });

        // Tag taps send the tag text directly, the head opens the profile screen, and resend
        // retries the failed entry at its position.
        mChatAdapter.setOnTagClickListener(new HealthChatAdapter.OnTagClickListener() {
            @Override
            public void onTagClick(String msg) {
                checkAndSendChat(msg);
            }

            @Override
            public void onHeadClick() {
                enterHeadDetail();
            }

            @Override
            public void onResendQuestion(int position, String msg) {
                retryAskQuestion(position, msg);
            }
        });

        binding.etSendMessage.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Passing null makes checkAndSendChat take the text from the input box.
                checkAndSendChat(null);
                return true;
            }
            return false;
        });
    }

    /**
     * 点击空白处 隐藏键盘
     */
    private void initRv() {
        // Returning false lets the list still handle the touch for scrolling after the keyboard is
        // hidden.
        binding.recyclerView.setOnTouchListener((v, event) -> {
            hideSoftInput();
            return false;
        });
    }

    private void initRefresh() {
        // 下面三行代码实现recyclerView 从底部往上显示
        binding.recyclerView.setScaleY(-1f);
        binding.footer.findViewById(ClassicsFooter.ID_IMAGE_ARROW).setScaleY(-1f);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(false);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        binding.refreshLayout.getLayout().setScaleY(-1);
        // Load-more reuses the refresh boundary test canRefresh, so the flipped list can trigger
        // loading older pages at its visual top.
        binding.refreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canLoadMore(View content) {
                return super.canRefresh(content);//直接触发加载更多
            }
        });

        binding.ivScrollBottom.setVisibility(View.GONE);
        binding.recyclerView.addOnScrollListener(onScrollListener);
    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrollY += dy;
            // The button is shown once the total scroll passes one container height in either
            // direction and is hidden again within it. The visibility checks skip redundant
            // setVisibility calls.
            if (Math.abs(scrollY) > onPageHeight) {
                if (binding.ivScrollBottom.getVisibility() == View.GONE) {
                    binding.ivScrollBottom.setVisibility(View.VISIBLE);
                }
            } else {
                if (binding.ivScrollBottom.getVisibility() == View.VISIBLE) {
                    binding.ivScrollBottom.setVisibility(View.GONE);
                }
            }
        }
    };

    private void initFitKeyBoard() {
        mDecorView = getWindow().getDecorView();
        mContentView = mDecorView.findViewById(android.R.id.content);
        //获取底部虚拟导航栏高度
        navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        KLog.d("navigationBarHeight = " + navigationBarHeight);
        // ADJUST_RESIZE lets the window shrink for the keyboard, and STATE_HIDDEN keeps the
        // keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//输入模式为 不要遮挡视图
    }

    /**
     * 校检发送或输出问题
     */
    private void checkAndSendChat(String msg) {

        // While an answer is still streaming, a new question is refused with a toast; a null flag
        // counts as not loading.
        if (Boolean.TRUE.equals(mViewModel.isShowLoading.get())) {
            ToastUtils.show(getString(R.string.ai_chat_answer_loading));
            return;
        }

        // Empty msg means the text comes from the input box, trimmed. Tag and retry paths pass
        // their text directly and skip the empty check.
        if (TextUtils.isEmpty(msg)) {
            msg = binding.etSendMessage.getText().toString().trim();
            if (!TextUtils.isEmpty(msg)) {
                sendSse(msg);
            } else {
                ToastUtils.show(getString(R.string.ai_chat_gpt_hint));
            }
        } else {
            sendSse(msg);
        }
    }

    /**
     * Index of the placeholder for the current question. onChange writes the streamed answer
     * there, so it must be set before createSse starts the stream.
     */
    private int mInsertPostion;//记录sse会话插入的位置

    private void sendSse(String msg) {
        //因为要添加loading占位ui，所以先把loading图ui添加到adapter中
        ChatEntity chatEntity = new ChatEntity(msg, null, DateUtil.getTime(), false, 1);
        chatEntity.setShowLoading(true);
        chatEntity.setShowError(false);
        //因为要移除loading占位用，所以要记录添加到adapter的位置
        mInsertPostion = mChatAdapter.getData().size();
        mChatAdapter.addData(chatEntity);
        // Set even when offline; onNetError clears it again.
        mViewModel.isShowLoading.set(true);
        // When offline, the placeholder switches to an error state at once and no stream is
        // opened.
        if (NetworkUtil.isNetDisconnected(this)) {
            onNetError(chatEntity);
            return;
        }
        mViewModel.createSse(msg);
        onInputFinish();
    }

    private void onNetError(ChatEntity entity) {
        mViewModel.isShowLoading.set(false);
        entity.setShowError(true);
        entity.setShowLoading(false);
        //刷新键盘与列表
        requestFailure();
        onInputFinish();
    }

    private void onInputFinish() {
        hideSoftInput();
        binding.etSendMessage.setText("");
        scrollBottom();
    }

    /**
     * Taps within 300 ms of the last are ignored. Otherwise the failed entry is removed and the
     * same text is sent again, which adds a fresh placeholder at the end.
     */
    private void retryAskQuestion(final int position, final String msg) {
        if (onDoubClick()) {
            return;
        }
        mChatAdapter.removeAt(position);
        sendSse(msg);
    }

    public boolean onDoubClick() {
        // 两次点击按钮之间的点击间隔不能少于300毫秒
        boolean flag = (System.currentTimeMillis() - lastTime) < 300;
        lastTime = System.currentTimeMillis();
        return flag;
    }

    private void scrollBottom() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Scrolling by Integer.MAX_VALUE moves as far toward the last item as the content allows.
        // scrollY is reset so the button logic starts from zero.
        binding.recyclerView.scrollBy(0, Integer.MAX_VALUE);
        scrollY = 0;
        if (binding.ivScrollBottom.getVisibility() == View.VISIBLE) {
            binding.ivScrollBottom.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(binding.etSendMessage.getWindowToken(), 0);
    }

    @Override
    protected void loadData() {
        super.loadData();
        mViewModel.loadData(false);
        mViewModel.getQuestion();
        String tag = getIntent().getStringExtra("tag");
        // A report arrives when pair.first is true and the text is non-empty. A second later it is
        // added as an answer entry prefixed with "AI简报", its key is marked done, and it is saved
        // through insertChat with sendContent cleared first.
        mViewModel.getSimpleReport.observe(this, pair -> {
            if (pair.first) {
                String simpleReport = pair.second;
                if (!TextUtils.isEmpty(simpleReport)) {
                    binding.recyclerView.postDelayed(() -> {
                        saveNeedReportKey();
                        String report = "AI简报\n" + simpleReport;
                        ChatEntity entity = new ChatEntity("", report, DateUtil.getTime(), false, 1);
                        entity.setShowLoading(false);
                        mChatAdapter.addData(entity);
                        binding.recyclerView.postDelayed(this::scrollBottom, 200);
                        LogUtil.d("addSimpleReport>>");
                        mViewModel.sendContent = "";
                        mViewModel.insertChat(report, true, false);
                    }, 1000);
                }
            }
        });
        // The preset tag question is sent 200 ms after presetQustionStr emits. It goes through
        // checkAndSendChat, so it is refused while an answer is loading.
        mViewModel.presetQustionStr.observe(this, str -> {
            if (!TextUtils.isEmpty(tag)) {
                binding.etSendMessage.postDelayed(() -> checkAndSendChat(tag), 200);
            }
        });
        // Page 1 clears the list, may add today's card entry, may request the report, sets
        // load-more from the page size and scrolls down; a later, empty page marks no more data.
        // Every page is then inserted at index 0, so on page 1 a new card entry ends up after the
        // history.
        mViewModel.mListLD.observe(this, data -> {
            if (mViewModel.getPageCurrent() == 1) {
                mChatAdapter.setList(new ArrayList<>());
                if (checkNeedAddCardData(data)) {
                    //保存并显示卡片数据
                    String toJson = new Gson().toJson(mCardData);
                    // The card is stored as Gson JSON, which leaves out its transient mode,
                    // queryDate and queryType.
                    ChatEntity chatEntity = new ChatEntity(null, toJson, DateUtil.getTime(), false, 2);
                    mChatAdapter.addData(chatEntity);
                    mViewModel.sendContent = "";
                    mViewModel.insertChat(toJson, true, true);
                }

                mChatAdapter.notifyDataSetChanged();

                if (checkNeedReport()) {
                    mViewModel.getHealthReport();
                }

                // A page shorter than getPageSize, for example 8 of 20, means there is no older
                // history, so load-more is turned off.
                if (data.size() < mViewModel.getPageSize()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
                scrollBottom();
            } else {
                if (data.size() == 0) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }
            binding.refreshLayout.finishLoadMore(true);
            mChatAdapter.addData(0, data);
        });
        mViewModel.onLoadMoreErr.observe(
                this,
                aBoolean -> {
                    if (aBoolean) {
                        binding.refreshLayout.finishLoadMore(false);
                    }
                }
        );
    }

    /**
     * 进入该页面的时候检测是否需要保存并显示页面上的card 数据
     */
    private static boolean checkNeedAddCardData(List<ChatEntity> data) {
        // Empty or null history needs the card. Otherwise the last entry's requestTime decides:
        // its first ten characters (yyyy-MM-dd) are compared with today, and a different day gives
        // true. An empty time, or one of ten characters or fewer, gives false.
        if (data != null && data.size() > 0) {
            String format = "yyyy-MM-dd";
            String today = DateUtil.getDateToString(System.currentTimeMillis(), format);
            String lastDay = data.get(data.size() - 1).getRequestTime();
            if (!TextUtils.isEmpty(lastDay)) {
                if (lastDay.length() > 10) {
                    lastDay = lastDay.substring(0, 10);
                    if (today.equals(lastDay)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * 取本地简报转化记录
     */
    private boolean checkNeedReport() {
        // The key is mode-queryType-queryDate, and an unset key defaults to true. With no card the
        // report is always wanted.
        AIHealthCardData value = mViewModel.mCardDataLD.getValue();
        if (value == null) {
            return true;
        }
        String key = value.mode + "-" + value.queryType + "-" + value.queryDate;
        LogUtil.d("checkNeedReport>> key = " + key);
        return (boolean) SharePreferenceUtils.get(this, key, true);
    }

    //转化过的数据本地保存一份标志
    private void saveNeedReportKey() {
        // Stores false under the same key checkNeedReport reads, so this card's report is not
        // requested again; nothing is stored when there is no card.
        AIHealthCardData value = mViewModel.mCardDataLD.getValue();
        if (value == null) {
            return;
        }
        String key = value.mode + "-" + value.queryType + "-" + value.queryDate;
        LogUtil.d("saveNeedReportKey>> key = " + key);
        SharePreferenceUtils.put(this, key, false);
    }

    private void enterHeadDetail() {
        Intent intent = new Intent(this, HealthChatProfileActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorInt(Color.TRANSPARENT)
                .navigationBarColorInt(Color.TRANSPARENT)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        // Both listeners are removed so the list and view tree stop calling back into this closing
        // screen.
        binding.recyclerView.removeOnScrollListener(onScrollListener);
        binding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        super.onDestroy();
    }

    @Override
    public void onChange(boolean isFinish) {
        // When mInsertPostion is outside the list, for example after entries were removed, the
        // last entry is used instead.
        int position = mInsertPostion;
        if (position < 0 || position > mChatAdapter.getData().size() - 1) {
            position = mChatAdapter.getData().size() - 1;
        }
        ChatEntity chatEntity = mChatAdapter.getData().get(position);
        chatEntity.setDone(isFinish);//通知已finish
        chatEntity.setShowLoading(false);
        // The full answer so far is read from stringBuffer on each call, so the entry always holds
        // the whole text, not just the latest chunk.
        String content = mViewModel.stringBuffer.toString();
        chatEntity.setRevContent(content);
        mChatAdapter.getData().set(position, chatEntity);

        // 每轮回答只在首次收到内容时整体刷新该条目，之后直接更新文字
        if (isFirst) {
            mChatAdapter.notifyItemChanged(position);
            isFirst = false;
        }
        // Resetting after the final chunk gives the next answer its own single full-row refresh.
        if (isFinish) isFirst = true;
        // If the row is on screen, its text view is updated directly. Otherwise the data change
        // waits for the row to be bound, and the list just scrolls down.
        RecyclerView.ViewHolder viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            TextView tvContent = viewHolder.itemView.findViewById(R.id.txt_chat_gpt_answer);
            View ivLoading = viewHolder.itemView.findViewById(R.id.iv_loading);
            if (ivLoading != null) {
                if (ivLoading.getVisibility() == View.VISIBLE) ivLoading.setVisibility(View.GONE);
            }
            if (tvContent == null) return;
            tvContent.setText(content);
            // 文字绘制前检查行数，行数增加时滚动到底部
            tvContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    tvContent.getViewTreeObserver()
                            .removeOnPreDrawListener(this);

                    // The view model's lineCount holds the highest line count seen, so the list
                    // scrolls only when the text gains a line. The listener removes itself first
                    // so it runs once, and returning false skips this one frame.
                    if (tvContent.getLineCount() > mViewModel.lineCount) {
                        mViewModel.lineCount = tvContent.getLineCount();
                        scrollBottom();
                    }
                    return false;
                }
            });
        } else {
            scrollBottom();
        }
    }

    /**
     * Volatile flag kept across onChange calls: it stays true until the first chunk of an answer
     * refreshes its row.
     */
    private volatile boolean isFirst = true;

    @Override
    public void requestSuccess() {

    }

    @Override
    public void requestFailure() {
        // Scans from the newest entry for one still loading or not done. The guard then requires
        // position > 0, so a match at index 0, or no match (−1), leaves the list unchanged.
        int position = -1;
        for (int i = mChatAdapter.getData().size() - 1; i >= 0; i--) {
            if (mChatAdapter.getData().get(i).isShowLoading() || !mChatAdapter.getData().get(i).isDone()) {
                position = i;
                KLog.d("position = " + i + " content = " + mChatAdapter.getData().get(i).getSendContent());
                break;
            }
        }

        if (position < mChatAdapter.getData().size() && position > 0) {
            ChatEntity chatEntity = mChatAdapter.getData().get(position);
            chatEntity.setShowError(true);
            chatEntity.setShowLoading(false);
            mChatAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void sseFailure() {

    }

    /**
     * singleClick, from OnClickEvent, routes by view id to the profile screen, back, send from the
     * input box, or jump to the bottom.
     */
    public class MyOnClickEvent extends OnClickEvent {

        @Override
        public void singleClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_more) {
                enterHeadDetail();
            } else if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.iv_send) {//发送
                checkAndSendChat(null);
            } else if (id == R.id.iv_scroll_bottom) {
                scrollBottom();
            }
        }
    }
}
