/*
 * Gives each String item a cell whose nested RecyclerView is laid out as a seven-column grid; the
 * string itself is not read, and no inner adapter is set here.
 */
package com.renrilin.health.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;

public class CalendarAdapter extends BaseDidoQuickAdapter<String, BaseDidoDataBindingHolder> {

    public CalendarAdapter() {
        super(R.layout.item_calendar);
    }

    @Override
    protected void convert(BaseDidoDataBindingHolder holder, String item) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);

        // A new grid manager is made on every bind, replacing the one from earlier binds.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        recyclerView.setLayoutManager(layoutManager);

    }
}
