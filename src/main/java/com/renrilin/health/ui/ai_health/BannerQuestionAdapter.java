/*
 * Shows question strings in a RecyclerView, one item_card_lable view per string, and reports
 * clicks and long clicks with the item's layout position. The list from the constructor or
 * setBeans is stored by reference, not copied. Click listeners are attached only during binding.
 */
package com.renrilin.health.ui.ai_health;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BannerQuestionAdapter extends RecyclerView.Adapter<BannerQuestionAdapter.ViewHolder> {

    /**
     * A null list is ignored and the previous items stay; otherwise every item is redrawn.
     */
    public void setBeans(List<String> beans) {
        if (beans == null) {
            return;
        }
        this.beans = beans;
        notifyDataSetChanged();
    }

    private List<String> beans;
    private OnItemClickListener mOnItemClickListener;

    /**
     * A null list becomes an empty one so getItemCount and binding never meet null.
     */
    public BannerQuestionAdapter(List<String> beans) {
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_lable, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        View itemView = holder.itemView;
        // Listeners are attached only if one was set before binding; items bound earlier get none
        // until they are bound again.
        if (mOnItemClickListener != null) {
            itemView.setOnClickListener(view -> {
                // The layout position is read at click time, not at bind time, so it follows moves
                // made after binding.
                int adapterPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.itemView, adapterPosition);
            });

            itemView.setOnLongClickListener(view -> {
                int adapterPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemLongClick(holder.itemView, adapterPosition);
                // Returning true consumes the long press.
                return true;
            });
        }
        holder.tvTag.setText(beans.get(position));


    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.txt_4);
        }
    }

}
