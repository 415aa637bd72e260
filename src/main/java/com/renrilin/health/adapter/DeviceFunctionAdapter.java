/*
 * Shows device functions in a RecyclerView, each row a title plus an icon picked from the item's
 * integer type. Rows are inflated from the layout id given to the constructor. The item list is
 * held by reference and replaced as a whole through setBeans, which redraws every row. Click and
 * long-click on a whole row are forwarded to an OnItemClickListener with the row's current layout
 * position.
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
import com.renrilin.health.bean.FunctionBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceFunctionAdapter extends RecyclerView.Adapter<DeviceFunctionAdapter.ViewHolder> {

    /**
     * Backing list; never null, since the constructor substitutes an empty list and setBeans
     * ignores null.
     */
    private List<FunctionBean> beans;
    private int layoutId;
    private OnItemClickListener mOnItemClickListener;

    /**
     * 更新数据
     */
    public void setBeans(List<FunctionBean> beans) {
        // A null list is ignored, leaving the current rows in place and skipping the refresh.
        if (beans == null) {
            return;
        }
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * 获取当前的数据
     */
    public List<FunctionBean> getBeans() {
        // Returns the adapter's own list, so edits made through it reach the rows only after a
        // notify call.
        return this.beans;
    }

    public DeviceFunctionAdapter(List<FunctionBean> beans, int layoutId) {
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
        // Listeners are attached only when one was set before this row was bound; rows bound
        // earlier stay unclickable until they are bound again.
        if (mOnItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bind-time
                    // argument, so it stays right after rows move without a rebind.
                    int layoutPosition = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, layoutPosition);
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int layoutPosition = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, layoutPosition);
                    // Returning true consumes the long press, so the plain click handler does not
                    // also fire.
                    return true;
                }
            });
        }
        FunctionBean bean = beans.get(position);
        viewHolder.tv_item_title.setText(bean.getTitle());
        // Types 0 to 6 each select one icon; no image is set for any other value.
        switch (bean.getType()) {
            case 0:
                viewHolder.iv_pic.setImageResource(R.drawable.ic_item_heart);
                break;
            case 1:
                viewHolder.iv_pic.setImageResource(R.drawable.ic_item_alarm);
                break;
            case 2:
                viewHolder.iv_pic.setImageResource(R.drawable.ic_item_weather);
                break;
            case 3:
                viewHolder.iv_pic.setImageResource(R.drawable.ic_item_userge);
                break;
            case 4:
                viewHolder.iv_pic.setImageResource(R.drawable.ic_item_message);
                break;
            case 5:
                viewHolder.iv_pic.setImageResource(R.drawable.ic_contact);
                break;
            case 6:
                viewHolder.iv_pic.setImageResource(R.drawable.ic_take_photo);
                break;
        }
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
        private TextView tv_item_title;
        private ImageView iv_pic;

        public ViewHolder(View view) {
            super(view);
            tv_item_title = view.findViewById(R.id.tv_item_title);
            iv_pic = view.findViewById(R.id.iv_pic);
        }
    }


}
