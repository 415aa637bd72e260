/*
 * Holds one user exercise course record decoded by kotlinx.serialization, with each property read
 * from the JSON key of the same name.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes to an empty string or zero
 * instead of failing.
 */
@Serializable
data class GetUserExerciseCourseDataBean constructor(
    @SerialName("createTime")
    val createTime: String = "",

    @SerialName("deleted")
    val deleted: Int = 0,

    @SerialName("exerciseCourseId")
    val exerciseCourseId: Int = 0,

    @SerialName("id")
    val id: Int = 0,

    @SerialName("state")
    val state: Int = 0,

    @SerialName("uid")
    val uid: Int = 0,

    @SerialName("updateTime")
    val updateTime: String = "",

    @SerialName("version")
    val version: Int = 0,

    @SerialName("imgUrl")
    val imgUrl: String = ""
)
