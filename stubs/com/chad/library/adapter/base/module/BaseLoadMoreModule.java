// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library), not served: the load-more state of an adapter.
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Only holds the adapter: no load-more row, listener or loading state, unlike the library's
 * module.
 */
public class BaseLoadMoreModule {
    private final BaseQuickAdapter<?, ?> adapter;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        adapter = baseQuickAdapter;
    }
}
