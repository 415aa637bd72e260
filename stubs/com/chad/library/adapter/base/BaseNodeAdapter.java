// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library), not served: tree adapter showing nodes and the children of expanded ones, one provider per view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseNodeAdapter extends BaseQuickAdapter<BaseNode, BaseViewHolder> {

    private final SparseArray<BaseNodeProvider> providers = new SparseArray<>();

    public BaseNodeAdapter(List<BaseNode> nodeList) {
        super(0, null);
        if (nodeList != null) getData().addAll(flatten(nodeList));
    }

    public BaseNodeAdapter() {
        this(null);
    }

    protected abstract int getItemType(List<? extends BaseNode> data, int position);

    public void addNodeProvider(BaseNodeProvider provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    private BaseNodeProvider provider(int viewType) {
        BaseNodeProvider provider = providers.get(viewType);
        if (provider == null) throw new IllegalStateException("no provider for item type " + viewType);
        return provider;
    }

    /** Nodes in display order: each node, then (if it is not a collapsed BaseExpandNode) its children, recursively. */
    private static List<BaseNode> flatten(Collection<? extends BaseNode> nodes) {
        List<BaseNode> out = new ArrayList<>();
        for (BaseNode node : nodes) {
            out.add(node);
            List<BaseNode> children = node.getChildNode();
            boolean open = !(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded();
            if (open && children != null && !children.isEmpty()) out.addAll(flatten(children));
        }
        return out;
    }

    @Override
    public void setNewData(List<BaseNode> list) {
        super.setNewData(list == null ? null : flatten(list));
    }

    @Override
    public void setList(Collection<? extends BaseNode> list) {
        super.setList(list == null ? null : flatten(list));
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, provider(viewType).getLayoutId());
    }

    @Override
    protected void bindViewClickListener(BaseViewHolder holder, int viewType) {
        super.bindViewClickListener(holder, viewType);
        BaseNodeProvider provider = provider(viewType);
        if (getOnItemClickListener() == null) bindItemClick(holder);
        // Provider child clicks are bound even when the adapter has an OnItemChildClickListener,
        // and for an id that both register this later listener replaces the adapter's. The library
        // binds provider child clicks only when no such listener is set.
        for (int id : provider.getChildClickViewIds()) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    provider.onChildClick(holder, v, getItem(position), position);
                }
            });
        }
    }

    /** The item listener, when one is set, replaces the provider's onClick. */
    @Override
    protected void onItemClick(View v, int position) {
        if (getOnItemClickListener() != null) {
            super.onItemClick(v, position);
        } else {
            BaseViewHolder holder = (BaseViewHolder) getRecyclerView().findContainingViewHolder(v);
            provider(getItemViewType(position)).onClick(holder, v, getItem(position), position);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseNode item) {
        provider(holder.getItemViewType()).convert(holder, item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseNode item, List<Object> payloads) {
        provider(holder.getItemViewType()).convert(holder, item, payloads);
    }

    /** Shows the children of a collapsed BaseExpandNode at position, or hides those of an expanded one; returns how many rows were added or removed. */
    public int expandOrCollapse(int position, boolean animate, boolean notify, Object parentPayload) {
        // animate is ignored here: with notify true the rows are always reported as a range
        // inserted or removed. The library instead calls notifyDataSetChanged when animate is
        // false.
        BaseNode node = getData().get(position);
        if (!(node instanceof BaseExpandNode)) return 0;
        BaseExpandNode expandNode = (BaseExpandNode) node;
        List<BaseNode> children = expandNode.getChildNode();
        int count;
        if (expandNode.isExpanded()) {
            count = children == null ? 0 : flatten(children).size();
            expandNode.setExpanded(false);
            getData().subList(position + 1, position + 1 + count).clear();
            if (notify) notifyItemRangeRemoved(position + 1, count);
        } else {
            expandNode.setExpanded(true);
            List<BaseNode> shown = children == null ? new ArrayList<>() : flatten(children);
            count = shown.size();
            getData().addAll(position + 1, shown);
            if (notify) notifyItemRangeInserted(position + 1, count);
        }
        if (notify) notifyItemChanged(position, parentPayload);
        return count;
    }

    public int expandOrCollapse(int position) {
        return expandOrCollapse(position, true, true, null);
    }

    /** Position of the node whose children hold the given node, or -1. */
    public int findParentNode(BaseNode node) {
        int position = getData().indexOf(node);
        for (int i = position - 1; i >= 0; i--) {
            List<BaseNode> children = getData().get(i).getChildNode();
            if (children != null && children.contains(node)) return i;
        }
        return -1;
    }
}
