/*
 * Renders chat history as a multi-type list. User messages use the right-hand layout with the
 * user's avatar. Both non-user types share the left-hand layout with the app icon. The base class
 * picks the layout from each item's type, while convert picks the avatar by comparing getUtype
 * with USER_RIGHT.
 */
package com.renrilin.health.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoViewHolder;
import com.renrilin.health.network.result.LoseFatImHistoryResult;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.GlideUtil;

public class LoseFatChatAdapter extends BaseMultiItemQuickAdapter<LoseFatImHistoryResult.DataDTO, BaseDidoViewHolder> {
    public static final int LABOUR_LEFT = 2;
    public static final int GPT_LEFT = 3;
    public static final int USER_RIGHT = 1;

    /**
     * The avatar URL is read once when the adapter is built, so an avatar changed later does not
     * show in this instance.
     */
    private final String avatarUrl = DidoUserManager.getInstance().getUser().getAvatarUrl();

    public LoseFatChatAdapter() {
        super(null);
        addItemType(LABOUR_LEFT, R.layout.item_lose_fat_chat_text_left);
        addItemType(GPT_LEFT, R.layout.item_lose_fat_chat_text_left);
        addItemType(USER_RIGHT, R.layout.item_lose_fat_chat_text_right);
    }

    @Override
    protected void convert(@NonNull BaseDidoViewHolder holder, LoseFatImHistoryResult.DataDTO user) {
        if(user.getUtype() == USER_RIGHT){
            GlideUtil.loadImg(getContext(), avatarUrl, (ImageView) holder.getView(R.id.iv_avatar));
        }else {
            holder.<AppCompatImageView>getView(R.id.iv_avatar).setImageResource(R.mipmap.ic_launcher_dido);
        }
        holder.setText(R.id.txt_msg, user.getContent());
    }
}
