/*
 * Write-only request body: the three fields are set one by one and have no getters here; unset
 * ones stay null.
 */
package com.renrilin.health.bean;

/**
 * Body of a family invitation: the invited phone, the message and what to call the person.
 */
public class InsertFriendBean {
    private String phone;
    private String message;
    private String remark;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
