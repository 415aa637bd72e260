/*
 * Shows a RecyclerView list of selected health models, using the same row view ids as the
 * unselected list but with a minus icon on each row. The adapter keeps the list it is given and
 * reads it directly for the row count and for binding. Row taps and long presses go to an
 * OnItemClickListener, and the minus icon goes to an OnItemRemoveListener; each receives the row's
 * layout position at click time. The list can be replaced in two ways: setBeans redraws every row,
 * while changeBeans only swaps the reference and leaves notifying the RecyclerView to the caller.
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
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.base.OnItemRemoveListener;
import com.renrilin.health.network.result.GetHealthModelAllList;
import com.renrilin.health.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class HealthModelSelectedListAdapter extends RecyclerView.Adapter<HealthModelSelectedListAdapter.ViewHolder> {
    private List<GetHealthModelAllList.DataDTO> beans;
    //布局id
    private int layoutId;
    // OnItemClickListener 点击事件回调接口
    private OnItemClickListener mOnItemClickListener;
    //OnItemRemoveListener 移除项接口
    private OnItemRemoveListener mOnItemRemoveListener;

    // 只替换数据，不刷新列表
    public void changeBeans(List<GetHealthModelAllList.DataDTO> beans) {
        // Until the caller sends notify calls that match the change, the RecyclerView keeps its
        // old row count. If the new list is shorter, binding a position past its end makes
        // beans.get throw.
        if (beans == null) {
            return;
        }
        this.beans = beans;
    }

    public void setBeans(List<GetHealthModelAllList.DataDTO> beans) {
        // A null argument is ignored and the current rows stay on screen; any other list is shown
        // with a full redraw.
        if (beans == null) {
            return;
        }
        this.beans = beans;
        notifyDataSetChanged();
    }

    public List<GetHealthModelAllList.DataDTO> getBeans() {
        // Returns the held list itself, not a copy.
        return beans;
    }

    //构造函数,传入数据
    public HealthModelSelectedListAdapter(List<GetHealthModelAllList.DataDTO> beans, int layoutId) {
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
        // The listener is checked at bind time, so a listener set later only reaches rows bound
        // after that.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, so it reflects the current
                    // layout even if the bound index i has gone stale.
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
                    // Returning true consumes the long press, so no plain click follows it.
                    return true;
                }
            });
        }

        GetHealthModelAllList.DataDTO bean = beans.get(i);
        viewHolder.tv_title.setText(bean.getModelName());
        GlideUtil.loadImg(viewHolder.itemView, bean.getModelImg(), viewHolder.iv_pic);
        viewHolder.iv_minus.setImageResource(R.drawable.ic_minus);
        viewHolder.iv_minus.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // This listener is looked up at click time, so setting it after binding still
                // takes effect.
                if (mOnItemRemoveListener != null) {
                    mOnItemRemoveListener.onItemRemoveClick(view, viewHolder.getLayoutPosition());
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

    public void setOnItemRemoveListener(OnItemRemoveListener mOnItemRemoveListener) {
        this.mOnItemRemoveListener = mOnItemRemoveListener;
    }
}
