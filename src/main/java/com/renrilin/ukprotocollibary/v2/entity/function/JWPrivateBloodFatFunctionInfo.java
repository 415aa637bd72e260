/*
 * Switch and float value of the private blood fat setting.
 */
package com.renrilin.ukprotocollibary.v2.entity.function;

public class JWPrivateBloodFatFunctionInfo {
    public boolean enable;
    public float value;
}
