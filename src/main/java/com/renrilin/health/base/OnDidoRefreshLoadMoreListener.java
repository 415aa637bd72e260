package com.renrilin.health.base;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/** 下拉刷新、上拉加载事件响应 */
public interface OnDidoRefreshLoadMoreListener extends OnRefreshLoadMoreListener {
}
