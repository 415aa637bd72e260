/*
 * Shows exercise statistics as a two-level tree: getItemType sorts each node into head or body,
 * and each number selects the registered provider that draws it.
 */
package com.renrilin.health.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.renrilin.health.adapter.base_adapter.BaseDidoNodeAdapter;
import com.renrilin.health.adapter.provider.ExerciseStatisticsBodyProvider;
import com.renrilin.health.adapter.provider.ExerciseStatisticsHeadProvider;
import com.renrilin.health.network.result.GetSportDataAllListResult;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 运动统计：每种运动一行（可展开），展开后是该运动的各次记录
 */
public class ExerciseStatisticsAdapter extends BaseDidoNodeAdapter {

    public ExerciseStatisticsAdapter() {
        super();
        addNodeProvider(new ExerciseStatisticsHeadProvider());
        addNodeProvider(new ExerciseStatisticsBodyProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        // A SportDataValueListDTO is an exercise row (1); its nested SportDataListDTO is one
        // record (2).
        if (node instanceof GetSportDataAllListResult.DataDTO.SportDataValueListDTO) {
            return 1;
        } else if (node instanceof GetSportDataAllListResult.DataDTO.SportDataValueListDTO.SportDataListDTO) {
            return 2;
        }
        // Any other node type gets 0, for which no provider is registered here.
        return 0;
    }
}
