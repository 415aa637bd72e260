/*
 * Lists week days to choose from in a RecyclerView, one row per AlarmWeekSelectBean, showing the
 * day text and a check mark when the bean is checked. The adapter never changes a bean. A row tap
 * only passes the view and the current layout position to the click listener, which must update
 * isChecked and refresh the rows for the mark to change.
 */
package com.renrilin.health.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.bean.AlarmWeekSelectBean;

import java.util.ArrayList;
import java.util.List;

public class AlarmWeekAdapter extends RecyclerView.Adapter<AlarmWeekAdapter.ViewHolder> {

    private List<AlarmWeekSelectBean> beans;
    private int layoutId;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Null is ignored; otherwise the list reference is replaced and every row is redrawn.
     */
    public void setBeans(List<AlarmWeekSelectBean> beans) {
        if (beans == null) {
            return;
        }
        this.beans = beans;
        notifyDataSetChanged();
    }

    public List<AlarmWeekSelectBean> getBeans() {
        return beans;
    }

    public AlarmWeekAdapter(List<AlarmWeekSelectBean> beans, int layoutId) {
        this.layoutId = layoutId;
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;
        //回调监听事件
        if (mOnItemClickListener != null) {
            // Attached only when a listener exists at bind time; the position is read when the row
            // is tapped, not captured here.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    AlarmWeekAdapter.this.mOnItemClickListener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }
        AlarmWeekSelectBean bean = beans.get(position);
        viewHolder.textView.setText(bean.getDay());

        if (bean.isChecked()) {
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so checked and unchecked rows
            // line up.
            viewHolder.imageView.setVisibility(View.INVISIBLE);
        }


        // Only the first row hides item_view; every later row shows it, so a list of seven days
        // shows it six times.
        if (position == 0) {
            viewHolder.item_view.setVisibility(View.GONE);
        } else {
            viewHolder.item_view.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return beans.size();
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView imageView;
        private View item_view;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_day);
            imageView = view.findViewById(R.id.iv_checked_state);
            item_view = view.findViewById(R.id.item_view);
        }
    }


}
