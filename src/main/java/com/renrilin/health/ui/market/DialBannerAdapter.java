/*
 * Feeds a list of dial banner records into a banner carousel. It inflates one image item per page
 * and loads each record's banner URL into it through GlideUtil. The list lives in the base
 * adapter's mDatas, which setDatasOnly can swap and getData exposes.
 */
package com.renrilin.health.ui.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.network.result.GetDialBannerResult;
import com.renrilin.health.util.GlideUtil;
import com.renrilin.health.util.LogUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialBannerAdapter extends BannerAdapter<GetDialBannerResult.DataDao, DialBannerAdapter.BannerViewHolder> {
    /**
     * Context used for image loading in onBindView, kept apart from the parent view's context that
     * is used for inflation.
     */
    private Context mContext;

    public DialBannerAdapter(List<GetDialBannerResult.DataDao> mDatas, Context context) {
        super(mDatas);
        mContext = context;
    }

    /**
     * Replaces the backing list, using an empty list for null, and makes no notify call here, so
     * the caller must refresh the banner itself.
     */
    public void setDatasOnly(List<GetDialBannerResult.DataDao> mDatas){
        this.mDatas =mDatas==null? new ArrayList<>():mDatas;
    }

    public List<GetDialBannerResult.DataDao> getData(){
        return mDatas;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_pic, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, GetDialBannerResult.DataDao data, int position, int size) {
        LogUtil.d("getBannerUrl" + data.getBannerUrl());
        // A fileType equal to 1 becomes the boolean flag passed to GlideUtil.loadImg.
        GlideUtil.loadImg(mContext,data.getFileType()==1,data.getBannerUrl(),holder.iv_pic);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;

        public BannerViewHolder(View view) {
            super(view);
            this.iv_pic = view.findViewById(R.id.iv_pic);
        }

    }
}
