/*
 * Renders a node tree of health records with two providers, a head provider and a body provider.
 * The view type of each node is chosen from the node's class.
 */
package com.renrilin.health.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.renrilin.health.adapter.base_adapter.BaseDidoNodeAdapter;
import com.renrilin.health.adapter.provider.RecordedDataBodyProvider;
import com.renrilin.health.adapter.provider.RecordedDataHeadProvider;
import com.renrilin.health.network.result.GetUserHealthModelRecordListResult;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 记录的数据
 */
public class RecordedDataAdapter extends BaseDidoNodeAdapter {

    private int modelId;

    /**
     * setEdit updates only this field; the body provider got the boolean by value when it was
     * constructed.
     */
    private boolean edit;

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isEdit() {
        return edit;
    }

    public RecordedDataAdapter(int modelId, boolean edit) {
        super();
        this.modelId = modelId;
        addNodeProvider(new RecordedDataHeadProvider());
        addNodeProvider(new RecordedDataBodyProvider(modelId, edit));
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof GetUserHealthModelRecordListResult.DataDTO) {
            return 1;
        } else if (node instanceof GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO) {
            return 2;
        } else {
            return 0;
        }
    }
}
