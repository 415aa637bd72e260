/*
 * An immutable holder of one int action code, set at construction and read back through getAction.
 */
package com.renrilin.health.common;

/**
 * One share action (Constant.ACTION_*) held by ShareViewModel.
 */
public class ShareMessage {
    private final int action;

    public ShareMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
