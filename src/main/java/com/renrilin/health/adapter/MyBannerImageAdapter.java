/*
 * Shows banner images, each loaded with Glide into a fixed item_banner_pic_show row and given
 * rounded corners. The list is held by reference and replaced through setBeans. A null list is
 * ignored by setBeans and becomes an empty list in the constructor. Taps and long presses report
 * the row's layout position at tap time, and only rows bound after the listener was registered get
 * the handlers.
 */
package com.renrilin.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renrilin.health.R;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

public class MyBannerImageAdapter extends RecyclerView.Adapter<MyBannerImageAdapter.ViewHolder> {

    private List<BannerBean> beans;

    public void setBeans(List<BannerBean> beans) {
        if (beans == null) return;
        this.beans = beans;
        notifyDataSetChanged();
    }

    private Context mContext;

    public MyBannerImageAdapter(Context mContext, List<BannerBean> beans) {
        this.mContext = mContext;
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_pic_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        View view = viewHolder.itemView;
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position);
                    // Returning true consumes the long press, so the tap handler does not also
                    // fire.
                    return true;
                }
            });

        }
        BannerBean bean = beans.get(position);
        // RoundedCorners takes its radius in pixels, so the 20 is not scaled for screen density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // The ImageView target means a rebind of this row starts a new load that replaces the
        // earlier one, so an image is not left in a row now showing a different banner.
        Glide.with(viewHolder.itemView)
                .load(bean.getImageUrl())
                .apply(options)
                .into(viewHolder.ivPic);

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;

        public ViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_banner_pic);
        }
    }

    private OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {

        this.mOnItemClickListener = mOnItemClickListener;

    }

}
