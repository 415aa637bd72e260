package com.renrilin.health.base;

/*
  收回返回键事件
 * */
public interface BackPressedListener {
    /**
     * 收回返回键事件
     */
    boolean onBackPressed();
}
