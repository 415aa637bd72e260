/*
 * Receives the view whose remove control was clicked, along with the item position.
 */
package com.renrilin.health.base;

import android.view.View;

/**
 * 设置 移除元素功能
 */

public interface OnItemRemoveListener {
    void onItemRemoveClick(View view, int position);
}
