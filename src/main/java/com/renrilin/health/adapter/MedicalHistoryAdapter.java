/*
 * Shows medical history entries as rows whose whole background and text color follow the item's
 * state. State 1 gets the blue background with white text, and any other state gets the gray
 * background with the muted text color. The list is held by reference and changes only through
 * setBeans or through a caller's own edits followed by a notify call. Taps and long presses go to
 * the registered listener with the row's layout position at tap time, and only rows bound after
 * the listener was set get the handlers.
 */
package com.renrilin.health.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.network.result.GetMedicalHistoryListResult;

import java.util.ArrayList;
import java.util.List;

public class MedicalHistoryAdapter extends RecyclerView.Adapter<MedicalHistoryAdapter.ViewHolder> {
    private List<GetMedicalHistoryListResult.DataDTO> beans;

    public void setBeans(List<GetMedicalHistoryListResult.DataDTO> beans) {
        // A null list is ignored, so the existing rows are kept and nothing is redrawn.
        if (beans == null) return;
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list the adapter reads, so state changes made through it need a notify call
     * to show.
     */
    public List<GetMedicalHistoryListResult.DataDTO> getBeans() {
        return beans;
    }

    private int layoutId;

    public MedicalHistoryAdapter(List<GetMedicalHistoryListResult.DataDTO> beans, int layoutId) {
        this.layoutId = layoutId;
        // A null argument becomes an empty list, so item counting and binding never see null.
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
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
                    // The position is read at tap time, so it stays correct after rows move.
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

        GetMedicalHistoryListResult.DataDTO item = beans.get(position);

        viewHolder.tv_title.setText(item.getName());

        // getState returns an object, so equals(1) compares it with the boxed Integer 1. Both
        // branches set the background and the color, so a recycled row never keeps the other
        // style.
        if (item.getState().equals(1)) {
            viewHolder.itemView.setBackgroundResource(R.drawable.ll_radius_18_bg_blue_shape);
            // Colors are looked up through the application's resources rather than the row view's
            // context.
            viewHolder.tv_title.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorWhite));
        } else {
            viewHolder.itemView.setBackgroundResource(R.drawable.ll_radius_18_bg_gray_shape);
            viewHolder.tv_title.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.text_aaadb6));
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }

    private OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {

        this.mOnItemClickListener = mOnItemClickListener;

    }
}
