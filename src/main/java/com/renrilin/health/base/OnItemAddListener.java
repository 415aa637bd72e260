/*
 * Receives the clicked view and the item's position.
 */
package com.renrilin.health.base;

import android.view.View;

/**
 * 加减 和 选择
 */
public interface OnItemAddListener {
    void onItemAddClick(View view, int position);
}
