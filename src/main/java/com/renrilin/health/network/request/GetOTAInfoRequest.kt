/*
 * Serializable holder of device identifiers, an integer status and a nested package version
 * string; every field has a default.
 */
package com.renrilin.health.network.request

import kotlinx.serialization.Serializable

@Serializable
data class GetOTAInfoRequest(
    var deviceName: String = "0",
    var deviceUuid: String = "",
    var deviceSn: String = "",
    var status: Int = 0,
    var otaPkg: OtaPkg = OtaPkg(),
) {
    @Serializable
    data class OtaPkg(var verisonCode: String = "",)

    companion object {
    }
}
