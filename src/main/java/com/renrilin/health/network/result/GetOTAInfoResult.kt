/*
 * Models an over-the-air update lookup result for kotlinx serialization; defaults on every field
 * let absent keys decode as zero, empty text or an empty OtaPkg.
 */
package com.renrilin.health.network.result

import kotlinx.serialization.Serializable

@Serializable
data class GetOTAInfoResult(
    var id: Int = 0,
    var userDeviceId: Int = 0,
    var deviceName: String = "",
    var deviceImg: String = "",
    var otaPkg: OtaPkg = OtaPkg(),
    var deviceCode: String = "",
) {
    @Serializable
    data class OtaPkg(
        var id: Int = 0,
        var deviceId: Int = 0,
        var versionName: String = "",
        var verisonCode: String = "",
        var upgradeType: Int = 0,
        var state: Int = 0,
        var md5: String = "",
        var downloadUrl: String = "",
        var createTime: String = "",
        var updateTime: String = "",
        var remark: String = "",
    )
}
