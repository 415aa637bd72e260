/*
 * Mutable per-id record shared between threads. Only value (volatile) and collected (atomic) have
 * visibility guarantees of their own; count and lastTime are plain fields.
 */
package cn.jiguang.commons.model;

import java.util.concurrent.atomic.AtomicBoolean;

/** Per-id state: collection count and time, the once-per-process flag, and the last value. */
public class CollectState {
    public int count;
    public long lastTime;
    public final AtomicBoolean collected = new AtomicBoolean(false);
    private volatile Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
