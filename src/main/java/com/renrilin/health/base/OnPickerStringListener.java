/*
 * String picker callbacks: the selected string, plus separate cancel and confirm events.
 */
package com.renrilin.health.base;

/* 选择器事件响应 */
public interface OnPickerStringListener {
    void onStringSelect(String data);

    void onCancel();

    void onConfirm();

}
