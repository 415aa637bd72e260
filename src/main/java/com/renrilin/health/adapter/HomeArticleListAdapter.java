/*
 * Binds home health tip articles into item_home_health_tip rows by handing each item to the row's
 * data binding, then adjusting the cover image and the visibility of the time and source text.
 */
package com.renrilin.health.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemHomeHealthTipBinding;
import com.renrilin.health.network.result.GetArticleListResult;
import com.renrilin.health.util.GlideUtil;

public class HomeArticleListAdapter extends BaseDidoQuickAdapter<GetArticleListResult.DataDTO, BaseDidoDataBindingHolder<ItemHomeHealthTipBinding>> {
    public HomeArticleListAdapter() {
        super(R.layout.item_home_health_tip);
    }

    @Override
    protected void convert(BaseDidoDataBindingHolder holder, GetArticleListResult.DataDTO item) {
        ViewDataBinding binding = ((BaseDidoDataBindingHolder<ViewDataBinding>) holder).getDataBinding();
        // The item is set on the binding under variable id 12. executePendingBindings then applies
        // it right away instead of on the next frame, so the binding has run before the holder
        // changes below.
        binding.setVariable(12, item);
        binding.executePendingBindings();
        // In this list tv_time is always hidden and tv_sources is always shown.
        holder.setGone(R.id.tv_time, true);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_pic);
        String coverImg = item.getCoverImg();
        // When the cover address is null or empty, no image load is started.
        if (!TextUtils.isEmpty(coverImg)) {
            GlideUtil.loadRoundedImg(imageView, coverImg, imageView, 11);
        }
        holder.setVisible(R.id.tv_sources, true);
    }
}
