/*
 * Shows HRV symptom entries as single-text rows in a RecyclerView. The list given to the
 * constructor or to setBeans is held by reference and read on every bind, and getItemCount reports
 * its size. Click and long-click handlers are attached during binding only if a listener is
 * already registered, so setOnItemClickListener must come before rows are first shown.
 */
package com.renrilin.health.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.network.result.GetHrvDataListResult;

import java.util.ArrayList;
import java.util.List;

public class HrvIllnessAdapter extends RecyclerView.Adapter<HrvIllnessAdapter.ViewHolder> {
    private List<GetHrvDataListResult.DataDTO.HrvSymptomListDTO> beans;

    public void setBeans(List<GetHrvDataListResult.DataDTO.HrvSymptomListDTO> beans) {
        // A null list is ignored, so the current rows stay and no refresh happens.
        if (beans == null) return;
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter reads, so a caller that edits it must also call a notify
     * method for the rows to update.
     */
    public List<GetHrvDataListResult.DataDTO.HrvSymptomListDTO> getBeans() {
        return beans;
    }

    private int layoutId;

    public HrvIllnessAdapter(List<GetHrvDataListResult.DataDTO.HrvSymptomListDTO> beans, int layoutId) {
        this.layoutId = layoutId;
        // A null argument becomes an empty list, so getItemCount and onBindViewHolder never see
        // null.
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
    }

    @NonNull
    @Override
    public HrvIllnessAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new HrvIllnessAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HrvIllnessAdapter.ViewHolder viewHolder, int position) {
        View view = viewHolder.itemView;
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bind call, so
                    // a row that has moved since binding reports where it is now.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position);
                    // Returning true consumes the long press, so the plain click handler does not
                    // also fire for it.
                    return true;
                }
            });

        }

        GetHrvDataListResult.DataDTO.HrvSymptomListDTO item = beans.get(position);

        viewHolder.tvTitle.setText(item.getSymptomName());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }

    private OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {

        this.mOnItemClickListener = mOnItemClickListener;

    }
}
