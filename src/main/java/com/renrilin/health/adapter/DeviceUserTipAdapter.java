/*
 * Lists GetUseGuideListResult.DataDTO entries and binds only each entry's title into the row. The
 * list passed in is kept by reference and replaced through setBeans with a full refresh. Row
 * clicks and long-clicks go to an OnItemClickListener along with the row's current layout
 * position.
 */
package com.renrilin.health.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.network.result.GetUseGuideListResult;

import java.util.ArrayList;
import java.util.List;

public class DeviceUserTipAdapter extends RecyclerView.Adapter<DeviceUserTipAdapter.ViewHolder> {

    /**
     * Kept non-null by the constructor and setBeans, so getItemCount can call size() directly.
     */
    private List<GetUseGuideListResult.DataDTO> beans;
    private int layoutId;
    private OnItemClickListener mOnItemClickListener;

    /**
     * 更新数据
     */
    public void setBeans(List<GetUseGuideListResult.DataDTO> beans) {
        // Null input is dropped without touching the current rows.
        if (beans == null) {
            return;
        }
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * 获取当前的数据
     */
    public List<GetUseGuideListResult.DataDTO> getBeans() {
        // The same list object the adapter renders; mutate it only together with a notify call.
        return this.beans;
    }

    public DeviceUserTipAdapter(List<GetUseGuideListResult.DataDTO> beans, int layoutId) {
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
        // Handlers are installed only if a listener exists at bind time, so set it before data
        // arrives.
        if (mOnItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's layout position at the moment of the tap rather than the
                    // bound position.
                    int layoutPosition = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, layoutPosition);
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int layoutPosition = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, layoutPosition);
                    // Consuming the long press keeps onItemClick from firing after
                    // onItemLongClick.
                    return true;
                }
            });
        }
        GetUseGuideListResult.DataDTO bean = beans.get(position);
        viewHolder.tv_title.setText(bean.getTitle());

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
        private TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }


}
