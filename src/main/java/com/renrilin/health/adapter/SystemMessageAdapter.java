/*
 * Binds system messages into rows showing a rounded avatar, the sender's nickname, the message
 * text and its creation time. An unread marker is shown while the message state is 0.
 */
package com.renrilin.health.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.result.GetSysMessageListResult;
import com.renrilin.health.util.GlideUtil;

public class SystemMessageAdapter extends BaseDidoQuickAdapter<GetSysMessageListResult.DataDTO, BaseDidoDataBindingHolder> {

    public SystemMessageAdapter() {
        super(R.layout.item_me_system_message);
    }

    @Override
    protected void convert(@NonNull BaseDidoDataBindingHolder holder, GetSysMessageListResult.DataDTO item) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_photo);
        // TextUtils.isEmpty covers both null and empty, and either case falls back to the default
        // avatar under Constant.URL_AVATAR_HOST.
        if(!TextUtils.isEmpty(item.getAvatarUrl())){
            GlideUtil.loadRoundedImg(imageView,item.getAvatarUrl(),imageView,200);
        }else {
            GlideUtil.loadRoundedImg(imageView,Constant.URL_AVATAR_HOST + "profile/upload/default_avatar.jpg",imageView,200);
        }
        holder.setText(R.id.tv_item_title,item.getNickName());
        holder.setText(R.id.tv_details,item.getMessage());
        holder.setText(R.id.tv_time,item.getCreateTime());
        // Any state other than 0 hides the unread marker.
        if (item.getState()==0){
            holder.setGone(R.id.unread_view,false);
        }else {
            holder.setGone(R.id.unread_view,true);
        }
    }
}
