/*
 * Shows selectable HRV symptoms whose look follows each item's selected flag: a yellow background
 * with white text when it is set, and gray with black text otherwise. The list is held by
 * reference, and nothing here changes the flag. A caller that toggles the flag, for example from
 * the click callback, must notify the adapter before the new style appears. Click and long-click
 * handlers are attached at bind time only if a listener is already registered.
 */
package com.renrilin.health.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.network.result.GetHrvSymptomListResult;

import java.util.ArrayList;
import java.util.List;

public class HrvIllnessSelectAdapter extends RecyclerView.Adapter<HrvIllnessSelectAdapter.ViewHolder> {
    private List<GetHrvSymptomListResult.DataDTO> beans;

    public void setBeans(List<GetHrvSymptomListResult.DataDTO> beans) {
        // A null list is ignored, so the current rows and their selection stay as they are.
        if (beans == null) return;
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list the adapter binds from, so flags changed through it show only after a
     * notify call.
     */
    public List<GetHrvSymptomListResult.DataDTO> getBeans() {
        return beans;
    }

    private int layoutId;

    public HrvIllnessSelectAdapter(List<GetHrvSymptomListResult.DataDTO> beans, int layoutId) {
        this.layoutId = layoutId;
        // A null argument becomes an empty list, so later size and get calls never see null.
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
    }

    @NonNull
    @Override
    public HrvIllnessSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new HrvIllnessSelectAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HrvIllnessSelectAdapter.ViewHolder viewHolder, int position) {
        View view = viewHolder.itemView;
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken at click time, so a row that has moved since binding
                    // reports its current place.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position);
                    return true;
                }
            });

        }

        GetHrvSymptomListResult.DataDTO item = beans.get(position);

        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous item's selection style.
        if (item.isSelected()) {

            viewHolder.ll_container.setBackgroundResource(R.drawable.ll_radius_18_bg_yello_shape);
            viewHolder.tvTitle.setTextColor(view.getResources().getColor(R.color.colorWhite));
        } else {
            viewHolder.ll_container.setBackgroundResource(R.drawable.ll_radius_18_bg_gray_shape);
            viewHolder.tvTitle.setTextColor(view.getResources().getColor(R.color.black));
        }

        viewHolder.tvTitle.setText(item.getSymptomName());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private LinearLayout ll_container;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            ll_container = view.findViewById(R.id.ll_container);
        }
    }

    private OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {

        this.mOnItemClickListener = mOnItemClickListener;

    }
}
