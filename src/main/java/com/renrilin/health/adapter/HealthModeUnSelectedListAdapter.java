/*
 * Shows a RecyclerView list of health models that can be added, inflating one caller-supplied
 * layout per row and filling each row's title and picture from a DataDTO. The list passed to the
 * constructor or to setBeans is kept as is, and getItemCount and onBindViewHolder read it
 * directly, so the rows follow that list. Row taps and long presses go to an OnItemClickListener,
 * and the add icon goes to an OnItemAddListener. Each callback gets the row's layout position at
 * the moment of the click rather than the item itself.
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
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnItemAddListener;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.network.result.GetHealthModelAllList;
import com.renrilin.health.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class HealthModeUnSelectedListAdapter extends RecyclerView.Adapter<HealthModeUnSelectedListAdapter.ViewHolder> {
    /**
     * The backing list is never null after construction, because the constructor and setBeans both
     * refuse null, so getItemCount can call size() without a check.
     */
    private List<GetHealthModelAllList.DataDTO> beans;
    //布局id
    private int layoutId;
    // OnItemClickListener 点击事件回调接口
    private OnItemClickListener mOnItemClickListener;
    //OnItemAddListener 添加项接口
    private OnItemAddListener mOnItemAddListener;

    /**
     * A null argument is ignored and the current rows stay on screen; any other list replaces the
     * old one and redraws every row, with no per-item animation.
     */
    public void setBeans(List<GetHealthModelAllList.DataDTO> beans) {
        if (beans == null) {
            return;
        }
        this.beans = beans;
        notifyDataSetChanged();
    }

    public List<GetHealthModelAllList.DataDTO> getBeans() {
        // Returns the held list itself, so changes made through it appear only after the caller
        // notifies the adapter.
        return beans;
    }

    //构造函数,传入数据
    public HealthModeUnSelectedListAdapter(List<GetHealthModelAllList.DataDTO> beans, int layoutId) {
        this.layoutId = layoutId;
        // Substituting an empty list keeps getItemCount at 0 instead of failing on null.
        if (beans == null) {
            beans = new ArrayList<>();
        }
        this.beans = beans;
    }

    // 创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    // 数据绑定
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // The listener is checked at bind time, so a listener set after rows are bound only
        // reaches rows bound after that.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, not taken from the bound index
                    // i, so it stays correct when rows above were inserted or removed without
                    // rebinding this one.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
            // 如果设置了回调，则设置长按事件
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position);
                    // Returning true consumes the long press, so no plain click fires after it.
                    return true;
                }
            });
        }

        GetHealthModelAllList.DataDTO bean = beans.get(i);
        viewHolder.tv_title.setText(bean.getModelName());
        GlideUtil.loadImg(viewHolder.itemView, bean.getModelImg(),viewHolder.iv_pic);
        viewHolder.iv_minus.setImageResource(R.drawable.ic_add_card);
        viewHolder.iv_minus.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // Unlike the item click listener, this one is looked up at click time, so setting
                // it later also works for rows that are already bound.
                if (mOnItemAddListener != null) {
                    mOnItemAddListener.onItemAddClick(view, viewHolder.getLayoutPosition());
                }
            }
        });

    }

    // 获取数据总数
    @Override
    public int getItemCount() {
        return beans.size();
    }

    //ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_minus;
        private ImageView iv_pic;
        private TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_minus = itemView.findViewById(R.id.iv_minus);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
        }

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemAddListener(OnItemAddListener mOnItemAddListener) {
        this.mOnItemAddListener = mOnItemAddListener;
    }
}
