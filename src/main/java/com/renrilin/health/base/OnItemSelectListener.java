/*
 * Single selection callback; it reuses the method name onItemAddClick but is a separate type.
 */
package com.renrilin.health.base;

import android.view.View;

public interface OnItemSelectListener {

    /** 选择 */
    void onItemAddClick(View view, int position);
}
