/*
 * Mutable product record; every field except productId has a default.
 */
package com.renrilin.health.ui.pay

data class VipInfoBean(var productId: Int, var name: String = "", var des: String = "", var price: Int = 0, var isAuto: Boolean = true)
