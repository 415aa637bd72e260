/*
 * A pulse record with no fields beyond the inherited user, band and time.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWPulseInfo extends JWHealthData {
}
