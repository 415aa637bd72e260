/*
 * A card view that shows a health level summary and an auto-scrolling vertical banner of suggested
 * questions, and opens the AI chat screen. It keeps its own AIHealthCardData, filled by
 * refreshData, refreshTag and the mode and query setters, and passes it to AIHealthChatActivity
 * when the go button or a banner question is tapped. Both taps first run checkIsVip, which sends
 * non-VIP users to VipActivity instead. isVip and isFreeTrial also set the button text and hint
 * through setVipView, which runs again whenever either changes.
 */
package com.renrilin.health.ui.ai_health;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.to.aboomy.pager2banner.Banner;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.network.result.BaseCardData;
import com.renrilin.health.ui.pay.VipActivity;

import java.util.Collections;
import java.util.List;

public class CustomHealthCard extends ConstraintLayout {

    private boolean isVip = false;
    private boolean isFreeTrial = true;

    private AIHealthCardData mData;
    private Banner mBanner;
    private View mBtnGo;
    private BannerQuestionAdapter mAdapter;

    private TextView mTv2, mTv3;
    private ImageView mIvOpenVip;
    private TextView mTvStart;
    private TextView mTvHint;

    public CustomHealthCard(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomHealthCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomHealthCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this view, so findViewById here and on the inflated root reach the
     * same children. The banner starts turning with an empty list until refreshTag supplies
     * labels.
     */
    private void init(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.include_health_chat_card, this, true);
        mTv2 = view.findViewById(R.id.txt_2);
        mTv3 = view.findViewById(R.id.txt_3);
        mBanner = view.findViewById(R.id.banner);
        mBtnGo = view.findViewById(R.id.btn_go);
        mAdapter = new BannerQuestionAdapter(Collections.emptyList());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (checkIsVip()) {
                    return;
                }
                // Label count from the last non-empty refreshTag; it is 0 until then, so taps are
                // ignored.
                int realCount = mData.lableList.size();
                if (realCount == 0) {
                    return;
                }
                // 点击了第几个，对标签数取余，索引从0开始
                position = (position - 1) % realCount;
                if (position < 0 || position > mData.lableList.size()) {
                    return;
                }
                String clickString = mData.lableList.get(position);
                AIHealthChatActivity.startHealthChatActivity(getContext(), mData, clickString);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mData = new AIHealthCardData();
        mBanner.setAdapter(mAdapter);
        mBanner.setOrientation(1); // 垂直滚动
        mBanner.setAutoPlay(true);
        mBanner.startTurning();
        mBtnGo.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (checkIsVip()) {
                    return;
                }
                AIHealthChatActivity.startHealthChatActivity(getContext(), mData);
            }
        });
        // These views must be found before setVipView, which changes their visibility and text.
        mIvOpenVip = findViewById(R.id.iv_open_vip);
        mTvStart = findViewById(R.id.tv_start);
        mTvHint = findViewById(R.id.tv_hint);
        setVipView();
    }

    /**
     * Returns true after opening VipActivity when the user is not VIP, which tells the caller to
     * stop; VIP users get false and continue.
     */
    private boolean checkIsVip() {
        if (!isVip) {
            // 启动调转VIP页面
            VipActivity.startVipActivity(getContext(), 2);
            return true;
        }
        return false;
    }

    /**
     * Three states: a VIP sees "consult now" and no badge or hint; a non-VIP on free trial sees
     * the badge, the trial text and the hint; any other non-VIP sees the badge and "unlock", with
     * no hint.
     */
    private void setVipView() {
        if (isVip) {
            mIvOpenVip.setVisibility(GONE);
            mTvHint.setVisibility(GONE);
            mTvStart.setText("立即咨询");
        } else {
            mIvOpenVip.setVisibility(VISIBLE);
            if (isFreeTrial) {
                mTvStart.setText("开启7天免费试用");
                mTvHint.setVisibility(VISIBLE);
            } else {
                mTvStart.setText("解锁咨询");
                mTvHint.setVisibility(GONE);
            }
        }
    }


    /**
     * 刷新整个页面
     */
    public <T extends BaseCardData> void refreshData(T resultData) {
        mData.healthLevel = resultData.healthLevel;
        mData.healthLevelResult = resultData.healthLevelResult;
        mData.healthLevelDesc = resultData.healthLevelDesc;
        mData.color = resultData.color;

        mTv2.setText(mData.healthLevelResult);
        if (TextUtils.isEmpty(mData.color)) {
            mData.color = "#333333";
        }
        mTv2.setTextColor(Color.parseColor(mData.color));
        mTv3.setText(mData.healthLevelDesc);
    }

    public void refreshTag(List<String> tagList) {
        // Empty or null input hides the banner and leaves the previous labels in both the adapter
        // and mData.
        if (tagList == null || tagList.size() == 0) {
            mBanner.setVisibility(GONE);
            return;
        }
        mBanner.setVisibility(VISIBLE);
        mAdapter.setBeans(tagList);

        // mData and the adapter now share the same list, so the click mapping counts exactly the
        // labels on display.
        mData.lableList = tagList;
    }

    public void setMode(String mode) {
        mData.mode = mode;
    }

    public void setQueryType(int queryType) {
        mData.queryType = queryType;
    }

    public void setQueryDate(String queryDate) {
        mData.queryDate = queryDate;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
        setVipView();
    }

    public void setFreeTrial(boolean freeTrial) {
        isFreeTrial = freeTrial;
        setVipView();
    }
}
