/*
 * Reports a band command that returns nothing: onSuccess, or onError with a code and text.
 */
package com.renrilin.ukprotocollibary.v2;

/** Outcome of a band command that carries no value. */
public interface JWCallback {
    void onSuccess();

    void onError(int code, String desc);
}
