package com.renrilin.health.base;

/**
 * Only the one-argument callback is required; the indexed overload is optional and empty by
 * default.
 */
public abstract class OnValueSelectListener {

    /**
     * @param data 选择器当前选中的值
     */
    public abstract void onValueSelect(Object data);

    /**
     * @param pos  选择器当前选中的值索引
     * @param data 选择器当前选中的值
     */
    public void onValueSelect(Object data, int pos) {
    }
}
