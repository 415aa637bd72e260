/*
 * An immutable pair of a display title and an int type code for a function-list entry.
 */
package com.renrilin.health.bean;

/**
 * An entry of the device's function list; type tells which screen it opens.
 */
public class FunctionBean {
    private final String title;
    private final int type;

    public FunctionBean(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
