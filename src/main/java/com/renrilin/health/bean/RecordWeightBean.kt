/*
 * Mutable holder pairing a number string with an optional integer image value.
 */
package com.renrilin.health.bean

class RecordWeightBean(num:String, img:Int?) {
    var num: String = num
    var img: Int? = img
}
