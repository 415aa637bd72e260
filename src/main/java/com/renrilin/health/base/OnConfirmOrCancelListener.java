/*
 * Callback pair for one confirm action and one cancel action.
 */
package com.renrilin.health.base;

/* 确认或取消事件响应 */
public interface OnConfirmOrCancelListener {
    void onConfirm();

    void onCancel();

}
