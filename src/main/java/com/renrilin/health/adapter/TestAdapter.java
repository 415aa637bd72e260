/*
 * A generic RecyclerView adapter over a list of strings. It inflates the layout id given to its
 * constructor and forwards click and long-click events to an optional listener. Its view holder
 * looks up no child views, and binding sets no text.
 */
package com.renrilin.health.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.base.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> {

    /**
     * Never null: the constructor replaces null with an empty list and setBeans ignores null.
     */
    private List<String> beans;
    private int layoutId;


    public void setBeans(List<String> beans) {
        if (beans == null) {
            return;
        }

        // Keeps the caller's list by reference and redraws every row.
        this.beans = beans;
        notifyDataSetChanged();
    }

    public List<String> getBeans() {
        return beans;
    }

    public TestAdapter(List<String> beans, int layoutId) {
        this.layoutId = layoutId;
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
    }

    @Override
    public TestAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        View view = viewHolder.itemView;
        // Without a listener at bind time, rows get no click handlers; a listener set later
        // applies only to rows bound afterwards.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looked up on each click, so the index follows the row's current place in the
                    // layout.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position);
                    // Consuming the long press keeps an ordinary click from firing after it.
                    return true;
                }
            });
        }

        String bean = beans.get(position);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);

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
