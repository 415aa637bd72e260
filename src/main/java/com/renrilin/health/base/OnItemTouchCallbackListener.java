/*
 * onMove gets the source and target holders and returns a boolean; onSwiped gets the swiped holder
 * and the direction.
 */
package com.renrilin.health.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 监听item移动，和右滑删除
 */

public interface OnItemTouchCallbackListener {
    boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

}
