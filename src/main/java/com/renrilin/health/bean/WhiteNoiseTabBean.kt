/*
 * Holds a mutable title and type string pair for one tab.
 */
package com.renrilin.health.bean

class WhiteNoiseTabBean(title: String, type: String) {
    var title:String = title
    var type:String = type
}
