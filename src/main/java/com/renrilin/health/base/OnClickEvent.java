/*
 * Click listener that drops any click arriving within 300 ms of the previous one. lastTime is
 * static, so all instances share the window, and suppressed clicks also restart it.
 */
package com.renrilin.health.base;

import android.view.View;

public abstract class OnClickEvent implements View.OnClickListener {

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
        boolean isCanClick = System.currentTimeMillis() - lastTime < 300L;
        lastTime = System.currentTimeMillis();
        return isCanClick;
    }

}
