/*
 * Holds mutable device and preview sizes, defaulting to 160 by 320 and 70 by 140, plus radius,
 * border and shape.
 */
package com.renrilin.health.bean

data class DeviceDialInfo(
    var deviceWidth: Int = 160,
    var deviceHeight: Int = 320,
    var previewImgWidth: Int = 70,
    var previewImgHeight: Int = 140,
    var previewImgRadius: Int = 20,
    var previewImgBorderWidth: Int = 1,
    var shape: Int = 0
)
