/*
 * Gson fills code and msg straight from the response. Each subclass declares its own data field,
 * so every payload shape reuses this one envelope.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope every backend answer shares: code (200 = OK) and msg. Subclasses add "data".
 * success is not sent by the server; screens set it to tell observers how a request ended.
 */
public class BaseCommonResult {
    /**
     * A boxed Integer, so a response without a code leaves it null; comparing it with an int then
     * unboxes it and throws.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    /**
     * Gson skips transient fields in both directions, so this is always false right after parsing
     * until a caller sets it.
     */
    private transient boolean success;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
