/*
 * Binds a two-type chat list, where each ChatEntity's item type picks either a question-and-answer
 * row or a guide card, and row clicks are forwarded to a single optional OnTagClickListener.
 * Question rows swap between an animated loading GIF and the styled answer text, and they show a
 * warning icon that resends the question when the entry is flagged as an error. Guide cards parse
 * the entry's received content as JSON into AIHealthCardData and fill in a title, a description
 * and clickable labels. When the card data has no labels, the labels come from the data given to
 * the constructor.
 */
package com.renrilin.health.ui.ai_health;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.google.gson.Gson;
import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.databinding.ItemHealthAiChatBinding;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.GlideUtil;

import java.util.List;

public class HealthChatAdapter extends BaseMultiItemQuickAdapter<ChatEntity, BaseDidoDataBindingHolder<ViewDataBinding>> {
    /**
     * Item type for a question/answer row, inflated from item_health_ai_chat.
     */
    public static final int TYPE_1 = 1;
    /**
     * Item type for a guide card, inflated from item_health_ai_chat_guide.
     */
    public static final int TYPE_2 = 2;
    /**
     * Read once when the adapter is built, and reused for every question row's avatar.
     */
    private final String avatarUrl;
    /**
     * Holds the card most recently parsed in convert and is overwritten on every guide-card bind.
     */
    private AIHealthCardData mCardData;
    public OnTagClickListener mOnTagClickListener = null;
    private Gson mGson;
    /**
     * Constructor data whose lableList supplies a card's labels when the parsed card has none.
     */
    private AIHealthCardData mHealthCardData;

    public HealthChatAdapter(AIHealthCardData data) {
        mHealthCardData = data;
        mGson = new Gson();
        addItemType(TYPE_1, R.layout.item_health_ai_chat);
        addItemType(TYPE_2, R.layout.item_health_ai_chat_guide);
        addChildClickViewIds(R.id.iv_net_warn);
        // The avatar is not read again later, so a user change after construction does not reach
        // existing rows.
        avatarUrl = DidoUserManager.getInstance().getUser().getAvatarUrl();
    }

    @Override
    protected void convert(BaseDidoDataBindingHolder<ViewDataBinding> holder, ChatEntity item) {
        // Only the two registered types are handled, so any other type leaves the recycled row as
        // it was.
        int itemType = item.getItemType();
        switch (itemType) {
            case TYPE_1:
                ((ItemHealthAiChatBinding) holder.getDataBinding()).setItem(item);
                holder.setText(R.id.txt_my_question, item.getSendContent());
                ImageView mLogoView = holder.getView(R.id.iv_my_logo);
                GlideUtil.loadImg(getContext(), avatarUrl, R.drawable.ic_member, mLogoView);
                ImageView mLogoView2 = holder.getView(R.id.iv_chat_gpt_logo);
                Glide.with(getContext()).load(R.drawable.ic_ai_chat_doctor).dontAnimate().into(mLogoView2);
                // The listener is looked up at click time, so a listener set after binding still
                // receives the click.
                mLogoView2.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        if (null != mOnTagClickListener)
                            mOnTagClickListener.onHeadClick();
                    }
                });
                ImageView mLoadingView = holder.getView(R.id.iv_loading);
                // The loading and answer states toggle the same views in opposite directions,
                // because a recycled holder may still show the other state.
                if (item.isShowLoading()) {
                    holder.setGone(R.id.txt_chat_gpt_answer, true);
                    holder.setVisible(R.id.txt_bg, true);
                    holder.setVisible(R.id.iv_loading, true);
                    Glide.with(mLoadingView).asGif().load(R.drawable.gif_chat_gpt_loading).into(mLoadingView);
                } else {
                    holder.setGone(R.id.cl_answer, TextUtils.isEmpty(item.getRevContent()));
                    holder.setVisible(R.id.txt_chat_gpt_answer, true);
                    holder.setGone(R.id.txt_bg, true);
                    holder.setGone(R.id.iv_loading, true);
                    // A recycled row may still hold a running GIF from an earlier loading state,
                    // so it is stopped once the answer is shown.
                    GifDrawable gifDrawable = (GifDrawable) mLoadingView.getDrawable();
                    if (null != gifDrawable && gifDrawable.isRunning())
                        gifDrawable.stop();
                    processStr(holder.getView(R.id.txt_chat_gpt_answer), item.getRevContent());
                }
                // The listener captures this row's item, and getItemPosition resolves the position
                // at click time, so the index stays current after inserts or removals.
                holder.getView(R.id.iv_net_warn).setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        if (null != mOnTagClickListener)
                            mOnTagClickListener.onResendQuestion(getItemPosition(item), item.getSendContent());
                    }
                });
                holder.setGone(R.id.cl_question, TextUtils.isEmpty(item.getSendContent()));
                // The error flag decides last whether the answer block or the warning icon shows.
                if (item.isShowError()) {
                    holder.setGone(R.id.cl_answer, true);
                    holder.setVisible(R.id.iv_net_warn, true);
                } else {
                    holder.setGone(R.id.cl_answer, false);
                    holder.setVisible(R.id.iv_net_warn, false);
                }
                break;
            case TYPE_2:
                ImageView mLogoView3 = holder.getView(R.id.iv_chat_gpt_logo);
                mLogoView3.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        if (null != mOnTagClickListener)
                            mOnTagClickListener.onHeadClick();
                    }
                });
                // A malformed JSON body, or an invalid colour string in it, lands in the catch and
                // hides the whole guide card instead of showing partial data.
                try {
                    mCardData = mGson.fromJson(item.getRevContent(), AIHealthCardData.class);
                    Glide.with(getContext()).load(R.drawable.ic_ai_chat_doctor).dontAnimate().into(mLogoView3);
                    holder.setText(R.id.txt_1, mCardData.healthLevelResult);
                    holder.setText(R.id.txt_2, mCardData.healthLevelDesc);
                    holder.setGone(R.id.txt_2, TextUtils.isEmpty(mCardData.healthLevelDesc));
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", and
                    // anything else throws into the catch below.
                    if (!TextUtils.isEmpty(mCardData.color))
                        holder.setTextColor(R.id.txt_1, Color.parseColor(mCardData.color));
                    else
                        holder.setTextColor(R.id.txt_1, Color.parseColor("#FF333333"));
                    LinearLayoutCompat mActivityLayout = holder.getView(R.id.ll_lable);
                    // Holders are reused, so the old label views are cleared first, or labels
                    // would pile up on each bind.
                    mActivityLayout.removeAllViews();
                    // For example, a card whose lableList is null or empty shows the constructor
                    // data's labels, while a card with two labels shows only those two.
                    List<String> list = (null != mCardData.lableList && !mCardData.lableList.isEmpty()) ? mCardData.lableList : mHealthCardData.lableList;
                    for (int i = 0; i < list.size(); i++) {
                        // Copied into a final local so that each click listener reports its own
                        // label.
                        final String label = list.get(i);
                        View itemView = View.inflate(getContext(), R.layout.layout_chat_lable, null);
                        TextView mTvLable = itemView.findViewById(R.id.txt_label);
                        mTvLable.setText(label);
                        mActivityLayout.addView(itemView);
                        mTvLable.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                if (null != mOnTagClickListener)
                                    mOnTagClickListener.onTagClick(label);
                            }
                        });
                    }
                    holder.setGone(R.id.cl_guide, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.setGone(R.id.cl_guide, true);
                }
                break;
        }
    }

    private void processStr(TextView mTextView, String content) {
        // Empty or null content is set as is, with no spans applied.
        if (TextUtils.isEmpty(content)) {
            mTextView.setText(content);
            return;
        }
        SpannableString spannableString = new SpannableString(content);
        // The second test adds nothing, because any text containing the colon form also contains
        // the shorter one. The span is always applied from 0 over at most five characters,
        // wherever the marker actually appears.
        if (content.contains("AI简报") || content.contains("AI简报:")) {
            // For "AI简报: ..." this gives end 5, covering "AI简报:". For the bare text "AI简报", the
            // length is 4, so end is min(5, 4) = 4.
            int end = Math.min(5, content.length());
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTextView.setText(spannableString);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * Callbacks that rows raise: a label tap with its text, an avatar tap, and a resend request
     * carrying the row position and question text.
     */
    public interface OnTagClickListener {
        void onTagClick(String content);

        void onHeadClick();

        void onResendQuestion(int position, String sendContent);
    }
}
