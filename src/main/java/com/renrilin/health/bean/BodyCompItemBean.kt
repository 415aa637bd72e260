/*
 * Holds one dated entry with the bmiV, bodyFatV and muscleV values as strings.
 */
package com.renrilin.health.bean

data class BodyCompItemBean(val dateStr: String, val bmiV:String,val bodyFatV:String, val muscleV:String)
