/*
 * Pairs a fixed name with a selected flag that can change.
 */
package com.renrilin.health.bean

class SurveyBean(name:String, selected:Boolean) {
    val name:String = name
    var selected:Boolean = selected
}
