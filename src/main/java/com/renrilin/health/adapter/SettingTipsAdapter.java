/*
 * Binds a list of texts to rows of a caller-chosen layout and forwards row clicks and long clicks
 * to one optional listener.
 */
package com.renrilin.health.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.OnItemClickListener;

import java.util.List;

/**
 * One row per text (tv_title of the given item layout), as in the settings, about and help lists.
 */
public class SettingTipsAdapter extends RecyclerView.Adapter<SettingTipsAdapter.ViewHolder> {

    private final List<String> beans;
    /**
     * The layout must contain a TextView with id tv_title, or binding fails on a null view.
     */
    private final int layoutId;
    private OnItemClickListener mOnItemClickListener;

    public SettingTipsAdapter(List<String> beans, @LayoutRes int layoutId) {
        this.beans = beans;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, as RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tv_title.setText(beans.get(position));
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read at click time, so a row that moved since binding reports
                // where it is now.
                mOnItemClickListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition());
            }
        });
        viewHolder.itemView.setOnLongClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemLongClick(viewHolder.itemView, viewHolder.getLayoutPosition());
            }
            // Returning true consumes the long press even without a listener, so no click follows
            // it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Can be set or replaced at any time; the bound lambdas read the field when clicked.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }
}
