/*
 * Mutable data class holding a device's name, sn, version name and uuid strings.
 */
package com.renrilin.health.bean

data class UserDeviceInfo(var deviceName: String, var deviceSn:String, var versionName:String,var deviceUuid:String)
