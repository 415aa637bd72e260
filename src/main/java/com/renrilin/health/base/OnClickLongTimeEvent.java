/*
 * Same debounce as OnClickEvent but with an 800 ms window; its static lastTime is separate, so the
 * two classes never suppress each other's clicks.
 */
package com.renrilin.health.base;

import android.view.View;

public abstract class OnClickLongTimeEvent implements View.OnClickListener {

    public static long lastTime;

    public abstract void singleClick(View v);

    @Override
    public void onClick(View v) {
        if (onDoubClick()) {
            return;
        }
        singleClick(v);
    }


    public boolean onDoubClick() {
        boolean isCanClick = System.currentTimeMillis() - lastTime < 800L;
        lastTime = System.currentTimeMillis();
        return isCanClick;
    }

}
