/*
 * Switch and threshold of the band's high heart-rate reminder.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWHighHeartRateReminderInfo {
    public boolean isOpen;
    public int value;
}
