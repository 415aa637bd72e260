/*
 * Switch and integer value of the private uric acid setting.
 */
package com.renrilin.ukprotocollibary.v2.entity.function;

public class JWPrivateUricAcidFunctionInfo {
    public boolean enable;
    public int value;
}
