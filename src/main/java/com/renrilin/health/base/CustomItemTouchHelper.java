/*
 * Wraps an ItemTouchHelper callback that allows dragging in all four directions and passes each
 * move and swipe to one listener.
 */
package com.renrilin.health.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag to reorder a list or grid, reported to the listener; the listener moves the
 * data. Swiping is off.
 */
public class CustomItemTouchHelper extends ItemTouchHelper {

    public CustomItemTouchHelper(OnItemTouchCallbackListener listener) {
        super(new Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Drag flags cover left and right as well, so grid items can move sideways; the
                // swipe flags are 0.
                return makeMovementFlags(UP | DOWN | LEFT | RIGHT, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // The listener's true tells the helper the item moved, so it goes on to the next
                // target.
                return listener.onMove(recyclerView, viewHolder, target);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                listener.onSwiped(viewHolder, direction);
            }
        });
    }
}
