/*
 * Each callback receives the view that was touched and the item position.
 */
package com.renrilin.health.base;

import android.view.View;

/** 点击和长按 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);

}
