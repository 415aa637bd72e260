/*
 * Holds two independent flags, support and open, as a plain mutable bean read and written through
 * its accessors.
 */
package com.evmero.protocol.model.datas;

public class BpFunctionData {
    private boolean support;
    private boolean open;

    /**
     * Leaves both flags false until the setters are called.
     */
    public BpFunctionData() {
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        return "BpFunctionData{" + "support=" + support + ", " + "open=" + open + "}";
    }
}
