/*
 * Dialog button callback with separate confirm and cancel handlers.
 */
package com.renrilin.health.base;

public interface OnDialogClickListener {
    void onConfirm();

    void onCancel();

}
