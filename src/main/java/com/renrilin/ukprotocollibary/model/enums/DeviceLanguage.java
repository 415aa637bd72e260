/*
 * LANGUAGE_SAMPLE_CHINESE is 0 and LANGUAGE_ENGLISH is 1; new languages go at the end.
 */
package com.renrilin.ukprotocollibary.model.enums;

/** The ordinal is the language code on the wire. */
public enum DeviceLanguage {
    LANGUAGE_SAMPLE_CHINESE, LANGUAGE_ENGLISH
}
