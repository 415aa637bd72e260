/*
 * Mutable data record with id, name, intro, imgUrl, and nullable userState, all defaulted.
 */
package com.renrilin.health.ui.plan.view_model

data class RunDataBean(
    var id: Int = 0,
    var name: String = "",
    var intro: String = "",
    var imgUrl: String = "",
    var userState: Int? = null
)
