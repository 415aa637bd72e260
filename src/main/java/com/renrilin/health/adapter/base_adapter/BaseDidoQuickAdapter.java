/*
 * Abstract base for the app's quick adapters. It forces the holder type to be a BaseDidoViewHolder
 * and forwards both constructors to the library adapter, which inflates layoutResId for each row.
 * The second constructor also seeds the starting item list.
 */
package com.renrilin.health.adapter.base_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDidoQuickAdapter<T, K extends BaseDidoViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseDidoQuickAdapter(int layoutResId) {
        super(layoutResId);
    }


    public BaseDidoQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    // Placeholder list holding num empty strings
    public static List<String> createData(int num) {
        List<String> data = new ArrayList<>();
        // A num of zero or less yields an empty list, and each call builds a new list.
        for (int i = 0; i < num; i++) {
            data.add("");
        }
        return data;
    }
}
