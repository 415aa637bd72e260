/*
 * Dial record whose fields all have defaults, so it can be built without arguments.
 */
package com.renrilin.health.bean

data class DialInfo(var id: Long = 0,
                    var name: String = "",
                    var thumbnail: String = "",
                    var isLoadGif: Boolean = false) {
}
