/*
 * Holds one timed blood reading: a time string plus five float values.
 */
package com.renrilin.health.bean

data class BloodCompItemBean(val time: String, val uricAcid: Float, val tCho :Float,val tAg:Float,val hDl:Float,val lDl:Float)
