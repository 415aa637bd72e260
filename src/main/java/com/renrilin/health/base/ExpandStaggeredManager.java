/*
 * A staggered grid layout manager whose vertical scrolling is turned off.
 */
package com.renrilin.health.base;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid that does not scroll itself, so inside a scrolling parent it lays out all its
 * items and the parent scrolls them.
 */
public class ExpandStaggeredManager extends StaggeredGridLayoutManager {

    public ExpandStaggeredManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean canScrollVertically() {
        // Only vertical scrolling is turned off; a horizontal grid still scrolls.
        return false;
    }
}
