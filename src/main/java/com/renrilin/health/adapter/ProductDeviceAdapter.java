/*
 * Shows device entries, each with an image loaded through GlideUtil, a name and a description, in
 * rows inflated from the layout id given to the constructor. The list is held by reference and
 * replaced through setBeans. An optional listener receives click and long-click events carrying
 * the row's current layout position.
 */
package com.renrilin.health.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.network.result.GetDeviceListResult;
import com.renrilin.health.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductDeviceAdapter extends RecyclerView.Adapter<ProductDeviceAdapter.ViewHolder> {

    /**
     * Never null: the constructor substitutes an empty list and setBeans ignores null, so
     * getItemCount can always call size().
     */
    private List<GetDeviceListResult.DataDTO.DeviceListDTO> beans;
    private int layoutId;


    public void setBeans(List<GetDeviceListResult.DataDTO.DeviceListDTO> beans) {
        if (beans == null) {
            return;
        }

        // Stores the caller's list itself, so later edits to that list appear only after a notify
        // call.
        this.beans = beans;
        notifyDataSetChanged();
    }

    public List<GetDeviceListResult.DataDTO.DeviceListDTO> getBeans() {
        return beans;
    }

    public ProductDeviceAdapter(List<GetDeviceListResult.DataDTO.DeviceListDTO> beans, int layoutId) {
        this.layoutId = layoutId;
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
    }

    @Override
    public ProductDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        View view = viewHolder.itemView;
        // Listeners are attached at bind time, so a listener set after rows are bound reaches
        // those rows only once they are bound again.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time rather than captured from the bind position, so the index
                    // follows later insertions and moves.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }

        GetDeviceListResult.DataDTO.DeviceListDTO dto = beans.get(position);
        //绑定数据
        GlideUtil.loadImg(viewHolder.itemView, dto.getDeviceImg(), viewHolder.iv_device);
        viewHolder.tv_device_name.setText(dto.getDeviceName());
        viewHolder.tv_tips.setText(dto.getDeviceDesc());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Caches the three child views, so findViewById runs once per inflated row and not on every
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_device_name;
        private ImageView iv_device;
        private TextView tv_tips;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_device_name = (TextView) itemView.findViewById(R.id.tv_device_name);
            iv_device = (ImageView) itemView.findViewById(R.id.iv_device);
            tv_tips = (TextView) itemView.findViewById(R.id.tv_tips);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * 设置条目的点击事件监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
