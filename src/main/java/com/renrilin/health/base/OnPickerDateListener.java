/*
 * Date picker callbacks: the selected Date, plus separate cancel and confirm events.
 */
package com.renrilin.health.base;

import java.util.Date;

/* 选择器事件响应 */
public interface OnPickerDateListener {
    void onTimeSelect(Date data);

    void onCancel();

    void onConfirm();

}
