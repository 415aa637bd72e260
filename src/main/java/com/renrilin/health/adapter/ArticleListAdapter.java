/*
 * Lists articles in a RecyclerView, one row per GetArticleListResult.DataDTO, inflated from the
 * layout id given at construction. Each bind loads the cover image with rounded corners when its
 * URL is not empty, then sets the title. It also fixes the row's layout: the time view is hidden
 * and the sources view shown. Row taps and long presses go to one optional listener along with the
 * row's current layout position, and that listener decides what to do.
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
import com.renrilin.health.network.result.GetArticleListResult;
import com.renrilin.health.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.ViewHolder> {

    private List<GetArticleListResult.DataDTO> beans;
    private int layoutId;
    private OnItemClickListener mOnItemClickListener;


    /**
     * A null list is ignored. An empty list, or one replacing shown rows, triggers a full refresh.
     * Otherwise the adapter reports the insertion of all its rows. The new list is then stored in
     * place of the old one.
     */
    public void setBeans(List<GetArticleListResult.DataDTO> beans) {
        if (beans == null) {
            return;
        }
        // The notify call runs before the new list is stored, so this.beans.size() here is still
        // the old count.
        if (beans.size() == 0 || this.beans.size() > 0) {
            notifyDataSetChanged();
        } else {
            // Reached only when the old list is empty and the new one is not, so the range starts
            // at 0: going from 0 rows to 10 reports notifyItemRangeInserted(0, 10).
            notifyItemRangeInserted(this.beans.size(), beans.size());
        }
        this.beans = beans;
    }

    public List<GetArticleListResult.DataDTO> getBeans() {
        return beans;
    }

    public ArticleListAdapter(List<GetArticleListResult.DataDTO> beans, int layoutId) {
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
            // Handlers are attached only if the listener was set before this row was bound;
            // getLayoutPosition at tap time gives the row's current index.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    ArticleListAdapter.this.mOnItemClickListener.onItemClick(viewHolder.itemView, pos);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    ArticleListAdapter.this.mOnItemClickListener.onItemLongClick(viewHolder.itemView, pos);
                    // Returning true consumes the long press, so it does not also fire a click.
                    return true;
                }
            });
        }
        GetArticleListResult.DataDTO bean = beans.get(position);
        // An empty cover URL skips GlideUtil.loadRoundedImg, so no image request is made for that
        // row.
        if (!bean.getCoverImg().isEmpty()) {
            GlideUtil.loadRoundedImg(viewHolder.itemView, bean.getCoverImg(), viewHolder.iv_pic,11);
        }
        viewHolder.tv_title.setText(bean.getTitle());

        // Both visibilities are set on every bind regardless of the bean, so recycled rows end up
        // the same; tv_sources gets no text here.
        viewHolder.tv_time.setVisibility(View.GONE);
        viewHolder.tv_sources.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_sources;
        private TextView tv_time;
        private ImageView iv_pic;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_sources = view.findViewById(R.id.tv_sources);
            tv_time = view.findViewById(R.id.tv_time);
            iv_pic = view.findViewById(R.id.iv_pic);
        }
    }


}
