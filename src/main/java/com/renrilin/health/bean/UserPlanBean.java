/*
 * A plan-length label, fixed at construction, with a selected flag changed through setSelected.
 */
package com.renrilin.health.bean;

/**
 * A plan length choice (days) and whether it is selected.
 */
public class UserPlanBean {
    private final String day;
    private boolean selected;

    public UserPlanBean(String day, boolean selected) {
        this.day = day;
        this.selected = selected;
    }

    public String getDay() {
        return day;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Nothing here clears other choices; keeping one selected is up to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
