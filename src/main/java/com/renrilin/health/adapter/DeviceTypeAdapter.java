/*
 * Renders a selectable list of device type names. The checked item gets a visible tab indicator
 * and a white background, and the others get the app background colour. The list is held by
 * reference and replaced through setBeans with a full refresh. Whole-row click and long-click are
 * forwarded to an OnItemClickListener with the row's current layout position.
 */
package com.renrilin.health.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.bean.DeviceTypeBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeAdapter extends RecyclerView.Adapter<DeviceTypeAdapter.ViewHolder> {

    /**
     * Never null: the constructor falls back to an empty list and setBeans skips null input.
     */
    private List<DeviceTypeBean> beans;
    private int layoutId;
    private OnItemClickListener mOnItemClickListener;

    /**
     * 更新数据
     */
    public void setBeans(List<DeviceTypeBean> beans) {
        // Null keeps the previous list and skips notifyDataSetChanged.
        if (beans == null) {
            return;
        }
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * 获取当前的数据
     */
    public List<DeviceTypeBean> getBeans() {
        return this.beans;
    }

    public DeviceTypeAdapter(List<DeviceTypeBean> beans, int layoutId) {
        this.layoutId = layoutId;
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        View view = viewHolder.itemView;
        // The listener must be set before binding; a row bound while it is null gets no click
        // handlers until it is bound again.
        if (mOnItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the live layout position so the reported index matches what is on
                    // screen when the row is tapped.
                    int layoutPosition = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, layoutPosition);
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int layoutPosition = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, layoutPosition);
                    // True marks the long press as handled, suppressing the follow-up click.
                    return true;
                }
            });
        }
        DeviceTypeBean deviceBean = beans.get(position);
        // Both branches set visibility and background, so a recycled row never keeps the selection
        // look of its previous item.
        if (deviceBean.isChecked()) {
            viewHolder.tab_view.setVisibility(View.VISIBLE);
            viewHolder.constraint.setBackgroundResource(R.color.colorWhite);
        } else {
            viewHolder.tab_view.setVisibility(View.GONE);
            viewHolder.constraint.setBackgroundResource(R.color.app_bg);
        }
        viewHolder.tv_type.setText(deviceBean.getTypeName());
    }


    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * item 的点击事件
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private View tab_view;
        private TextView tv_type;
        private FrameLayout constraint;

        public ViewHolder(View view) {
            super(view);
            tab_view = view.findViewById(R.id.tab_view);
            tv_type = view.findViewById(R.id.tv_type);
            constraint = view.findViewById(R.id.constraint);
        }
    }


}
